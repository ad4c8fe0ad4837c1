package com.kelin.mvvmlight

import android.os.Looper
import android.util.Log

import androidx.lifecycle.MutableLiveData

class InitMutableLiveData<T>(val t:T):MutableLiveData<T>() {

    init {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            value=t
        } else {
            postValue(t)
        }
        Log.i("Nova","InitMutableLiveData->"+t)
    }

    fun postReset(){
        postValue(t)
        Log.i("Nova","postReset->"+t)
    }
    fun reset(){
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            value=t
        } else {
            postValue(t)
        }
    }

    @Volatile
    private var _value:T?=t


    /**
     * Returns the local copy, which postValue updates at once. Callers therefore see a posted
     * value before observers are notified on the main thread. Typed T, as the callers read it:
     * null only where T is nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T {

        return _value as T
    }

    override fun setValue(value: T?) {
        _value=value
        super.setValue(value)

    }

    override fun postValue(value: T?) {
        _value=value
        super.postValue(value)
    }


    /**
     * A null argument is not posted and is returned as is.
     */
    fun postValueNotNull(value: T?):T?{
        value?.let { postValue(it) }
        return value
    }

    infix fun setValueAndPost(t: T) {
        postValue(t)
    }
    fun postCurrent() {
        postValue(_value)
    }
}
