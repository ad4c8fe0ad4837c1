/*
 * Shared base for profile-page view proxies: when the UI is created it binds itself and its view
 * model into the layout, and it implements the header actions such as opening the zone, the VIP
 * page, the clipboard copy and the scan page. Posting goes from sendPost to checkPostEnable, which
 * asks the server first and then, depending on the returned code, opens the moment menu, offers
 * verification in a dialog, or shows the server message.
 */
package com.caldalio.myinfo

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.example.biz_qrcode.ui.QtCameraFragment
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.DialogID
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.utils.StringUtils
import com.caldalio.utils.SystemTool
import com.caldalio.webview.helper.GoWebHelper
import com.selvanor.main.BR
import com.selvanor.main.R
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseViewModel
import com.live.common.base.BaseViewProxy
import com.live.common.base.start
import com.live.common.helper.HttpUtils
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderMoment
import com.live.common.provider.IProviderZone
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.YzToastUtils
import com.live.common.util.ex.runSuspend

/**
 * 我的资料页面的代理 View 基类
 */
abstract class BaseMyInfoProxy<BINDING : ViewDataBinding, PRESENTER : BasePresenter<*, *>, MODEL : BaseModel, VM : BaseViewModel> :
    BaseViewProxy<BINDING, PRESENTER, MODEL, VM>(), IMyInfoHeader{
    override fun goZone() {
        // If no IProviderZone is registered, no navigation happens, but the analytics event below
        // is still sent.
        SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)?.goZonePage(baseView,AccountInfoUtils.getCurrentUid())
        TalkingDataHelper.getINSTANCE().onEvent(baseView.context, "me_userhomepage")
    }
    override fun openVip() {
        // Init data is fetched in a suspend block; a null result skips navigation to the VIP
        // address.
        baseView.runSuspend(true){
            SingletonDataHelper.getInitDataKt(true)?.let {
                GoWebHelper().goWebDefault(baseView,it.fusiConfig.vipOpenAddress,true,true)
            }
        }
    }
    override fun copy(nickName: String) {
        // An empty nickname is ignored, with no toast and no clipboard write.
        if (!StringUtils.isEmpty(nickName)){
            YzToastUtils.show(ResourceUtils.getString(R.string.copy_success))
            SystemTool.copyToClipboard(context,nickName)
        }
    }

    override fun sendPost(){
        checkPostEnable()
    }


    /**
     * 跳转扫码页
     */
    override fun startSaoMa(){
        start(QtCameraFragment.getQtCameraFragmentIntent(1),this)
    }

    override fun showSaoMa():Boolean{
        // The entrance shows only when afterLogin exists and showQrCodeEntrance equals 1; a null
        // afterLogin or any other value, such as 0, hides it.
        SettingManager2.getInstance().afterLogin.let {
            return it!=null && it.showQrCodeEntrance==1
        }
    }

    override fun getBonds(): String {
        return AccountInfoUtils.getCurrentUser().chip.toString()
    }


    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        // These variables let layout expressions call this proxy and read the view model, and
        // lifecycleOwner lets bound LiveData update the layout.
        viewBinding.lifecycleOwner = this
        viewBinding.setVariable(BR.view,this)
        viewBinding.setVariable(BR.viewmodel, viewModel)
    }


    private fun checkPostEnable(){
        HttpUtils.checkMomentPost(4).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>(){
            override fun onSuccess(bean: BaseBean) {
                // On success the moment provider is required, and the !! throws if it is not
                // registered.
                if (bean.httpRequestSuccess()){
                   SingletonServiceHelper.getInstance().getSingleton(IProviderMoment::class.java)!!.showMomentMenu(baseView)
                }else if (bean.code==-6012){
                    // Both buttons close the dialog registered under CALL_TO_VERIFY; only the
                    // confirm button then opens the verification page.
                    showDialog(
                        CustomDialogUtils.showTitleContentTwoButtonDialog(false, context, "", ResourceUtils.getString(R.string.can_post_after_verify),
                            ResourceUtils.getString(R.string.cancel),ResourceUtils.getString(R.string.to_verified),
                            View.OnClickListener{
                                cancelDialog(DialogID.CALL_TO_VERIFY)
                            },
                            View.OnClickListener{
                                cancelDialog(DialogID.CALL_TO_VERIFY)
                                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
                                    .startRealVerifiedFirstFragment(baseView, "", 0)
                            },ResourceUtils.getColor(R.color.dialog_back_ok),ResourceUtils.getColor(R.color.dialog_back_ok)
                        ) ,DialogID.CALL_TO_VERIFY
                    )
                }else if (bean.code==-6023){
                    // A -6023 code and any other failure both show the server message.
                    ToastUtils.show(bean.msg)
                }else{
                    ToastUtils.show(bean.msg)
                }
            }
        })
    }

}
