/*
 * Holds Perf, Restful and kye settings, each starting as a new non-null instance.
 */
package com.caldalio.entity.hotdata.entity

class AppLoggerConfig {

    var perf: Perf = Perf()
    var restful: Restful = Restful()
    var kye: String = String()

}
