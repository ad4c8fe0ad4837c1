/*
 * Holds camera beauty entries and which one is selected.
 */
package com.caldalio.lib.bytedance.beauty.entity

data class CameraData(var currentIndex: Int = 0, val list: MutableList<CameraBeautyData>) {

    val currentData: CameraBeautyData get() {
        List@list.let {
            // An out-of-range index such as -1 or size falls back to entry 0, which requires a
            // non-empty list.
            if(currentIndex>=0&&currentIndex<it.size){
                return it[currentIndex]
            }
            return it[0]
        }
    }
}
