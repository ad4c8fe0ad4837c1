package com.caldalio.entity.vchat

/**
 * What the callee of a video call earns; carried with the call order.
 */
class CallIncome
