/*
 * Shows a dialog with an optional title and content text above a vertical list that has one button
 * per entry of buttonTexts, styled by one of three list themes. onCreate inflates the layout,
 * picks the divider for the theme and attaches the inner adapter. The adapter builds each row as a
 * centered button inside a 40dp frame, and it restyles the button on every bind so that the row
 * whose position equals defaultSelected looks selected. Tapping a row or its button reports the
 * index through onItemClick and then dismisses the dialog.
 */
package com.caldalio.lib.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.StaticLayout
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.lib.ui.FireflyUiUtils
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.databinding.LayoutListButtonDialogBinding
import com.caldalio.lib.ui.dialog.DialogTheme.ListButtonDialogTheme
import com.caldalio.lib.ui.widget.FireflyButton

/**
 * ListButtonDialog(从列表中选择内容)
 */
class ListButtonDialog(
    context: Context,
    private val title: String? = null,
    private val content: String? = null,
    private val listButtonDialogTheme: ListButtonDialogTheme,
    private val buttonTexts: Array<String>?,
    private var defaultSelected: Int = -1
) : BaseFireflyDialog(context) {

    /**
     * Receives the zero-based index of the tapped entry before the dialog is dismissed; if it is
     * null, a tap still dismisses the dialog.
     */
    var onItemClick: ((Int) -> Unit)? = null

    private lateinit var binding: LayoutListButtonDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutListButtonDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        //init listView
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The when covers all three themes: ROUND_BUTTON gets the empty divider drawable and CHECK
        // and NORMAL get the regular one. A new theme needs its own branch here.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            when (listButtonDialogTheme) {
                ListButtonDialogTheme.ROUND_BUTTON -> ContextCompat.getDrawable(context, R.drawable.dialog_divider_empty)!!
                ListButtonDialogTheme.CHECK, ListButtonDialogTheme.NORMAL -> ContextCompat.getDrawable(context, R.drawable.dialog_divider)!!
            }
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        //init title and send edittext
        binding.tvTitle.setTextAutoVisibility(title)
        binding.edittext.setTextAutoVisibility(content)
        //init recycler adapter
        binding.recyclerView.adapter = ListButtonRecyclerAdapter()
    }

    inner class ListButtonRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Both icons are loaded once per adapter and shared by every row. The unchecked icon's
         * width is also used to size the buttons in onCreateViewHolder, even for themes that show
         * no icon.
         */
        private val checkDrawable = context.resources.getDrawable(R.drawable.icon_dialog_check)
        private var emptyDrawable = context.resources.getDrawable(R.drawable.icon_dialog_uncheck)

        /**
         * Each row is a FrameLayout whose first child is the FireflyButton added in
         * onCreateViewHolder, which is why that child is cast back here. The listener captures the
         * position at bind time.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ViewGroup).getChildAt(0).apply {
                this as FireflyButton
                this.text = buttonTexts?.get(position)
                // setButtonUi writes both the selected and the unselected look, so a recycled
                // button never keeps the state of the row it showed before. With defaultSelected
                // at -1 no position matches, and every row gets the unselected look.
                setButtonUi(defaultSelected == position, this)
                //onClickListener
                val onClickListener = View.OnClickListener {
                    onItemClick?.invoke(position)
                    dismiss()
                }
                // The same listener goes on the frame and on the button, so a tap on the frame
                // area around the narrower button also picks the row.
                holder.itemView.setOnClickListener(onClickListener)
                this.setOnClickListener(onClickListener)
            }
        }

        override fun getItemCount(): Int {
            // A null array gives zero rows, so RecyclerView creates no view holders and the
            // non-null assertion in onCreateViewHolder is not reached.
            return if (buttonTexts == null) 0 else buttonTexts.size
        }

        /**
         * CHECK swaps the start icon, NORMAL switches between bold and regular type, and
         * ROUND_BUTTON switches the button theme. Each branch sets a value for both states.
         */
        private fun setButtonUi(isSelected: Boolean, fireflyButton: FireflyButton) {
            when (listButtonDialogTheme) {
                ListButtonDialogTheme.CHECK -> fireflyButton.setCompoundDrawablesRelativeWithIntrinsicBounds(if (isSelected) checkDrawable else emptyDrawable, null, null, null)
                ListButtonDialogTheme.NORMAL -> fireflyButton.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                // ROUND_BUTTON gives the selected row theme 3; other rows get the default
                // theme 1 from onCreateViewHolder.
                ListButtonDialogTheme.ROUND_BUTTON -> fireflyButton.setFireflyButtonTheme(if (isSelected) 3 else 1)
            }
        }

        /**
         * Text size, gravity and color are set per theme before the measuring below, because the
         * measured width depends on the button's paint and so on its textSize.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val fireflyButton = FireflyButton(context).apply {
                when (listButtonDialogTheme) {
                    ListButtonDialogTheme.CHECK -> {
                        textSize = 15f
                        gravity = Gravity.START
                        setTextColor(Color.parseColor("#999999"))
                        setFireflyButtonTheme(0)
                    }
                    ListButtonDialogTheme.NORMAL -> {
                        textSize = 17f
                        gravity = Gravity.START
                        setTextColor(Color.parseColor("#00F7FF"))
                        setFireflyButtonTheme(0)
                    }
                    ListButtonDialogTheme.ROUND_BUTTON -> {
                        gravity = Gravity.CENTER
                        textSize = 15f
                        setFireflyButtonTheme(1)
                    }
                }
            }
            // Measures every entry with the button's paint and keeps the widest, so all buttons
            // share one width and line up. An empty array gives 0.
            val ddpw = buttonTexts!!.maxByOrNull {
                StaticLayout.getDesiredWidth(it, fireflyButton.paint)
            }?.let {
                StaticLayout.getDesiredWidth(it, fireflyButton.paint)
            }?.toInt() ?: 0

            // For example, a widest text of 120px, a 24px unchecked icon and 8px of padding give a
            // 152px button, centered in a row that fills the list width.
            val containerWidth = ddpw + emptyDrawable.intrinsicWidth + fireflyButton.compoundDrawablePadding

            val layoutParams = FrameLayout.LayoutParams(
                containerWidth,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                this.gravity = Gravity.CENTER
            }

            // The anonymous ViewHolder holds no fields because onBindViewHolder reaches the button
            // through the frame's first child.
            return object : RecyclerView.ViewHolder(FrameLayout(context).apply {
                this.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    FireflyUiUtils.dipToPx(context, 40f)
                )
                addView(
                    fireflyButton,
                    layoutParams
                )
            }) {}
        }
    }

}
