/*
 * A splash activity whose only change from its parent is creating a new SplashModel and
 * SplashPresenter in initModelPresenter.
 */
package com.live.fusi.ui.biz.splash.activity

import com.live.fusi.ui.biz.splash.model.SplashModel
import com.live.fusi.ui.biz.splash.presenter.SplashPresenter

class NewIconSplashActivity : SplashActivity() {

    override fun initModelPresenter() {
        model = SplashModel()
        presenter = SplashPresenter()
    }
}
