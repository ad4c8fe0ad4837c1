package com.live.common.helper

/**
 * Looks a provider up in the app's registry (SingletonServiceHelper).
 */
object YzRouter {
    @JvmStatic
    fun <T> get(service: Class<T>): T? = SingletonServiceHelper.getInstance().getSingleton(service)
}

fun <T> get(service: Class<T>): T? = YzRouter.get(service)

inline fun <reified T> get(): T? = YzRouter.get(T::class.java)
