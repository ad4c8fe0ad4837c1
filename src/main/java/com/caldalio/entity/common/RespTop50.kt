/*
 * Response bean mapping the JSON topList key to a list of strings.
 */
package com.caldalio.entity.common

import com.caldalio.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespTop50(@SerializedName("topList")val topList:List<String> = emptyList()):BaseBean()
