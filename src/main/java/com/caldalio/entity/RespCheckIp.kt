/*
 * Response with an IP check result code, the IP and its country code.
 */
package com.caldalio.entity

import com.caldalio.base.BaseBean

data class RespCheckIp(val checkResult: Int,val ip:String,val countryCode:String) : BaseBean()
