package com.caldalio.main.dynamic.presenter

import com.live.common.base.BasePresenter
import com.live.common.base.BaseView
import com.live.common.base.NullModel
import com.live.common.entity.dynamic.MomentMessageBean
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp

/**
 * Pages the stored moment messages (comments and likes on the user's moments), latest first.
 */
class DynamicHintPresenter : BasePresenter<NullModel, BaseView>() {

    /** Page [page] (from 0) of PAGE_SIZE messages; empty past the end. */
    fun getMessages(page: Int): List<MomentMessageBean> =
        YzRouter.get(IProviderApp::class.java)?.getRecentDynamicMessages(page, PAGE_SIZE).orEmpty()

    companion object {
        const val PAGE_SIZE = 20
    }
}
