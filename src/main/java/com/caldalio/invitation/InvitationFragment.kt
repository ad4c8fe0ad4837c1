package com.caldalio.invitation

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.constants.HttpUrls
import com.caldalio.constants.WebUrl
import com.caldalio.entity.invitation.RespBackHuman
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.invitation.databinding.FragmentInvitationBackBinding
import com.caldalio.invitation.fragment.RewardReceiveFragment
import com.caldalio.invitation.http.requestBackHuman
import com.caldalio.webview.helper.WebUrlHelper
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccess
import com.live.fusi.helper.GoWebHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The invitation page: the call-back rewards for inviter and member, the lapsed members and the
 * relations, and the four ways to invite (social media, web link, QR picture, app store), each
 * through the share page. Opened on the reward tab it goes on to the rewards to receive.
 */
class InvitationFragment : YzBaseFragment<FragmentInvitationBackBinding, NullModel, NullPresenter>() {

    companion object {
        private const val EXTRA_TAB = "EXTRA_TAB"
        private const val TAB_REWARD = 2

        /** tab: 2 rewards, 3 tasks, 4 mine, anything else the page itself. */
        @JvmStatic
        fun getInvitationFragmentIntent(tab: Int): FragmentIntent {
            val intent = FragmentIntent(InvitationFragment::class.java)
            intent.putInt(EXTRA_TAB, tab)
            return intent
        }
    }

    private val backInfo = InitMutableLiveData<RespBackHuman?>(null)
    private val overTimeText = InitMutableLiveData("")

    fun getBackInviteInfo(): LiveData<RespBackHuman?> = backInfo

    fun getOverTimes(): LiveData<String> = overTimeText

    override fun getLayoutId(): Int = R.layout.fragment_invitation_back

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.view = this
        binding.lifecycleOwner = this
        loadBackInfo()
        if (intent?.getInt(EXTRA_TAB, 0) == TAB_REWARD) startFragment(RewardReceiveFragment::class.java)
    }

    private fun loadBackInfo() {
        launch {
            val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RECALL_INFO)
            val info = withContext(Dispatchers.IO) { requestBackHuman(params, 0, false, false, true, true) }
                .requestSuccess(context) ?: return@launch
            backInfo.value = info
            overTimeText.value = info.overTimes.orEmpty()
        }
    }

    /** The lapsed members: the share page that calls them back. */
    fun dropZuren() {
        share("recall", 1)
    }

    /** The relations: what the members brought, to receive. */
    fun zurenGuanxi() {
        startFragment(RewardReceiveFragment::class.java)
    }

    fun mobInvite(type: Int) = share("mob", type)

    fun webpageInvite(type: Int) = share("webpage", type)

    fun qrcodeInvite(type: Int) = share("qrcode", type)

    fun appstoreInvite(type: Int) = share("appstore", type)

    private fun share(way: String, type: Int) {
        val url = WebUrlHelper.getInstance().getUrl(WebUrl.URL_INVITE_SHARE) + "?way=" + way + "&type=" + type
        GoWebHelper.getInstance().goWebShare(this, url, true, false)
    }
}
