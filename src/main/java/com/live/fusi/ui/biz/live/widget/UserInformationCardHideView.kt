/*
 * Shows a user information card through a data-bound layout that is inflated into this
 * ConstraintLayout. The binding is lazy, so the first setData call also inflates the layout.
 * setData then binds the card as bean, the controller as the layout's view variable, and the
 * controller's base view as lifecycle owner.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.databinding.ViewUserInformationCardHideBinding
import com.live.fusi.entity.net.room.RespUserInformationCard
import com.live.fusi.ui.biz.live.IUserInformationViewController

class UserInformationCardHideView : ConstraintLayout {

    private val binding by lazy {
        DataBindingUtil.inflate<ViewUserInformationCardHideBinding>(
            LayoutInflater.from(context),
            R.layout.view_user_information_card_hide,
            this,
            true
        )
    }

    private var baseView: BaseView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * 用户信息卡数据
     */
    fun setData(
        respUserInformationCard: RespUserInformationCard,
        iUserInformationViewController: IUserInformationViewController
    ) {
        // A null base view gives a null lifecycle owner. A non-null base view that is not a
        // LifecycleOwner makes this cast throw ClassCastException.
        binding.lifecycleOwner =
            iUserInformationViewController.getBaseView() as LifecycleOwner?
        binding.bean = respUserInformationCard
        binding.view = iUserInformationViewController
    }

}
