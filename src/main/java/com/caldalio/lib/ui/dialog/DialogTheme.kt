package com.caldalio.lib.ui.dialog

/**
 * Looks of the Firefly dialogs, one set per dialog kind.
 */
object DialogTheme {
    enum class SingleButtonDialogTheme {
        NORMAL,
        ROUND_BUTTON
    }

    enum class MultiButtonDialogTheme {
        NORMAL,
        PINK
    }

    enum class ListButtonDialogTheme {
        NORMAL,
        ROUND_BUTTON,
        CHECK
    }
}
