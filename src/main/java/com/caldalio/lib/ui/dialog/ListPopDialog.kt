/*
 * Shows a full-width menu at the bottom of the screen, with one tappable row per string in listPop
 * and a cancel row. onCreate sizes the window, inflates the layout and adds the rows in order.
 * Each row renders its string as HTML and picks a background by its position in the list. Tapping
 * a row reports its index through onItemClick, while taps on the root area or the cancel row only
 * dismiss.
 */
package com.caldalio.lib.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.caldalio.lib.ui.FireflyUi
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.databinding.ItemListPopBinding
import com.caldalio.lib.ui.databinding.LayoutListPopBinding
import com.caldalio.span.html.Html2

/**
 * Pop menu dialog
 */
class ListPopDialog(
    private val cancelText: String = FireflyUi.cancelText,
    context: Context,
    private var listPop: Array<String>
) : BaseFireflyDialog(context, R.style.themeFireflyDialog_alpha) {

    var onItemClick: ((Int)->Unit)? = null

    private lateinit var binding: LayoutListPopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //set dialog properties
        window?.setGravity(Gravity.BOTTOM)
        setDialogSize(sizeType = sizeTypeFullWidth)
        //init binding view
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_list_pop,
            null,
            false
        )
        setContentView(binding.root)
        //root layout click listener
        binding.linearPopRoot.setOnClickListener {
            dismiss()
        }
        //cancel tv set text and listener
        binding.tvCancel.text = cancelText
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        //init dialog list view
        for (i in listPop.indices) {
            val listItemBinding: ItemListPopBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_list_pop, null, false
            )
            binding.llItemContainer.addView(listItemBinding.root)
            //report the clicked item's index
            listItemBinding.root.setOnClickListener {
                // The index i is captured separately in each iteration, so every row reports its
                // own position when its listener runs later.
                onItemClick?.invoke(i)
                autoDismiss()
            }
            // With three entries, index 0 gets the top background and a bottom line, index 1 gets
            // the middle background and a line, and index 2 gets the bottom background and no
            // line, so lines appear only between rows. A single entry gets its own background and
            // no line, and an empty array adds no rows.
            if (listPop.size == 1) {
                //show only one item
                listItemBinding.tvFromName.setBackgroundResource(R.drawable.selector_list_pop_bg)
            } else if (i == 0) {
                //top item
                listItemBinding.tvFromName.setBackgroundResource(R.drawable.selector_list_pop_top)
                listItemBinding.bottomLine.visibility = View.VISIBLE
            } else if (i == listPop.lastIndex) {
                //bottom item
                listItemBinding.tvFromName.setBackgroundResource(R.drawable.selector_list_pop_bottom)
            } else {
                //middle item
                listItemBinding.tvFromName.setBackgroundResource(R.drawable.selecotr_list_pop_middle)
                //show bottom line
                listItemBinding.bottomLine.visibility = View.VISIBLE
            }
            // Entries go through Html2.fromHtml, so they are handled as HTML markup rather than as
            // plain text.
            listItemBinding.tvFromName.text = Html2.fromHtml(listPop[i])
        }
    }
}
