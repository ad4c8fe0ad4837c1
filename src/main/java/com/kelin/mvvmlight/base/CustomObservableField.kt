package com.kelin.mvvmlight.base

import androidx.databinding.ObservableField

/** An ObservableField that tells its bindings on every set, also when the value is the same. */
class CustomObservableField<T>(value: T? = null) : ObservableField<T>(value) {
    override fun set(value: T?) {
        if (value == get()) notifyChange() else super.set(value)
    }
}
