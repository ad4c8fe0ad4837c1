package com.caldalio.lib.ui

/**
 * Default button texts of the Firefly dialogs. BaseActivity sets them from its language-wrapped
 * context before each activity is created, so they follow the chosen language.
 */
object FireflyUi {
    var cancelText: String = "Cancel"
        private set
    var confirmText: String = "Confirm"
        private set

    fun updateDefaultUiText(cancelText: String, confirmText: String) {
        this.cancelText = cancelText
        this.confirmText = confirmText
    }
}
