/*
 * Builds a row of avatar views for the bean's recipients plus an "All" label, and rebuilds every
 * child from the GiftTopUiBean on each data change, gift selection or tap. Picks are written back
 * into the bean, which alone decides who is framed. changed() redraws first and only then calls
 * the sender-change callback, so the listener sees a row that already matches the bean.
 */
package com.caldalio.gift.dialog.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.ext.toDp
import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.entity.GiftTopUiBean
import com.caldalio.gift.dialog.entity.GiftUser
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.resource.entity.GiftBean

/**
 * The recipient row above the room's gift panel: the anchor, each mic user and "All". A tap picks
 * that recipient (or toggles all-mic mode) in the GiftTopUiBean and tells onSenderUserChange; the
 * picked ones are framed.
 */
class GiftPanelTopView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Null until setData; while it is null, refresh only clears the row.
     */
    private var bean: GiftTopUiBean? = null
    private var onSenderUserChange: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(8.toDp(), 4.toDp(), 8.toDp(), 4.toDp())
    }

    fun setOnSenderUserChange(callback: () -> Unit) {
        onSenderUserChange = callback
    }

    fun setData(giftTopUiBean: GiftTopUiBean) {
        bean = giftTopUiBean
        refresh()
    }

    fun onSelectedGift(giftBean: GiftBean, isShowDialog: Boolean) {
        bean?.onGiftSelected(giftBean, isShowDialog)
        refresh()
    }

    private fun refresh() {
        removeAllViews()
        val bean = bean ?: return
        val senders = bean.getGiftSenderUser()
        val users = listOf(bean.getAnchor()) + bean.getAllMicUser()
        // The anchor comes first, so distinctBy on uid keeps the anchor's entry when the anchor is
        // also on a mic. The anchor is then skipped when visibilityAnchor() is not VISIBLE: uids
        // [anchor 7, mic 7, mic 9] with the anchor hidden show only 9.
        for (user in users.distinctBy { it.uid }) {
            if (user.uid == bean.getAnchor().uid && bean.visibilityAnchor() != VISIBLE) continue
            addView(avatar(user, senders.any { it.uid == user.uid }))
        }
        // The "All" label appears only when someone is on a mic, and its text turns pink while
        // all-mic mode is on.
        if (bean.getAllMicUser().isNotEmpty()) {
            addView(TextView(context).apply {
                setText(R.string.gift_to_all)
                setTextColor(if (bean.getAllSelected()) Color.parseColor("#FFFF4F8B") else Color.WHITE)
                setPadding(8.toDp(), 0, 8.toDp(), 0)
                setOnClickListener {
                    bean.selectedAll()
                    changed()
                }
            })
        }
    }

    /**
     * A 32dp square with 2dp padding, so a picked avatar's pink background shows as a frame around
     * the image.
     */
    private fun avatar(user: GiftUser, picked: Boolean) = FrescoImageView(context).apply {
        layoutParams = LayoutParams(32.toDp(), 32.toDp()).apply { marginEnd = 6.toDp() }
        setImageURI(ResourceUrlGetter.getResourceUrl(user.avatar))
        setBackgroundColor(if (picked) Color.parseColor("#FFFF4F8B") else Color.TRANSPARENT)
        setPadding(2.toDp(), 2.toDp(), 2.toDp(), 2.toDp())
        setOnClickListener {
            // Tapping one avatar leaves all-mic mode before targeting that single user.
            bean?.setAllSelected(false)
            bean?.setTargetSend(user)
            changed()
        }
    }

    private fun changed() {
        refresh()
        onSenderUserChange?.invoke()
    }
}
