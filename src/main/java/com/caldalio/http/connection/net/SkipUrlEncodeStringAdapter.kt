/*
 * Gives the non-decoding String adapter a name of its own.
 */
package com.caldalio.http.connection.net

class SkipUrlEncodeStringAdapter : HttpGson.StringAdapter(false)
