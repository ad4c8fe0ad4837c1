/*
 * A gift panel for one-to-one chat that fills itself from SingleChatGiftResourceListRequestor and
 * sends gifts through a SingleChatGiftSender. Construction loads the list with the first gift
 * selected. jumpGiftPanel reloads the list and selects a gift by id, by the current selection or
 * by a forced position. setData must run before sending works: it creates the sender for the given
 * id and installs giftSendingCallback, which sends the gift and then connects the sender's success
 * and list-update callbacks back to this panel.
 */
package com.caldalio.gift.dialog.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.ext.findIndex
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.entity.net.RespSendGift
import com.caldalio.gift.dialog.sender.SingleChatGiftSender
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.list.requestor.SingleChatGiftResourceListRequestor
import com.live.common.util.LogUtils
import com.live.common.util.ex.launch

class SingleChtGiftPannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GiftPanelView(context, attrs) {

    var singleChatGiftSender: SingleChatGiftSender? = null

    var onSendGiftSuccessCallback: ((RespSendGift, SendFromButtonType, GiftBean) -> Unit)? = null

    init {
        SingleChatGiftResourceListRequestor.syncIfNeed { result, _ ->
            if (result != null) {
                refreshData(result.list, false, GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                updateAccount(AccountInfoUtils.getCurrentUser())
            }
        }

    }

    fun jumpGiftPanel(jumpGiftId:Int = 0,forcePosition:Int = -1) {
        SingleChatGiftResourceListRequestor.syncIfNeed { result, _ ->
            if (result != null) {
               // The selection work runs through launch on baseView, so when baseView is null
               // nothing is refreshed.
               baseView?.launch {
                   val jumpGift= (result.list.firstOrNull {
                       it.gid == jumpGiftId
                   })
                   // index is 0 both when no gift has jumpGiftId and when the matching gift is
                   // first in the list.
                   val index = if (jumpGift != null) {
                       result.list.findIndex {
                                   it == jumpGift
                       }
                   } else {
                       0
                   }

                   // Fall back to the currently selected gift when nothing else was found
                   val final = if (index == 0){
                       (adapter?.currentPosition?.takeIf { it >= 0 } ?: 0)
                   } else {
                       // For example, a match at list position 3 gives 3. No match, with the
                       // adapter on position 5, gives 5. No match with no selection (-1 or a null
                       // adapter) gives 0. Any forcePosition other than -1 overrides all of these.
                       index
                   }
                   refreshData(
                       result.list,
                       false,
                       GiftPanelType.GIFT_PANEL_TYPE_NORMAL,
                    if(forcePosition !=-1) forcePosition else final)
                   updateAccount(AccountInfoUtils.getCurrentUser())
               }

            }
        }

    }

    /**
     * The count field is hidden in every case. With more than one batch its text is still set to
     * currentGiftNumber, and a gift without batches leaves the field unchanged.
     */
    override fun updateGiftCountText() {
        val currentGift = adapter?.currentSelectedGiftBean
        val batchs = currentGift?.batchs
        if (batchs != null) {
            if (batchs.size > 1) {
                binding.ytvGiftSendNumber.text = currentGiftNumber.toString()
                binding.ytvGiftSendNumber.visibility = View.GONE
            } else {
                binding.ytvGiftSendNumber.visibility = View.GONE
            }
        }
    }

    /**
     * fid is parsed with toInt, which throws for a non-numeric string. If baseView is null,
     * neither the sender nor giftSendingCallback is set.
     */
    fun setData(fid:String) {

        baseView?.run {
            singleChatGiftSender = SingleChatGiftSender(
                this,
                fid.toInt()
            )
            giftSendingCallback = { bean, giftBagId, giftNumber, mCurrentGiftPanelType, type ->
                singleChatGiftSender!!.sendGift(bean, giftNumber)
                singleChatGiftSender?.onSendGiftSuccessCallback = { result, type, bean ->
                    // 更新本地余额
                    updateAccount(AccountInfoUtils.getCurrentUser())
                    onSendGiftSuccessCallback?.invoke(result, type, bean)
                }

                singleChatGiftSender?.onSingleGiftUpdate = {
                    refreshData(it?.list, false, GiftPanelType.GIFT_PANEL_TYPE_NORMAL, 0)
                    if (it?.list?.size == 0) {
                        // An empty list clears the selected gift. The loading indicator is hidden
                        // whether or not the list is empty.
                        adapter!!.currentSelectedGiftBean = null
                    }
                    baseView?.hideLoading()
                }
            }
            LogUtils.debug("singlechat"+giftSendingCallback.toString())
        }

    }
}
