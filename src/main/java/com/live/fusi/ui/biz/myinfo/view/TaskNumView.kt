package com.live.fusi.ui.biz.myinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.live.fusi.databinding.ViewTaskLayoutBinding

/** The task count view: shows view_task_layout and is bound to it as its taskNumView variable. */
class TaskNumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    val binding: ViewTaskLayoutBinding = ViewTaskLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.taskNumView = this
    }
}
