package com.live.fusi.helper.live

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.hotdata.entity.PkProfile
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentLiveBaseBinding
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.net.pk.PKData
import com.live.fusi.helper.vchat.ILiveRTCEngine
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.fragment.BaseLiveFragment
import com.live.fusi.ui.biz.live.presenter.AnchorPresentImpl
import com.live.fusi.ui.biz.live.widget.pk.PKView2

class PkHelper {
    val livePresent: BaseLiveContract.BaseLivePresent<*, *>
    var remoteUser = InitMutableLiveData(PK2User())
        private set
    private lateinit var pkProfile: PkProfile
    private var pkView: PKView2? = null

    private var leftPink = false
    private var pkData: PKData
    val mutlRoundBinder: RecyclerViewBindingAdapter.ViewBinder2


    /**
     * 上报PK异常
     * @param reasonCode 错误码
     * @param reasonMsg 错误原因
     */
    private fun reportPKException(reasonCode: Int, reasonMsg: String, stopErrorToast: String = "") {
        log("上报PK异常: code=$reasonCode, msg=$reasonMsg")
        // The report runs asynchronously in the room scope, so this method returns before it is
        // sent.
        livePresent.launchRoomScope {
            reportPkExceptionSuspend(reasonMsg, reasonCode, stopErrorToast)
        }
    }

    /**
     * 注册PK期间的RTC事件回调
     */
    private fun setCallbacks() {

        livePresent.iRTCEngine.setRTCLiveCallback(object : ILiveRTCEngine.LiveMicEventCallback {
            override fun onError(err: Int) {
                log("RTC回调-发生错误: err=$err")
                livePresent.launchRoomScope {
                    handleRtcError(err)
                }
            }

            override fun onLeaveChannel() {
                super.onLeaveChannel()
                log("RTC回调-离开频道(onLeaveChannel)")
                connected = false
                // Leaving the channel asks the user to reconnect in every phase except -1 and 3;
                // choosing retry calls startRTCConnect(true).
                if (currentPkPhase.value != -1 && currentPkPhase.value != 3) {
                    showRetryDialog {
                        startRTCConnect(true)
                    }
                }
            }

            override fun onForwardStreamAdd(uid: String) {
                connected = true
                log("RTC回调-对方加入直播间(ForwardStreamAdd): uid=$uid")
                connected = true

                LogUtils.i("previewRemote---->1->${anchorPresenter()}")

                // Only an anchor presenter handles the forwarded stream; for viewers the event is
                // just logged.
                anchorPresenter()?.let { anchorPresenterImpl ->
                    anchorPresenterImpl.launchRoomScope {
                        handleForwardStreamAdd()
                    }
                }
            }

            override fun onForwardStreamRemove(uid: String) {
                log("RTC回调-对方流移除: uid=$uid")
                // remoteUser starts as a PK2User(), so its value is non-null here. Only the
                // removal of the current opponent's stream is reported as a PK exception.
                if (remoteUser.value!!.uid == uid) {
                    log("有人离开频道")
                    reportPKException(2, "对方失去连接", ResourceUtils.getString(R.string.others_stop_pk))
                    connected = false
                }
                // The remote loading state is shown for any removed stream, not just the
                // opponent's. postValue can be called from any thread.
                anchorRemoteLoading.postValue(true)
            }

            override fun onFirstRemoteVideoDecode(uid: String, width: Int, height: Int) {
                super.onFirstRemoteVideoDecode(uid, width, height)
                log("RTC回调-首帧解码: uid=$uid width=$width height=$height")
                anchorRemoteLoading.postValue(false)

                livePresent.launchRoomScope {
                    handleFirstRemoteVideoDecode(width, height)
                }
            }

            override fun onFirstRemoteVideoFrame(uid: String, width: Int, height: Int) {
                super.onFirstRemoteVideoFrame(uid, width, height)
                log("RTC回调-首帧显示: uid=$uid width=$width height=$height")
                anchorRemoteLoading.postValue(false)

                livePresent.launchRoomScope {
                    handleFirstRemoteVideoFrame(width, height)
                }
            }

            override fun onUserJoined(uid: String) {
                super.onUserJoined(uid)
                log("RTC回调-用户加入: uid=$uid")
            }

            override fun onJoinChannelSuccess(channelId: String, uid: String) {
                super.onJoinChannelSuccess(channelId, uid)
                log("RTC回调-加入频道成功: channelId=$channelId, uid=$uid")
                // The publish URL is added only when the local account joins. pkProfile is
                // lateinit, so initPkProfile must run before this callback fires, or it throws.
                if (AccountInfoUtils.isMe(uid)) {
                    getRTCEngine().addStreamPublishStreamUrl(pkProfile.publishUrl)
                }
            }

        })

    }

    fun showRetryDialog(userSelectRetryCallback: () -> Unit) {
        livePresent.launchRoomScope {
            if (showRetryDialogSuspend()) {
                userSelectRetryCallback()
            }
        }
    }

    private suspend fun showRetryDialogSuspend(): Boolean{
        return if (confirmRetry()) {
            log("用户想要重试PK连接")
            true
        } else {
            // Reached whenever the retry dialog is declined or returns null; the PK is stopped
            // with code -9.
            stop(true, true, -9, "用户选择不重连终结")
            false
        }
    }



    /**
     * 将对方画面渲染到这个view
     */
    fun previewRemote(surfaceOrTextureView: View): Boolean {
        log("previewOther  uid:${remoteUser.value!!.uid} surfaceOrTextrueView:$surfaceOrTextureView")
        // The opponent uid is a String but the engine takes an Int, so a non-numeric uid throws
        // NumberFormatException.
        return livePresent.iRTCEngine.previewRemote(remoteUser.value!!.uid.toInt(), surfaceOrTextureView)
    }


    private suspend fun confirmRetry(): Boolean  {
        return DialogUtilsKt2.showConfirmDialog(
            livePresent.view as BaseLiveContract.BaseLiveView,
            ResourceUtils.getString(R.string.wangluoyichang),
            ResourceUtils.getString(R.string.wangluolianjieshibaishifouchangshichongxinlianjie),
            ResourceUtils.getString(R.string.jieshupk),
            ResourceUtils.getString(R.string.chongxinlianjie)
        ) ?: false
    }

    fun isAnchor(): Boolean {
        return livePresent.isAnchor
    }



    fun anchorPresenter(): AnchorPresentImpl? {
        return livePresent as? AnchorPresentImpl
    }

    /**
     * 初始化pk_profile
     */
    fun initPkProfile() {
        // The ByteDance RTC path publishes to urlNew, the other path to url. Without an anchor
        // presenter, rtmp is null.
        val rtmp: String? = if (anchorPresenter()?.useBytedanceRTC() == true) {
            anchorPresenter()?.respCreateRoom?.urlNew
        } else {
            anchorPresenter()?.respCreateRoom?.url
        }
        pkProfile = PkProfile(rtmp, 15, 360, 640, AccountInfoUtils.getIntUid(), pkData.vsChannelId, 1200).apply {
            agoraUid = AccountInfoUtils.getIntUid()
        }
    }

    private fun loadBg() {
        // An empty background falls back to the bundled pk_bg drawable; otherwise the cached image
        // is loaded asynchronously.
        if ("" == pkData.background) {
            ((((livePresent.view as BaseLiveContract.BaseLiveView)).liveFragment as BaseLiveFragment).binding as FragmentLiveBaseBinding).liveRootBg.setBackgroundResource(R.drawable.pk_bg)
        } else {
            FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getSrcPic(pkData.background), livePresent.context, false
            ) { bitmap: Bitmap? ->
                ((((livePresent.view as BaseLiveContract.BaseLiveView)).liveFragment as BaseLiveFragment).binding as FragmentLiveBaseBinding).liveRootBg.setImageBitmap(bitmap)
            }
        }
    }

    private fun addPkView()
    {
        log("添加PK视图(addPkView)")
        loadBg()
        log("addPkView1")



        val liveWidgetContainer = (livePresent.view as BaseLiveContract.BaseLiveView).livePanelView.findChildViewById(R.id.liveWidgetContainer) as ViewGroup
        // On the viewer side without ByteDance RTC, the normal live view is hidden while the PK
        // view is shown.
        if (!livePresent.isAnchor && !livePresent.useBytedanceRTC()) {
            ((((livePresent.view as BaseLiveContract.BaseLiveView)).liveFragment as BaseLiveFragment).binding as FragmentLiveBaseBinding).liveView.visibility = View.GONE            //用户端
            log("addPkView2")
        }
        log("addPkView3")

        // An existing pkView is detached and reused rather than rebuilt, so repeated calls never
        // add a second copy.
        if (pkView != null) {
            liveWidgetContainer.removeView(pkView)
        }

        if (pkView == null) {
            log("addPkView4")
            pkView = PKView2(livePresent.context!!).apply {
                initView(this@PkHelper, leftPink , pkDialogHelper)
            }
            log("addPkView5")
        }
        log("addPkView6")
        // Index 0 puts the PK view behind the container's other widgets.
        liveWidgetContainer.addView(pkView, 0)
        // layoutParams are read only after addView, which is where the container assigns them.
        val pkViewLayoutParams = pkView!!.layoutParams
        pkViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        pkViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        pkView!!.setLayoutParams(pkViewLayoutParams)
        pkView!!.binding.vChatRecyclerHeight.setOnHeightChangedListener { _, _ ->
            (livePresent.view as BaseLiveContract.BaseLiveView).pkViewChange()
        }
        log("addPkView7")

        log("addPkView9")
        anchorPresenter()?.view?.setAnchorPreviewToPk()

        pkViewChange()
        (livePresent.view as BaseLiveContract.BaseLiveView).livePanelView.hideUpdateRewardFlipShow()
        log("addPkView8")
    }

    companion object {
        fun log(msg: String) {
            LogUtils.i("pkHelper=>$msg")
        }
    }
}
