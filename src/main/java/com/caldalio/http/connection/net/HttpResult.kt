package com.caldalio.http.connection.net

/**
 * The outcome of a suspended request whose value is not a server bean (e.g. lists joined from
 * several answers): the value, or the error that stopped it.
 */
sealed class HttpResult<out T> {
    data class Success<T>(val data: T) : HttpResult<T>()
    data class Failure(val error: Throwable) : HttpResult<Nothing>()
}
