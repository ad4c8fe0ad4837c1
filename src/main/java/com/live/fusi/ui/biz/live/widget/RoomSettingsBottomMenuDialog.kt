/*
 * Builds the anchor's bottom menu entries and the view for each one, on top of
 * BaseLiveBottomListMenuDialog. getItems decides which entries exist from the constructor flags.
 * createView turns one entry into an inflated row and adds an animated indicator on the PK row
 * while a match is in progress. The companion strings are the keys that identify entries.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.selvanor.apptheme.AppThemeHelper
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ItemAnchorMenuBinding

class RoomSettingsBottomMenuDialog(
    private val displayLiveSettings:Boolean,
    private val liveType:Int,
    private val isMatching: Boolean,
    private val isTurntableGameRunning: Boolean,
    private val hasTurntableGame: Boolean,
    private val hasPk: Boolean,
    context: Context
) : BaseLiveBottomListMenuDialog(context) {
    companion object{
        const val LIVE_SETTINGS = "LIVE_SETTINGS"
        const val LIVE_TYPE = "LIVE_TYPE"
        const val ROOM_SETTINGS = "ROOM_SETTINGS"
        const val LIMITED_TIME_PERFORMANCE = "LIMITED_TIME_PERFORMANCE"
        const val PK = "PK"
    }

    /**
     * Order is fixed: live settings if displayLiveSettings is set, then room settings and
     * limited-time performance always, then PK if hasPk is set. For example, with
     * displayLiveSettings false and hasPk true, the list holds three entries. No entry is marked
     * unread.
     */
    override fun getItems(): MutableList<BottomListItem> {
        val list = mutableListOf<BottomListItem>()

        if (displayLiveSettings){
            list.add(
                BottomListItem(
                    ResourceUtils.getDrawable(R.drawable.live_bottom_menu_live_settings),
                    ResourceUtils.getString(R.string.live_settings),
                    LIVE_SETTINGS,
                    false
                )
            )
        }

        list.add(
            BottomListItem(
                ResourceUtils.getDrawable(R.drawable.live_bottom_menu_room_setting),
                ResourceUtils.getString(R.string.fangjianshezhi),
                ROOM_SETTINGS,
                false
            )
        )
        list.add(
            BottomListItem(
                ResourceUtils.getDrawable(R.drawable.live_bottom_menu_xianshibiaoyan),
                ResourceUtils.getString(R.string.xianshibiaoyan),
                LIMITED_TIME_PERFORMANCE,
                false
            )
        )
        // The PK entry uses the PK string both as its label and as its key, so its text does not
        // come from a string resource.
        if (hasPk){
            list.add(
                BottomListItem(
                    ResourceUtils.getDrawable(R.drawable.live_bottom_menu_pk),
                    PK,
                    PK,
                    false)
            )
        }

        return list
    }

    override fun createView(item: BottomListItem): View {
        // Inflated without a parent, so the row is returned detached.
        val binding = DataBindingUtil.inflate<ItemAnchorMenuBinding>(
            LayoutInflater.from(context),
            R.layout.item_anchor_menu,
            null,
            false
        )

        // The hint dot shows only for unread entries, and getItems never creates one.
        binding.viewMenuHint.visibility = if (item.unread) View.VISIBLE else View.GONE
        binding.tvFromName.text = item.name

        // Matching affects only the PK row. Every other row, and the PK row when no match is
        // running, hides the indicator.
        if (isMatching && item.any == PK) {
            binding.ivPkMatching.alpha = 1f
            binding.ivPkMatching.visibility = View.VISIBLE
            // The indicator image is looked up from the theme by key and shown at full opacity. It
            // is animated with anim_pk_matching under a linear interpolator, so its pace stays
            // even.
            binding.ivPkMatching.background = AppThemeHelper.getDrawable(
                context!!,
                ResourceUtils.getString(R.string.theme_key_icon_live_pk_matching),
                false
            )
            val pkMatchAnim =
                AnimationUtils.loadAnimation(context, R.anim.anim_pk_matching)
            pkMatchAnim.setInterpolator(LinearInterpolator())
            binding.ivPkMatching.startAnimation(pkMatchAnim)
        } else {
            binding.ivPkMatching.visibility = View.GONE
        }

        binding.ivIcon.setImageDrawable(item.resIcon)

        return binding.root
    }
}
