/*
 * Hosts the bag screen's view pager and tab indicator for BaseSettingBagContainer and binds itself
 * and a SettingBagViewModel into the layout for its click handlers. The view model is scoped to
 * the hosting fragment, so every page under that fragment shares the same itemSelectBean and
 * needUpdateCar. clickButton sends the selected item to SettingBagHelper and posts 1 after an
 * activation or 2 after a props use, so observers can refresh.
 */
package com.taltarex.bag

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.caldalio.biz_bag.BR
import com.caldalio.biz_bag.databinding.FragmentSettingBagBinding
import com.caldalio.center.data.SettingManager2
import com.live.common.entity.medal.entity.CarActiveCallBack
import com.live.common.entity.medal.entity.RespPropsUse
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderWebView
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 我的——背包
 */
class SettingBagProxy(val type: Int? = 0) : BaseSettingBagContainer<FragmentSettingBagBinding,
        SettingBagPresenter, SettingBagModel, SettingBagViewModel>() {

    /**
     * Created on first access; fragment!! throws NullPointerException if this is read before the
     * container has a fragment.
     */
    private val viewmodel: SettingBagViewModel by lazy {
        ViewModelProvider(
            fragment!!
        )[SettingBagViewModel::class.java]
    }

    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
        // The layout's binding expressions read these variables, and the lifecycle owner lets
        // LiveData-backed bindings update while the activity is active.
        viewBinding.setVariable(BR.view, this)
        viewBinding.setVariable(BR.viewmodel, viewmodel)
        viewBinding.lifecycleOwner = baseActivity as LifecycleOwner
        val afterLoginCache = SettingManager2.getInstance().afterLogin
        afterLoginCache?.platformStoreShowSwitch
    }

    override fun onPageSelect(index: Int) {

    }

    override fun getViewPage(): ViewPager {
        return viewBinding.viewpager
    }

    override fun getMagicIndicator(): MagicIndicator {
        return viewBinding.magicIndicator
    }

    /**
     * 去购物
     */
    override fun goShopping() {
        val afterLoginCache = SettingManager2.getInstance().afterLogin
        // If afterLogin is null, the URL is null and is still passed on to the web view provider.
        val url = afterLoginCache?.platformStoreBuyUrl
        // When the router has no IProviderWebView, the safe call skips navigation.
        val providerWebView = YzRouter.get(IProviderWebView::class.java)
        providerWebView?.goWebDefault(this, url, true)
    }

    /**
     * 点击按钮
     */
    override fun clickButton() {
        //用viewmodel中选中的数据
        viewmodel.itemSelectBean.value?.let {
            // Nothing is sent when no item is selected, because the let block runs only on a
            // non-null selection.
            SettingBagHelper.getInstance().clickButton(0, it, baseView,
                viewmodel.itemSelectBean.value?.mid ?: "",
                object : CarActiveCallBack {
                    override fun success() {
                        //激活成功
                        viewmodel.needUpdateCar.setValueAndPost(1)
                    }

                    override fun successUseProps(props: RespPropsUse) {
                        viewmodel.needUpdateCar.setValueAndPost(2)
                    }
                })
        }
    }
}
