/*
 * Open, empty presenter that binds RewardReceiveModel and RewardReceiveFragment as BasePresenter's
 * type arguments, adding no behavior itself.
 */
package com.caldalio.invitation.present

import com.caldalio.invitation.fragment.RewardReceiveFragment
import com.caldalio.invitation.model.RewardReceiveModel
import com.live.common.base.BasePresenter

open class RewardReceivePresenter : BasePresenter<RewardReceiveModel, RewardReceiveFragment>() {
}
