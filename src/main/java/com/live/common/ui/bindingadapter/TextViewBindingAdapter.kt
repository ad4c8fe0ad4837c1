package com.live.common.ui.bindingadapter

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.caldalio.entity.Privilege
import com.caldalio.ext.replaceTw
import com.caldalio.ext.toDp
import com.caldalio.span.html.Html2
import com.live.common.R

/**
 * Text, text sizes and text colours bound to [TextView]s.
 */
object TextViewBindingAdapter {

    /** Any value as text: html when isHtml, between prefix and suffix; emptyText stands for a null value. */
    @JvmStatic
    @BindingAdapter(value = ["textToString", "isHtml", "prefix", "suffix", "emptyText"], requireAll = false)
    fun setTextToString(
        textView: TextView, value: Any?, isHtml: Boolean?, prefix: String?, suffix: String?, emptyText: String?
    ) {
        val text = if (value == null) emptyText.orEmpty() else prefix.orEmpty() + value + suffix.orEmpty()
        textView.text = if (isHtml == true) Html2.fromHtml(textView, text) else text
    }

    /**
     * Html through [Html2] (its pictures through imageGetter, its links to clickUrlListener), or the
     * plain text when isHtml is false; textSize, when given, in textSizeUnit.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["textHtml2", "imageGetter", "clickUrlListener", "textSizeUnit", "isHtml", "htmlTextSize"],
        requireAll = false
    )
    fun setTextHTML2(
        textView: TextView, html: String?, imageGetter: Html2.ImageGetter?, clickUrlListener: Html2.ClickUrlListener?,
        textSizeUnit: Int, isHtml: Boolean, textSize: Float?
    ) {
        if (textSize != null) textView.setTextSize(textSizeUnit, textSize)
        if (!isHtml) {
            textView.text = html
            return
        }
        textView.text = Html2.fromHtml(textView, html, imageGetter, clickUrlListener)
        if (clickUrlListener != null) textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Shrinks the text to fit the view, from the layout's size down to half of it. */
    @JvmStatic
    @BindingAdapter(value = ["autoTextSize"], requireAll = false)
    fun autoTextSize(textView: TextView, autoTextSize: Boolean) {
        if (!autoTextSize) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            return
        }
        val size = textView.textSize.toInt()
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, size / 2, size, 1, TypedValue.COMPLEX_UNIT_PX)
    }

    /** sizes: "CH_10,EN_7", the text size (sp) for Chinese and for English; defaultSize for other languages. */
    @JvmStatic
    @BindingAdapter(value = ["autoTextSize", "defaultTextSize"], requireAll = true)
    fun autoTextSize(textView: TextView, sizes: String?, defaultSize: Float) {
        val key = if (language(textView) == "zh") "CH" else if (language(textView) == "en") "EN" else null
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeFor(sizes, key) ?: defaultSize)
    }

    /** sizes: "ja_8f,th_8f", the text size (sp) for a language; other languages keep the layout's size. */
    @JvmStatic
    @BindingAdapter(value = ["textSizeLanguage"], requireAll = false)
    fun setTextSizeLanguage(textView: TextView, sizes: String?) {
        sizeFor(sizes, language(textView))?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
    }

    private fun language(textView: TextView): String = textView.resources.configuration.locales[0].language

    private fun sizeFor(sizes: String?, key: String?): Float? = sizes?.split(",")
        ?.map { it.trim().split("_") }
        ?.firstOrNull { it.size == 2 && it[0].equals(key, ignoreCase = true) }
        ?.get(1)?.removeSuffix("f")?.toFloatOrNull()

    /** Nickname colour of a rich level: VIP (level 1-30) and SVIP (above 30) names stand out unless hidden. */
    @JvmStatic
    @BindingAdapter(value = ["richLevel", "privilege", "isHide"], requireAll = false)
    fun textColorWithRichLevel(textView: TextView, richLevel: Int, privilege: Privilege?, isHide: Int) =
        setTextColorWithRichLevel(textView, richLevel, privilege, isHide, null)

    /** As textColorWithRichLevel; vipFrom 0 says the level does not count as VIP here. */
    @JvmStatic
    @BindingAdapter(value = ["richLevel", "privilege", "inHide", "vipFrom"], requireAll = false)
    fun setTextColorWithRichLevel(textView: TextView, level: Int?, privilege: Privilege?, inHide: Int, vipFrom: Int?) {
        if (textView.getTag(R.id.tag_text_color) == null) textView.setTag(R.id.tag_text_color, textView.textColors)
        val isVip = inHide != 1 && level != null && level > 0 && (privilege == null || privilege.vip) &&
            (vipFrom == null || vipFrom == 1)
        if (isVip) {
            val color = if (level!! > 30) R.color.svip_nickname_color else R.color.vip_nickname_color
            textView.setTextColor(ContextCompat.getColor(textView.context, color))
        } else {
            textView.setTextColor(textView.getTag(R.id.tag_text_color) as android.content.res.ColorStateList)
        }
    }

    /** Compound drawables at the text's start, top, end and bottom, padding dp from it. */
    @JvmStatic
    @BindingAdapter(
        value = ["drawableStart", "drawableTop", "drawableEnd", "drawableBottom", "drawablePaddingDp"],
        requireAll = false
    )
    fun setTextDrawable(
        textView: TextView, start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?, paddingDp: Int
    ) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        textView.compoundDrawablePadding = paddingDp.toDp()
    }

    @JvmStatic
    @BindingAdapter(value = ["drawableStartDrawable"], requireAll = false)
    fun setDrawableStartDrawable(textView: TextView, drawable: Drawable?) {
        val drawables = textView.compoundDrawablesRelative
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
    }

    /** A place name, with the app's naming of regions applied. */
    @JvmStatic
    @BindingAdapter(value = ["replaceTwText"], requireAll = false)
    fun replaceTwText(textView: TextView, text: String?) {
        textView.text = text.replaceTw()
    }
}
