/*
 * Shows a falling-image effect over a view group when a keyword result asks for one, then routes a
 * tap on that effect to a destination chosen by the result's click type. startRain loads the
 * effect image as a bitmap and, once it arrives, hands it to a lazily created RainView2 with a tap
 * callback. clickRain dispatches on clickType and then stops the effect through cancel.
 */
package com.live.fusi.helper

import android.graphics.Bitmap
import android.view.ViewGroup
import com.common.lib_web_style.PushHardViewLiveRoom
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.ImageLoaderHelper
import com.caldalio.utils.JsonUtils
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderMoment
import com.live.fusi.entity.im.room.KeyWordPictureResult
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.widget.rain_view.RainView2

class RainHelper(
    private val root: ViewGroup,
    private val mBaseView: BaseView
) {

    /**
     * Codes compared against keyword.clickType in clickRain; any other value leaves the tap
     * without navigation.
     */
    private val GO_ROOM = 1
    private val GO_ZONE = 2
    private val GO_WEB = 3
    private val GO_H5 = 4
    private val GO_POST_DYMAIC = 5

    /**
     * Built on first start or first cancel, so calling cancel before any rain creates the view
     * first.
     */
    private val rainView2 by lazy {
        RainView2(root.context)
    }

    /**
     * Checked only when a rain starts; setting it false does not stop one already running.
     */
    var isEnable = true

    fun startRain(keyword:KeyWordPictureResult) {
        // The effect runs only when showEffects is exactly 1; for example 0 or 2 load nothing.
        if (keyword.showEffects == 1 && isEnable){

            ImageLoaderHelper.getInstance().getBitmapWithoutImageView(
                root.context,
                ResourceUrlGetter.getResourceUrl(keyword.effectsImage),
                100,
                100,
                false,
                0,
                0,
                object : ImageLoaderHelper.SimpleBitmapListener() {
                    override fun getOriginalBitmap(bitmap: Bitmap?) {
                        super.getOriginalBitmap(bitmap)
                        // A failed load gives a null bitmap and shows no effect.
                        if (bitmap != null) {
                            rainView2.start(root, bitmap) {
                                clickRain(keyword)
                            }
                        }
                    }
                }
            )
        }
    }

    private fun clickRain(keyword: KeyWordPictureResult) {
        when (keyword.clickType) {
            GO_ROOM -> {
                // The !! throws if no IProviderApp singleton is registered.
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!.goRoomFromZone(
                    mBaseView,
                    keyword.clickContent,
                    AccountInfoUtils.getCurrentUid(),
                    0,
                    ""
                )

            }
            GO_ZONE -> {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!.goZone(
                    mBaseView,
                    keyword.clickContent
                )
            }

            GO_WEB -> {
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!.goWeb(
                    mBaseView,
                    keyword.clickContent
                )
            }

            GO_H5 -> {
                // Needs a presenter; the click content is then parsed as JSON and shown only when
                // the view is a live-room view.
                if (mBaseView.presenter != null) {
                    val webAdEntity = JsonUtils.getBean(
                        PushHardViewLiveRoom::class.java,
                        keyword.clickContent
                    )
                    if (mBaseView is BaseLiveContract.BaseLiveView){
                        (mBaseView as BaseLiveContract.BaseLiveView).showLiveRoomWebview(webAdEntity!!)
                    }
                }
            }
            GO_POST_DYMAIC -> {
                if (mBaseView != null) {
                    val providerMoment = SingletonServiceHelper.getInstance()
                        .getSingleton(IProviderMoment::class.java)!!
                    val intent = providerMoment.getMomentDetailFragmentIntent(
                        keyword.clickContent, false,
                        ""
                    )
                    // A null intent opens nothing, but the rain is still cancelled below.
                    if (intent != null) {
                        mBaseView.startFragment(intent)
                    }
                }
            }
        }

        // Any clickType other than -1 ends the effect after the tap, including unknown codes that
        // navigated nowhere; -1 keeps it falling.
        if (keyword .clickType != -1){
            cancel()
        }
    }

    fun cancel(){
        rainView2.cancel()
    }
}
