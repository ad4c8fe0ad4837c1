/*
 * Shows the entry screen for a paid live room: a large avatar, a title, a viewer count, a row of
 * avatars and action buttons, all inflated into this view when it is constructed. Clicks on the
 * enter button, back button and trial text are forwarded to lambdas the caller sets. A click on
 * the large avatar opens the room's zone page through baseView. setData binds the response as the
 * layout's viewModel, then passes the viewers' face URLs to the inner AvatarAdapter, which keeps
 * at least one item so the row is never empty.
 */
package com.live.fusi.v2.features.paylive.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogEnterPaidLiveBinding
import com.live.fusi.databinding.ItemEnterPaidLiveAvatarBinding
import com.live.fusi.entity.net.room.RespFrostedGlassData
import com.live.fusi.util.BusinessHelper

/**
 * @功能描述：付费直播间进入界面视图。
 *
 * 布局为 dialog_enter_paid_live.xml：大头像、标题、人数、头像列表、按钮。
 */
class EnterPaidLiveView : ConstraintLayout {
    /**
     * Null until initView runs, and read with ?. everywhere.
     */
    private var binding: DialogEnterPaidLiveBinding? = null
    var back: (() -> Unit)? = null
    var baseView: BaseView? = null
        set(value) {
            field = value
        }
    var onEnterClick: (() -> Unit)? = null
    var onTrialClick: (() -> Unit)? = null
    private val avatarAdapter = AvatarAdapter()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Passing attachToRoot = true puts the inflated layout straight into this
        // ConstraintLayout, so no addView call is needed.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_enter_paid_live,
            this,
            true
        ) as DialogEnterPaidLiveBinding?
        binding?.rvAvatars?.adapter = avatarAdapter
        
        // 为可点击控件添加下划线样式
        binding?.tvTrial?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        
        // 设置点击事件
        binding?.btnEnter?.setOnClickListener {
            onEnterClick?.invoke()
        }
        binding?.back?.setOnClickListener {
            back?.invoke()
        }
        binding?.tvTrial?.setOnClickListener {
            onTrialClick?.invoke()
        }
        binding?.ivAvatar?.setOnClickListener {
            // Clicks before setData, or when there is no roomData or roomId, do nothing.
            val roomId = binding?.viewModel?.roomData?.roomId ?: return@setOnClickListener
            BusinessHelper.goZonePage(baseView, roomId)
        }
    }

    fun setData(data: RespFrostedGlassData) {
        binding?.viewModel = data
        // Flushes the binding at once, so the layout shows the new data before the list and text
        // below are updated.
        binding?.executePendingBindings()
        // Null faces become empty strings and a missing list becomes empty; for example, three
        // viewers with one null face give ["a", "b", ""].
        val avatarUrls = data.roomData?.payViewingList?.map { it.face ?: "" } ?: emptyList()
        avatarAdapter.setData(avatarUrls)
        binding?.tvTitle?.setText(data.roomData?.introduce ?: "")
        val hasAvatars = avatarAdapter.data.size != 1 || avatarAdapter.data[0].isNotEmpty()
        // The count is formatted into the string resource from payViewingNum, which is passed as
        // it is even when null.
        binding?.tvCount?.setText(ResourceUtils.getString(R.string.renzhengzaipeiban, data.roomData?.payViewingNum))
    }

    /** 头像适配器 */
    private inner class AvatarAdapter : RecyclerView.Adapter<AvatarViewHolder>() {
        private val items = mutableListOf<String>()

        /**
         * Replaces every item; an empty list is stored as one empty string, so one placeholder
         * avatar is still drawn.
         */
        fun setData(list: List<String>) {
            items.clear()
            if (list.isEmpty()) {
                items.add("")
            } else {
                items.addAll(list)
            }
            notifyDataSetChanged()
        }

        val data: List<String>
            get() = items

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
            val binding = DataBindingUtil.inflate<ItemEnterPaidLiveAvatarBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_enter_paid_live_avatar,
                parent,
                false
            )
            return AvatarViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    /** 头像 ViewHolder */
    private inner class AvatarViewHolder(val binding: ItemEnterPaidLiveAvatarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(url: String) {
            binding.avatarUrl = url
            // An empty URL, which is the placeholder, makes its item unclickable.
            binding.root.isClickable = url.isNotEmpty()
            binding.executePendingBindings()
        }
    }
}
