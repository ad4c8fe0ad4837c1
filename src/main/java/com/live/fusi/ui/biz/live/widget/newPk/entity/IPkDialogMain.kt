/*
 * Lets any implementer expose a single PkDataList record through getIInfo.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

interface IPkDialogMain {
    fun getIInfo(): PkDataList
}
