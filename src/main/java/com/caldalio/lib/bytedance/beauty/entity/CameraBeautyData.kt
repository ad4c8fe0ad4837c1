package com.caldalio.lib.bytedance.beauty.entity

/**
 * One saved beauty favourite: its settings and the name the user gave it.
 */
data class CameraBeautyData(var beautyData: BeautyData = BeautyData(), var favoriteName: String = "")
