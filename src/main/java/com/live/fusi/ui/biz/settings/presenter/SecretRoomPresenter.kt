/*
 * Declares a presenter that adds nothing to the base Presenter.
 */
package com.live.fusi.ui.biz.settings.presenter

import com.live.common.base.Presenter

class SecretRoomPresenter : Presenter()
