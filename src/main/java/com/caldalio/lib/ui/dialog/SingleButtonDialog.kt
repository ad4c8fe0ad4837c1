/*
 * A one-button dialog with an optional title icon, title and content gravity, laid out in one of
 * two themes. onCreate inflates the binding, passes onClick and the button-label lambda to the
 * button, and shows or hides the icon. It then applies the theme. ROUND_BUTTON changes the
 * button's size, margins, style and text size, and moves the guide view.
 */
package com.caldalio.lib.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.caldalio.lib.ui.FireflyUi
import com.caldalio.lib.ui.FireflyUiUtils
import com.caldalio.lib.ui.databinding.LayoutSingleButtonDialogBinding
import com.caldalio.lib.ui.widget.FireflyButton

/**
 * A titleIcon of 0 means no icon. A null gravity keeps the content alignment set in the layout.
 */
class SingleButtonDialog(
    @DrawableRes private val titleIcon: Int = 0,
    private val dialogTheme: DialogTheme.SingleButtonDialogTheme,
    context: Context,
    private val title: CharSequence? = null,
    private val gravity: Int? = null,
    private val content: CharSequence?,
    private val buttonText: (FireflyButton.() -> String) = { FireflyUi.confirmText }
) : BaseFireflyDialog(context) {

    // This is read only in onCreate, so it must be set before the dialog is first created.
    var onClick: ((View) -> Unit)? = null
    private lateinit var binding: LayoutSingleButtonDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSingleButtonDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.tvButton.setClickButtonContent(onClick, buttonText)
        binding.tvTitle.setTextAutoVisibility(title)
        if (titleIcon == 0) {
            binding.ivIcon.visibility = View.GONE
        } else {
            binding.ivIcon.visibility = View.VISIBLE
            binding.ivIcon.setImageResource(titleIcon)
        }
        binding.edittext.setTextAutoVisibility(content)
        gravity?.let {
            binding.edittext.gravity = it
        }
        // NORMAL keeps the line1 divider and button theme 0. ROUND_BUTTON hides the divider,
        // shrinks the button to wrap its text at 40 dp high with a 15 dp top margin, and pushes
        // the guide down by 37.5 dp.
        when (dialogTheme) {
            DialogTheme.SingleButtonDialogTheme.NORMAL -> {
                binding.line1.visibility = View.VISIBLE
                binding.tvButton.setFireflyButtonTheme(0)
            }

            DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON -> {
                binding.line1.visibility = View.GONE
                (binding.tvButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = FireflyUiUtils.dipToPx(context, 15f)
                    height = FireflyUiUtils.dipToPx(context, 40f)
                }
                binding.tvButton.setFireflyButtonTheme(1)
                binding.tvButton.updateTextSize(FireflyButton.ButtonTextSize.SMALL)
                (binding.guide.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                    FireflyUiUtils.dipToPx(context, 37.5f)
            }
        }
    }
}
