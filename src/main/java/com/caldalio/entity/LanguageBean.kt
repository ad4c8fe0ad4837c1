package com.caldalio.entity

import java.util.Locale

/**
 * One selectable app language: its locale, its name as shown in the list, and its code
 * (-1 follows the system).
 */
class LanguageBean(val locale: Locale, val name: String, val language: Int)
