/*
 * Banner page holder that inflates an image layout and binds IBannerData items to it. setBaseView1
 * must be called before createView or UpdateUI, because both read the lateinit baseView for
 * context, lifecycle scope and routing. UpdateUI stores the item on the image's tag for the click
 * handler. It then loads the icon bitmap in a coroutine tied to baseView's lifecycle, cancelling
 * the previous load so a reused holder doesn't show an earlier image.
 */
package com.live.common.ui.widget.indicator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.template.IProvider
import com.bigkoo.convenientbanner.holder.Holder
import com.caldalio.ext.toDp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.ImageUtil
import com.caldalio.image.YzImageView
import com.live.common.R
import com.live.common.base.BaseView
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BaseBannerHolder : Holder<Any>  {

    override fun createView(context: Context): View? {
        // Inflates with baseView's context, not the one passed in, and throws if setBaseView1
        // hasn't run yet.
        val view = LayoutInflater.from(baseView.context)
                .inflate(R.layout.layout_base_banner, null, false)
        imageView = view.findViewById(R.id.iv_activities)
        return view
    }

    var imageView: YzImageView? = null
    private lateinit var baseView : BaseView




    private var indicator : BaseIndicator? = null

    private var loadJob: Job? = null


    fun setIndicator1(indicator: BaseIndicator) {
        this.indicator = indicator
    }

    fun setBaseView1(baseView: BaseView) {
        this.baseView = baseView
    }


    override fun UpdateUI(context: Context?, position: Int, data: Any?) {
        // The cast throws if data is null or not an IBannerData.
        imageView?.tag = (data as IBannerData)
        imageView?.setOnClickListener {
            // The item is read back from the tag at click time, so a click follows whichever item
            // was bound last.
            val tData = it.tag as IBannerData
            // Items without a popup style do nothing when tapped.
            tData.iPopupStyle?.let {
                val provider: IProvider? = YzRouter.get(IProviderApp::class.java)
                (provider!! as IProviderApp)
                    .goPopupStyleWeb(baseView, it)
            }
        }

        // Cancelling the previous job keeps a slower earlier load from overwriting the image for
        // the current position.
        loadJob?.cancel()
        loadJob = baseView.lifecycleScope.launch {
            val imgUrl = ResourceUrlGetter.getResourceUrl((data as IBannerData).icon)
            var bp = FrescoImageLoader.getFrescoCacheBitmapKt(imgUrl)
            bp?.let { bitmap ->
                if (bitmap.width == 0 )return@let
                // Keeps the aspect ratio: a 200x100 bitmap gives rate 0.5, so it is scaled to 63dp
                // wide and half of that high, truncated to an int.
                val rate = bitmap.height.toFloat() / bitmap.width.toFloat()
                imageView?.setImageBitmap(ImageUtil.zoomBitmap(bitmap, 63.toDp() , (63.toDp() * rate).toInt()))
            }
        }

    }

}
