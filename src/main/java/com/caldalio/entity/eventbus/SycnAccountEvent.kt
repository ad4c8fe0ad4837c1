package com.caldalio.entity.eventbus

/**
 * The account was synchronised with the server.
 */
class SycnAccountEvent
