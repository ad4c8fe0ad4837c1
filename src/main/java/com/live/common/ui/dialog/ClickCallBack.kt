package com.live.common.ui.dialog

/**
 * Handed to a dialog view and kept there for its clicks.
 */
interface ClickCallBack
