package com.caldalio.presenter

import com.caldalio.model.RankModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

/**
 * Presenter of the rank pages, created from their type arguments; the pages' logic is in their
 * proxies.
 */
class RankPresenter : BasePresenter<RankModel, BaseView>()
