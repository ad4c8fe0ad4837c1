/*
 * Implements IBeautyController on an IVideoEffect, returning each effect call's status code and
 * logging most of them. It tracks which composer nodes have already been appended, so a node is
 * added before its first intensity update. It also keeps the current sticker node, so setting a
 * new sticker removes the previous one first.
 */
package com.live.fusi.helper.live.player

import com.caldalio.lib.bytedance.beauty.BeautyConfig
import com.caldalio.lib.bytedance.beauty.IBeautyController
import com.caldalio.lib.bytedance.beauty.entity.ComposerNode
import com.caldalio.utils.LogUtils
import com.ss.bytertc.engine.video.IVideoEffect

/**
 * ByteDance 美颜控制器
 * @param effect 美颜效果
 */
class ByteDanceRTCBeautyController(private val effect: IVideoEffect) : IBeautyController {

    /**
     * Filled only by updateComposerNodeIntensity, and setAllComposeNode leaves it unchanged.
     */
    private val localNode = HashSet<String>()
    /**
     * Holds at most one path, which is the last sticker passed to setSticker.
     */
    private var localStickerNode = ArrayList<String>()

    override fun setupWithConfig(beautyData: BeautyConfig): Int {
        return effect.initCVResource(beautyData.licensePath,beautyData.modelPath).also {
            log("setupWithConfig->$beautyData result ->$it")
        }
    }



    override fun setEnable(enable: Boolean) {
        if (enable) {
            effect.enableVideoEffect()
        }else {
            effect.disableVideoEffect()
        }
    }

    /**
     * The node is appended the first time it is seen. Later calls only update it, since adding a
     * duplicate to the HashSet changes nothing.
     */
    override fun updateComposerNodeIntensity(composerNote: ComposerNode): Int {
//        Need add effect nodes first.
        if (!localNode.contains(composerNote.node)) {
            effect.appendEffectNodes(arrayListOf(composerNote.node))
        }
        localNode.add(composerNote.node)
        return effect.updateEffectNode(composerNote.node,composerNote.key,composerNote.value).also {
            log("updateComposerNodeIntensity $composerNote result ->$it")
        }
    }

    private fun log(msg:String) {
        LogUtils.i("ByteDanceRTCBeautyController->$msg")
    }

    override fun setFilter(filter: String?): Int {
        return effect.setColorFilter(filter).also {
            log("setFilter->$filter result ->$it")
        }
    }

    override fun updateFilterIntensity(intensity: Float): Int {
        return effect.setColorFilterIntensity(intensity).also {
            log("intensity->$intensity result ->$it")
        }
    }

    override fun setSticker(stickerPath: String): Int {
        if (localStickerNode.isNotEmpty()) {
            effect.removeEffectNodes(localStickerNode)
        }
        // The stored sticker is replaced whatever status code appendEffectNodes returns.
        return effect.appendEffectNodes(arrayListOf(stickerPath)).also {
            localStickerNode = arrayListOf(stickerPath)
            log("setSticker $stickerPath result ->$it")
        }
    }

    override fun setAllComposeNode(composerNote: List<ComposerNode>) {

        // Only node names are passed, so each ComposerNode's key and value are unused here.
        effect.setEffectNodes(composerNote.map {
            it.node
        })
    }
}
