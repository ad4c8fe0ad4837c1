/*
 * A dialog with an icon, content text, optional title and one button, built with data binding.
 * onCreate passes the dialog itself into the binding, so the layout can reach its public
 * properties and onButtonClick. Touches outside the dialog do not close it.
 */
package com.caldalio.lib.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.caldalio.lib.ui.R
import com.caldalio.lib.ui.databinding.LayoutSingleButtonWithContentIconDialogBinding
import com.caldalio.lib.ui.widget.FireflyButton

class SingleButtonWithIcon(
    context: Context,
    @DrawableRes val iconRes: Int? = null,
    val contentText: String,
    val buttonText: (FireflyButton.() -> String)? = null,
    val title: String? = null,
    val click: View.OnClickListener? = null,
) : BaseFireflyDialog(context) {

    /**
     * The lazy binding is inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: LayoutSingleButtonWithContentIconDialogBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_single_button_with_content_icon_dialog,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.dialog = this
    }

    /**
     * With no click listener the button just closes the dialog. With a listener, closing is left
     * to that listener.
     */
    fun onButtonClick(v: View) {
        if (click == null) {
            dismiss()
        } else {
            click.onClick(v)
        }
    }
}
