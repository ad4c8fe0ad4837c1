/*
 * Holds one ripple ring: its current radius, the animator that drives it, and a colour whose alpha
 * falls from fully opaque at minRadius to fully transparent at maxRadius.
 */
package com.live.fusi.ui.biz.chat.widget

import android.animation.ValueAnimator
import android.graphics.Color

data class Circular(var radius: Int, var valueAnimator: ValueAnimator? = null){
    var initColor = Color.parseColor("#35E7E1")

    fun getCurrentColor(minRadius:Int, maxRadius:Int):Int{
        // For example, with min 120, max 150 and radius 135 the fraction is 0.5, so alpha is 0.5.
        // A radius of 0 or anything below min is clamped to fully opaque.
        val alpha = 1 - ((1f * (radius - minRadius)) / (maxRadius - minRadius)).coerceIn(0f, 1f)
        return colorWithAlpha(initColor,alpha)
    }


    /**
     * 设置颜色透明度
     *
     * @param transparentColor 带有透明色的颜色
     * @param alpha 将透明色设置成对应的不透明度 0~1f
     */
    private fun colorWithAlpha(transparentColor: Int, alpha: Float):Int {
        // Keeps the colour's RGB bits and replaces the top byte with 255 × alpha truncated, so an
        // alpha of 0.5 gives 127.
        return (0x00ffffff and transparentColor) or ((255 * alpha).toInt() shl 24) or
                (transparentColor and 0xff0000) or (transparentColor and 0x00ff00) or (transparentColor and 0x0000ff)

    }
}
