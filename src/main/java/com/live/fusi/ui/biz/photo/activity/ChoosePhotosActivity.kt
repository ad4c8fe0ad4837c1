/*
 * Lets the user pick pictures from album folders and hands them back to the caller as the activity
 * result. Folders load asynchronously through AlbumSelectModel, and once they arrive the first
 * folder is shown. The grid adapter keeps the selection. The activity is the layout's view model,
 * so its observable fields drive the folder list's visibility and the title. Preview goes to
 * PreviewPhotoActivity: its returned selection replaces the grid's, and with RESULT_SEND it is
 * sent at once.
 */
package com.live.fusi.ui.biz.photo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.caldalio.entity.common.AlbumMediaEntity
import com.live.common.base.BaseActivity
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.fusi.R
import com.live.fusi.databinding.ActivityChoosePhotosBinding
import com.live.fusi.entity.biz.LocalAlbumFolderEntity
import com.live.fusi.ui.biz.album.model.AlbumSelectModel
import com.live.fusi.ui.biz.photo.adapter.ChooseAlbumAdapter
import com.live.fusi.ui.biz.photo.adapter.ChoosePhotosAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Chooses up to EXTRA_MAX_COUNT pictures of one album folder and returns them under
 * EXTRA_RESULT. The title opens the folder list; preview pages through the chosen ones.
 */
class ChoosePhotosActivity : BaseActivity<ActivityChoosePhotosBinding, NullModel, NullPresenter>() {
    /**
     * The layout reads this to show or hide the folder list, which starts hidden.
     */
    @JvmField
    val ofAlbumVisible = ObservableInt(View.GONE)

    @JvmField
    val ofTitle = ObservableField("")

    private val folders = ArrayList<LocalAlbumFolderEntity>()
    private lateinit var photosAdapter: ChoosePhotosAdapter
    private var loading: Disposable? = null

    override fun getLayoutId(): Int = R.layout.activity_choose_photos

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = this
        // The max count defaults to 9 when the caller passes none. The callback updates the
        // confirm button: three picked shows "(3)" before the confirm text, and none leaves it
        // plain and unselected.
        photosAdapter = ChoosePhotosAdapter(this, intent.getIntExtra(EXTRA_MAX_COUNT, 9)) { selected ->
            binding.tvSending.isSelected = selected.isNotEmpty()
            binding.tvSending.text = if (selected.isEmpty()) getString(R.string.confirm)
            else "(" + selected.size + ")" + getString(R.string.confirm)
        }
        binding.photosAdapter = photosAdapter
        binding.albumAdapter = ChooseAlbumAdapter(this, folders)
        loading = AlbumSelectModel().loadAllAlbums(this, 1, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                folders.clear()
                folders.addAll(list)
                binding.albumAdapter?.notifyDataSetChanged()
                // Opens the first folder as soon as the list arrives. With an empty list,
                // onAlbumItemClick finds no position and returns, so the grid keeps what it had.
                onAlbumItemClick(0)
            }, { folders.clear() })
    }

    /** Shows the pictures of the folder at position and closes the folder list. */
    fun onAlbumItemClick(position: Int) {
        ofAlbumVisible.set(View.GONE)
        val folder = folders.getOrNull(position) ?: return
        ofTitle.set(folder.name)
        photosAdapter.setPhotos(folder.images)
    }

    fun clickPreviewPhotos() {
        if (photosAdapter.selected.isEmpty()) return
        // The preview gets a copy of the selection, so its changes come back only through
        // onActivityResult.
        PreviewPhotoActivity.start(this, ArrayList(photosAdapter.selected), intent.getIntExtra(EXTRA_MAX_COUNT, 9), REQUEST_PREVIEW)
    }

    fun clickSend() {
        if (photosAdapter.selected.isEmpty()) return
        setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_RESULT, ArrayList(photosAdapter.selected)))
        finish()
    }

    /** 0 closes, 2 (the title) shows or hides the folder list. */
    fun onTitlebarClick(type: Int) {
        when (type) {
            0 -> finish()
            2 -> ofAlbumVisible.set(if (ofAlbumVisible.get() == View.VISIBLE) View.GONE else View.VISIBLE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PREVIEW || data == null) return
        // Any returned list, from send or back, replaces the grid's selection. If the preview
        // unselected everything, the list is empty, and clickSend then returns without finishing.
        val selected = data.getParcelableArrayListExtra<AlbumMediaEntity>(PreviewPhotoActivity.EXTRA_SELECTED) ?: return
        photosAdapter.setSelected(selected)
        if (resultCode == PreviewPhotoActivity.RESULT_SEND) clickSend()
    }

    override fun onDestroy() {
        loading?.dispose()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_MAX_COUNT = "extra_max_count"
        const val EXTRA_RESULT = "extra_result"
        private const val REQUEST_PREVIEW = 1
    }
}
