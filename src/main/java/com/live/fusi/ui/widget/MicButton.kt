/*
 * Shows the microphone button, whose icon and rotating background follow a status code. setState
 * first clears the background asset, then picks a theme drawable for the status; only the
 * application status puts the rotating background back. The applying status uses an animated
 * drawable that is started before it is set. A code outside the six constants changes no icon but
 * still clears the background.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.widget.FrameLayout

import com.caldalio.ext.inflaterBindingView
import com.caldalio.utils.LogUtils
import com.selvanor.apptheme.AppThemeHelper
import com.live.fusi.R
import com.live.fusi.databinding.ViewMicButtonBinding

class MicButton :FrameLayout {
    companion object {

        // normal是未上麥 , applying是申請上麥中, application是上麥申請 , on mic是上麥
        const val MIC_STATUS_NORMAL_ANCHOR = 0
        /**
         * Values 0 to 5 are the only codes setState handles; the normal status is split into
         * anchor and viewer because each has its own icon.
         */
        const val MIC_STATUS_NORMAL_VIEWER = 1
        const val MIC_STATUS_APPLYING = 2
        const val MIC_STATUS_APPLICATIONS = 3
        const val MIC_STATUS_ON_MIC_NORMAL = 4
        const val MIC_STATUS_ON_MIC_MUTE = 5
    }

    /**
     * Assigned in both constructors, which each inflate the layout into this frame.
     */
    private val binding:ViewMicButtonBinding

    constructor(context: Context):super(context){
        binding = inflaterBindingView(R.layout.view_mic_button,this) as ViewMicButtonBinding
    }
    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){
        binding = inflaterBindingView(R.layout.view_mic_button,this) as ViewMicButtonBinding
    }
    /**
     * Each call resets the rotating background first, so a leftover rotation from the application
     * status never stays under another icon.
     */
    fun setState(micStatus:Int){
        LogUtils.i("設置狀態：$micStatus")
        binding.rotateBg.setAssetName("empty")
        when(micStatus){
            MIC_STATUS_NORMAL_ANCHOR -> {// 未上麥-主播
                binding.micButtonRes.setImageDrawable(AppThemeHelper.getDrawable(context, R.string.theme_key_icon_live_mic_normal_manager, false))
            }
            MIC_STATUS_NORMAL_VIEWER -> {// 未上麥-觀衆
                binding.micButtonRes.setImageDrawable(AppThemeHelper.getDrawable(context, R.string.theme_key_icon_live_mic_normal_viewer, false))
            }
            MIC_STATUS_APPLYING ->{// 申請上麥中
                // This lookup passes an extra flag the static icons do not, and the result is cast
                // to Animatable, so the theme entry must give an animatable drawable or the cast
                // fails.
                val drawable = AppThemeHelper.getDrawable(context, R.string.theme_key_icon_live_mic_applying,true, true)
                (drawable as Animatable).start()
                binding.micButtonRes.setImageDrawable(drawable)
            }
            MIC_STATUS_APPLICATIONS ->{// 申请上麦
                binding.micButtonRes.setImageDrawable(AppThemeHelper.getDrawable(context, R.string.theme_key_icon_live_mic_mic_application, false))
                // The rotating background is only switched on here, set after the icon so both
                // show together.
                binding.rotateBg.setAssetName("mic_button_rotate_bg")
            }
            MIC_STATUS_ON_MIC_NORMAL ->{//上麦-正常
                binding.micButtonRes.setImageDrawable(AppThemeHelper.getDrawable(context, R.string.theme_key_icon_live_mic_mic_on_mic_normal, false))
            }
            MIC_STATUS_ON_MIC_MUTE ->{//上麦-閉麥
                binding.micButtonRes.setImageDrawable(AppThemeHelper.getDrawable(context, R.string.theme_key_icon_live_mic_on_mic_mute, false))
            }
        }
    }

}
