/*
 * Uploads a recorded voice file, then sends the uploaded file's URL and the duration to the server
 * through the model. setVoiceSign starts the upload, and a complete upload hands the URL to
 * requestSetVoiceSign. The loading indicator shown at upload start stays up across both steps and
 * is hidden on upload failure, on a missing URL, or when the request completes.
 */
package com.caldalio.zone.presenter

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.caldalio.zone.R
import com.caldalio.zone.contract.ZoneVoiceRecordContract
import com.live.common.util.ToastUtils
import com.live.common.util.YzToastUtils

/**
 * Saves a recorded voice sign: uploads the file, then sets the stored path with its duration as
 * my voice sign. The screen closes once the server accepts it; the sign is then under review.
 */
class ZoneVoiceRecordPresenter : ZoneVoiceRecordContract.Presenter() {

    override fun setVoiceSign(voicePath: String, duration: Int) {
        // The context must be set when this runs, since the !! throws otherwise; only this one
        // local path is uploaded.
        OssUploadHelper().uploadFile(context!!, AccountInfoUtils.getCurrentUid(), arrayOf(voicePath), object : OssUploadCallback {
            override fun onUploadStart() {
                view.showLoading()
            }

            override fun onAllComplete(fileMap: HashMap<String, String>) {
                // The result map is keyed by local path, so the URL is looked up by the path that
                // was uploaded.
                val voiceUrl = fileMap[voicePath]
                if (voiceUrl == null) {
                    view.hideLoading()
                    YzToastUtils.showNetWorkError(null)
                } else {
                    // Loading stays shown here; the request's onComplete hides it.
                    requestSetVoiceSign(voiceUrl, duration)
                }
            }

            override fun onError(filePath: String?, exception: Exception?) {
                view.hideLoading()
                YzToastUtils.showNetWorkError(null)
            }
        })
    }

    private fun requestSetVoiceSign(voiceUrl: String, duration: Int) {
        // The model must implement the contract's Model, or this cast throws.
        manage.add((model as ZoneVoiceRecordContract.Model).setVoiceSign(voiceUrl, duration)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean?>() {
                override fun onSuccess(bean: BaseBean?) {
                    // A null bean or a reply that isn't a success keeps the screen open.
                    if (bean != null && bean.httpRequestSuccess()) {
                        ToastUtils.show(R.string.voice_sign_checking)
                        view.finish()
                    } else {
                        // A null bean shows nothing here.
                        bean?.toastDetail(context!!)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    view.hideLoading()
                }
            }))
    }
}
