/*
 * Shows a subscription card for a user's zone, filled from the RespZone held by the parent
 * ZoneFragment. newInstance stores the user id in arguments, and onCreate reads it to decide
 * whether the zone is the viewer's own. onViewCreated renders the card from any stored data, then
 * re-binds with the parent's data if present. The parent can push newer data later through
 * bindZoneInfo. As a scrollable container, it exposes its scroll layout and reports a height of at
 * least 160 dp.
 */
package com.caldalio.zone.fragment

import android.os.Bundle
import android.view.View

import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.zone.RespZone
import com.caldalio.ext.appendParam
import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.zone.R
import com.caldalio.zone.databinding.FragmentZoneSubscribeBinding
import com.caldalio.zone.model.ZoneSubscribeModel
import com.caldalio.zone.presenter.ZoneSubscribePresenter
import com.live.common.base.YzBaseFragment
import com.live.common.helper.CommonClickHelper
import com.live.common.ui.widget.scrollablelayout.ScrollableHelper
import com.live.common.util.DensityUtil

class ZoneSubscribeFragment :
    YzBaseFragment<FragmentZoneSubscribeBinding, ZoneSubscribeModel, ZoneSubscribePresenter>(),
    ScrollableHelper.ScrollableContainer {

    private var userUid: String? = null
    private var isMyZone: Boolean = false
    /**
     * Null until bindZoneInfo runs, in which case the card shows a blank name and uid 0.
     */
    private var respZone: RespZone? = null

    override fun getLayoutId(): Int = R.layout.fragment_zone_subscribe

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userUid = it.getString("user_id")
            // isMyZone stays false when arguments are absent.
            isMyZone = AccountInfoUtils.isMe(userUid)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragment = this
        // Rendering before the parent's data is checked sets the layout visibilities even when the
        // parent has no respZone yet.
        renderSubscribeCard()
        (parentFragment as? ZoneFragment)?.respZone?.let {
            bindZoneInfo(it)
        }
    }

    fun bindZoneInfo(info: RespZone?) {
        respZone = info
        // Data set before the fragment is added is only stored here, and onViewCreated renders it
        // later.
        if (isAdded) {
            renderSubscribeCard()
            // Posted to the layout's queue so the parent scroll view lays out again after the card
            // content changes.
            binding.scrollableLayout.post {
                (parentFragment as? ZoneFragment)?.binding?.scrollviewZone?.requestLayout()
            }
        }
    }

    fun onEnableSubscribeClick() {
        // Does nothing in isShenHeMode or while respZone is null. openSetting is 0 when subStat is
        // 1, else 1.
        if (!TalkingDataHelper.isShenHeMode) {
            respZone?.let {
                val bundle = Bundle().apply {
                    putString("roomId", it.zoneInfo!!.uid.toString())
                    putInt("openSetting", if (it.extraData!!.subStat == 1) 0 else 1)
                }
                CommonClickHelper.smartFlutterRouteOrWeb(
                    this,
                    it.extraData!!.colSubUrl,
                    bundle
                )
            }
        }
    }

    private fun renderSubscribeCard() {
        val zoneInfo = respZone?.zoneInfo
        binding.tvSubscribeName.text = zoneInfo?.nickname.orEmpty()
        binding.tvSubscribeId.text = getString(
            R.string.zone_subscribe_user_id,
            (zoneInfo?.uid ?: 0).toString()
        )
        // The avatar is left unchanged when face is null or empty.
        if (!zoneInfo?.face.isNullOrEmpty()) {
            FrescoImageLoader.showImageWithSampleDraweeView2(
                binding.ivSubscribeAvatar,
                ResourceUrlGetter.getResourceUrl(zoneInfo?.face),
                R.mipmap.square_holder1_1125,
                null,
                R.mipmap.square_holder1_1125
            )
        }

        // isShenHeMode shows the disabled layout, one's own zone shows only the enable-subscribe
        // layout, and other zones choose by subStat below.
        if (TalkingDataHelper.isShenHeMode) {
            binding.layoutSubscribeDisabled.visibility = View.VISIBLE
            binding.layoutSubscribeEnable.visibility = View.GONE
        } else if (isMyZone) {
            binding.layoutEnableSubscribe.visibility = View.VISIBLE
            binding.layoutSubscribeDisabled.visibility = View.GONE
            binding.layoutSubscribeEnable.visibility = View.GONE
        } else {
            binding.layoutEnableSubscribe.visibility = View.GONE
            // Missing extraData counts as subscribable, so a visitor sees the enabled layout until
            // the data reports subStat 0.
            val showSubscribeCard = respZone?.extraData?.let { it.subStat != 0 } ?: true
            if (showSubscribeCard && !TalkingDataHelper.isShenHeMode) {
                binding.layoutSubscribeDisabled.visibility = View.GONE
                binding.layoutSubscribeEnable.visibility = View.VISIBLE
            } else {
                binding.layoutSubscribeDisabled.visibility = View.VISIBLE
                binding.layoutSubscribeEnable.visibility = View.GONE
            }
        }
    }

    /**
     * Returns an empty string for a null url.
     */
    fun appendWebUrlLiveBasicParam(url: String?, roomId: String): String {
        return url?.appendParam("roomId", roomId) ?: ""
    }

    override fun getScrollableView(): View = binding.scrollableLayout

    override fun getScrollHeight(): Int {
        // The card's measured height plus a 10-unit margin, or 0 when the scroll layout has no
        // children.
        val scrollHeight = if (binding.scrollableLayout.childCount > 0) {
            (binding.layoutSubscribeCard.measuredHeight + 10.toDp())
        } else {
            0
        }
        // Clamped to a minimum of dip2px(160f). For example, an unmeasured card with height 0
        // still reports the 160 dp minimum.
        return if (scrollHeight <= DensityUtil.dip2px(160f)) {
            DensityUtil.dip2px(160f)
        } else {
            scrollHeight
        }
    }

    companion object {
        /**
         * Stores userId under "user_id", the key onCreate reads back.
         */
        fun newInstance(userId: String?): ZoneSubscribeFragment {
            val fragment = ZoneSubscribeFragment()
            fragment.arguments = Bundle().apply {
                putString("user_id", userId)
            }
            return fragment
        }
    }
}
