/*
 * Shows a full-screen, cancelable dialog with a text field prefilled from targetName, plus a title
 * and a description whose texts depend on from and on the login settings. setContentView inflates
 * the binding, ties it to this dialog and to baseView's lifecycle, and pushes the title and button
 * color into the LiveData fields the layout reads. onConfirm only hands the typed text to
 * callBack. The result comes back through IModifyNickName: onSuccess hides the keyboard and closes
 * the dialog through baseView, while onFailed and onResume give the field focus again after a 250
 * ms delay.
 */
package com.taltarex.bag

import android.text.Spanned
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.biz_bag.R
import com.caldalio.biz_bag.databinding.DialogModifyNicknameBinding
import com.caldalio.center.data.SettingManager2
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.constants.DialogID
import com.caldalio.entity.common.IModifyNickName
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.caldalio.span.html.Html2
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.ui.dialog.EditCallBack
import com.live.common.util.ResourceUtils
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil

/**
 * baseView must have a non-null context and must be a LifecycleOwner, because the constructor
 * force-unwraps the context and setContentView casts baseView.
 */
class ModifyNickNameDialog(
    val priceToll: Int,
    val baseView: BaseView,
    val from: Int,
    val targetName: String,
    val callBack: EditCallBack?,
) :
    BaseFireflyDialog(baseView.context!!, R.style.transparent_dialog), IModifyNickName {

    companion object {
        const val FROM_ZONE = 1
        const val FROM_FANS = 2
    }

    /**
     * setContentView fills titleName and btColor, but nothing here writes titleDesc, because the
     * description is set directly on tvDesc.
     */
    val titleName = InitMutableLiveData("")
    val titleDesc = InitMutableLiveData("")
    val btColor = InitMutableLiveData(ResourceUtils.getColor(R.color.button_normal_text))

    /**
     * The binding is inflated once, with the dialog's context, and the same views are then reused
     * by show, dismiss and the callbacks.
     */
    private val binding: DialogModifyNicknameBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_modify_nickname, null, false
        )
    }

    override fun setContentView() {
        super.setContentView()
        window?.setWindowAnimations(android.R.style.Animation_InputMethod)
        setContentView(binding.root)
        binding.lifecycleOwner = baseView as LifecycleOwner
        binding.dialog = this
        setCancelable(true)
        // The iTitleDesc text is parsed as HTML, with tvDesc passed as the view it is rendered
        // for.
        var temp: Spanned = Html2.fromHtml(binding.tvDesc,iTitleDesc, null, null)
        binding.tvDesc.setText(temp)
        binding.etEdit.setText(targetName)
        // This puts the cursor after the prefilled text, so "abc" gives position 3; the fallback
        // of 1 applies only when text is null.
        binding.etEdit.setSelection(binding.etEdit.text?.length ?: 1)
        // Focus and the keyboard are requested 250 ms after setup rather than at once.
        BaseApplication.getCommonHandler().postDelayed({
            binding.etEdit.requestFocus()
            KeyboardUtil.showKeyboard(binding.etEdit)
        }, 250)
        titleName.setValueAndPost(iTitleName)
        btColor.setValueAndPost(iBtColor)
    }

    override fun show() {
        super.show()
        // The keyboard is opened directly here only once viewCreated is true; otherwise it relies
        // on the post in setContentView.
        if (viewCreated) {
            KeyboardUtil.showKeyboard(binding.etEdit)
        }
    }

    override fun dismiss() {
        super.dismiss()
        KeyboardUtil.hideKeyboard(binding.etEdit)
    }

    /**
     * This does not close the dialog; closing waits for onSuccess.
     */
    fun onConfirm() {
        callBack?.editText(binding.etEdit.text.toString())
    }

    override fun onSuccess() {
        KeyboardUtil.hideKeyboard(binding.etEdit)
        // The same dialog ID is cancelled whatever the value of from.
        baseView.cancelDialog(DialogID.MODIFY_ZONE_NICKNAME_DIALOG)
    }

    override fun onFailed() {
        BaseApplication.getCommonHandler().postDelayed({
            binding.etEdit.requestFocus()
            if (!KeyboardUtil.isKeybordShowing()) KeyboardUtil.showKeyboard(binding.etEdit)
        }, 250)
    }

    override fun onResume() {
        BaseApplication.getCommonHandler().postDelayed({
            binding.etEdit.requestFocus()
            if (!KeyboardUtil.isKeybordShowing()) KeyboardUtil.showKeyboard(binding.etEdit)
        }, 250)
    }


    /**
     * Only FROM_ZONE selects the first string, and any other value, FROM_FANS included, selects
     * the second.
     */
    val iTitleName: String
        get() {
            return if (from == FROM_ZONE) {
                ResourceUtils.getString(R.string.xiugainicheng)!!
            } else ResourceUtils.getString(R.string.xiugaizhenaituanming)!!
        }
    /**
     * With afterLogin present and platformStoreShowSwitch at 1, the zone text uses
     * renameCardPrice. Otherwise the non-zone text is formatted with priceToll, so priceToll is
     * shown only when that switch is off.
     */
    val iTitleDesc: String
        get() {
            SettingManager2.getInstance().afterLogin?.let {
                if (it.platformStoreShowSwitch == 1) {
                    if (from == FROM_ZONE) {
                        return String.format(ResourceUtils.getString(R.string.xiugainichengjiangxiaohao), UserConfigHelper.getInstance().config.renameCardPrice)
                    } else return ResourceUtils.getString(R.string.xiugaizhenaituangaimingka)!!
                }
            }
            if (from == FROM_ZONE) {
                return ResourceUtils.getString(R.string.update_name_hint_changed)!!
            } else return String.format(ResourceUtils.getString(R.string.modify_fans_home_name_tips), priceToll)
        }
    /**
     * This returns the same color btColor starts with, so posting it does not change the color.
     */
    val iBtColor: Int
        get() {
            return ResourceUtils.getColor(R.color.button_normal_text)
        }

    override fun fullScreenDialog(): Boolean = true
}
