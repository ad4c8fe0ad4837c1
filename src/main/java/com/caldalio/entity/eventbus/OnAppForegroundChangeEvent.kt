package com.caldalio.entity.eventbus

/**
 * The app came to the foreground (true) or went to the background (false).
 */
data class OnAppForegroundChangeEvent(val foreground: Boolean)
