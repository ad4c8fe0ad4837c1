package com.live.common.base

import androidx.lifecycle.ViewModel

/**
 * View model of a screen, looked up through ViewModelProvider from the screen's type arguments.
 */
open class BaseViewModel : ViewModel()
