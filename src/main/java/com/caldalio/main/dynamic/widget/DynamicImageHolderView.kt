/*
 * Banner page holder that inflates one image view per page and fills it from a resource path,
 * choosing between two image loaders by the lock flag and type, then routes taps on the image to
 * the optional callback.
 */
package com.caldalio.main.dynamic.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.bigkoo.convenientbanner.holder.Holder
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.ImageLoaderHelper
import com.caldalio.image.YzImageView
import com.caldalio.main.R

class DynamicImageHolderView(var isLock: Boolean? = false ,var type:Int? = 0 , var onBannerClick: (() -> Unit)? = null) : Holder<String> {

    private var imageView: YzImageView? = null

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.iten_dynamic_banner, null)
        imageView = view.findViewById<View>(R.id.iv_banner) as YzImageView
        return view
    }

    override fun UpdateUI(context: Context, position: Int, data: String) {
        // Only isLock exactly true takes the cached-bitmap path; null counts as false, while a
        // null type counts as not 3, so isLock=true with type=null still takes it.
        if(isLock == true && type != 3) {
            FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(data),context,true){
                imageView?.setImageBitmap(it)
            }
        }else
            if (imageView != null){
                ImageLoaderHelper.getInstance().showBigImage(ResourceUrlGetter.getResourceUrl(data), imageView, R.mipmap.square_holder1_1125)
            }
        imageView?.setOnClickListener {
            onBannerClick?.invoke()
        }
    }
}
