package com.live.common.base

import android.content.Intent

/**
 * A view that carries its own proxy, presenter and model; the screen it is bound to
 * (BaseView.bindProxyView) passes its lifecycle and results on to it.
 */
interface IConstraintViewProxy {
    fun onPauseFragment()

    fun onResumeFragment()

    fun setUserVisibleHint(isVisibleToUser: Boolean, viewIsCreated: Boolean)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
