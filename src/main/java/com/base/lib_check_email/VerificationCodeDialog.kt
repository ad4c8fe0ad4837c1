/*
 * Shows a slider-puzzle check for a phone number. Each time the dialog starts, it swaps in a
 * layered seekbar background and fetches a challenge (AWWBean), storing it in bean and id.
 * Dragging the seekbar moves awwView. Releasing it scales the position into a coordinate and posts
 * it with a check type chosen from frome. Success notifies the listener and dismisses the dialog.
 * Codes -97 and -98 fetch a new challenge, and any other rejection only resets the slider.
 */
package com.base.lib_check_email

import android.graphics.drawable.LayerDrawable
import android.widget.SeekBar
import androidx.core.view.OneShotPreDrawListener
import com.base.lib_check_email.databinding.ViewVerificationcodeBinding
import com.caldalio.analytics.YzLogReporter
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.live.common.base.BaseView
import com.live.common.entity.AWWBean
import com.live.common.helper.HttpUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils

class VerificationCodeDialog(
    val baseView: BaseView?,
    val phone: String,
    val countryCode: String,
    val frome: Int,
) :
    CustomDialog<ViewVerificationcodeBinding>(
        R.layout.view_verificationcode,
        context = baseView?.context
    ), IVerificationCodeView {
    var bean: AWWBean?=null
    var listener : VerifiCodeCallBackListener?=null

    /**
     * Overwritten by needCheckType before every check, so its initial value is never sent.
     */
    var checkType : Int?= 1
    /**
     * Holds the id of the last challenge that loaded successfully.
     */
    var id : String = ""

    companion object{
        const val FROM_LOGIN = 1
        const val FROM_REGISTER = 2
        const val FROM_REGISTER_EMAIL = 3
    }

    fun setCallBackListener(listener:VerifiCodeCallBackListener){
        this.listener =  listener
    }

    override fun onStart() {
        super.onStart()

        // Binds this dialog as the layout's view variable, so layout expressions can reach its
        // public members.
        binding.setVariable(BR.view, this)

        fullWidth()
        // Runs on every start, so a dialog that starts again loads a new challenge.
        init()
    }

    fun closeDialog(){
        dismiss()
        YzLogReporter.logNormal("3_23")
    }

    private fun init(){
        initSeekBar()
        getData()
    }

    private fun getData(){
        baseView?.showLoading()
        // The country code is sent without its plus sign, so "+86" becomes "86".
        HttpUtils.getAww(phone, countryCode.replace("+","")).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<AWWBean>(){
            override fun onSuccess(bean: AWWBean) {
                baseView?.hideLoading()
                if (bean.httpRequestSuccess()){
                    // Puts the slider back at the start before the new puzzle is shown.
                    binding.seekBar.progress = 0
                    binding.awwView.setData(bean)
                    listener?.getId(bean.id.toString())
                    this@VerificationCodeDialog.id = bean.id.toString()
                    this@VerificationCodeDialog.bean = bean
                }

            }

            // On a failed fetch, only the loading state is cleared, and any earlier bean is kept.
            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                baseView?.hideLoading()
            }

        })
    }

    private fun initSeekBar(){
        val bgDrawable = ResourceUtils.getDrawable(R.drawable.shape_gray_round_40dp_rect)
        val seekBarTextBg = SeekBarBgDrawable()
        val drawableArray = arrayOf(bgDrawable,seekBarTextBg)
        // The gray rounded shape is drawn first, and the text layer is drawn over it.
        binding.seekBar.progressDrawable = LayerDrawable(drawableArray)
        // The slider range becomes 0 to progressFix, truncated to an Int.
        binding.seekBar.max = binding.awwView.progressFix.toInt()
        /**
         * 用 OneShotPreDrawListener 监听层级，在布局准备绘制之前就进行绘制
         */
        OneShotPreDrawListener.add(binding.seekBar) {
            seekBarTextBg.setWidth(binding.seekBar.width)
            seekBarTextBg.setHeight(binding.seekBar.height)
        }
        binding.seekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Also fires for programmatic resets to 0, which moves the puzzle piece back as
                // well.
                binding.awwView.setProgressChanged(progress = progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The coordinate is progress divided by progressFix, times realProgress() and m,
                // truncated. With the slider at the end, realProgress() 200 and m 2, the result is
                // 400. Nothing is sent while bean or m is null.
                bean?.m?.let { m ->
                    checkData(seekBar?.progress?.div(binding.awwView.progressFix)?.times(binding.awwView.realProgress())?.times(
                        m)?.toInt())
                }
            }
        })
    }

    private fun checkFailed(){
        binding.seekBar.progress = 0
        binding.seekBar.invalidate()

    }

    /**
     * Only FROM_REGISTER_EMAIL gives 3. FROM_LOGIN, FROM_REGISTER and any other value give 1.
     */
    private fun needCheckType(){
        when(frome){
            FROM_LOGIN ->{
                checkType = 1
            }
            FROM_REGISTER_EMAIL ->{
                checkType = 3
            }
            else ->{
                checkType = 1
            }
        }
    }


    /**
     * 坐标验证
     */
    private fun checkData(x : Int?){
        needCheckType()
        // After needCheckType, checkType is never null, so a null x is the only skip.
        if (x != null && checkType!=null){
            HttpUtils.checkAWWData(bean?.id?.toString(), x, checkType!!).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>(){
                override fun onSuccess(bean: BaseBean) {
                    // Logs the message and code for every server reply, whether accepted or not.
                    YzLogReporter.logNormal("3_22", bean.msg,bean.code.toString())
                    if (bean.httpRequestHasData()){

                        binding.seekBar.progress = 0
                        binding.seekBar.invalidate()
                        listener?.success()
                        dismiss()
                    }else{
                        // Codes -97 and -98 report failure to the listener and load a fresh
                        // challenge. Other codes show a hint and keep the same puzzle.
                        if (bean.code == -97 || bean.code == -98){
                            listener?.failed()
                            checkFailed()
                            getData()
                        }else{
                            ToastUtils.show(ResourceUtils.getString(R.string.请滑动滑块到图片位置))
                            checkFailed()
                        }

                    }

                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    // A network error resets the slider without calling the listener.
                    checkFailed()
                }

            })
        }
    }
}
