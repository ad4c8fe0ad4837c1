/*
 * Turns a service message's numeric click type into an in-app action, such as opening a web or
 * Flutter route, a profile, a live room, recharge, VIP, a chat, settings, medal pages or an
 * invitation tab. onClick takes the view that hosts the navigation and the message, switches on
 * clicktype, and reads clickdata as a URL, user id, room id, JSON or tab key depending on the
 * type. It returns true whenever the type has a branch, even when that branch skips its action
 * because the data is empty or invalid. It returns false only for unmapped types, so the caller
 * can fall back to its own handling.
 */
package com.live.fusi.ui.biz.yzmsg.adapter

import android.os.Bundle

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.constants.DialogID
import com.caldalio.entity.ChatInfo
import com.caldalio.entity.eventbus.OnMedalMessageEvent
import com.caldalio.entity.hotdata.entity.RespUserConfig
import com.caldalio.entity.main.RoomEntity
import com.caldalio.invitation.InvitationFragment
import com.caldalio.post.fragment.MomentDetailFragment
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.StringUtils
import com.caldalio.zone.dialog.ZoneCreditDialog
import com.caldalio.zone.fragment.EditInfoFragment
import com.live.common.base.BaseView
import com.live.common.base.start
import com.live.common.entity.medal.entity.RespMedalTypeJsonBean
import com.live.common.helper.CommonClickHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderMedal
import com.live.common.util.LogUtils
import com.live.common.util.UiTool
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.chat.fragment.CallFragment
import com.live.fusi.ui.biz.chat.fragment.KeFuFragment
import com.live.fusi.ui.biz.chat.fragment.SingleChatFragment
import com.live.fusi.ui.biz.imanchor.IamAnchorFragment
import com.live.fusi.ui.biz.myinfo.fragment.TaskFragment
import com.live.fusi.ui.biz.settings.fragment.UpdateVersionFragment
import com.live.fusi.ui.biz.settings.fragment.VChatSettingsFragment
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment
import com.live.fusi.ui.biz.zuojiawarehouse.fragment.ZuojiaWarehouseFragment
import com.live.fusi.util.BusinessHelper

object ServiceMessageClickHelper {
    fun onClick(v: BaseView, item: ClickMessage): Boolean {
        when (item.clicktype) {
            //打开网页
            1 -> {
                // The address comes from UiTool.getWebSrc(clickdata); when that result is empty
                // nothing opens, but the click is still reported as handled.
                val src = UiTool.getWebSrc(item.clickdata)
                if (StringUtils.isNotEmpty(src)) {
                    CommonClickHelper.smartFlutterRouteOrWeb(v, src)
                }
            }
            //打开个人主页
            2 -> {
                val clickdata = item.clickdata
                if (StringUtils.isNotEmpty(clickdata)) {
                    BusinessHelper.goZonePage(v, clickdata)
                }
            }
            //打开直播间
            3 -> if (StringUtils.strIsNumber(item.clickdata)) {
                // Only numeric clickdata reaches this point; the enter-room analytics event is
                // logged before navigation, with source "other", the current uid and the raw room
                // id string.
                FALogEvenHelper.logEnterRoomEvent(
                    v.context,
                    "other",
                    AccountInfoUtils.getCurrentUid(),
                    item.clickdata
                )
                // The room entity is built from the id alone; for example clickdata "1024" opens
                // room 1024, with the remaining goNormalRoom arguments left empty, null, zero or
                // false.
                val roomId = item.clickdata.toInt()
                BusinessHelper.goNormalRoom(v, RoomEntity.buildSimpleEntity(roomId).build(), "", null, null, 0, false)
            }
            //充值
            4 -> {
                // Recharge logs the top-up page event with source "others" and the current uid
                // before CallFragment is started with false.
                FALogEvenHelper.logTopuppageEvent(
                    v.context,
                    "others",
                    AccountInfoUtils.getCurrentUid()
                )
                CallFragment.start(v, false)
            }
            //打开浏览器网页
            5 -> {
                val src = UiTool.getWebSrc(item.clickdata)
                if (StringUtils.isNotEmpty(src)) {
                    // Unlike type 1, an empty Bundle is passed, which selects the
                    // smartFlutterRouteOrWeb overload that takes extra arguments.
                    val bundle = Bundle()
                    CommonClickHelper.smartFlutterRouteOrWeb(v, src, bundle)
                }
            }
            // Type 6 performs no action but still falls through to return true, so the caller
            // treats it as handled.
            6 -> {
            }
            //开通VIP
            7 -> v.startFragment(NewVipFragment::class.java)
            //打开单聊
            8 -> {
                // clickdata is used as the chat partner's user id and is combined with the
                // message's face and nickName to build the ChatInfo, with 0 as the last argument.
                val user = item.clickdata
                v.startFragment(
                    SingleChatFragment.getFragmentIntent(
                        ChatInfo(
                            item.face,
                            item.nickName,
                            user,
                            0
                        )
                    )
                )
            }
            //写评论
            9 -> {
                // The credit dialog opens only when the user config is loaded and
                // videoCommentSwitch equals 1; otherwise the tap does nothing but is still
                // reported as handled.
                val config: RespUserConfig? = UserConfigHelper.config
                if (config != null && config.videoCommentSwitch == 1) {
                    v.showDialog(
                        ZoneCreditDialog(v, v.context, AccountInfoUtils.getCurrentUid()),
                        DialogID.ZONE_CREDIT_DIALOG
                    )
                }
            }
            //视频语音设置
            10 -> v.startFragment(VChatSettingsFragment::class.java)
            //打开任务
            11 -> TaskFragment.launch(v, false, null)
            //打开装扮
            12 -> {
                //关闭弹窗
                EventBus.get().post(OnMedalMessageEvent(false))
                // The medal provider is looked up as a singleton service and force-unwrapped, so
                // this branch requires the provider to be registered.
                val providerMedal = SingletonServiceHelper.getInstance()
                    .getSingleton(IProviderMedal::class.java)!! as IProviderMedal
                providerMedal.toMedalAdornFragment(v)
            }
            //打开勋章详情页
            13 -> {
                //关闭弹窗
                EventBus.get().post(OnMedalMessageEvent(false))
                // clickdata carries a JSON medal-type object; only its medalType is forwarded,
                // with empty strings and false for the other toMedalWallFragment arguments.
                val bean = JsonUtils.getBean(RespMedalTypeJsonBean::class.java, item.clickdata)
                LogUtils.e("YzNotificationAdapter------>$bean")
                val providerMedal = SingletonServiceHelper.getInstance()
                    .getSingleton(IProviderMedal::class.java)!! as IProviderMedal
                providerMedal.toMedalWallFragment(v, "", false, "", bean.medalType)
            }
            //打开背包
            14 -> v.startFragment(ZuojiaWarehouseFragment::class.java)
            //关注
            15 -> BusinessHelper.goZonePage(v, item.clickdata)
            //评论
            16 -> v.startFragment(MomentDetailFragment.getFragmentIntent(item.clickdata))
            //打开客服聊天
            17 -> KeFuFragment.startDefault(v, null)
            //朋友动态(邀请任务)
            18 -> TaskFragment.launch(v, true, null)
            //打开版本升级更新页面
            19 -> v.startFragment(UpdateVersionFragment::class.java)
            //打开我要当主播
            20 -> IamAnchorFragment.start(v, item.clickdata.toLongOrNull())
            // Type 21 has no branch, so it falls to else and returns false like any other unmapped
            // type.
            22 -> v.startFragment(FragmentIntent(EditInfoFragment::class.java))
            //打开邀请页面，按clickdata选择标签
            23 -> {
                // clickdata picks the invitation tab index: inviteReward_task gives 3,
                // inviteReward_reward gives 2, inviteReward_my gives 4, and any other value gives
                // 0. Each resulting intent is launched through the top-level start function with
                // the host view.
                when(item.clickdata){
                    "inviteReward_task" ->{
                        InvitationFragment.getInvitationFragmentIntent(3)
                            .let {
                                start(it,v)
                            }
                    }
                    "inviteReward_reward" ->{
                        InvitationFragment.getInvitationFragmentIntent(2)
                            .let {
                                start(it,v)
                            }
                    }
                    "inviteReward_my" ->{
                        InvitationFragment.getInvitationFragmentIntent(4)
                            .let {
                                start(it,v)
                            }
                    }
                    else ->{
                        InvitationFragment.getInvitationFragmentIntent(0)
                            .let {
                                start(it,v)
                            }
                    }
                }

            }
            else -> return false
        }
        return true
    }
}
