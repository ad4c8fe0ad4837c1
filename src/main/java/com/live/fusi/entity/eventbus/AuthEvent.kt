package com.live.fusi.entity.eventbus

/** The account's sign-in state changed; code 1: it was signed out by the server. */
data class AuthEvent(val code: Int)
