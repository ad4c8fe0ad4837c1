/*
 * A form view that collects three things and hands them to a callback: a description, a gift
 * picked from a fixed in-memory list, and a count of at least one. The init block inflates the
 * layout, binds the child views, wires the click handlers and fills giftList. show() stores the
 * callback and opens the dialog held in dialog. The gift row opens a PopupWindow listing giftList
 * through the inner GiftDropdownAdapter, and clicking an item there sets selectedGift. Save fires
 * the callback only when a non-blank description and a gift are both present, then dismisses the
 * dialog.
 */
package com.live.fusi.ui.biz.settings.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.lib.ui.dialog.FireflyCommonDialog
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.live.common.base.BaseRecyclerAdapter
import com.live.fusi.R

class AddInteractiveGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private lateinit var etDesc: EditText
    private lateinit var tvSelectedGift: TextView
    private lateinit var tvCount: TextView
    private lateinit var btnMinus: View
    private lateinit var btnPlus: View
    private lateinit var btnCancel: View
    private lateinit var btnSave: View
    private lateinit var rlGiftSelect: View
    private lateinit var ivArrow: ImageView

    /**
     * The minus button never takes this below 1, and the plus button has no upper limit. show()
     * does not reset it, so a second show() starts from the last value.
     */
    private var count = 1
    /**
     * Set by show(). While it is null, Save still passes its checks but nothing receives the
     * values.
     */
    private var onSaveListener: ((String, GiftItem, Int) -> Unit)? = null
    /**
     * Built in show(). Cancel and Save reach it through a safe call, so before show() they close
     * nothing.
     */
    private var dialog: FireflyCommonDialog<Any>? = null

    private val giftList = mutableListOf<GiftItem>()
    /**
     * Stays null until a dropdown item is clicked, and while null it blocks Save.
     */
    private var selectedGift: GiftItem? = null
    init {
        LayoutInflater.from(context).inflate(R.layout.view_add_interactive_gift, this, true)


        etDesc = findViewById(R.id.et_desc)
        tvSelectedGift = findViewById(R.id.tv_selected_gift)
        tvCount = findViewById(R.id.tv_count)
        btnMinus = findViewById(R.id.btn_minus)
        btnPlus = findViewById(R.id.btn_plus)
        btnCancel = findViewById(R.id.btn_cancel)
        btnSave = findViewById(R.id.btn_save)
        rlGiftSelect = findViewById(R.id.rl_gift_select)
        ivArrow = findViewById(R.id.iv_arrow)

        initListeners()
        // giftList is filled only here, once per view, so every dropdown opening lists the same
        // five entries.
        loadGiftData()
    }

    private fun initListeners() {
        // 减
        btnMinus.setOnClickListener {
            // Keeps count at 1 or more: a press at 1 does nothing, and a press at 3 gives 2.
            if (count > 1) {
                count--
                updateCount()
            }
        }

        // 加
        btnPlus.setOnClickListener {
            count++
            updateCount()
        }

        // 礼物下拉
        rlGiftSelect.setOnClickListener {
            showGiftDropdown()
        }

        // 取消
        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }

        // 保存
        btnSave.setOnClickListener {
            // Because the text is trimmed, a description of only spaces counts as empty and Save
            // does nothing.
            val desc = etDesc.text.toString().trim()
            if (desc.isEmpty()) return@setOnClickListener
            if (selectedGift == null) return@setOnClickListener
            // The check above guarantees selectedGift is non-null here. The current count goes out
            // unchanged, e.g. ("hi", the gift priced 520, 3).
            onSaveListener?.invoke(desc, selectedGift!!, count)
            dialog?.dismiss()
        }
    }

    private fun updateCount() {
        tvCount.text = count.toString()
    }

    private fun loadGiftData() {
        giftList.add(GiftItem("1", "棒棒糖", 1))
        giftList.add(GiftItem("2", "水晶鞋", 520))
        giftList.add(GiftItem("3", "跑车", 1314))
        giftList.add(GiftItem("4", "水槍", 520))
        giftList.add(GiftItem("5", "火箭", 1314))
    }

    private fun showGiftDropdown() {
        // The arrow turns to 180° while the list is open, and the popup's dismiss listener turns
        // it back to 0.
        ivArrow.animate().rotation(180f).setDuration(200).start()

        // A new list and adapter are built on every opening, so no scroll or row state carries
        // over between openings.
        val recyclerView = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(context)
            setBackgroundResource(R.drawable.shape_white_rounded_rect_radius_10)
        }

        val adapter = GiftDropdownAdapter(context)
        adapter.setData(giftList)
        recyclerView.adapter = adapter

        // The width matches the selector row and the height is fixed at 500 px whatever the list
        // length. Focusable is true, so the popup takes touches and back presses until it is
        // dismissed.
        val popup = PopupWindow(
            recyclerView,
            rlGiftSelect.width,
            500,
            true
        ).apply {
            // The transparent drawable lets the list's own rounded background show, and outside
            // taps close the popup.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = 10f
            isOutsideTouchable = true
            setOnDismissListener { ivArrow.animate().rotation(0f).setDuration(200).start() }
        }

        // Picking an item records it, shows its name in the selector and closes the popup, and the
        // dismiss listener then rotates the arrow back.
        adapter.setOnItemClickListener { item ->
            selectedGift = item
            tvSelectedGift.text = item.name
            popup.dismiss()
        }

        // The popup is anchored under the selector row with a 10 px vertical gap.
        popup.showAsDropDown(rlGiftSelect, 0, 10)
    }

    /**
     * Must be called before Cancel or Save can close anything, since both act on the dialog
     * created here.
     */
    fun show(onSave: (String, GiftItem, Int) -> Unit) {
        onSaveListener = onSave
        dialog = toCommonDialog(context, null)
        dialog?.show()
    }

    // 数据实体
    data class GiftItem(val id: String, val name: String, val price: Int)

    // ======================
    // 内置 Adapter
    // ======================
    inner class GiftDropdownAdapter(context: Context) : BaseRecyclerAdapter<GiftItem>(context) {

        private var onItemClick: ((GiftItem) -> Unit)? = null

        fun setOnItemClickListener(listener: (GiftItem) -> Unit) {
            onItemClick = listener
        }

        /**
         * Every row returns the same layout id as its view type, so all rows share one layout.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.item_interactive_gift_dropdown
        }

        override fun onBindViewHolder(holder: ViewHolder, item: GiftItem?, position: Int) {
            if (item == null) return
            val tvName = holder.itemView.findViewById<TextView>(R.id.tv_gift_name)
            val tvPrice = holder.itemView.findViewById<TextView>(R.id.tv_gift_price)

            tvName.text = item.name
            tvPrice.text = item.price.toString()

            // The click listener is reassigned on every bind, so a recycled row reports the item
            // now bound to it.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }
}
