package com.caldalio.span.html

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.TextView

import com.caldalio.span.DrawableCacheHelper

import pl.droidsonroids.gif.GifDrawable

open class DefaultImageGetter : Html2.ImageGetter {
    
    private var context : Context? = null
    /**
     * The HTML that is parsed into textView again each time a requested image arrives; a null
     * source becomes empty.
     */
    private var source: String = ""
    private var textView: TextView? = null
    private var clickUrlListener: Html2.ClickUrlListener? = null
    /**
     * Told about each drawable a finished request delivers, before the text is rebuilt.
     */
    var cacheListener: DrawableCacheHelper.CacheListener? = null
    /**
     * Told only when getDrawable finds the image already in the disk cache.
     */
    var cacheListenerWhenInDisk: DrawableCacheHelper.CacheListener? = null

    constructor(
        textView: TextView?,
        clickUrlListener: Html2.ClickUrlListener?,
        source: String?
    ) {
        this.textView = textView
        this.context = textView?.context
        this.clickUrlListener = clickUrlListener
        this.source = source ?: ""
    }

    /**
     * Lets the caller pass a context other than the TextView's. When it is null, handlerResource
     * falls back to the TextView's context.
     */
    constructor(
        textView: TextView?,
        context: Context?,
        clickUrlListener: Html2.ClickUrlListener?,
        source: String?
    ) {
        this.textView = textView
        this.clickUrlListener = clickUrlListener
        this.source = source ?: ""
        this.context = context
    }

    override fun getDrawable(drawableUrl1: String, width: Int, height: Int): Drawable? {

        val styleStr = Html2Helper.getStyleStr(drawableUrl1)!!
        // References that start with neither "http" nor "resource:" are treated as relative and
        // get the Html2Helper.imgUrlPre prefix.
        val drawableUrl = if (!styleStr.startsWith("http") && (!styleStr.startsWith("resource:"))){
            Html2Helper.imgUrlPre + styleStr
        }else{
            styleStr
        }

        var drawable = handlerResource(drawableUrl, textView,context,height)

        if (drawable == null){

            // A height of zero or less means "match the text": the height from getTextHeight is
            // used instead, as long as a TextView exists.
            if (height <= 0 && textView != null){
                drawable = DrawableCacheHelper.getInstance().getDrawable(
                    drawableUrl,
                    getTextHeight(textView!!),
                    width,
                    object : DrawableCacheHelper.CacheListener {
                        override fun cacheSuccess(d: Drawable?) {
                            cacheListener?.cacheSuccess(d)
                            // Parsing the whole source again calls getDrawable for every image
                            // once more, and that second pass fetches the finished image from the
                            // cache.
                            textView?.text = Html2.fromHtml(textView!!, source, this@DefaultImageGetter,clickUrlListener)
                        }
                    })
            }else{
                drawable = DrawableCacheHelper.getInstance().getDrawable(
                    drawableUrl,
                    height,
                    width,
                    object : DrawableCacheHelper.CacheListener {
                        override fun cacheSuccess(d: Drawable?) {
                            cacheListener?.cacheSuccess(d)
                            textView?.text = Html2.fromHtml(textView!!, source, this@DefaultImageGetter,clickUrlListener)
                        }
                    })
            }


            // The same height rule picks the size for the disk lookup. A disk hit overrides the
            // drawable the request returned, and a miss keeps it.
            drawable = if (height <= 0 && textView != null) {

                DrawableCacheHelper.getInstance().getDrawableCacheFromDisk(drawableUrl, getTextHeight(textView!!),width)

            } else{

                DrawableCacheHelper.getInstance().getDrawableCacheFromDisk(drawableUrl, height, width)

            }?.apply {
                cacheListenerWhenInDisk?.cacheSuccess(this)
            } ?: drawable

            // GifDrawable is also Animatable, so it must be matched first. Both get the TextView
            // as callback so their frames redraw it.
            when (drawable) {

                is GifDrawable -> {

                    drawable.callback = textView

                    (drawable as GifDrawable).start()

                }

               is Animatable -> {

                    drawable.callback = textView

                    DrawableCacheHelper.loadWebDrawable(drawable)

               }
            }

        }

        Log.i("呵呵","获取到的drawable："+drawable!!.bounds.height()+" drawableUrl->"+drawableUrl)

        return drawable
    }

    /**
     * Measures the bounds of "afg", whose glyphs reach above the x-height and below the baseline.
     * The result spans about one line of glyphs in the TextView's current paint.
     */
    protected fun getTextHeight(textView: TextView): Int {

        val rect = Rect()

        textView.paint.getTextBounds("afg", 0, 3, rect)

        return rect.height()
    }

    protected fun handlerResource(url: String, textView: TextView?, context: Context?, height: Int): Drawable? {

        val c : Context?= context?: textView!!.context

        try {

            if (url.startsWith("resource://")) {

                val resId = url.replace("resource://", "").toInt()
                val drawable = c!!.resources.getDrawable(resId)
                val h :Int = if (height <= 0){

                    // Without an explicit height, the text height takes priority over the
                    // drawable's own height.
                    if (textView != null) getTextHeight(textView) else drawable.intrinsicHeight

                }else {

                    height

                }
                drawable.setBounds(0, 0, (h * (drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight)).toInt(), (h.toFloat()).toInt())
                return drawable

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
