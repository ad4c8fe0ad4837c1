/*
 * A full-screen terms dialog inflated from dialog_live_term, whose layout reads the dialog's
 * LiveData fields and calls its methods through binding.dialog. setContentView fills the current
 * user's face, nickname and id from AccountInfoUtils and chooses the button label from live. The
 * check methods toggle boolean LiveData, and shareOrLive calls click when the required boxes are
 * ticked, four in live mode and the first three otherwise, or cancel when they are not. Dismissal
 * is left to close and to the callbacks.
 */
package com.live.common.ui.dialog

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.WebUrl
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.caldalio.span.html.Html2
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.databinding.DialogLiveTermBinding
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderWebView
import com.live.common.util.ResourceUtils

/**
 * baseView must have a non-null context and be a LifecycleOwner, or construction or setContentView
 * throws.
 */
class LiveTermDialog(
    val baseView: BaseView,
    val live: Boolean,
    val click: (() -> Unit)? = null,
    val cancel: (() -> Unit)? = null
) : BaseFireflyDialog(baseView.context!!, R.style.translucent_dialog) {
    /**
     * Lazy, so inflation happens on first access in setContentView, with no parent attached.
     */
    val binding: DialogLiveTermBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_live_term,
            null, false
        )
    }

    val item1Check = InitMutableLiveData<Boolean>(false)
    val item2Check = InitMutableLiveData<Boolean>(false)
    /**
     * Item 3 starts ticked, so in share mode ticking items 1 and 2 is enough unless the user
     * unticks item 3.
     */
    val item3Check = InitMutableLiveData<Boolean>(true)
    val item4Check = InitMutableLiveData<Boolean>(false)
    val isLive = InitMutableLiveData<Boolean>(false)
    val face = InitMutableLiveData<String>("")
    val nickname = InitMutableLiveData<String>("")
    val nameId = InitMutableLiveData<String>("")
    val buttonText = InitMutableLiveData<String>("")

    override fun setContentView() {
        setContentView(binding.root)
        // The layout's LiveData bindings only update with a lifecycle owner set; this cast fails
        // if baseView is not one.
        binding.lifecycleOwner = baseView as LifecycleOwner
        binding.dialog = this
        setDialogSize(48,sizeTypeFullScreen)
        // isLive copies the constructor flag so the layout and shareOrLive can branch on it.
        isLive.setValueAndPost(live)
        face.setValueAndPost(AccountInfoUtils.getCurrentUser().face ?: "")
        nickname.setValueAndPost(AccountInfoUtils.getCurrentUser().nickname)
        nameId.setValueAndPost(
            ResourceUtils.getString(
                R.string.nameId,
                AccountInfoUtils.getCurrentUser().uid
            )
        )
        if (live) {
            buttonText.setValueAndPost(ResourceUtils.getString(R.string.start_to_live))
        } else {
            buttonText.setValueAndPost(ResourceUtils.getString(R.string.share))
        }
    }

    /**
     * Handles links in Html2-rendered text; only the one custom-scheme string compared below opens
     * the anchor live rules page, and any other link is ignored.
     */
    fun getUrlClick() = Html2.ClickUrlListener {
        if ("firefly://clickType=1" == it) {
            (SingletonServiceHelper.instance.getSingleton(
                IProviderWebView::class.java
            ) as IProviderWebView).apply {
                goWebDefaultWithBaseUrl(baseView, WebUrl.URL_ANCHOR_LIVE_MANAGE_RULES, true)
            }
        }
    }

    fun checkItem1() {
        // Every check field starts with a non-null value, so value is always set; each call flips
        // the box.
        item1Check.setValueAndPost(!item1Check.value!!)
    }

    fun checkItem2() {
        item2Check.setValueAndPost(!item2Check.value!!)
    }

    fun checkItem3() {
        item3Check.setValueAndPost(!item3Check.value!!)
    }

    fun checkItem4() {
        item4Check.setValueAndPost(!item4Check.value!!)
    }

    /**
     * Example: live true with items 1 to 3 ticked but item 4 not falls through to cancel; in share
     * mode item 4 is never read.
     */
    fun shareOrLive() {
        if (isLive.value!!) {
            if (item1Check.value!! && item2Check.value!! && item3Check.value!! && item4Check.value!!) {
                this.click?.let {
                    it()
                }
                return
            }
        } else {
            if (item1Check.value!! && item2Check.value!! && item3Check.value!!) {
                this.click?.let {
                    it()
                }
                return
            }
        }
        this.cancel?.let {
            it()
        }
    }

    fun goZone() {
    }

    fun close() {
        this.dismiss()
    }

    override fun fullScreenDialog() = true
}
