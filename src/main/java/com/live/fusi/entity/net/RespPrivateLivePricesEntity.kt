package com.live.fusi.entity.net

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.caldalio.base.BaseBean

/** The prices a user may set for a private (1:1) live. */
class RespPrivateLivePricesEntity(
    val dataList: List<BasePriceliseBean> = emptyList()
) : BaseBean() {
    /** One price: its id, diamonds per minute, a remark, and lockState 1 while the user's level can't set it. */
    open class BasePriceliseBean(
        val id: Int = 0,
        val price: Int = 0,
        val remark: String? = null,
        val lockState: Int = 0,
        var select: Boolean = false
    ) {
        fun pid() = id

        fun priceName() = price.toString()

        val isShowLockIcon: Boolean get() = lockState == 1

        /** The selected price stands out from the others. */
        fun getCurrentBgDrawable(): Drawable = ColorDrawable(if (select) Color.parseColor("#FFE0B2") else Color.parseColor("#EEEEEE"))
    }

    /** One call price of the wheel: diamonds per minute (0 is free), the unit text after it, and status 1 while it may be chosen. */
    class VideolistBean(
        val price: Int = 0,
        val nexttips: String = "",
        val status: Int = 0
    )
}
