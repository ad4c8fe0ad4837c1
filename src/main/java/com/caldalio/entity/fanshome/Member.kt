package com.caldalio.entity.fanshome

/**
 * A member of the anchor's fans group.
 */
class Member
