/*
 * Declares the beauty-effect operations that an implementation provides: an on/off switch, sticker
 * and filter paths, filter and composer-node intensities, and loading a BeautyConfig. Most setters
 * return an Int whose meaning is left to the implementation.
 */
package com.caldalio.lib.bytedance.beauty

import com.caldalio.lib.bytedance.beauty.entity.ComposerNode

/**
 * des: 美颜处理接口
 */
interface IBeautyController {
    
    fun setEnable(enable: Boolean)
    /**
     * @param stickerPath 资源存放路径
     */
    fun setSticker(stickerPath: String): Int

    /**
     * @param filter 资源存放路径
     */
    fun setFilter(filter: String?): Int

    /**
     * 更新滤镜强度
     */
    fun updateFilterIntensity(intensity: Float): Int

    /**
     * 更新美颜强度
     */
    fun updateComposerNodeIntensity(composerNote: ComposerNode): Int

    /**
     * 设置所有的美颜属性
     */
    fun setAllComposeNode(composerNote: List<ComposerNode>)

    /**
     * 读取配置文件
     */
    fun setupWithConfig(beautyData: BeautyConfig): Int

}
