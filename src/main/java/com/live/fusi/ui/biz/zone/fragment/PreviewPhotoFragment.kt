/*
 * Previews one report photo and lets the user delete it. launchForResult passes the position and
 * the serialized ReportPhotoBean and starts the screen for a result. initView reads both back,
 * loads the image, and wires the delete button to return that position to the caller.
 */
package com.live.fusi.ui.biz.zone.fragment

import android.os.Bundle
import android.widget.ImageView
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.image.ImageLoaderHelper
import com.live.common.base.BaseFragment
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment
import com.live.fusi.R
import com.live.fusi.databinding.FragmentPreviewPhotoBinding
import com.live.fusi.entity.biz.ReportPhotoBean

/**
 * Shows one photo of a report full size. Deleting it closes the screen with result code
 * RESULT_DELETE and the photo's "position".
 */
class PreviewPhotoFragment : YzBaseFragment<FragmentPreviewPhotoBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = R.layout.fragment_preview_photo

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Without an intent, the position falls back to 0.
        val position = intent?.getInt(EXTRA_POSITION) ?: 0
        val photo = intent?.getSerializable(EXTRA_PHOTO) as ReportPhotoBean?
        val image = binding.root.findViewById<ImageView>(R.id.preview_photo_image)
        if (photo != null) {
            // An empty url falls back to cacheUrl; a missing photo leaves the image empty.
            ImageLoaderHelper.getInstance().showBigImage(photo.url.ifEmpty { photo.cacheUrl }, image, 0)
        }
        binding.root.findViewById<android.view.View>(R.id.preview_photo_delete).setOnClickListener {
            // The result carries only the position, under the same key used to start the screen,
            // so the caller knows which index was deleted.
            setResult(RESULT_DELETE, FragmentIntent(PreviewPhotoFragment::class.java).putInt(EXTRA_POSITION, position))
            finish()
        }
    }

    companion object {
        /**
         * RESULT_DELETE is the only result this screen sets; leaving any other way sets none.
         */
        const val RESULT_DELETE = 3
        private const val EXTRA_POSITION = "position"
        private const val EXTRA_PHOTO = "photo"

        @JvmStatic
        fun launchForResult(from: BaseFragment<*, *, *>, position: Int, photoBean: ReportPhotoBean, requestCode: Int) {
            val intent = FragmentIntent(PreviewPhotoFragment::class.java)
            intent.putInt(EXTRA_POSITION, position)
            intent.putSerializable(EXTRA_PHOTO, photoBean)
            from.startFragmentForResult(intent, requestCode)
        }
    }
}
