package com.kelin.mvvmlight.base

import androidx.databinding.ObservableInt

/** An ObservableInt that tells its bindings on every set, also when the value is the same. */
class CustomObservableInt(value: Int = 0) : ObservableInt(value) {
    override fun set(value: Int) {
        if (value == get()) notifyChange() else super.set(value)
    }
}
