/*
 * Data-binding adapters that apply width, height and margins, given as Float pixel values, to a
 * view's existing layout params. Each value is truncated with toInt(), so 12.9f becomes 12. The
 * params object is changed in place and assigned back to view.layoutParams, which asks the view to
 * lay out again. If the params are missing, or for margins are not MarginLayoutParams, only an
 * error is logged. bindMarginTop differs: it creates margin params when none exist.
 */
package com.live.common.ui.bindingadapter

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

/**
 * 布局属性绑定适配器
 *
 * 安全地设置布局参数，layoutParams 为空时直接访问 view.layoutParams.width 会抛出 NullPointerException
 */
object LayoutAttributeBindingAdapter {

    private const val TAG = "LayoutAttrBinding"

    /**
     * 绑定 android:layout_width 属性
     *
     * 安全地设置视图宽度
     *
     * @param view 目标 View
     * @param width 宽度值（像素）
     */
    @BindingAdapter("android:layout_width")
    @JvmStatic
    fun setLayoutWidth(view: View, width: Float) {
        // layoutParams is null for a view that has not been given params, for example one not yet
        // added to a parent. Then the size is skipped and an error is logged.
        view.layoutParams?.let { params ->
            params.width = width.toInt()
            view.layoutParams = params
            // Logs at debug level on every bind, including repeated binds with the same value.
            Log.d(TAG, "setLayoutWidth: view=$view, width=$width")
        } ?: run {
            Log.e(TAG, "setLayoutWidth: layoutParams 为空，无法设置宽度 view=$view")
        }
    }

    /**
     * 绑定 android:layout_height 属性
     *
     * 安全地设置视图高度
     *
     * @param view 目标 View
     * @param height 高度值（像素）
     */
    @BindingAdapter("android:layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        view.layoutParams?.let { params ->
            params.height = height.toInt()
            view.layoutParams = params
            Log.d(TAG, "setLayoutHeight: view=$view, height=$height")
        } ?: run {
            Log.e(TAG, "setLayoutHeight: layoutParams 为空，无法设置高度 view=$view")
        }
    }

    /**
     * 绑定 android:layout_marginStart 属性
     *
     * 安全地设置视图起始边距
     *
     * @param view 目标 View
     * @param marginStart 起始边距值（像素）
     */
    @BindingAdapter("android:layout_marginStart")
    @JvmStatic
    fun setLayoutMarginStart(view: View, marginStart: Float) {
        // as? yields null both for missing params and for params without margins, such as plain
        // ViewGroup.LayoutParams, so both cases reach the same error log.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            // marginStart is relative and is resolved against the view's layout direction, so in
            // right-to-left layouts it becomes the right margin.
            it.marginStart = marginStart.toInt()
            view.layoutParams = it
            Log.d(TAG, "setLayoutMarginStart: view=$view, marginStart=$marginStart")
        } ?: run {
            Log.e(TAG, "setLayoutMarginStart: layoutParams 不是 MarginLayoutParams 或为空 view=$view")
        }
    }

    /**
     * 绑定 android:layout_marginTop 属性
     *
     * 安全地设置视图顶部边距
     *
     * @param view 目标 View
     * @param marginTop 顶部边距值（像素）
     */
    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun setLayoutMarginTop(view: View, marginTop: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            it.topMargin = marginTop.toInt()
            view.layoutParams = it
            Log.d(TAG, "setLayoutMarginTop: view=$view, marginTop=$marginTop")
        } ?: run {
            Log.e(TAG, "setLayoutMarginTop: layoutParams 不是 MarginLayoutParams 或为空 view=$view")
        }
    }

    /**
     * 绑定 android:layout_marginEnd 属性
     *
     * 安全地设置视图结束边距
     *
     * @param view 目标 View
     * @param marginEnd 结束边距值（像素）
     */
    @BindingAdapter("android:layout_marginEnd")
    @JvmStatic
    fun setLayoutMarginEnd(view: View, marginEnd: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            it.marginEnd = marginEnd.toInt()
            view.layoutParams = it
            Log.d(TAG, "setLayoutMarginEnd: view=$view, marginEnd=$marginEnd")
        } ?: run {
            Log.e(TAG, "setLayoutMarginEnd: layoutParams 不是 MarginLayoutParams 或为空 view=$view")
        }
    }

    /**
     * 绑定 android:layout_marginBottom 属性
     *
     * 安全地设置视图底部边距
     *
     * @param view 目标 View
     * @param marginBottom 底部边距值（像素）
     */
    @BindingAdapter("android:layout_marginBottom")
    @JvmStatic
    fun setLayoutMarginBottom(view: View, marginBottom: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            it.bottomMargin = marginBottom.toInt()
            view.layoutParams = it
            Log.d(TAG, "setLayoutMarginBottom: view=$view, marginBottom=$marginBottom")
        } ?: run {
            Log.e(TAG, "setLayoutMarginBottom: layoutParams 不是 MarginLayoutParams 或为空 view=$view")
        }
    }

    /**
     * 绑定自定义属性 bindMarginTop
     *
     * 用于动态设置 View 的顶部 margin
     *
     * @param view 目标 View
     * @param marginTop 顶部边距值（像素）
     */
    @BindingAdapter("bindMarginTop")
    @JvmStatic
    fun bindLayoutMarginTop(view: View, marginTop: Float) {
        // Creates WRAP_CONTENT MarginLayoutParams when none exist, so the margin still applies to
        // a view without params.
        val layoutParams = view.layoutParams ?: ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Existing params that are not MarginLayoutParams are left alone, and unlike the adapters
        // above, nothing is logged.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = marginTop.toInt()
            view.layoutParams = layoutParams
            view.requestLayout()
        }
    }
}
