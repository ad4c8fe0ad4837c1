package com.caldalio.lib.bytedance.beauty.entity

/**
 * One adjustable beauty effect: the composer node (effect package path) that holds it, the key of
 * the feature inside that node, and its intensity.
 */
data class ComposerNode(var node: String, var key: String, var value: Float) {
    companion object {
        // face shape (reshape node)
        const val KEY_XIABA = "Internal_Deform_Chin"
        const val KEY_ETOU = "Internal_Deform_Forehead"
        const val KEY_SHOUBI = "Internal_Deform_Nose"
        const val KEY_DAYAN = "Internal_Deform_Eye"
        const val KEY_ZHAILIAN = "Internal_Deform_CutFace"
        const val KEY_SHOULIAN = "Internal_Deform_Overall"
        const val KEY_ZUIXING = "Internal_Deform_ZoomMouth"

        // skin (beauty node)
        const val KEY_QINGXI = "clear"
        const val KEY_MEIBAI = "whiten"
        const val KEY_MOPI = "smooth"
        const val KEY_RUIHUA = "sharp"

        // eyes and teeth (4 items node)
        const val KEY_LIANGYAN = "BEF_BEAUTY_BRIGHTEN_EYE"
        const val KEY_BAIYA = "BEF_BEAUTY_WHITEN_TEETH"
    }
}
