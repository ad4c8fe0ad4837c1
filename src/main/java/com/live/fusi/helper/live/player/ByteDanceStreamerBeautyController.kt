/*
 * Implements IBeautyController by passing each call straight to a VeLiveVideoEffectManager and
 * returning its status code where one exists. No node or sticker state is kept here. Enabling
 * reports its outcome only through an asynchronous callback, which is logged.
 */
package com.live.fusi.helper.live.player

import com.caldalio.lib.bytedance.beauty.BeautyConfig
import com.caldalio.lib.bytedance.beauty.IBeautyController
import com.caldalio.lib.bytedance.beauty.entity.ComposerNode
import com.caldalio.lib.take.glutils.LogUtils
import com.ss.avframework.live.VeLivePusherDef
import com.ss.avframework.live.VeLiveVideoEffectManager

class ByteDanceStreamerBeautyController(private val effectManager: VeLiveVideoEffectManager) :
    IBeautyController {

    override fun setupWithConfig(beautyData: BeautyConfig): Int {
        // The license is configured first, then the model path. Only the license setup's result is
        // returned, and the model-path result is not checked.
        val setupWithConfig = effectManager.setupWithConfig(
            VeLivePusherDef.VeLiveVideoEffectLicenseConfiguration.create(beautyData.licensePath)
        )
        effectManager.setAlgorithmModelPath(beautyData.modelPath)
        return setupWithConfig
    }

    override fun setEnable(enable: Boolean) {
        // The result arrives through the callback and is only logged, so callers get no status.
        effectManager.setEnable(enable, object : VeLivePusherDef.VeLiveVideoEffectCallback {
            override fun onResult(result: Int, msg: String?) {
                super.onResult(result, msg)
                LogUtils.i("effectManager==>result->$result msg:$msg")
            }
        })
    }

    override fun updateComposerNodeIntensity(composerNote: ComposerNode): Int {
        return effectManager.updateComposerNodeIntensity(
            composerNote.node,
            composerNote.key,
            composerNote.value
        )
    }

    override fun setFilter(filter: String?): Int {
        return effectManager.setFilter(filter)
    }

    override fun updateFilterIntensity(intensity: Float): Int {
        return effectManager.updateFilterIntensity(intensity)
    }

    override fun setSticker(stickerPath: String): Int {
        return effectManager.setSticker(stickerPath)
    }

    override fun setAllComposeNode(composerNote: List<ComposerNode>) {
        // Only node names are passed, as an array, so keys and values are dropped.
        effectManager.setComposeNodes(composerNote.map {
            it.node
        }.toTypedArray())
    }
}
