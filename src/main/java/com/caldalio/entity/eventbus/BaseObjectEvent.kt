package com.caldalio.entity.eventbus

/**
 * An event that hands on a type code and the bean a web page sent with it.
 */
open class BaseObjectEvent(val type: Int, val `object`: Any?)
