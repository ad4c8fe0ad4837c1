package com.live.common.ui.bindingadapter

import androidx.databinding.BindingAdapter
import com.caldalio.image.widget.WebpAnimationView2

/**
 * Plays animated webp files in [WebpAnimationView2]s.
 */
object WebpAnimationBindingAdapter {

    /**
     * Plays the app's asset of that name, or the downloaded file at that path when isLocalPath;
     * nothing to play stops the animation.
     */
    @JvmStatic
    @BindingAdapter(value = ["assetNameOrLocalPath", "isLocalPath"], requireAll = false)
    fun setAssetNameOrLocalPath(view: WebpAnimationView2, nameOrPath: String?, isLocalPath: Boolean) {
        when {
            nameOrPath.isNullOrEmpty() -> view.stopAnimation()
            isLocalPath -> view.setWebpResourceLocalPath1(nameOrPath)
            else -> view.setAssetName(nameOrPath)
        }
    }
}
