package com.live.common.base

/**
 * Presenter of a screen with no logic of its own; created from the screen's type arguments.
 */
class NullPresenter : BasePresenter<NullModel, BaseView>()
