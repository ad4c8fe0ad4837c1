package com.live.fusi.helper.live

import com.caldalio.entity.webview.BasePushWebView
import com.caldalio.entity.webview.BaseWebEntity
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.ScreenUtils
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.Base64
import com.live.common.util.LogUtils
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.PushPk2QiChange
import com.live.fusi.entity.im.pk.PushPk2Resume
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.presenter.ViewerPresentImpl
import com.live.fusi.ui.biz.live.widget.RoomPushWebView
import com.live.fusi.ui.biz.live.widget.pk.PKView2
import kotlinx.coroutines.launch

class PkHelper(val livePresent: BaseLiveContract.BaseLivePresent<*, *>) {
    private var pkData = PKData()
    private fun viewerPresenter(): ViewerPresentImpl? = livePresent as? ViewerPresentImpl
    val vsGameplayGameId = InitMutableLiveData<String>(initName = "vsGameplayGameId")    // 对战成功的玩法的id
    private var remoteUser = InitMutableLiveData<PK2User>()
    private var pkView: PKView2? = null
    private var leftPink = false
    private var showingWeb = false
    private var currentWebPush: RoomPushWebView? = null
    private val currentPkPhase = InitMutableLiveData(0)
    private var currentPushQiChange: PushPk2QiChange? = null

    private fun updateGamePkPhase(phase: Int) {
        // Phases 0 to 3 map to pkProgress 3 to 6, and any other phase maps to 0. For example,
        // phase 2 sends "5".
        val json: String = when (phase) {
            0 -> {
                "{\"data\": { \"pkProgress\" :  \"3\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }

            1 -> {
                "{\"data\": { \"pkProgress\" :  \"4\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }

            2 -> {
                "{\"data\": { \"pkProgress\" :  \"5\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }

            3 -> {
                "{\"data\": { \"pkProgress\" :  \"6\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }

            else -> {
                "{\"data\": { \"pkProgress\" :  \"0\" , \"matchId\" :  \"${pkData.matchId}\" , \"pkRoomId\" :  \"${remoteUser.value!!.uid}\" } }"
            }
        }
        // The JSON is passed to the page Base64-encoded, under the "PkProgress" tag.
        currentWebPush?.refreshLoadJs(Base64.encode(json.toByteArray(Charsets.UTF_8)), "PkProgress")
    }

    private fun refreshWebQi(qiChange: PushPk2QiChange) {
        currentWebPush?.refreshLoadJs(
            Base64.encode(JsonUtils.formatToJson(qiChange).toString().toByteArray(Charsets.UTF_8)),
            "PKLiveStreamingSocket"
        )
    }

    private fun measureOpenGameWeb(height: Int?, url: String, popupStyle: BaseWebEntity) {
        livePresent.context?.let { context ->
            popupStyle.height = ((height?.toFloat() ?: 0f) / ScreenUtils.getScreenHeight(context))
            popupStyle.heightR = 0
            (livePresent.view as BaseLiveContract.BaseLiveView).showLiveRoomWebview(popupStyle as BasePushWebView, false)
            currentWebPush = this.livePresent.liveActivityWebViewHelper?.currentPushWebView
            currentWebPush?.setNeedControlHeight(true)
            // Clearing showingWeb on close lets the entrance button open the game again.
            currentWebPush?.setCloseListener { showingWeb = false }
            // Once the page finishes loading, resend the current phase and the latest qi change,
            // since updates that arrived earlier may not have reached the page.
            currentWebPush?.setOnWebPageFinish {
                updateGamePkPhase(currentPkPhase.value!!)
                currentPushQiChange?.let { change -> refreshWebQi(change) }
            }
        }
    }

    // 打开游戏webview
    fun openGameWeb(url: String, popupStyle: BaseWebEntity) {
        // Without a webTag view, open at 40% of the screen height.
        if (pkView?.binding?.webTag == null) {
            measureOpenGameWeb(
                (ScreenUtils.getScreenHeight(livePresent.context) * 0.4f).toInt(),
                url,
                popupStyle
            )
        }
        showingWeb = true
        // With a webTag view, the post runs the open as a later queued task, so it takes the
        // view's measured height then.
        pkView?.binding?.webTag?.post { measureOpenGameWeb(pkView?.binding?.webTag?.measuredHeight, url, popupStyle) }
    }

    fun openGameWeb() {
        // 如果游戏webview未在展示，则点击按钮重新打开游戏
        if (!showingWeb && (pkData.gameplay == "102" || pkViewModel.prePkConnectBean.value!!.vsData.gameplay == "102")) {
            // Prefer the gameplay from pkData, then fall back to the pre-connect data. If both are
            // empty, curGameId keeps its value.
            if ("" != pkData.gameplay) pkViewModel.curGameId.setValueAndPost(pkData.gameplay)
            else if ("" != pkViewModel.prePkConnectBean.value!!.vsData.gameplay) pkViewModel.curGameId.setValueAndPost(
                pkViewModel.prePkConnectBean.value!!.vsData.gameplay
            )
            livePresent.roomScope.launch {
                // If no listed game matches vsGameplayGameId, nothing opens.
                NetInstance.getGameList(livePresent.view)?.pkGameList?.firstOrNull { gameInfoEntry -> gameInfoEntry.gameId.toString() == vsGameplayGameId.value }
                    ?.let {
                        // Popup type 2 opens in the room overlay, and any other type opens a web
                        // fragment.
                        if (it.ipopupStyle.popupType == 2) {
                            openGameWeb(it.gameUrl, it.ipopupStyle)
                        } else {
                            // 如果是webFragment打开，则直接跳转webViewFragment
                            viewerPresenter()?.view?.goWebVeiewFragment(it.gameUrl)
                        }
                    }
            }
        }
    }

    // 初始化PK玩法图标
    private suspend fun loadPkGameIcon() {
        NetInstance.getGameList(livePresent.view)?.pkGameList?.firstOrNull { it.gameId.toString() == pkDialogHelper.pkHelper.vsGameplayGameId.value }
            ?.let { (livePresent.view as BaseLiveContract.BaseLiveView).liveContentBottomView.pkGameEntrance.setValueAndPost(it) }
    }

    private var localTeam = 0
    private var remoteTeam = 0

    private fun updatePkTeam() {
        // The pink-left side is team 1, and the other side is team 2.
        if (leftPink) {
            localTeam = 1
            remoteTeam = 2
        } else {
            localTeam = 2
            remoteTeam = 1
        }
    }

    // 收到恢复信令
    fun pushPk2Resume(pushPk2Resume: PushPk2Resume) {
        log("收到PK恢复信令：" + (pushPk2Resume.vsData))
        pkResumeInternal(pushPk2Resume.vsData)
    }

    fun pkResumeInternal(pkData: PKData) {
        // pkData is replaced before syncing, so syncPkState works on the resumed data.
        this.pkData = pkData
        pkViewModel.curGameId.setValueAndPost(pkData.gameplay)
        syncPkState(false)
    }

    companion object {
        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }
    }
}
