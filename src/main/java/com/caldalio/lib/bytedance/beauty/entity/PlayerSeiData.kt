/*
 * Holds nullable app data, canvas, regions and timestamp.
 */
package com.caldalio.lib.bytedance.beauty.entity

data class PlayerSeiData (val app_data:String?, val canvas: CanvasData?, val regions: List<RegionData>?, val ts: Long?) {

    /**
     * Declared in the body, so data-class equals, copy and toString ignore it.
     */
    var appDataEntity:SeiAppData?=null

}
