/*
 * Shows a nickname beside a level icon, both from view_nickname_and_level_layout inflated into
 * this frame. initData sets the look. A hidden user gets the mystery name and no icon. Otherwise
 * the name is shown, and when the IProviderHotData singleton exists, it draws the icon for the
 * level and, for a positive richPower, colours the name by level.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderHotData
import com.live.fusi.BR
import com.live.fusi.R

/**
 * A user's nickname with the rich level's icon beside it (view_nickname_and_level_layout). A
 * hidden user shows as a mystery user without a level.
 */
class NickNameLevelView : FrameLayout {

    /**
     * Inflated with attach set to true, so the layout's views become children of this frame and
     * the findViewById calls below find them. These initializers run in order, before init.
     */
    private val binding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_nickname_and_level_layout, this, true
    )
    private val nicknameTv: TextView = findViewById(R.id.nickname_tv)
    private val levelIcon: ImageView = findViewById(R.id.level_icon)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // Hands this view to the layout as its view variable.
        binding.setVariable(BR.view, this)
    }

    fun initData(nickname: String?, level: Int, richPower: Int, isHide: Boolean) {
        val hotData = SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
        // A hidden user returns before the icon update or colour, so a colour set by an earlier
        // call stays.
        if (isHide) {
            nicknameTv.text = context.getString(R.string.nick_name_level_mystery)
            levelIcon.visibility = GONE
            return
        }
        nicknameTv.text = nickname ?: ""
        // Without the hot-data service, the icon is hidden instead of left showing an old level.
        if (hotData == null) {
            levelIcon.visibility = GONE
        } else {
            hotData.updateLevelUiIcon(level, levelIcon)
            // The colour is only ever set, never reset, so a reused view that once had richPower
            // above 0 keeps that colour.
            if (richPower > 0) nicknameTv.setTextColor(hotData.getColorByLevel(level, false))
        }
    }
}
