/*
 * Captures deep links that launch an activity and later turns them into in-app navigation.
 * receivedLinkInfo inspects the launching ACTION_VIEW intent and parks a matching URI in one of
 * two slots, version1Uri or version2Uri, and activeLinkInfo consumes those slots, navigating at
 * once when an account is logged in. A second-format link that arrives with no login is
 * Base64-decoded and its JSON stored in SettingManager2.outlink_golive. readFromOutLink later
 * reads that value, uses it to open the live room and clears it, while onlyReadFromOutLink peeks
 * at it without clearing. The slots and the stored string are the state shared across these calls,
 * so activeLinkInfo acts only on what an earlier receivedLinkInfo stored.
 */
package com.live.common.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.WebUrl
import com.caldalio.entity.main.RoomEntity
import com.caldalio.webview.helper.WebUrlHelper
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.LogUtils
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.base.start
import com.live.common.entity.LinkOpenBean
import com.live.common.provider.IProviderFansHome
import com.live.common.provider.IProviderMoment
import com.live.common.provider.IProviderRoom
import com.live.common.provider.IProviderWebView
import com.live.common.provider.IProviderZone
import kotlinx.coroutines.launch

object OutLinkHelper {
    /**
     * Values of LinkOpenBean.type that decide where a decoded link leads.
     */
    const val TYPE_START_LIVE = 0
    const val TYPE_GO_LIVE = 1
    const val TYPE_GO_ZONE = 2
    const val TYPE_GO_WEB = 3
    const val TYPE_GO_CLUB = 4
    const val TYPE_GO_MOMENT = 5
    const val TYPE_GO_FLUTTER = 6

    /**
     * Set to true just before a room is opened from a link; this object only ever sets it to true.
     */
    var autoIntoLive = false

    /**
     * Pending URIs held in memory between receivedLinkInfo and activeLinkInfo; null means nothing
     * is pending.
     */
    private var version1Uri: Uri? =null
    private var version2Uri: Uri? =null
    fun receivedLinkInfo(activity: Activity){
        // The current login state is recorded as the auto-login target before either branch runs;
        // both branches then capture the link in the same way.
        AccountInfoUtils.setTargetIsAutoLogin(AccountInfoUtils.isHasLoginAccount())
        if(AccountInfoUtils.isHasLoginAccount()){
            // 判断当前登录的用户状态
            try {
                if (Intent.ACTION_VIEW == activity.intent.action) {
                    val data = activity.intent.data //获得跳转的链接
                    // The first format needs both host and path to match; a URI fills at most one
                    // slot per call, and a newer link overwrites an older one in the same slot.
                    if (data?.host == "link-one.example" && data!!.path == "/openwith") {
                        version1Uri = data
                    }else if(data?.path == "/open" && data!!.host == "link-two.example" || data?.host == "link-three.example"){
                        version2Uri = data
                    }
                    LogUtils.i("OutLinkHelper=>$data")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            //解析新的数据保存, 如果有新数据，直接保存
            try {
                if (Intent.ACTION_VIEW == activity.intent.action) {
                    val data = activity.intent.data //获得跳转的链接
                    if (data?.host == "link-one.example" && data!!.path == "/openwith") {
                        version1Uri = data
                    }else if(data?.path == "/open" && data!!.host == "link-two.example" || data?.host == "link-three.example"){
                        version2Uri = data
                    }
                    LogUtils.i("OutLinkHelper=>$data")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 在不取消的情况下只检查从外链进入的直播间数据
     */
    fun onlyReadFromOutLink(baseView: BaseView):String{
        // Returns the stored room id text without clearing it, or "" when nothing is stored, using
        // the same JSON parse as goLiveFromOutLink.
        if(isOutLinkExistWhenLogin(baseView)){
            val targetOutLink = SettingManager2.getInstance().outlink_golive//先读取
            //转json
            val obj: LinkOpenBean = JsonUtils.getBean(LinkOpenBean::class.java,targetOutLink)
            return obj.openData.paramInfo
        }
        return ""
    }

    /**
     * 处理保存的外链，登录后跳转，未登录时保存
     */
    fun activeLinkInfo(baseView: BaseView){
        version1Uri?.let {
            // Without a login the first-format URI stays in place, so a later activeLinkInfo call
            // after login can still act on it.
            if(AccountInfoUtils.isHasLoginAccount()) {
                version1Intent(baseView, it)
                version1Uri = null
            }
        }

        version2Uri?.let {
            if(AccountInfoUtils.isHasLoginAccount()) {
                //登录后打开链接，跳到指定页面
                version2Intent(baseView, it)
                // The second-format slot is emptied on both paths: after navigating, or after its
                // payload has been saved to SettingManager2 for readFromOutLink.
                version2Uri = null
            }else{
                //未登录时打开链接保存，登录后跳转
                version2WhenHasNotLogin(baseView, it)
                version2Uri = null
            }

        }
    }


    /**
     * 处理第一版本跳转
     */
    private fun version1Intent(baseView: BaseView,uri:Uri){
        // A missing or non-numeric action_type gives null and nothing happens; only 4 is handled,
        // and it opens the fans home page for groupId.
        val type = uri.getQueryParameter("action_type")?.toIntOrNull()
        when(type){
            4->{
                //部落
                val groupId = uri.getQueryParameter("groupId")
                get(IProviderFansHome::class.java)?.let {
                    // Each provider step is optional: a null from get or from the intent builder
                    // ends the chain silently.
                    it.getFansHomepageFragmentIntent(groupId.toString(),false)?.let {
                        it.start(baseView)
                    }
                }
            }
        }
    }

    /**
     * 保存要去的外链信息，直到自动登录的时候去处理
     */
    private fun saveTargetOutLinkWhenNotLogin(baseView: BaseView,openAppEventSchedule:String){
        // Overwrites any previously saved link; readFromOutLink and onlyReadFromOutLink read this
        // value.
        SettingManager2.getInstance().outlink_golive = openAppEventSchedule
    }


    /**
     * 是否存在直播间外链
     */
    private fun isOutLinkExistWhenLogin(baseView: BaseView):Boolean{
        // Any non-empty stored value counts as a pending link.
        if(!"".equals(SettingManager2.getInstance().outlink_golive)) return true
        return false
    }

    /**
     * 清空直播间外链
     */
    private fun cleanOutLink(baseView: BaseView){
        SettingManager2.getInstance().outlink_golive = ""
    }

    /**
     * 处理从外链进入的直播间，
     */
    fun readFromOutLink(baseView: BaseView){
        if(isOutLinkExistWhenLogin(baseView)){
            val targetOutLink = SettingManager2.getInstance().outlink_golive//先读取
            // The value is read into a local first, so the coroutine and goLiveFromOutLink still
            // get it after cleanOutLink empties the setting; the coroutine is not awaited.
            BaseApplication.applicationScope.launch { readFromOutLinkCoroutine(targetOutLink)  }
            //去跳地址
            SettingManager2.getInstance().behaviorSrc = 1
            goLiveFromOutLink(baseView,targetOutLink)//处理跳转
            // Cleared even when the JSON type is not TYPE_GO_LIVE and nothing was opened, so a
            // saved link is used at most once.
            cleanOutLink(baseView)//清除目标
        }
    }

    /**
     * 从link链接中去直播间
     */
    private fun goLiveFromOutLink(baseView: BaseView,openAppEventScheduleJson:String){
        //转json
        val obj: com.live.common.entity.LinkOpenBean = JsonUtils.getBean(com.live.common.entity.LinkOpenBean::class.java,openAppEventScheduleJson)
        // Only TYPE_GO_LIVE is acted on; a room id that is not an integer, e.g. "abc", gives null
        // from toIntOrNull and no room is opened.
        when(obj.type){
            OutLinkHelper.TYPE_GO_LIVE->{//1.跳到指定ID直播间
                BaseApplication.applicationScope.launch { version2IntentLiveCoroutine(obj,openAppEventScheduleJson) }
                val roomId = obj.openData.paramInfo.toIntOrNull()
                if(roomId != null) {
                    //去直播间
                    autoIntoLive = true
                    get(IProviderRoom::class.java)?.goNormalRoom(baseView,RoomEntity.buildSimpleEntity(roomId),null,null,null,0,false)
                }
            }
        }
    }




////////////////////未登录的处理/////////////////////////

    /**
     * 未登录跳转第二版链接
     */
    private fun version2WhenHasNotLogin(baseView: BaseView,uri:Uri){
        //解码参数
        try {
            val params = uri.getQueryParameter("openAppEventSchedule")
            // The query value is Base64 text holding the LinkOpenBean JSON; a missing parameter or
            // bad Base64 throws and is caught below, so nothing is saved.
            val bytes = Base64.decode(params,Base64.DEFAULT)
            //转成字符串
            val openAppEventSchedule = String(bytes)
            //保存目标外链json到本地
            saveTargetOutLinkWhenNotLogin(baseView,openAppEventSchedule)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



////////////////////第二版外链处理/////////////////////////

    /**
     * 处理第二版外链跳转
     */
    private fun version2Intent(baseView: BaseView,uri:Uri){
        //解码参数
        try {
            val params = uri.getQueryParameter("openAppEventSchedule")
            val bytes = Base64.decode(params,Base64.DEFAULT)
            //转成字符串
            val openAppEventSchedule = String(bytes)
            //转json
            val obj: LinkOpenBean = JsonUtils.getBean(LinkOpenBean::class.java,openAppEventSchedule)
            // Launched on the application scope without waiting, so the navigation below proceeds
            // immediately.
            BaseApplication.applicationScope.launch { version2IntentCoroutine(obj) }
            //判断需要的行为
            when(obj.type){
                OutLinkHelper.TYPE_START_LIVE->{//0.直接播放
                    get(IProviderRoom::class.java)?.startNormalStreaming(baseView)
                }
                OutLinkHelper.TYPE_GO_LIVE->{//1.跳到指定ID直播间
                    //修改行为来源为外链
                    SettingManager2.getInstance().behaviorSrc = 1
                    BaseApplication.applicationScope.launch { version2IntentLiveCoroutine(obj,openAppEventSchedule) }
                    // Unlike goLiveFromOutLink, this uses toInt(), so a non-numeric id throws
                    // NumberFormatException. The catch at the end swallows it after behaviorSrc
                    // has already been set.
                    if(obj.openData.paramInfo.length>0) {
                        //去直播间
                        autoIntoLive = true
                        get(IProviderRoom::class.java)?.goNormalRoom(baseView,RoomEntity.buildSimpleEntity(obj.openData.paramInfo.toInt()),null,null,null,0,false)
                    }
                }

                OutLinkHelper.TYPE_GO_ZONE -> { // 2.跳到指定ID部落
                    if(obj.openData.paramInfo.length>0) {
                        get(IProviderZone::class.java)?.goZonePage(baseView, obj.openData.paramInfo,false)
                    }
                }

                OutLinkHelper.TYPE_GO_WEB->{//3.跳到指定webview
                    if(obj.openData.paramInfo.length>0){
                        get(IProviderWebView::class.java)?.goWebDefault(baseView,WebUrlHelper.getInstance().getUrl(WebUrl.URL_GO_WEB) + obj.openData.paramInfo , true)
                    }
                }
                OutLinkHelper.TYPE_GO_MOMENT->{//5.跳到指定moment
                    // The moment type checks topicId rather than paramInfo.
                    if(obj.openData.topicId.length>0) {
                        get(IProviderMoment::class.java)?.getMomentDetailFragmentIntent(obj.openData.topicId, false)?.let {
                            it.start(baseView)
                        }
                    }
                }

                OutLinkHelper.TYPE_GO_FLUTTER->{
                    //跳转Flutter
                    CommonClickHelper.smartFlutterRoute(baseView,obj.behaviorLog.url)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
