/*
 * Shows the pictures handed over in a full-screen pager and lets the user drop or re-add each one
 * before leaving. All pictures start selected. The position of the shown page drives the title
 * counter, the right button's mark and which picture a toggle applies to. Both ways out go through
 * finishWith, which returns a copy of the selection under EXTRA_SELECTED with RESULT_SEND or
 * RESULT_BACK.
 */
package com.live.fusi.ui.biz.photo.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.image.ImageLoaderHelper
import com.live.common.base.BaseActivity
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.fusi.R
import com.live.fusi.databinding.ActivityPhotoPreviewBinding
import com.live.fusi.util.YzToastUtils
import uk.co.senab.photoview.PhotoView

/**
 * Pages through chosen pictures; the title's right button unselects or selects the shown one.
 * Returns the selection under EXTRA_SELECTED: RESULT_SEND sends it, RESULT_BACK only hands it
 * back.
 */
class PreviewPhotoActivity : BaseActivity<ActivityPhotoPreviewBinding, NullModel, NullPresenter>() {
    private var photos = ArrayList<AlbumMediaEntity>()
    /**
     * Pictures are matched by originalPath, not by object, because the parceled list holds fresh
     * copies.
     */
    private val selected = ArrayList<AlbumMediaEntity>()
    private var maxCount = 9
    private var position = 0

    override fun getLayoutId(): Int = R.layout.activity_photo_preview

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = this
        photos = intent.getParcelableArrayListExtra(EXTRA_PHOTOS) ?: ArrayList()
        selected.addAll(photos)
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, maxCount)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = photos.size

            // Each page's key object is its own PhotoView, since instantiateItem returns the view,
            // so an identity check is enough.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val photoView = PhotoView(container.context)
                ImageLoaderHelper.getInstance().showBigImage(photos[position].originalPath, photoView, 0)
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return photoView
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // Fills the title and marks for the first page before any swipe.
        onPageSelected(0)
    }

    fun onPageSelected(position: Int) {
        this.position = position
        if (photos.isEmpty()) return
        // The counter is one-based, so the third of five pictures reads 3/5.
        binding.yzTitleBar.setTitleText("${position + 1}/${photos.size}")
        binding.yzTitleBar.rightView.text = if (isSelected(photos[position])) "✓" else "○"
        binding.tvSending.text = if (selected.isEmpty()) getString(R.string.confirm)
        else "(" + selected.size + ")" + getString(R.string.confirm)
    }

    private fun isSelected(photo: AlbumMediaEntity) = selected.any { it.originalPath == photo.originalPath }

    /** 0 goes back with the selection, 3 (the right button) toggles the shown picture. */
    fun onTitleBarClick(view: View?, type: Int) {
        when (type) {
            0 -> onBackPressed()
            3 -> if (photos.isNotEmpty()) {
                val photo = photos[position]
                when {
                    isSelected(photo) -> selected.removeAll { it.originalPath == photo.originalPath }
                    // At the limit nothing is added and the toast names maxCount. Re-selecting
                    // appends at the end: unselecting A from [A,B,C] and taking it back gives
                    // [B,C,A].
                    selected.size >= maxCount -> YzToastUtils.show(getString(R.string.album_max_count, maxCount))
                    else -> selected.add(photo)
                }
                onPageSelected(position)
            }
        }
    }

    fun send() {
        // Sending with nothing chosen takes the shown picture alone, so a non-empty preview never
        // sends an empty list.
        if (selected.isEmpty() && photos.isNotEmpty()) selected.add(photos[position])
        finishWith(RESULT_SEND)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishWith(RESULT_BACK)
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode, Intent().putParcelableArrayListExtra(EXTRA_SELECTED, ArrayList(selected)))
        finish()
    }

    companion object {
        const val EXTRA_PHOTOS = "preview_photos"
        const val EXTRA_MAX_COUNT = "max_count"
        const val EXTRA_SELECTED = "select_result"
        /**
         * The chooser sends only on RESULT_SEND. With any other code it just takes over the
         * returned selection.
         */
        const val RESULT_SEND = 152
        const val RESULT_BACK = 153

        fun start(activity: Activity, photos: ArrayList<AlbumMediaEntity>, maxCount: Int, requestCode: Int) {
            val intent = Intent(activity, PreviewPhotoActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_PHOTOS, photos)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
