/*
 * Update page that requests version info with type 1 as soon as its view is built. On success it
 * sets two mutually exclusive flags for the layout and stores the response. goUpdate then opens
 * the stored download URL in the routed web view provider.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseFragment
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.entity.setting.UpdateVersionBean
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderWebView
import com.live.fusi.R
import com.live.fusi.databinding.FragmentUpdateVersionBinding
import com.live.fusi.net.HttpUtils

class UpdateVersionFragment :
    BaseFragment<FragmentUpdateVersionBinding, NullModel, NullPresenter>() {

    val isLastest = InitMutableLiveData( false )
    val isOld = InitMutableLiveData( false )
    val data = InitMutableLiveData( UpdateVersionBean() )


    override fun getLayoutId(): Int {
        return R.layout.fragment_update_version
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.setVariable(43,this@UpdateVersionFragment)
        binding.lifecycleOwner = this@UpdateVersionFragment
        getVersionDate()
    }

    fun getVersionDate(){
        HttpUtils.requestUpdateVersion(type = 1).subscribeUiHttpRequest(object:
            HttpRxCallbackSubscriber<UpdateVersionBean>(){
            override fun onSuccess(bean: UpdateVersionBean) {
                // A successful response means a newer version exists, so isOld is set. Codes other
                // than success and -21 leave both flags unchanged, but the bean is still stored
                // below.
                if(bean.httpRequestSuccess()){
                    isLastest.setValueAndPost( false )
                    isOld.setValueAndPost( true )
                }else if(bean.code == -21){
                    //已经是最新版本
                    isLastest.setValueAndPost( true )
                    isOld.setValueAndPost( false )
                }
                data.setValueAndPost(bean)
            }
        })
    }

    fun goUpdate(){
        val web2=YzRouter.get(IProviderWebView::class.java)
        // If no response has arrived, or it has no result, a null URL is passed. If the provider
        // is not registered, nothing happens.
        web2?.goWebDefault(this@UpdateVersionFragment,data.value?.result?.downurl,true)
    }

}
