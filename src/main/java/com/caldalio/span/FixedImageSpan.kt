/*
 * Wraps ImageSpan with twelve constructors, each passing its arguments straight to the matching
 * ImageSpan constructor. Only getSize adds behaviour: it logs the width the parent computed and
 * then returns it unchanged. draw and updateDrawState just call the parent.
 */
package com.caldalio.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.text.style.ImageSpan
import android.util.Log

class FixedImageSpan : ImageSpan  {


    constructor(b: Bitmap) : super(b)

    constructor(b: Bitmap, verticalAlignment: Int) : super(b, verticalAlignment)

    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap)

    constructor(context: Context, bitmap: Bitmap, verticalAlignment: Int) : super(context, bitmap, verticalAlignment)

    constructor(drawable: Drawable) : super(drawable)

    constructor(drawable: Drawable, verticalAlignment: Int) : super(drawable, verticalAlignment)

    constructor(drawable: Drawable, source: String) : super(drawable, source)

    constructor(drawable: Drawable, source: String, verticalAlignment: Int) : super(drawable, source, verticalAlignment)

    constructor(context: Context, uri: Uri) : super(context, uri)

    constructor(context: Context, uri: Uri, verticalAlignment: Int) : super(context, uri, verticalAlignment)

    constructor(context: Context, resourceId: Int) : super(context, resourceId)

    constructor(context: Context, resourceId: Int, verticalAlignment: Int) : super(context, resourceId, verticalAlignment)



    /**
     * ImageSpan computes the result from its drawable's bounds: the returned value is the right
     * edge of those bounds, used as the span's width. When fm is non-null, the parent also writes
     * the ascent and descent into it, and this override leaves both as they are.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val size = super.getSize(paint, text, start, end, fm)

        // Runs on every measure call, so each span logs one line each time the text is measured.
        Log.i("呵呵","最終顯示大小：$size")

        return size
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        super.draw(canvas, text, start, end, x, top, y, bottom, paint)
    }

    override fun updateDrawState(ds: TextPaint?) {
        super.updateDrawState(ds)
    }

}
