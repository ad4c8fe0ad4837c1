/*
 * Lets the user pick a video or voice price from a list. setPriceList copies the entries into
 * dataList. onStart attaches an adapter that draws each entry as an ItemView and preselects
 * currentShowIndex. Confirm passes the selected entry to selectCallBack and closes the dialog,
 * while cancel only closes it. onCreate makes the dialog fit the screen width.
 */
package com.live.fusi.ui.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.CustomDialog
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogVideoOrVoicePriceBinding
import com.live.fusi.entity.net.RespPrivateLivePricesEntity

class VideoOrVoicePriceDialog(val baseView: BaseView, context: Context) :
    CustomDialog<DialogVideoOrVoicePriceBinding>(R.layout.dialog_video_or_voice_price, context) {


    /**
     * The adapter reads this list directly.
     */
    private val dataList by lazy { ArrayList<RespPrivateLivePricesEntity.VideolistBean>() }

    /**
     * 当前显示的位置
     */
    var currentShowIndex: Int = 0

    /**
     * 选中的回调
     */
    var selectCallBack: ((RespPrivateLivePricesEntity.VideolistBean) -> Unit)? = null

    /**
     * The adapter is built here and is not notified by setPriceList, so the prices should be set
     * before the dialog starts.
     */
    override fun onStart() {
        binding.wlPrice.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                return object : RecyclerView.ViewHolder(ItemView(context)) {}
            }

            override fun getItemCount(): Int {
                return dataList.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

                val item = holder.itemView as ItemView
                // A price of 0 shows the free-price string; otherwise a price of 30 with nexttips
                // X shows "30" followed by X.
                val itemText = if (dataList[position].price == 0) {
                    ResourceUtils.getString(R.string.price_free)
                } else {
                    "${dataList[position].price}" + dataList[position].nexttips
                }

                // Items whose status is not 1 show the lock.
                item.setPriceText(itemText, dataList[position].status != 1)
            }

        })
        // Set currentShowIndex before the dialog starts for it to be preselected.
        binding.wlPrice.setDefaultSelection(currentShowIndex)
        val dialog = this
        binding.tvCancel.setOnClickListener {
            dialog.baseView.cancelDialog(DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
        }
        binding.tvConfirm.setOnClickListener {
            // An empty list skips the callback, but the dialog still closes.
            if (dataList.isNotEmpty()) {
                selectCallBack?.invoke(
                    dataList[binding.wlPrice.currentSelectPosition]
                )
            }
            dialog.baseView.cancelDialog(DialogID.VIDEO_OR_VOICE_PRICE_DIALOG)
        }
    }

    fun setPriceList(priceList: ArrayList<RespPrivateLivePricesEntity.VideolistBean>) {
        // Replaces earlier entries, and the copy keeps later changes to the caller's list from
        // reaching the adapter.
        dataList.clear()
        dataList.addAll(priceList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

}
