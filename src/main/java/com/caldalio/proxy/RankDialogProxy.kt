/*
 * Drives a rank dialog's view by binding it to data-binding variables and giving its view pager
 * one of three page sets, chosen by rankType. Each page is a child fragment that is built lazily
 * through FragmentUtils.buildFragment under a fixed tag with the dialog's child fragment manager.
 * An adapter, and with it the fragments it lists, is only created when initProxy picks that
 * adapter, so the other rank types never build their pages. The proxy passes itself to several
 * fragments, and they share its mutable state: selected, rankType, the two totals and
 * titleIndicator.
 */
package com.caldalio.proxy

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.caldalio.constants.DialogID
import com.caldalio.model.RankModel
import com.caldalio.presenter.RankPresenter
import com.caldalio.rank.BR
import com.caldalio.rank.PeiBanFragment
import com.caldalio.rank.PiaoGongxianFragment
import com.caldalio.rank.RankDialogFragment
import com.caldalio.rank.RankGongxianFragment
import com.caldalio.rank.RankItemFragment
import com.caldalio.rank.RankVipFragment
import com.caldalio.rank.ShiKanFragment
import com.caldalio.rank.databinding.FragmentRankDialogBinding
import com.caldalio.utils.FragmentUtils
import com.caldalio.viewmodel.RankViewModel
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.base.BaseViewProxy
import com.live.common.ui.adapter.FragmentVpAdapter

/**
 * Of the constructor values, only selected and rankType can be reassigned after construction;
 * roundId may be null.
 */
class RankDialogProxy(
    val iRoom: IRoomRankDialog,
    val roomId: String,
    val channelId: String,
    val roomBaseView: BaseView,
    var selected: Int,
    var rankType: Int,
    val roundId: String?,
    val fragmentChildManager: FragmentManager,
) : BaseViewProxy<FragmentRankDialogBinding, RankPresenter, RankModel, RankViewModel>() {
    /**
     * Adds nothing to the base behaviour and only forwards both bundles.
     */
    override fun onUiCreated(savedInstanceState: Bundle?, intentBundle: Bundle?) {
        super.onUiCreated(savedInstanceState, intentBundle)
    }

    override fun initProxy(
        baseView: BaseView,
        viewBinding: FragmentRankDialogBinding,
        presenter: RankPresenter,
        model: RankModel,
        viewModel: RankViewModel
    ) {
        // The base call runs first, so the base setup is in place before the variables below are
        // bound.
        super.initProxy(baseView, viewBinding, presenter, model, viewModel)
        //dialog 具体方法视图逻辑控制器
        viewBinding.setVariable(BR.dialog, this)
        viewBinding.setVariable(BR.fragment, baseView)
        viewBinding.setVariable(
            BR.viewmodel,
            this@RankDialogProxy.viewModel
        )
        // Using the proxy as lifecycle owner makes LiveData observed by the layout, such as
        // titleIndicator, follow the proxy's lifecycle.
        viewBinding.lifecycleOwner = this@RankDialogProxy
        // For example, PEIBAN_TYPE gives two pages with an off-screen limit of 2, so both pages
        // stay alive. Any type other than the two checked here falls through to the three-page
        // adapter.
        if (rankType == RankDialogFragment.PEIBAN_TYPE) {
            viewBinding.viewpager.adapter = peiBanFragmentPagerAdapter
            viewBinding.viewpager.offscreenPageLimit = 2
        } else if (rankType == RankDialogFragment.PIAO_GONGXIAN_TYPE) {
            viewBinding.viewpager.adapter = piaogongxianPagerAdapter
            viewBinding.viewpager.offscreenPageLimit = 1
        } else {
            viewBinding.viewpager.adapter = fragmentPagerAdapter
            viewBinding.viewpager.offscreenPageLimit = 3
        }

    }

    /** 观看fragment */
    val watchFragment: RankItemFragment? by lazy {
        // The fragment is built through the dialog's child fragment manager under its tag.
        run {
            FragmentUtils.buildFragment({
                // The item fragment receives this proxy as well as the room id.
                RankItemFragment(roomId, this@RankDialogProxy)
            }, RANK_TAG_WATCH, fragmentChildManager) as RankItemFragment
        }
    }

    /** vip飞艇fragment */
    val vipFragment: RankVipFragment? by lazy {
        run {
            FragmentUtils.buildFragment({
                RankVipFragment(roomId)
            }, RANK_TAG_VIP, fragmentChildManager) as RankVipFragment
        }
    }

    /** 总榜fragment */
    val gongxianFramgent: RankGongxianFragment? by lazy {
        run {
            FragmentUtils.buildFragment({
                RankGongxianFragment(roomId, roomBaseView)
            }, RANK_TAG_GONGXIAN, fragmentChildManager) as RankGongxianFragment
        }
    }


    val peiBanFragment: PeiBanFragment? by lazy {
        run {
            FragmentUtils.buildFragment({
                // A null roundId is passed on as an empty string, and the same applies to the next
                // two fragments.
                PeiBanFragment(roomId, this@RankDialogProxy, channelId, roundId ?: "")
            }, PEIBAN, fragmentChildManager) as PeiBanFragment
        }
    }

    val shikanFragment: ShiKanFragment? by lazy {
        run {
            FragmentUtils.buildFragment({
                ShiKanFragment(roomId, this@RankDialogProxy, channelId, roundId ?: "")
            }, SHIKAN, fragmentChildManager) as ShiKanFragment
        }
    }

    //飘公屏
    val piaoGongxianFragment: PiaoGongxianFragment? by lazy {
        run {
            FragmentUtils.buildFragment({
                PiaoGongxianFragment(roomId, this@RankDialogProxy, channelId, roundId ?: "")
            }, SHIKAN, fragmentChildManager) as PiaoGongxianFragment
        }
    }

    /**
     * listOfNotNull drops any fragment that is null, so the pager may end up with fewer than three
     * pages.
     */
    private val fragmentPagerAdapter: FragmentVpAdapter<Fragment> by lazy {
        FragmentVpAdapter<Fragment>(
            fragmentChildManager,
            listOfNotNull(watchFragment, vipFragment, gongxianFramgent),
        )
    }

    private val peiBanFragmentPagerAdapter: FragmentVpAdapter<Fragment> by lazy {
        FragmentVpAdapter<Fragment>(
            fragmentChildManager, listOfNotNull(
                peiBanFragment, shikanFragment
            )
        )
    }

    private val piaogongxianPagerAdapter: FragmentVpAdapter<Fragment> by lazy {
        FragmentVpAdapter<Fragment>(
            fragmentChildManager, listOfNotNull(
                piaoGongxianFragment
            )
        )
    }


    /**
     * Both totals start at zero, and nothing in this class changes them.
     */
    var peiBanTotal = 0
    var shiKanTotal = 0
    /**
     * Holds the list of page titles and starts as null until a value is posted.
     */
    var titleIndicator = InitMutableLiveData<List<String>?>(null)
    /**
     * Reads the pager from the binding on each access instead of caching it.
     */
    val viewPager: RtlViewPager
        get() {
            return viewBinding.viewpager
        }


    /**
     * These strings are the fragment-manager tags that the lazy fragments are built under.
     */
    companion object {
        const val RANK_TAG_WATCH = "RANK_TAG_WATCH"

        const val RANK_TAG_VIP = "RANK_TAG_VIP"

        /**
         * 总榜
         */
        const val RANK_TAG_GONGXIAN = "RANK_TAG_GONGXIAN"

        /**
         * 人气榜
         */
        const val RANK_TAG_RENQI_GONGXIAN = "RANK_TAG_RENQI_GONGXIAN"

        const val PEIBAN = "RANK_PEIBAN"

        /**
         * 实况
         */
        const val SHIKAN = "RANK_SHIKAN"

        /**
         * 飘公屏
         */
        const val PIAO_GONGXIAN = "PIAO_GONGXIAN"
    }


    /**
     * Returns the current value of selected, which the constructor sets and callers may reassign.
     */
    fun getSelect(): Int {
        return selected
    }

    /**
     * Closes the dialog through the base view set up in initProxy, not through roomBaseView, using
     * the room rank dialog id.
     */
    fun dismissDialog() {
        baseView.cancelDialog(DialogID.ROOM_RANK_DIALOG)
    }
}
