/*
 * Inflates view_home_language_popup into this FrameLayout and keeps a single-choice selection over
 * the language list it is given. setData stores the response and pushes it into the binding.
 * languageViewBinder draws each row from its bean. onTagClickItem rewrites the isSelect flags,
 * redraws the list and reports the larea.
 */
package com.live.fusi.biz_rank_list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.caldalio.tag.widget.LanguageTagView
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.fusi.biz_rank_list.R
import com.live.fusi.biz_rank_list.databinding.ViewHomeLanguagePopupBinding
import com.live.fusi.biz_rank_list.entity.RespHomeLanguage
import com.live.fusi.biz_rank_list.entity.RespHomeLanguageBean

/**
 * The language areas of the home live list as a grid of tags. A tapped tag becomes the chosen one
 * and is handed to the listener.
 */
class HomeLanguagePopupView : FrameLayout {
    /**
     * Kotlin runs this initializer after the FrameLayout constructor, so context is ready; it must
     * stay above the init block that uses binding.
     */
    private val binding: ViewHomeLanguagePopupBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_language_popup, this, true)
    private var languages: RespHomeLanguage? = null

    /** Told the larea of a tapped tag. */
    var onLanguageSelected: ((Int) -> Unit)? = null

    val languageViewBinder = object : RecyclerViewBindingAdapter.ViewBinder {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
            // Rows whose root is not a LanguageTagView, or whose item is not a
            // RespHomeLanguageBean, are left unchanged.
            val tag = binding.root as? LanguageTagView ?: return
            val bean = item as? RespHomeLanguageBean ?: return
            // Selection is reset from the bean on every bind, so recycled rows show the current
            // isSelect.
            tag.setBindTagView(this@HomeLanguagePopupView)
            tag.setTagText(bean)
            tag.setTagSelect(bean.isSelect)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        binding.view = this
    }

    fun setData(respHomeLanguage: RespHomeLanguage) {
        languages = respHomeLanguage
        binding.bean = respHomeLanguage
        binding.executePendingBindings()
    }

    fun onTagClickItem(larea: Int) {
        // Example: with larea values 1, 2 and 3, a tap on 2 leaves only the second selected.
        // Before setData, nothing changes, yet the listener still gets the larea.
        languages?.lareaVos?.forEach { it.isSelect = it.larea == larea }
        binding.languageRecyclerview.adapter?.notifyDataSetChanged()
        onLanguageSelected?.invoke(larea)
    }
}
