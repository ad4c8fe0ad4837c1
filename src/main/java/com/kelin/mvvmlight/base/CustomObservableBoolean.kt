package com.kelin.mvvmlight.base

import androidx.databinding.ObservableBoolean

/** An ObservableBoolean that tells its bindings on every set, also when the value is the same. */
class CustomObservableBoolean(value: Boolean = false) : ObservableBoolean(value) {
    override fun set(value: Boolean) {
        if (value == get()) notifyChange() else super.set(value)
    }
}
