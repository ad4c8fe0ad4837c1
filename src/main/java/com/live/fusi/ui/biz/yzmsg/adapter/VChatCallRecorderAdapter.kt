/*
 * Displays call records in a data-binding RecyclerView adapter that uses a single row layout for
 * every entry. The adapter passes itself to each row's binding together with the record. Its
 * public helpers map record fields (category, state, callType, showType, isFreeTime) to icons,
 * colors and text, and several of them also style the TextView they receive. Tapping a row opens
 * the other party's zone page by uid, and comment taps are forwarded to an optional listener set
 * by the host.
 */
package com.live.fusi.ui.biz.yzmsg.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.live.common.base.BaseRecyclerAdapter
import com.live.common.base.BaseView
import com.live.common.util.DateUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.im.msgpush.SingleLiveCallRecordBean
import com.live.fusi.util.BusinessHelper

class VChatCallRecorderAdapter(val baseView: BaseView) :
    BaseRecyclerAdapter<SingleLiveCallRecordBean.CallListEntity>(baseView.context) {
    /**
     * Optional; while it is null, clickComment does nothing.
     */
    var commentClickListener: OnCommentClickListener? = null

    /**
     * Every position returns the same row layout, whose resource id also serves as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.view_single_live_call_record_item2
    }

    override fun isBindingAdapter(): Boolean {
        return true
    }

    /**
     * The record and the adapter are set on binding variable ids 16 and 2. executePendingBindings
     * applies them at once, so a recycled row shows the new record before it is drawn.
     */
    override fun onBindView(binding: ViewDataBinding, position: Int) {
        super.onBindView(binding, position)
        binding.setVariable(16, mData[position])
        binding.setVariable(2, this)
        binding.executePendingBindings()
    }

    fun clickComment(bean: SingleLiveCallRecordBean.CallListEntity) {
        if (commentClickListener != null) {
            commentClickListener!!.onComment(bean)
        }
    }

    /**
     * The uid is passed to goZonePage in its string form.
     */
    fun itemClick(bean: SingleLiveCallRecordBean.CallListEntity) {
        BusinessHelper.goZonePage(baseView, bean.uid.toString())
    }

    /**
     * Category 1 selects the voice icon; every other category, including unknown values, shows the
     * video icon.
     */
    fun callTypeIcon(bean: SingleLiveCallRecordBean.CallListEntity): Drawable {
        return if (bean.category == 1) ResourceUtils.getDrawable(R.mipmap.item_record_vioce) else
            ResourceUtils.getDrawable(R.mipmap.item_record_video)
    }

    fun callStateIcon(bean: SingleLiveCallRecordBean.CallListEntity): Drawable {
        return bean.run {
            // States 0, -1 and -2, which callStateText treats as not connected, share the hang-up
            // icon. Other states show the video-call icon when callType is 1 and the incoming icon
            // otherwise.
            when (state) {
                0, -1, -2 ->
                    ResourceUtils.getDrawable(R.mipmap.item_record_hand_off)
                else ->
                    if (callType == 1)
                        ResourceUtils.getDrawable(R.mipmap.icon_record_video_call)
                    else
                        ResourceUtils.getDrawable(R.mipmap.item_record_comming)

            }
        }
    }


    /**
     * Sets the TextView's color as a side effect and returns its background: showType 0 gives gray
     * text on the evaluate-button selector, and any other value gives black text on a transparent
     * drawable.
     */
    fun commentButtonDrawable(item: SingleLiveCallRecordBean.CallListEntity, text: TextView): Drawable {
        if (item.showType == 0) {
            text.setTextColor(ResourceUtils.getColor(R.color.gray19_color))
        } else {
            text.setTextColor(ResourceUtils.getColor(R.color.black12))
        }
        return if (item.showType == 0) {
            ResourceUtils.getDrawable(R.drawable.selecter_single_live_evaluate_btn_bg)
        } else {
            ColorDrawable(Color.TRANSPARENT)
        }
    }


    fun getCallTime(item: SingleLiveCallRecordBean.CallListEntity): String {
        return DateUtils.formatDateTime(item.callTime)
    }

    /**
     * States 0, -1 and -2 each get the no-connect color and their own string, while state 1 also
     * writes the text into the view. Any other state returns an empty string and leaves the
     * TextView's color as it was.
     */
    fun callStateText(item: SingleLiveCallRecordBean.CallListEntity, text: TextView): String {
        if (item.state == 0) {
            text.setTextColor(ResourceUtils.getColor(R.color.single_live_call_no_connect_text_color))
            return ResourceUtils.getString(R.string.single_live_call_no_answer)
        } else if (item.state == -1) {
            text.setTextColor(ResourceUtils.getColor(R.color.single_live_call_no_connect_text_color))
            return ResourceUtils.getString(R.string.yiguaduan)
        } else if (item.state == -2) {
            text.setTextColor(ResourceUtils.getColor(R.color.single_live_call_no_connect_text_color))
            return ResourceUtils.getString(R.string.duifangyiguaduan)
        } else if (item.state == 1) {
            val times = item.times
            var msg: String
            // callType 2 colors the text #00F7FF and other call types use gray19; both start from
            // the same template string.
            if (item.callType == 2) {
                msg = ResourceUtils.getString(R.string.sifangtonghua1)
                text.setTextColor(Color.parseColor("#00F7FF"))
            } else {
                msg = ResourceUtils.getString(R.string.sifangtonghua1)
                text.setTextColor(ResourceUtils.getColor(R.color.gray19_color))
            }
            // The #TIME# placeholder is removed for free calls; otherwise it is filled with
            // formatToMinute1(times), so free and paid calls differ only in the duration shown.
            if (item.isFreeTime == 1) {
                msg = msg.replace("#TIME#", "")
            } else {
                msg = msg.replace("#TIME#", DateUtils.formatToMinute1(times))
            }
            text.text = msg
            return msg
        }
        return ""
    }

    /**
     * Implemented by the host to handle comment taps; it receives the tapped record.
     */
    interface OnCommentClickListener {
        fun onComment(entity: SingleLiveCallRecordBean.CallListEntity)
    }

}
