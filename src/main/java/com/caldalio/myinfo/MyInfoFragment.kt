package com.caldalio.myinfo

import com.live.common.base.BaseFragmentViewProxy
import com.live.common.base.BaseViewProxy
import com.selvanor.main.R
import com.selvanor.main.databinding.FragmentMyinfoBinding

/** The "me" tab of the main screen; its logic lives in MyInfoProxy. */
class MyInfoFragment : BaseFragmentViewProxy<FragmentMyinfoBinding, MyInfoModel, MyInfoPresenter, MyInfoViewModel>() {
    override fun createViewProxy(): BaseViewProxy<FragmentMyinfoBinding, MyInfoPresenter, MyInfoModel, MyInfoViewModel> =
        MyInfoProxy()

    override val layoutId: Int
        get() = R.layout.fragment_myinfo
}
