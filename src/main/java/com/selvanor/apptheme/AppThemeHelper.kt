/*
 * Resolves theme colors, drawables and dp sizes by string key, taking the active theme's maps in
 * ThemeDataCenter first and the defaults second. Every public lookup calls isDisplayTheme, which
 * calls ThemeDataCenter.setTheme before reading the current theme. A key found in neither source
 * raises IllegalArgumentException instead of returning null.
 */
package com.selvanor.apptheme

import android.content.Context
import android.graphics.drawable.Drawable
import com.caldalio.image.WebpUtils
import com.live.common.base.BaseApplication
import com.live.common.util.ResourceUtils

object AppThemeHelper {

    /**
     *
     * @param key String
     * @return Int 颜色
     */
    fun getColor(key: String): Int {

        // A key absent from themeColors, or mapped to null, falls back to the default color.
        val colorInt = if (isDisplayTheme()) {
            ThemeDataCenter.themeColors[key]
                ?: ThemeDataCenter.getDefaultColor(key)
        } else {
            ThemeDataCenter.getDefaultColor(key)
        }

        return colorInt ?: throw IllegalArgumentException(
            "找不到主题的color=>key=$key"
        )
    }


    /**
     *
     * @param keyRes Int
     * @param isAnimator Boolean
     * @return Drawable
     */
    fun getDrawable(
        context: Context,
        keyRes: Int,
        isAnimator: Boolean,
        useSequenceDrawable:Boolean = false
    ): Drawable {

        // The resource id names a string resource whose text is the lookup key.
        val key = context.getString(keyRes)

         return getDrawable(context, key, isAnimator,useSequenceDrawable)

    }

    /**
     *
     * @param key String
     * @param isAnimator Boolean 是动画吗
     * @return Drawable
     */
    fun getDrawable(
        context: Context,
        key: String,
        isAnimator: Boolean,
        useSequenceDrawable:Boolean = false
    ): Drawable {


        // The passed context is not used for loading; every branch uses
        // BaseApplication.appContext.
        val drawable = if (isDisplayTheme()) {

            getDrawableFromMap(
                //这个context传application
                context = BaseApplication.appContext,
                key,
                isAnimator,
                ThemeDataCenter.themeDrawableResources,
                useSequenceDrawable
            ) ?: getDrawableFromMap(
                //这个context传application
                context = BaseApplication.appContext,
                key,
                isAnimator,
                DefaultAppThemeData.defaultDrawableResources,
                useSequenceDrawable
            )

        } else {

            getDrawableFromMap(
                //这个context传application
                context = BaseApplication.appContext,
                key,
                isAnimator,
                DefaultAppThemeData.defaultDrawableResources,
                useSequenceDrawable
            )

        }

        return drawable ?: throw IllegalArgumentException("找不到主题的drawable=>key=$key")
    }

    /**
     * A map value may be a resource id or a ready Drawable, and a stored Drawable is returned as
     * the same object to each caller; a value of any other type, or no value, gives null so the
     * caller can fall back.
     */
    private fun getDrawableFromMap(
        context: Context,
        key: String,
        isAnimator: Boolean,
        map: Map<String, Any?>,
        useSequenceDrawable:Boolean
    ): Drawable? {

        val drawable = map[key]

        return when (drawable) {
            is Int -> {
                // With isAnimator set, the id is decoded as an animated WebP raw resource;
                // otherwise it is loaded as an ordinary drawable.
                if (isAnimator) {
                    WebpUtils.createWebpAnimatorDrawable(
                        rawId = drawable
                    )
                } else {
                    ResourceUtils.getDrawable(drawable)
                }
            }

            is Drawable -> drawable

            else -> null
        }

    }

    // aid 为 -1 时不显示主题
    private fun isDisplayTheme(): Boolean {

        // Runs on every color, drawable or size lookup; the theme is then shown only if one is set
        // and its aid is not -1.
        ThemeDataCenter.setTheme(
            theme = ThemeDataCenter.defaultThemeResource,
            false
        )

        return ThemeDataCenter.currentTheme != null
                && ThemeDataCenter.currentTheme?.aid != -1
    }

    /**
     *
     * @param key String
     * @return Float dp
     */
    fun getSizeDp(key: String): Float {

        // Same fallback order as getColor; the result is in dp, not pixels.
        val value= if (isDisplayTheme()) {
            ThemeDataCenter.themeDimens[key]
                ?: ThemeDataCenter.getDefaultDimens(
                    key
                )
        } else {
            ThemeDataCenter.getDefaultDimens(key)
        }


        return value?:throw  IllegalArgumentException("找不到主题的dimens=>key=$key")
    }


    /**
     * Only delegates to ThemeDataCenter.syncTheme.
     */
    fun syncThemeFromServer () = ThemeDataCenter.syncTheme()


}
