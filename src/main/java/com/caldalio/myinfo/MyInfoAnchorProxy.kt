/*
 * Anchor version of the profile-page proxy: on top of the base bindings it wires a lazily bound
 * header and turns header buttons into navigation. Each visible resume asks the presenter to
 * reload profile data, and most buttons open a web page whose address comes from fusiConfig in
 * SettingManager2's bean.
 */
package com.caldalio.myinfo

import android.os.Bundle

import com.caldalio.center.data.SettingManager2
import com.caldalio.entity.MyZoneHomePageDataEntity
import com.selvanor.main.BR
import com.selvanor.main.databinding.FragmentLayoutAnchorMyinfoBinding
import com.selvanor.main.databinding.LayoutMyinfoHeaderBinding
import com.kelin.mvvmlight.utils.bindingLazy
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderWebView

/**
 * 主播版 我的资料页面的代理 View
 */
class MyInfoAnchorProxy : BaseMyInfoProxy<FragmentLayoutAnchorMyinfoBinding, MyInfoPresenter, MyInfoModel, MyInfoViewModel>(),
    IMyInfoHeader,IMyInfoAnchorImpl, MyInfoContract.View{

    /**
     * The header is inflated on demand and its binding is null until then, so the listener sets
     * view, viewmodel and lifecycle owner at inflation rather than when this lazy value is first
     * read.
     */
    val  headerBinding: LayoutMyinfoHeaderBinding     by bindingLazy {
        val header = viewBinding.header
        header.setOnInflateListener { _, _ ->
            header.binding?.setVariable(BR.view,this)
            header.binding?.setVariable(BR.viewmodel, viewModel)
            header.binding?.lifecycleOwner = this
        }
        header
    }

    override fun onUiVisibleResume() {
        super.onUiVisibleResume()
        // Runs on every visible resume, so returning to the page refreshes the data.
        presenterP.getMyInfoData()
    }
    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)

        // viewHeader points header expressions in the main layout at this proxy.
        viewBinding.setVariable(BR.viewHeader,this)
        viewBinding.setVariable(BR.view,this)

        // Reading headerBinding here runs the lazy block, registering the inflate listener before
        // pending bindings execute.
        headerBinding.executePendingBindings()
    }

    override fun back() {
        finish()
    }

    /**
     * 跳转私房页面
     */
    override fun goSiFang(){
        // The price comes from the page data only when it is a MyZoneHomePageDataEntity with a
        // full chain down to callPrice; any null along that chain falls back to 0L.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.goSecretRoom(this,"videoPrice",(vm.myInfoPageData.value as MyZoneHomePageDataEntity?)?.zoneData?.chatWith?.callPrice?:0L)
    }

    override fun getMoney() {
        // A null bean or fusiConfig passes a null address to goWebDefault, and the same pattern
        // repeats for the web entries below.
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.goWebDefault(this,SettingManager2.getInstance().getBean()?.fusiConfig?.withdrawAddress,true)
    }

    override fun goIamAnchor(){
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.goIamAnchorFragment(baseView)
    }

    override fun anchorTask() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.goWebDefault(this,SettingManager2.getInstance().getBean()?.fusiConfig?.liveTaskAddress,true)
    }

    override fun goRenQi() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.goWebDefault(this,SettingManager2.getInstance().getBean()?.fusiConfig?.popularAddress,true)
    }

    override fun totalFire() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.goWebDefault(this,SettingManager2.getInstance().getBean()?.fusiConfig?.accumulateAddress,true)
    }

    override fun anchorLive() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.goWebDefault(this,SettingManager2.getInstance().getBean()?.fusiConfig?.anchorNovaAddress,true)
    }

    override fun game() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.goWebDefault(this,SettingManager2.getInstance().getBean()?.fusiConfig?.activitiesAddress,true)
    }

    override fun onDataSuccess() {

    }

}
