/*
 * Response holding a string-to-string style map plus pkDataMaps IconData.
 */
package com.caldalio.entity

import com.caldalio.base.BaseBean

data class RespAppStyles(
    val dataMaps: Map<String, String>,
    val pkDataMaps:IconData) : BaseBean()
