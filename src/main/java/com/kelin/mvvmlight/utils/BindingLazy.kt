/*
 * Implements Kotlin's Lazy for a data binding that sits inside a ViewStub. The first read of value
 * calls the initializer, inflates the stub and caches the proxy's binding. Double-checked locking
 * on a volatile field lets later reads skip the lock and keeps concurrent first reads from
 * inflating twice.
 */
package com.kelin.mvvmlight.utils

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy

import java.io.Serializable

import kotlin.Lazy

internal class BindingLazy<T : ViewDataBinding>(initializer: () -> ViewStubProxy, lock: Any? = null) : Lazy<T>,
    Serializable {

    private var initializer: (() -> ViewStubProxy)? = initializer
    @Volatile
    private var _value: Any? = null
    private val lock = lock ?: this

    override val value: T
        get() {
            var _v1 = _value
            if (_v1 != null) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                var _v2 = _value
                if (_v2 == null) {
                    val typedValue = initializer!!.invoke()
                    // inflate the stub first so the proxy holds its binding
                    typedValue.viewStub?.inflate()
                    @Suppress("UNCHECKED_CAST")
                    val value = typedValue.binding as T
                    _v2 = value
                    _value = _v2
                    // Dropping the initializer releases the lambda and whatever it captured. If
                    // the initializer or the inflation throws, this line is not reached, _value
                    // stays null and the next read tries again.
                    initializer = null
                    value
                } else {
                    @Suppress("UNCHECKED_CAST")
                    _v2 as T
                }
            }
        }

    override fun isInitialized(): Boolean = _value != null
}

/** Delegate for a binding held in a ViewStub: the stub is inflated on first access. */
fun <T : ViewDataBinding> bindingLazy(initializer: () -> ViewStubProxy): Lazy<T> = BindingLazy(initializer)
