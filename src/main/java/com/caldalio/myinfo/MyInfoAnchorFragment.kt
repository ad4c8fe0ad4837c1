package com.caldalio.myinfo

import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseViewProxy
import com.selvanor.main.R
import com.selvanor.main.databinding.FragmentLayoutAnchorMyinfoBinding

/** The anchor's own page, opened from the anchor centre; its logic lives in MyInfoAnchorProxy. */
class MyInfoAnchorFragment :
    BaseFragmentViewProxy<FragmentLayoutAnchorMyinfoBinding, MyInfoModel, MyInfoPresenter, MyInfoViewModel>() {
    override fun createViewProxy(): BaseViewProxy<FragmentLayoutAnchorMyinfoBinding, MyInfoPresenter, MyInfoModel, MyInfoViewModel> =
        MyInfoAnchorProxy()

    override val layoutId: Int
        get() = R.layout.fragment_layout_anchor_myinfo
}
