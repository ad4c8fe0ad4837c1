package com.caldalio.zone.presenter

import com.caldalio.zone.fragment.ZoneSubscribeFragment
import com.caldalio.zone.model.ZoneSubscribeModel
import com.live.common.base.BasePresenter

/** Presenter of the profile's subscription tab; the tab is bound by its parent profile. */
class ZoneSubscribePresenter : BasePresenter<ZoneSubscribeModel, ZoneSubscribeFragment>()
