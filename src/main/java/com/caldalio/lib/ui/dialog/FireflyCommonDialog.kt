package com.caldalio.lib.ui.dialog

/** The common dialog a view becomes through [toCommonDialog]; [T] only names what the caller keeps in it. */
typealias FireflyCommonDialog<T> = ViewDialog
