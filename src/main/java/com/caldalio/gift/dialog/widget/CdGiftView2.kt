/*
 * A layout that combines a CdGiftView countdown with an optional recipient avatar, a level widget
 * and an "all" label. Both constructors inflate the same layout and link the inner view's
 * visibilityChange to this container. Because of that link, the container appears and disappears
 * with the countdown, including the automatic hide when it ends. The remaining methods set up the
 * extra views and delegate to the inner view.
 */
package com.caldalio.gift.dialog.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldalio.ext.inflaterView
import com.caldalio.gift.dialog.R
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.widget.FrescoImageView
import com.live.common.ui.widget.RichWidget

/**
 * 带头像的圆形进度视图
 */
class CdGiftView2 : ConstraintLayout {
    private lateinit var cdGiftView: CdGiftView
    private lateinit var richWidget: RichWidget
    private lateinit var tv_all: TextView
    private lateinit var to_user_avatar: FrescoImageView

    constructor(context: Context) : super(context) {
        inflaterView(R.layout.view_cd_gift_view2)
        cdGiftView = findViewById(R.id.cdGiftView)
        richWidget = findViewById(R.id.richWidget)
        tv_all = findViewById(R.id.tv_all)
        to_user_avatar = findViewById(R.id.to_user_avatar)
        // Whenever the inner view reports VISIBLE or GONE, this container takes the same
        // visibility.
        cdGiftView.visibilityChange = {
            this.visibility = it
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflaterView(R.layout.view_cd_gift_view2)
        cdGiftView = findViewById(R.id.cdGiftView)
        richWidget = findViewById(R.id.richWidget)
        tv_all = findViewById(R.id.tv_all)
        to_user_avatar = findViewById(R.id.to_user_avatar)
        cdGiftView.visibilityChange = {
            this.visibility = it
        }
    }

    /**
     * Percentage from 0 to 100 taken from the inner countdown.
     */
    fun getProgress() = cdGiftView.progress

    /**
     * @see CdGiftView.setAnchorMode
     */
    fun setAnchorMode(isAnchorMode: Boolean) {
        // The container follows through visibilityChange, which this call always fires.
        cdGiftView.setAnchorMode(isAnchorMode)
    }

    /**
     * @see CdGiftView.cancel
     */
    fun cancel() {
        // Hidden here directly because CdGiftView.cancel does not report through visibilityChange.
        visibility = View.GONE
        cdGiftView.cancel()
    }

    /**
     * @param timeMills 进度总时长（毫秒）
     * @param iconUrl 图标地址
     * @param all 是否是全部
     * @param toUserAvatar 另一个头像地址
     */
    fun refresh(timeMills: Int, iconUrl: String, all: Boolean, toUserAvatar: String?, toUserLevel: Int) {
        visibility = View.VISIBLE
        // The avatar appears only for a single recipient with a known avatar; if all is true or
        // the avatar is null, it is hidden.
        if (!all && toUserAvatar != null) {
            to_user_avatar.visibility = View.VISIBLE
            to_user_avatar.setImageUrl(ResourceUrlGetter.getResourceUrl(toUserAvatar))
        } else {
            to_user_avatar.visibility = View.GONE
        }
        // This branch shows the widget again and sets the level.
        if (toUserAvatar == null || all) {
            // Uses the same condition as the avatar. Example: all false, avatar present and level
            // 5 shows both the avatar and level 5, with tv_all hidden.
            richWidget.visibility = View.GONE
        } else {
            richWidget.visibility = View.VISIBLE
            richWidget.setRichLevel(toUserLevel)
        }
        tv_all.visibility = if (all) View.VISIBLE else View.GONE
        // The inner refresh also reports VISIBLE and later GONE, which keeps this container in
        // step with the countdown.
        cdGiftView.refresh(timeMills, iconUrl)
    }

}
