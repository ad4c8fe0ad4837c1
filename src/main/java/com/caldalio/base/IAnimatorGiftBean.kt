package com.caldalio.base

/**
 * A gift animation: the path of the file that plays it.
 */
interface IAnimatorGiftBean {
    fun geAnimatorPath(): String?
}
