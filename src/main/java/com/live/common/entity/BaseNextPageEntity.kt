package com.live.common.entity

import com.caldalio.base.BaseBean

/**
 * An answer that holds one page of a list; each answer names the list it pages through.
 */
abstract class BaseNextPageEntity<T> : BaseBean() {
    abstract fun getPageData(): List<T>?
}
