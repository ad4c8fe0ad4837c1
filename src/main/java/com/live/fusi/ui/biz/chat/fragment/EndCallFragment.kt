/*
 * Shows the screen that follows a finished call. start packs the last CallInfo into the fragment
 * intent. onViewCreated reads it back, posts it on the callInfo LiveData and hands it, together
 * with this fragment, to an EndCallOnViewCreated task run through runSuspend. The fragment itself
 * is given to the layout binding, so binding expressions can reach both LiveData fields and
 * getCurrencyDrawable.
 */
package com.live.fusi.ui.biz.chat.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.entity.vchat.RespSyncVchatData
import com.live.common.base.BaseFragment
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.runSuspend
import com.live.fusi.R
import com.live.fusi.databinding.FragmentCallEndBinding
import com.live.fusi.helper.vchat.CallInfo

class EndCallFragment : BaseFragment<FragmentCallEndBinding, NullModel, NullPresenter>() {

    val callInfo by lazy {
        MutableLiveData<CallInfo>()
    }

    val callDesc by lazy {
        MutableLiveData<RespSyncVchatData>()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_call_end
    }

    /**
     * Maps a currency code to an icon: 3 gives icon_gem_84, 4 gives icon_fires_84, and any other
     * value, including 0 or a negative, falls back to icon_pianguanzhong.
     */
    fun getCurrencyDrawable(currency: Int): Drawable? {
        val img = when (currency) {
            3 -> R.mipmap.icon_gem_84
            4 -> R.mipmap.icon_fires_84
            else -> R.mipmap.icon_pianguanzhong
        }
        return ResourceUtils.getDrawable(img)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, LiveData read in binding expressions would not push later
        // updates to the views.
        binding.lifecycleOwner = this
        binding.fragment = this
        // Null when start was given a null lastInfo; the null is still posted and passed on as it
        // is.
        val callInfo: CallInfo? = intent.getParcelable(CALLINFO)
        this.callInfo.postValue(callInfo)
        runSuspend(true, EndCallOnViewCreated().also { it.setCallInfo(callInfo, this) })

    }

    companion object {
        /**
         * start and onViewCreated must use the same key, or the CallInfo is never found again.
         */
        private const val CALLINFO = "callInfo"
        fun start(baseView: BaseView, lastInfo: CallInfo?) {
            val intent = FragmentIntent(EndCallFragment::class.java)
            intent.putParcelable(CALLINFO, lastInfo)
            baseView.startFragment(intent)
        }
    }
}
