/*
 * Data-binding adapters that apply theme colors and drawables, looked up by string key in
 * AppThemeHelper, to image views, view backgrounds and text views. Drawable adapters go through
 * getAnimatorDrawable, which starts animated drawables right away. A key missing from both the
 * theme and the defaults makes AppThemeHelper throw during binding.
 */
package com.selvanor.apptheme

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter

object AppThemeBindingAdapter {


    /**
     * With requireAll false, the adapter runs when either attribute is set; a missing isAnimator
     * arrives as null and is treated as false.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["appThemeKey", "isAnimator"]
    )
    @JvmStatic
    fun loadAnimatorDrawable(
        imageView: ImageView,
        appKey: String?,
        isAnimator: Boolean?
    ) {
        // A null or empty key leaves the current image untouched.
        if(!appKey.isNullOrEmpty()){
            imageView.setImageDrawable(
                getAnimatorDrawable(imageView.context,isAnimator,appKey)
            )
        }

    }

    @BindingAdapter(
        requireAll = false,
        value = ["appThemeKeyBackgroundDrawable", "isAnimator"]
    )
    @JvmStatic
    fun loadAnimatorDrawableBg(
        view: View,
        appKey: String,
        isAnimator: Boolean?
    ) {

        view.background = getAnimatorDrawable(view.context,isAnimator,appKey)

    }


    @BindingAdapter(
        requireAll = false,
        value = ["appThemeKeyBackgroundColor"]
    )
    @JvmStatic
    fun loadViewBackgroundColor(
        view: View,
        appKey: String
    ) {

        view.setBackgroundColor(
            AppThemeHelper.getColor(
                appKey
            )
        )

    }

    /**
     * Animatable drawables are started before they reach the view, so every bound animation plays
     * at once.
     */
    private fun getAnimatorDrawable(
        context:Context,
        isAnimator: Boolean?,
        appKey:String
    ):Drawable{
        return AppThemeHelper
            .getDrawable(
                context,
                appKey,
                isAnimator ?: false
            )
            .apply {
                    if (this is Animatable) {

                        this.start()
                    }
            }
    }

    @BindingAdapter(
        requireAll = false,
        value = ["appThemeKeyDrawableStart", "appThemeKeyTextColor", "isAnimator"]
    )
    @JvmStatic
    fun loadAnimatorDrawableStart(
        textView: TextView,
        appKeyDrawableStart: String?,
        appKeyTextColor: String?,
        isAnimator: Boolean?
    ) {

        if (appKeyDrawableStart != null) {
            // Only the start slot is set; passing null for the other three removes any top, end or
            // bottom drawable the view had.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                getAnimatorDrawable(textView.context,isAnimator,appKeyDrawableStart),
                null,
                null,
                null
            )

        }

        // The text color is applied separately, so either attribute can be bound alone.
        if (appKeyTextColor != null) {
            textView.setTextColor(
                AppThemeHelper.getColor(
                    appKeyTextColor
                )
            )
        }
    }

}
