/*
 * A selectable language tag built from a data-binding layout. setTagText stores the bean, copies
 * its isSelect flag onto the view's selected state, shows the name and measures it. setTagSelect
 * separately swaps the background and text colour. A release inside the view passes the bean's
 * larea to the popup registered with setBindTagView.
 */
package com.caldalio.tag.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.caldalio.utils.DensityUtil
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.ResourceUtils
import com.live.fusi.biz_rank_list.R
import com.live.fusi.biz_rank_list.databinding.ViewItemLanguageTagBinding
import com.live.fusi.biz_rank_list.entity.RespHomeLanguageBean
import com.live.fusi.biz_rank_list.widget.HomeLanguagePopupView

class LanguageTagView : FrameLayout {

    /**
     * Created lazily; it holds the bean last passed to setTagText and is posted again on each
     * call.
     */
    private val respTagItem by lazy { InitMutableLiveData(RespHomeLanguageBean()) }
    private val binding: ViewItemLanguageTagBinding

    private var textLength = 0f
    private var containerLength = 0
    private var view: HomeLanguagePopupView? = null
    private var bean: RespHomeLanguageBean? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {

        val rootView = LayoutInflater.from(context)

        // attachToRoot is true, so the layout becomes this FrameLayout's child. binding is
        // assigned here, after either constructor's super call.
        binding = DataBindingUtil.inflate<ViewItemLanguageTagBinding>(rootView, R.layout.view_item_language_tag, this, true)

    }

    fun setBindTagView(bindTagView: HomeLanguagePopupView) {

        this.view = bindTagView

    }

    fun setTagText(tagText: RespHomeLanguageBean) {

        bean = tagText

        this.isSelected = tagText.isSelect

        respTagItem.setValueAndPost(tagText)

        binding.tagTx.text = tagText.name

        // Width in pixels of the shown name in the tag's current paint. The next line converts
        // 110dp to pixels.
        textLength = binding.tagTx.paint.measureText(binding.tagTx.text.toString(), 0, binding.tagTx.text.length)
        containerLength = DensityUtil.dip2px(context, 110f)

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Returning true for every event keeps the gesture, so ACTION_UP arrives. The click then
        // fires only on a release inside the view. Nothing happens before both setTagText and
        // setBindTagView are called.
        if (event.action == MotionEvent.ACTION_UP && event.x >= 0 && event.x <= width && event.y >= 0 && event.y <= height){

            bean?.apply {

                // larea comes from the bean stored by the latest setTagText.
                view?.onTagClickItem(this.larea)

            }

        }

        return true

    }



    /**
     * Changes only the appearance. isSelected, which setTagText sets, is not touched here.
     */
    fun setTagSelect(tagSelect : Boolean){

        if (tagSelect){

            binding.tagContainer.background = ResourceUtils.getDrawable(R.drawable.shape_language_btn_select)

            binding.tagTx.setTextColor(Color.parseColor("#22222b"))

        }else{

            binding.tagContainer.background = ResourceUtils.getDrawable(R.drawable.shape_home_btn_unselect)

            binding.tagTx.setTextColor(ResourceUtils.getColor(R.color.gray_858585))

        }


    }



}
