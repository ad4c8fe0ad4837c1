package com.live.common.base

/**
 * View model of a screen part that shows a paged list (see refresh.IRefresh).
 */
open class CommonRefreshViewModel : BaseViewModel()
