/*
 * Extension helpers that turn numbers into pixel sizes, clamp values to a bound and render a
 * drawable resource into a bitmap. The dp and sp conversions read display metrics through
 * ExManager.application, so the application must be set before they give real sizes. The clamp
 * helpers return the bound only when it is strictly crossed; otherwise they return the receiver.
 */
package com.caldalio.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.caldalio.utils.DensityUtil
import com.caldalio.utils.ScreenUtils

/**
 * Returns 0 while the application or its display metrics are missing; otherwise it scales by
 * density and truncates, so 10 at density 2.75 gives 27.5, which becomes 27.
 */
fun Number.toDp(): Int = if (ExManager.application == null || ExManager.application?.resources == null || ExManager.application?.resources?.displayMetrics == null) {
    0
} else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), ExManager.application?.resources?.displayMetrics).toInt()


fun Number.toSp(): Int = DensityUtil.sp2px(ExManager.application, this.toFloat())


/**
 * A null receiver gives 0, and fractions are truncated, so 3.9 becomes 3.
 */
fun Number?.toIntNotNull(): Int = this?.toInt() ?: 0


//屏幕宽度的百分比转为像素
fun Float.toVw(): Int = (this * ScreenUtils.getScreenWidth(ExManager.application) / 100).toInt()

/**
 * A Float receiver resolves here rather than to Number.toDp, with the same null guard and
 * truncation.
 */
fun Float.toDp(): Int = if (ExManager.application == null || ExManager.application?.resources == null || ExManager.application?.resources?.displayMetrics == null) {
    0
} else TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this,
    ExManager.application?.resources?.displayMetrics
).toInt()

/**
 * 将xml中的shape转换成bitmap
 * 注意：传入的resId对应的资源文件本质是shape，而不是Bitmap
 *
 * @receiver         资源id
 * @param widthInDp  宽，单位dp
 * @param heightInDp 高，单位dp
 * @return Bitmap
 */
fun Int.convertShapeToBitmap(context: Context, widthInDp: Int, heightInDp: Int): Bitmap {
    // Sizes are scaled by density and truncated, so 24 dp at density 3 gives 72 px; a size of 0 px
    // makes Bitmap.createBitmap throw.
    val metrics: DisplayMetrics = context.resources.displayMetrics //分辨率信息
    val widthPx = (widthInDp * metrics.density).toInt() //宽(像素)
    val heightPx = (heightInDp * metrics.density).toInt() //高(像素)

    //获取drawable
    val drawable: Drawable? =
        ContextCompat.getDrawable(context, this)
    //设置drawable的边界
    drawable?.setBounds(0, 0, widthPx, heightPx)

    //新建一个Bitmap
    val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
    //画布
    val canvas = Canvas(bitmap)

    //将drawable绘制到canvas上
    drawable?.draw(canvas)

    // If the resource gives no drawable, the bitmap is returned fully transparent.
    return bitmap
}

//比较 结果不超过number：this的值大于number 则 取number，否则取this的值
fun Float.toMax(number: Float):Float{
    // Equal values return the receiver, so 5.toMax(5) is 5 and 7.toMax(5) is 5.
    if(this>number) return number
    return this
}

fun Int.toMax(number: Int):Int{
    if(this>number) return number
    return this
}

fun Long.toMax(number: Long):Long{
    if(this>number) return number
    return this
}

//比较 结果不小于number：this的值小于number 则 取number，否则取this的值
fun Float.toMin(number: Float):Float{
    // Equal values return the receiver, so 2.toMin(4) is 4 and 6.toMin(4) is 6.
    if(this<number) return number
    return this
}

fun Int.toMin(number: Int):Int{
    if(this<number) return number
    return this
}

fun Long.toMin(number: Long):Long{
    if(this<number) return number
    return this
}

/** value raised to at least number, the two-argument form of Float.toMin. */
@JvmName("toMinOf")
fun toMin(value: Float, number: Float): Float = value.toMin(number)
