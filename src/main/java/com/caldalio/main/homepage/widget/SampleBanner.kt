/*
 * Image carousel of BannerData with white dot indicators, moved to the left edge in right-to-left
 * layouts. setPageData gives the base Banner a holder that makes a center-cropped FrescoImageView
 * with rounded corners and loads each item's image into it. A click on a page passes its data to
 * the listener set by setOnBannerClick. setPageDataAutoStart starts auto-scrolling only once;
 * detaching clears isStartTurning, so a later call after re-attach starts it again.
 */
package com.caldalio.main.homepage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.caldalio.entity.main.list.BannerData
import com.caldalio.entity.main.list.IBaseBanner
import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.main.R
import com.caldalio.utils.DensityUtil
import com.caldalio.widget.Banner
import com.live.common.ui.bindingadapter.ViewBindingAdapter
import com.live.common.util.UiTool

class SampleBanner : Banner<BannerData> {
    private var isStartTurning: Boolean = false
    private var bannerClick: BannerClick? = null

    /**
     * Pixel radius that starts at 5dp. createView reads it, so setTargetRoundCorner only affects
     * views created after the change.
     */
    var roundCorner = 5.toDp()

    constructor(context: Context) : super(context){
        setPageIndicator(intArrayOf(R.drawable.shape_circle_dot_white_unselected,
            R.drawable.shape_circle_dot_white_selected))
        // In RTL the indicator is aligned to the parent's left.
        if (UiTool.isRTL(getContext())) {
            setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_LEFT)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setPageIndicator(intArrayOf(R.drawable.shape_circle_dot_white_unselected,
            R.drawable.shape_circle_dot_white_selected))
        if (UiTool.isRTL(getContext())) {
            setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_LEFT)
        }
    }

    fun setStopTurningWhenDetach(stopTurningOnDetach: Boolean) {
        this.stopTurningOnDetach = stopTurningOnDetach
    }

    fun setTargetRoundCorner(roundCorner: Int) {
        this.roundCorner = roundCorner
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isStartTurning = false
    }

    fun setOnBannerClick(bannerClick: BannerClick) {
        this.bannerClick = bannerClick
    }

    fun setPageData(list: List<BannerData>?) {
        // A null list is ignored and leaves the current pages in place.
        if (list == null) return
        var imageView: FrescoImageView? = null
        setPages({
            object : Holder<BannerData> {
                override fun UpdateUI(context: Context?, position: Int, data: BannerData) {
                    // Loads the resolved URL with a placeholder and a corner radius of 5dp
                    // converted to pixels.
                    FrescoImageLoader.showImageWithSampleDraweeView1(imageView!!, ResourceUrlGetter.getResourceUrl(data.imgurl),
                            R.mipmap.icon_banner_place_holder, DensityUtil.dip2px(context, 5f), -1)
                    imageView!!.setOnClickListener {
                        // bannerClick is read when the click happens, so a listener set after the
                        // pages are built still receives it.
                        if (bannerClick != null) bannerClick!!.onClick(data)
                    }
                    imageView!!.tag = false
                }

                override fun createView(context: Context): View {
                    imageView = FrescoImageView(context)
                    imageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
                    ViewBindingAdapter.roundOnAndroidLollipop(imageView!!, roundCorner.toFloat())
                    return imageView!!
                }
            }
        }, list)
    }

    fun setPageDataAutoStart(list: List<BannerData>?) {
        setPageData(list)
        if (!isStartTurning) {
            // Pages turn every 3000 ms, and the flag stops repeated calls from restarting the
            // timer.
            startTurning(3000)
            isStartTurning = true
        }
    }

    fun setTestBannerList(banner: IBaseBanner) {}

    /**
     * Receives the BannerData of the page that was tapped.
     */
    interface BannerClick {
        fun onClick(data: BannerData)
    }
}
