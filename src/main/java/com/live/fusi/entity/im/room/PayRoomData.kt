/*
 * Bundles PushPayRoomData's pay-viewing, preview and income sections into one BaseBean; any may be
 * null.
 */
package com.live.fusi.entity.im.room

import com.caldalio.base.BaseBean

class PayRoomData : BaseBean() {
    var payViewingData: PushPayRoomData.PayViewingData? = null
    var previewData: PushPayRoomData.PreviewData? = null
    var incomeData: PushPayRoomData.IncomeData? = null
}
