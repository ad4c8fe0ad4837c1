/*
 * Builds the dialog for a bag item and shows it through the BaseView under a dialog id chosen by
 * type. Type 1 uses DialogID.BagVerifyCarDialog, and every other type gets the none-left text with
 * DialogID.BAG_GIFT_NOT_ENOUGH.
 */
package com.taltarex.bag

import com.caldalio.biz_bag.R
import com.caldalio.constants.DialogID
import com.caldalio.resource.entity.GiftBean
import com.live.common.base.BaseView
import com.live.common.entity.medal.entity.CarActiveCallBack
import com.live.common.entity.medal.entity.RespPropsUse
import com.live.common.entity.medal.entity.UsePropsCallBack
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils

/**
 * The bag item's dialog. Type 1 asks to use one of the item (in the room roomId, 0 outside one);
 * type 3 tells that none is left.
 */
object SettingBagDialog {
    fun showSettingBagDialog(baseView: BaseView, type: Int, giftBean: GiftBean, roomId: Int, callback: CarActiveCallBack?) {
        // Without a context no dialog is built or shown, and the callback is never called.
        val context = baseView.context ?: return
        val dialog = if (type == 1) {
            DialogUtils2.getMultiButtonDialog(context, giftBean.name, giftBean.describe,
                endButtonString = ResourceUtils.getString(R.string.shiyong), endListener = {
                    SettingBagHelper.getInstance().startUseProps(giftBean, roomId, baseView, 1, object : UsePropsCallBack {
                        override fun onSuccess() {
                            callback?.successUseProps(RespPropsUse())
                        }
                    })
                })
        } else {
            // The end button's listener does nothing, so the dialog only informs.
            DialogUtils2.getMultiButtonDialog(context, giftBean.name,
                ResourceUtils.getString(R.string.bag_item_none_left), endListener = {})
        }
        baseView.showDialog(dialog, if (type == 1) DialogID.BagVerifyCarDialog else DialogID.BAG_GIFT_NOT_ENOUGH)
    }
}
