package com.caldalio.entity.live

/**
 * One language's text of a room message: lang is the language code, content its text.
 */
data class MultiContentsBean(
    var lang: Int = 0,
    var content: String? = null
)
