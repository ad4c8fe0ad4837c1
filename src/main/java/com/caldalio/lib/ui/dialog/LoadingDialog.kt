/*
 * Shows a loading dialog whose image animation is started in onCreate, with an optional tip text.
 */
package com.caldalio.lib.ui.dialog

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.databinding.LayoutLoadingDialogBinding

class LoadingDialog(context: Context) : BaseFireflyDialog(context) {

    lateinit var binding: LayoutLoadingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_loading_dialog, null, false
        )
        // The layout's image must hold an AnimationDrawable, or this cast fails.
        val animationDrawable = binding.ivLoading.drawable
        (animationDrawable as AnimationDrawable).start()

        if (!loadingTips.isNullOrEmpty()) binding.tips.text = loadingTips
    }

    /**
     * Before onCreate the value is only stored, and onCreate applies it if it is non-empty. After
     * onCreate the setter writes it to the view at once.
     */
    var loadingTips: String? = null
        set(value) {
            field = value
            if (::binding.isInitialized) binding.tips.text = value
        }
}
