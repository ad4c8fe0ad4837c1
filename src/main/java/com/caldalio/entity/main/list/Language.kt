package com.caldalio.entity.main.list

/** A home language tab: language is the type the live list is filtered by. */
class Language {
    var language: Int = 0
}
