package com.live.common.base

/**
 * 基类的空presenter
 *
 *
 */
class NullBasePresent : NullContract.NullPresenter()
