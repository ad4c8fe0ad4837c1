package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.caldalio.constants.DialogID
import com.live.common.base.BaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentAnchorSettingsBinding
import com.live.fusi.entity.net.RespGiftDivideEntity
import com.live.fusi.entity.net.settings.RespMineConfig
import com.live.fusi.ui.biz.settings.model.Settings2Model
import com.live.fusi.ui.biz.settings.presenter.AnchorSettingsPresenter
import com.live.fusi.ui.widget.dialog.GiftDivideDialog

/**
 * 主播设置: the anchor's share of the gifts sent to the mic (micDivide of the settings config).
 * Its row opens the shares to choose from; the chosen one shows once the server has saved it.
 */
class AnchorSettingsFragment : BaseFragment<FragmentAnchorSettingsBinding, Settings2Model, AnchorSettingsPresenter>() {

    private val giftDivide = MutableLiveData<RespMineConfig>()

    fun getGiftDivide(): MutableLiveData<RespMineConfig> = giftDivide

    override fun getLayoutId(): Int {
        return R.layout.fragment_anchor_settings
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        binding.yzTitleBar.setTitleText(getString(R.string.anchor_settings))
        giftDivide.observe(this) { binding.tvGiftDivide.text = it.micDivideText }
        binding.llGiftDivide.setOnClickListener {
            presenter.setGiftDivideSet(giftDivide.value?.micDivide ?: 0.0)
        }
    }

    /** The wheel starts at the share now set (value); a choice goes to the server. */
    fun showGiftDialog(value: Double, bean: RespGiftDivideEntity) {
        val dialog = GiftDivideDialog(this, requireContext())
        dialog.setPriceList(ArrayList(bean.dataList))
        dialog.currentShowIndex = bean.dataList.indexOfFirst { it.divide == value }
        dialog.selectGiftDivideCallBack = { presenter.setDialogDivide(it) }
        showDialog(dialog, DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
    }

    fun setGiftDivideSuccess(resp: RespGiftDivideEntity.DivideListBean) {
        val config = giftDivide.value ?: RespMineConfig()
        config.micDivide = resp.divide
        giftDivide.value = config
    }
}
