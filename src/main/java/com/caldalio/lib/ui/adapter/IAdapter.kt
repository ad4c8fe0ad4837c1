package com.caldalio.lib.ui.adapter

/** An adapter over a list of T that tells a [DataChangeCallback] when its list changes. */
interface IAdapter<T> {
    fun setDataChangeCallback(callback: DataChangeCallback?)
}
