/*
 * Inflates its layout into itself, gives the layout a reference to this view, and routes every
 * entry click through onClick. Most entries call one action of the listener. The VIP, medal wall,
 * voice call, video call and zuojia entries instead treat the listener as a BaseView to open a
 * dialog, a web page or a fragment.
 */
package com.live.fusi.ui.biz.myinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldalio.constants.WebUrl
import com.caldalio.myinfo.IMyInfoImpl
import com.caldalio.webview.helper.WebUrlHelper
import com.live.common.base.BaseView
import com.live.common.helper.get
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderWebView
import com.live.fusi.databinding.ViewMyinfoViewContentLayoutBinding
import com.live.fusi.ui.biz.settings.fragment.VChatSettingsFragment
import com.live.fusi.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment

/**
 * The entry list of the "me" page: each entry's click goes to the matching action of [listener].
 */
class MyInfoContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var listener: IMyInfoImpl? = null
    val binding: ViewMyinfoViewContentLayoutBinding =
        ViewMyinfoViewContentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Sets the layout's myInfoContentView variable, so the layout's expressions can call
        // onClick on this view.
        binding.myInfoContentView = this
    }

    fun onClick(view: View) {
        // Without a listener, every click is dropped.
        val l = listener ?: return
        // Entries are told apart by view identity; a view not listed here does nothing.
        when (view) {
            binding.itemBag -> l.goBag()
            binding.itemHelp -> l.goHelp()
            binding.itemSetting -> l.goSetting()
            binding.itemTask -> l.goTask()
            binding.itemInvite -> l.goShare()
            binding.itemInviteCode -> l.writeInviteCode()
            binding.itemSendDiamond -> l.goSendGem()
            binding.itemFireflyIncome -> l.goDewRank()
            binding.itemMall -> l.goGemRank()
            // If the listener is not a BaseView, the VIP and medal-wall calls receive a null view,
            // while the three startFragment entries below do nothing.
            binding.itemVip -> get(IProviderApp::class.java)?.goBuyVipDialog(l as? BaseView)
            binding.itemMedalWall ->
                get(IProviderWebView::class.java)?.goWebDefault(l as? BaseView, WebUrlHelper.getInstance().getUrl(WebUrl.URL_MEDAL_STATE), true)
            binding.itemVoiceCall -> (l as? BaseView)?.startFragment(VChatSettingsFragment.getSettingIntent(VChatSettingsFragment.TYPE_VOICE))
            binding.itemVideoCall -> (l as? BaseView)?.startFragment(VChatSettingsFragment.getSettingIntent(VChatSettingsFragment.TYPE_VIDEO))
            binding.itemZuojia -> (l as? BaseView)?.startFragment(ZuojiaWarehouseFragment::class.java)
        }
    }
}
