/*
 * Common user id and time fields that each log record type must provide.
 */
package com.caldalio.entity.log

interface ILogBean {
    var uid: String
    var currentTime: String
}
