package com.live.common.base

/**
 * Presenter of a screen that needs no model of its own.
 */
open class Presenter : BasePresenter<BaseModel, BaseView>()
