/*
 * A single-wheel picker whose options, chosen by wheelType, are height, weight or education from
 * ZoneEditDataListUtil. initView reads currentSelect to place the wheel, so setCurrentEditHeight
 * only takes effect if it is called before initView runs. Confirm passes the string at the wheel's
 * current position to selectCallBack and then closes the dialog through BaseView.
 */
package com.caldalio.zone.dialog

import android.content.Context
import android.os.Bundle
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.zone.R
import com.caldalio.zone.adapter.SingleWheelAdapter
import com.caldalio.zone.databinding.DialogZoneEditHeightBinding
import com.live.common.base.BaseView

class ZoneEditSingleWheelViewDialog(val baseView: BaseView, private val wheelType: Int, context: Context) : CustomDialog<DialogZoneEditHeightBinding>(R.layout.dialog_zone_edit_height, context) {
    /**
     * Evaluated once per dialog. Education returns the shared list from ZoneEditDataListUtil, and
     * any unknown wheelType gives an empty list.
     */
    private val dataList: ArrayList<String> by lazy {
        when (wheelType) {
            wheelTypeHeight -> ZoneEditDataListUtil.heightList
            wheelTypeWeight -> ZoneEditDataListUtil.weightList
            wheelTypeEducation -> ZoneEditDataListUtil.educationList
            else -> arrayListOf()
        }
    }
    var selectCallBack: ((String) -> Unit)? = null

    private var currentSelect: String? = null  // 可以保证默认成选中的
    private val heightWheelAdapter: SingleWheelAdapter by lazy {
        SingleWheelAdapter()
    }

    companion object {
        const val wheelTypeHeight = 1
        const val wheelTypeWeight = 2
        const val wheelTypeEducation = 3
        const val defaultNoSelect = "-"
        const val defaultHeight = "168"
        const val defaultWeight = "50"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    override fun initView() {
        heightWheelAdapter.setData(dataList)
        when (wheelType) {
            wheelTypeHeight -> heightWheelAdapter.setType(3)
            wheelTypeWeight -> heightWheelAdapter.setType(4)
            wheelTypeEducation -> heightWheelAdapter.setType(5)
        }
        binding.wlSingle.adapter = heightWheelAdapter
        // 设置默认选中值
        binding.wlSingle.setDefaultSelection(dataList.indexOf(currentSelect))
        binding.tvCancel.setOnClickListener {
            baseView.cancelDialog(DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
        }
        binding.tvConfirm.setOnClickListener {
            val list = this.dataList
            // Guards against indexing an empty list, which happens for an unknown wheelType or for
            // education before any list was set; the dialog still closes.
            if (list.isNotEmpty()) {
                val callBack = this.selectCallBack
                // Unlike the birthday dialog, the callback runs before cancelDialog here.
                callBack?.invoke(list[binding.wlSingle.getCurrentSelectPosition()])
            }
            baseView.cancelDialog(DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
        }
    }

    /**
     * The placeholder "-" is swapped for a per-type default, and any other value passes through
     * unchanged. For height, "-" becomes "168", index 38 in 130..250; for weight, "50" sits at
     * index 15 in 35..120.
     */
    fun setCurrentEditHeight(content: String) {
        val tempContent = if (content == defaultNoSelect) {
            when (this.wheelType) {
                wheelTypeHeight -> {
                    defaultHeight//默认值
                }
                wheelTypeWeight -> {
                    defaultWeight
                }
                wheelTypeEducation -> {//选择学历的时候，默认选择国小即可
                    // Education defaults to the first entry, or keeps "-" when the list is empty,
                    // which then matches nothing in indexOf.
                    if (dataList.isNotEmpty()) {
                        dataList[0]
                    } else defaultNoSelect
                }
                else -> {
                    defaultNoSelect
                }
            }
        } else {
            content
        }
        this.currentSelect = tempContent

    }
}
