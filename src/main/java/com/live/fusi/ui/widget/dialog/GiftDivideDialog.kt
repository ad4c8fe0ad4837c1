/*
 * Lets the user pick a share from a wheel of values and hands the chosen item back through a
 * callback. setPriceList fills dataList, which the adapter set up in onStart reads by position.
 * Each share is shown as a percentage through basisPoints. Moving the wheel rewrites the rule text
 * with the chosen share and its remainder. Confirm passes the item at the wheel's current position
 * to selectGiftDivideCallBack, and both buttons close the dialog by the same DialogID.
 */
package com.live.fusi.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.span.html.Html2
import com.live.common.base.BaseView
import com.live.common.ui.widget.YzTextView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogGiftDivideBinding
import com.live.fusi.entity.net.RespGiftDivideEntity

class GiftDivideDialog(val baseView: BaseView,context: Context) :
    CustomDialog<DialogGiftDivideBinding>(R.layout.dialog_gift_divide, context) {

    /**
     * Passed to setDefaultSelection in onStart, so it must be set before the dialog starts to take
     * effect.
     */
    var currentShowIndex: Int = 0

    /**
     * Owned by the dialog; setPriceList replaces its contents, and the adapter and callbacks index
     * into it.
     */
    private val dataList: ArrayList<RespGiftDivideEntity.DivideListBean> by lazy {
        ArrayList()
    }

    /**
     * Called by the confirm button with the item under the wheel's current position.
     */
    var selectGiftDivideCallBack: ((item: RespGiftDivideEntity.DivideListBean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    override fun onStart() {
        // A new adapter is set on each onStart, and it reads dataList when each row is bound.
        binding.wlPrice.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return object : RecyclerView.ViewHolder(ItemView(context)) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ItemView).setPriceText(
                    (basisPoints(dataList[position].divide) / 100.0).toString() + "%",
                    false
                )
            }

            override fun getItemCount(): Int {
                return dataList.size
            }
        })

        binding.wlPrice.wheelManager.setOnItemSelectedCallback {
            // #PERCENT# gets the selected share and #PERCENT1# the rest of 100, so 0.3 gives 30.0
            // and 70.0. Replacing #PERCENT# first leaves #PERCENT1# alone, because its "1" breaks
            // the match.
            findViewById<YzTextView>(R.id.dialog_gift_text).text = Html2.fromHtml1(
                ResourceUtils.getString(R.string.dialog_gift_divide_rule_text)
                    .replace("#PERCENT#", (basisPoints(dataList[it].divide) / 100.0).toString())
                    .replace("#PERCENT1#", ((10000 - basisPoints(dataList[it].divide)) / 100.0).toString())
            )
        }
        binding.wlPrice.setDefaultSelection(currentShowIndex)
        binding.tvCancel.setOnClickListener {
            // Cancel and confirm both close the dialog by the VIDEO_OR_VOICE_PRICE_DIALOG id.
            baseView.cancelDialog(DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
        }
        binding.tvConfirm.setOnClickListener {
            // With an empty list there is no callback, but the dialog still closes.
            if(dataList.isNotEmpty()){
                selectGiftDivideCallBack?.invoke(dataList[binding.wlPrice.currentSelectPosition])
            }
            baseView.cancelDialog(DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
        }
    }

    /** A share (0.0 to 1.0) in hundredths of a percent, rounded, so 0.3 gives 3000. */
    private fun basisPoints(divide: Double) = Math.round(divide * 10000)

    fun setPriceList(priceList: ArrayList<RespGiftDivideEntity.DivideListBean>) {
        dataList.clear()
        // Clearing and then adding copies the element references, so later changes to priceList
        // itself do not reach the dialog.
        dataList.addAll(priceList)
    }

}
