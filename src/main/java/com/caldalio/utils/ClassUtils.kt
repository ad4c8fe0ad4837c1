package com.caldalio.utils

import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The type arguments of a generic base class (e.g. the MODEL, PRESENTER and VM of a
 * BaseActivity<BINDING, MODEL, PRESENTER, VM> subclass), read from the object's nearest
 * parameterized superclass that has that many.
 */
object ClassUtils {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getClass(o: Any, index: Int): Class<T> = typeArgument(o, index) as Class<T>

    /** That type argument; null when no superclass gives it (a screen that extends its base without type arguments). */
    private fun typeArgument(o: Any, index: Int): Class<*>? {
        var type: Type? = o.javaClass.genericSuperclass
        // A base class with fewer type arguments (a Compose screen's BaseComposeFragment<VM>) hands on to its own base.
        while (type !is ParameterizedType || type.actualTypeArguments.size <= index) {
            type = (((type as? ParameterizedType)?.rawType ?: type) as Class<*>).genericSuperclass ?: return null
        }
        val argument = type.actualTypeArguments[index]
        return (if (argument is ParameterizedType) argument.rawType else argument) as Class<*>
    }

    /**
     * A new instance of that type argument, by its no-argument constructor; null for an interface
     * or abstract type, which a screen with no model or presenter of its own names, and for a
     * screen that extends its base without type arguments (CountryCodeSelectActivity).
     */
    @JvmStatic
    fun get(o: Any, index: Int): Any? = typeArgument(o, index)
        ?.takeUnless { it.isInterface || Modifier.isAbstract(it.modifiers) }?.getDeclaredConstructor()?.newInstance()
}
