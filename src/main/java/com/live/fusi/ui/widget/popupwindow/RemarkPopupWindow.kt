package com.live.fusi.ui.widget.popupwindow

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.live.common.ui.widget.YZTitleBar
import com.live.fusi.R
import com.live.fusi.databinding.PopupRemarkBinding

/**
 * Edits the remark shown for a friend instead of their nickname: the text (at most [maxLength]
 * characters, the count shown under it); the title bar's right button saves it through [onSave],
 * its back button or a tap on the empty part closes the window.
 */
class RemarkPopupWindow(
    context: Context, remark: String?, private val maxLength: Int = 20, private val onSave: (String) -> Unit
) : PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) {
    val binding: PopupRemarkBinding = PopupRemarkBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        isFocusable = true
        binding.viewModel = this
        binding.yzTitleBar.setTitleText(context.getString(R.string.remark_title))
        binding.yzTitleBar.rightView.text = context.getString(R.string.remark_save)
        binding.yzTitleBar.setOnBackClickListener { dismiss(); true }
        binding.yzTitleBar.setOnTitlebarClickListener { _, type ->
            if (type == YZTitleBar.TYPE_RIGHT) {
                onSave(binding.edtRemark.text.toString().trim())
                dismiss()
            }
        }
        binding.emptyView.setOnClickListener { dismiss() }
        binding.edtRemark.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.edtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.infoCountTv.text = "${s?.length ?: 0}/$maxLength"
            }
        })
        binding.edtRemark.setText(remark ?: "")
    }
}
