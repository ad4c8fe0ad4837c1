/*
 * Runs the compose screen for a photo or video moment: a three-column grid of picked media that
 * ends in an add slot, a title field, and toggles for location, album sync and reading price.
 * isVideoDynamics, set from the intent in initExtra, picks which preference keys onViewCreated
 * restores and startPost writes back, and which limits openAlbum passes to the picker. Picker,
 * camera and preview results arrive in onActivityResult, which inserts items before the add slot
 * in mediaAdapter and appends the same items to postList, so the remove callback and
 * mediaItemClick can use one index for both lists. isCanPost enables the post button from the
 * adapter contents, and startPost compresses the media through the presenter, turns
 * postDynamicsBean into JSON, encodes it and calls presenter.postDynamics.
 */
package com.caldalio.post.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.ObfuseTableBase64
import com.caldalio.constants.DialogID
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.entity.common.AlbumPreviewEntity
import com.caldalio.entity.moments.PostDynamicsBean
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.ImageUtil
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.post.R
import com.caldalio.post.adapter.PostMediaAdapter
import com.caldalio.post.contract.PostDynamicsContract
import com.caldalio.post.databinding.FragmentPostMediaBinding
import com.caldalio.post.dialog.SetReadingPriceDialog
import com.caldalio.post.model.PostDynamicsModel
import com.caldalio.post.presenter.PostDynamicsPresenter
import com.caldalio.utils.JsonUtils
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.base.YzBaseFragment
import com.live.common.entity.setting.ReadingPriceBean
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.ui.dialog.LiveTermDialog
import com.live.common.ui.widget.GridDecoration
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.FileDirManager
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil

class PostPhotosOrVideosFragment : YzBaseFragment<FragmentPostMediaBinding, PostDynamicsModel, PostDynamicsPresenter>(), PostDynamicsContract.View, View.OnClickListener {
    /**
     * Preference keys come in video and photo pairs so each mode restores its own last price,
     * location and sync choice. The result-code constants are compared against resultCode, not
     * requestCode, in onActivityResult.
     */
    companion object {
        const val EXTRA_ISVIDEO = "extra_isviedo"
        /**
         * Limit on real photos in the grid; with the add slot the adapter holds at most
         * MAX_SELECT_PHOTO + 1 entries, and several checks test for that size.
         */
        const val MAX_SELECT_PHOTO = 6
        const val POST_VIDEO_MOMENT = 3
        const val POST_PHOTO_MOMENT = 2
        const val VIDEO_FIRST_TIME = "video_first_time"
        const val PHOTOS_FIRST_TIME = "photos_first_time"
        const val VIDEO_LAST_LOCATION = "video_last_location_status"
        const val VIDEO_LAST_TIME_PRICE = "video_last_prcie"
        const val PHOTOS_LAST_LOCATION = "photos_last_location_status"
        const val PHOTOS_LAST_TIME_PRICE = "photo_last_prcie"
        const val PHOTOS_LAST_SYNC = "photos_last_sync"
        const val VIDEO_LAST_SYNC = "video_last_sync"
        const val VIDEO_RECORDER_RESULT_CODE = 1 // 拍攝影片
        const val REQUEST_CODE_SHOOT = 20
        const val CAMERA_SHOOT_PHOTO = 21  // 相機拍攝圖片
        const val LIST_PREVIEW_REQUESTCODE = 12
    }

    /**
     * Mirrors the selected state of the album-sync toggle and is sent to postDynamics as 1 or 0.
     */
    private var isSyncAlbum = false
    private var isVideoDynamics = false
    var lastTimeLocation = false
    /**
     * Empty string means no location; startPost persists location.isNotEmpty() as the next
     * session's location choice.
     */
    private var location = ""
    /**
     * Holds the pid of the chosen reading price; it is matched against the price list and
     * persisted per mode on post.
     */
    private var priceId = ""
    private var priceDesc = ""
    /**
     * True until a post of this mode succeeds in reaching startPost's grant branch, which writes
     * the mode's first-time key as false.
     */
    private var isFirstPost = true
    private val postDynamicsBean by lazy { PostDynamicsBean() }
    private val videoPath by lazy { FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_VIDEO) + SystemClock.currentThreadTimeMillis() + ".mp4" }
    private val mediaAdapter by lazy { PostMediaAdapter(context) }
    /**
     * Real media only, never the add slot, kept in the same order as the non-slot adapter entries;
     * returned by reference from getAdapterList.
     */
    private val postList by lazy { ArrayList<AlbumMediaEntity>() }
    private val videoItem by lazy { PostDynamicsBean.Video() }
    private val photoItem by lazy { PostDynamicsBean.Photo() }
    /**
     * One shared instance that every recorded video reuses, so a second recording changes the same
     * object already held in postList.
     */
    private val shootItem by lazy { AlbumMediaEntity() }
    /**
     * Built once from the application context and used only for the FIRST_POST_DYNAMIC flag, which
     * is shared by both modes.
     */
    private val sharePreference = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
    override fun getLayoutId() = R.layout.fragment_post_media

    override fun initExtra(intent: FragmentIntent?) {
        if (intent != null) {
            isVideoDynamics = intent.getBoolean(EXTRA_ISVIDEO, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid starts with just the add slot; later code treats a trailing empty item as that
        // slot.
        mediaAdapter.addEmptyItem()
        binding.postMedia.layoutManager = GridLayoutManager(context, 3)
        binding.postMedia.adapter = mediaAdapter
        binding.postMedia.addItemDecoration(
            GridDecoration(
                3,
                context,
                R.drawable.item_recycleview_media,
                false
            )
        )
        mediaAdapter.setOnItemClickListener { _, position ->
            mediaItemClick(position)
        }
        // Restores the last settings for the current mode; priceId falls back to whatever
        // getString returns for a missing key.
        if (isVideoDynamics) {
            lastTimeLocation = YzSharedPreferenceHelper.buildUserDefault(context)
                .getBoolean(VIDEO_LAST_LOCATION, false)
            priceId = YzSharedPreferenceHelper.buildUserDefault(context)
                .getString(VIDEO_LAST_TIME_PRICE)
            isSyncAlbum = YzSharedPreferenceHelper.buildUserDefault(context)
                .getBoolean(VIDEO_LAST_SYNC)
            isFirstPost = YzSharedPreferenceHelper.buildUserDefault(context)
                .getBoolean(VIDEO_FIRST_TIME, true)
        } else {
            lastTimeLocation = YzSharedPreferenceHelper.buildUserDefault(context)
                .getBoolean(PHOTOS_LAST_LOCATION, false)
            priceId = YzSharedPreferenceHelper.buildUserDefault(context)
                .getString(PHOTOS_LAST_TIME_PRICE)
            isSyncAlbum = YzSharedPreferenceHelper.buildUserDefault(context)
                .getBoolean(PHOTOS_LAST_SYNC)
            isFirstPost = YzSharedPreferenceHelper.buildUserDefault(context)
                .getBoolean(PHOTOS_FIRST_TIME, true)
        }
        // On a first post both toggles start on, whatever was stored, and a position lookup starts
        // at once.
        if (isFirstPost) {
            binding.postSynAlbum.itemRightView.isSelected = true
            isSyncAlbum = true
            binding.postLocation.itemRightView.isSelected = true
            presenter.getUserPosition()
        }
        if (isSyncAlbum) {
            binding.postSynAlbum.itemRightView.isSelected = true
        } else {
            binding.postSynAlbum.itemRightView.isSelected = false
        }
        // Location stays on when it was on last time or this is the first post; each turn-on asks
        // the presenter for the position, whose answer comes back through setLocation.
        if (!lastTimeLocation && !isFirstPost){
            binding.postLocation.itemRightView.isSelected = false
        }else{
            binding.postLocation.itemRightView.isSelected = true
            presenter.getUserPosition()
        }
        // Fetches prices with true here; the price row click fetches with false.
        presenter.getReadingPriceList(true)
        binding.postOpenAlbum.setOnClickListener(this)
        binding.postLocation.setOnClickListener(this)
        binding.postReadingPrice.setOnClickListener(this)
        binding.titlePost.setOnClickListener(this)
        binding.titleCancel.setOnClickListener(this)
        binding.postSynAlbum.setOnClickListener(this)
        binding.postScrollView.setOnClickListener(this)
        // Fresh lists so startPost can append the compressed results.
        postDynamicsBean.images = ArrayList()
        postDynamicsBean.videos = ArrayList()
        // Turning location on starts a lookup and shows the locating text; turning it off clears
        // location so nothing is posted or persisted as on.
        binding.postLocation.itemRightView.setOnClickListener {
            if (!binding.postLocation.itemRightView.isSelected) {
                binding.postLocation.itemRightView.isSelected = true
                presenter?.getUserPosition()
                binding.postLocation.setItemLeftText(ResourceUtils.getString(R.string.locating))
            } else {
                binding.postLocation.setItemLeftText(ResourceUtils.getString(R.string.privacy_location))
                binding.postLocation.itemRightView.isSelected = false
                location = ""
            }
        }
        if (isVideoDynamics) {
            binding.postOpenAlbum.setImageResource(R.drawable.selector_post_video)
        } else {
            binding.postOpenAlbum.setImageResource(R.drawable.selector_post_album)
        }
        // Callback for removing the item at adapter index it; the same index is removed from
        // postList because both lists keep one order.
        mediaAdapter.setRemoveItem {
            if (!isVideoDynamics) {
                // Counts real photos before removal: with 6 photos there was no add slot, so one
                // is re-added after removing. E.g. 6 photos, remove one: 5 photos plus slot gives
                // 6 entries.
                val dataList = ArrayList<AlbumMediaEntity>()
                mediaAdapter.getmData().forEach {
                    if (!it.isEmptyItem) {
                        dataList.add(it)
                    }
                }
                mediaAdapter.removeEmptyItem(it)
                postList.removeAt(it)
                if (dataList.size == MAX_SELECT_PHOTO) {
                    mediaAdapter.addEmptyItem()
                }
                // Fewer than 2 entries means only the add slot is left, so posting is disabled.
                if (mediaAdapter.getmData().size < 2) {
                    binding.titlePost.isSelected = false
                    binding.titlePost.isEnabled = false
                } else{
                    binding.titlePost.isSelected = true
                    binding.titlePost.isEnabled = true
                }
            } else {
                // Video mode shows one item or the slot; after removal the slot comes back and the
                // button follows whether index 0 is the slot.
                mediaAdapter.removeEmptyItem(it)
                postList.removeAt(it)
                mediaAdapter.addEmptyItem()
                if (mediaAdapter.getmData()[0].isEmptyItem){
                    binding.titlePost.isSelected = false
                    binding.titlePost.isEnabled = false
                }else{
                    binding.titlePost.isSelected = true
                    binding.titlePost.isEnabled = true
                }
            }
        }
        // Opens the picker as soon as the screen is built.
        openAlbum()
    }

    /**
     * Finds the entry whose pid equals the stored priceId, defaulting to index 0 when none
     * matches; if several match, the last one wins. Only the label changes here; priceId keeps its
     * stored value.
     */
    override fun setLastPriceList(readingPriceBeans: MutableList<ReadingPriceBean.DataList>?) {
        readingPriceBeans?.let {
            var priceCurrenIndex = 0
            for (i in 0 until readingPriceBeans.size) {
                if (priceId == readingPriceBeans[i].pid) {
                    priceCurrenIndex = i
                }
            }
            // priceType 0 shows the free label; other types show priceVal followed by priceDesc,
            // e.g. 30 and a desc of X give 30X.
            if (readingPriceBeans[priceCurrenIndex].priceType == 0) {
                binding.postReadingPrice.setItemRightText(ResourceUtils.getString(R.string.price_free))
            } else {
                binding.postReadingPrice.setItemRightText(readingPriceBeans[priceCurrenIndex].priceVal.toString() + readingPriceBeans[priceCurrenIndex].priceDesc)
            }
        }
    }

    /**
     * Preselects the entry matching priceId before showing the dialog; the choice is handed to
     * presenter.setMomentPrcie rather than applied here.
     */
    override fun showPriceList(readingPriceBeans: MutableList<ReadingPriceBean.DataList>) {
        val payDialog = SetReadingPriceDialog(this, context)
        for (i in 0 until readingPriceBeans.size) {
            if (readingPriceBeans[i].pid == priceId) {
                payDialog.setCurrentShowIndex(i)
            }
        }
        payDialog.setPriceList(readingPriceBeans as ArrayList<ReadingPriceBean.DataList>)
        payDialog.setSelectCallBack {
            presenter.setMomentPrcie(it)
        }
        showDialog(payDialog, DialogID.DYNAMIC_PRICE_DIALOG)
    }

    /**
     * Applies a chosen price: priceId becomes the entry's pid, so the next post and the persisted
     * value use it.
     */
    override fun setCurrentPrice(priceItem: ReadingPriceBean.DataList?) {
        priceItem?.let {
            priceId = it.pid
            priceDesc = it.priceVal.toString() + it.priceDesc
            if (it.priceType == 0) {
                binding.postReadingPrice.setItemRightText(ResourceUtils.getString(R.string.price_free))
            } else {
                binding.postReadingPrice.setItemRightText(it.priceVal.toString() + it.priceDesc)
            }
        }
    }

    override fun startVipFragment() {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
            ?.startNewVipFragment(this)
    }

    /**
     * Returns postList itself, not a copy, so changes by the caller show up in this fragment.
     */
    override fun getAdapterList(): MutableList<AlbumMediaEntity> {
        return postList
    }

    /**
     * Acts only while the location toggle is on; results that arrive after the user turned it off
     * are ignored.
     */
    override fun setLocation(city: String?, success: Boolean?) {
        if (binding.postLocation.itemRightView.isSelected && success == true) {
            binding.postLocation.setItemLeftText(city)
            if (city != null)
                location = city
        } else if (binding.postLocation.itemRightView.isSelected && success != true) {
            binding.postLocation.itemRightView.isSelected = false
            binding.postLocation.setItemLeftText(ResourceUtils.getString(R.string.get_location_fail))
        }
    }

    /**
     * The empty slot opens the picker; any real item opens the preview at the same position, which
     * also indexes postList because the slot is always last.
     */
    private fun mediaItemClick(position: Int) {
        if (mediaAdapter.getmData()[position].isEmptyItem) {
            openAlbum()
        } else {
            // Both lists are copies of postList, so edits in the preview reach this screen only
            // through the LIST_PREVIEW_REQUESTCODE result.
            val previewEntity = AlbumPreviewEntity(
                ArrayList(postList),
                ArrayList(postList),
                MAX_SELECT_PHOTO,
                MAX_SELECT_PHOTO.toString(),
                10240000,
                900
            )
            SingletonServiceHelper.getInstance()
                .getSingleton<IProviderApp>(IProviderApp::class.java)
                ?.startAlbumPreviewActivityForResult(
                    this,
                    previewEntity,
                    position,
                    3,
                    false,
                    LIST_PREVIEW_REQUESTCODE
                )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.post_open_album -> {
                // Video mode allows one item: the picker opens only while index 0 is still the add
                // slot.
                if (isVideoDynamics) {
                    if (mediaAdapter.getmData()[0].isEmptyItem) {
                        openAlbum()
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.media_max_count_tips))
                    }
                } else {
                    // Photo mode: under 6 entries there is room. At 6 entries, index 5 tells which
                    // case applies: 5 photos plus slot can add, 6 photos without a slot shows the
                    // limit toast.
                    if (mediaAdapter.getmData().size < MAX_SELECT_PHOTO) {
                        openAlbum()
                    } else {
                        if (mediaAdapter.getmData()[5].isEmptyItem){
                            openAlbum()
                        }else{
                            ToastUtils.show(ResourceUtils.getString(R.string.media_max_count_tips))
                        }
                    }
                }
            }
            R.id.post_location -> {

            }
            R.id.post_reading_price -> {
                presenter.getReadingPriceList(false)
            }
            R.id.title_post -> {
                // The terms dialog appears until the first confirmed post; its first callback
                // posts, closes the dialog and stores false, and its second asks the user to tick
                // every item.
                if (sharePreference.getBoolean("FIRST_POST_DYNAMIC", true)) {
                    showDialog(
                        LiveTermDialog(this,
                            false, {
                                startPost()
                                cancelDialog(DialogID.POST_DYNAMIC_DIALOG)
                                sharePreference.write("FIRST_POST_DYNAMIC", false)
                            }, {
                                startSelectAllDialog(this)
                            }), DialogID.POST_DYNAMIC_DIALOG
                    )
                } else {
                    startPost()
                }
            }
            R.id.title_cancel -> {
                isCancelPost()
            }
            R.id.post_syn_album -> {
                // Flips the album-sync toggle and keeps isSyncAlbum in step with it.
                if (!binding.postSynAlbum.itemRightView.isSelected) {
                    binding.postSynAlbum.itemRightView.isSelected = true
                    isSyncAlbum = true
                } else {
                    binding.postSynAlbum.itemRightView.isSelected = false
                    isSyncAlbum = false
                }
            }
            R.id.post_scrollView -> {
                KeyboardUtil.hideKeyboard(binding.postTitle)
            }
        }
    }

    /**
     * Shows a one-button notice whose click handler does nothing; the dialog is registered under
     * DialogID.ROOM_TERM_CONFIRM.
     */
    fun startSelectAllDialog(baseView: BaseView) {
        baseView.showDialog(
            DialogUtils2.getSingleButtonDialog(
                DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON, baseView.context!!, null,
                ResourceUtils.getString(R.string.您需要勾選所有確認事項後發布動態),
                ResourceUtils.getString(R.string.confirm)
            ) {

            }, DialogID.ROOM_TERM_CONFIRM
        )
    }

    /**
     * Everything runs only when camera and storage permission are granted; a refusal does nothing
     * here, unlike openAlbum, which shows a toast.
     */
    private fun startPost() {
        PermissionMananger.getInstances().requestCameraAndExternalStorage({
            if (it) {
                showLoading()
                // Persists this post's price, sync choice and location state under the mode's keys
                // and clears the first-time flag, so onViewCreated restores them next time.
                if (isVideoDynamics) {
                    YzSharedPreferenceHelper.buildUserDefault(context)
                        .write(VIDEO_LAST_TIME_PRICE, priceId)
                    YzSharedPreferenceHelper.buildUserDefault(context)
                        .write(VIDEO_LAST_SYNC, isSyncAlbum)
                    YzSharedPreferenceHelper.buildUserDefault(context)
                        .write(VIDEO_FIRST_TIME, false)
                    YzSharedPreferenceHelper.buildUserDefault(context)
                        .write(VIDEO_LAST_LOCATION, location.isNotEmpty())
                } else {
                    YzSharedPreferenceHelper.buildUserDefault(context)
                        .write(PHOTOS_LAST_TIME_PRICE, priceId)
                    YzSharedPreferenceHelper.buildUserDefault(context)
                        .write(PHOTOS_LAST_SYNC, isSyncAlbum)
                    YzSharedPreferenceHelper.buildUserDefault(context)
                        .write(PHOTOS_FIRST_TIME, false)
                    YzSharedPreferenceHelper.buildUserDefault(context)
                        .write(PHOTOS_LAST_LOCATION, location.isNotEmpty())
                }
                postDynamicsBean.title = binding.postTitle.text.toString()
                if (isVideoDynamics) {
                    // Only the first item in postList is compressed; the callback gives the
                    // duration, cover path and uploaded video url.
                    presenter.compressVideo(postList[0].originalPath, false) { videoDuration, coverPath, videoUrl ->
                        videoItem.cover = coverPath
                        // Duration is multiplied by 1000 before sending, e.g. 15 becomes 15000.
                        videoItem.duration = videoDuration * 1000
                        videoItem.url = videoUrl
                        // Loads the cover bitmap to read its size; if it comes back null the video
                        // keeps its default width and height.
                        FrescoImageLoader.getFrescoCacheBitmap(
                            ResourceUrlGetter.getResourceUrl(
                                coverPath
                            ), context, true
                        ) {
                            if (null != it) {
                                videoItem.wide = it.width
                                videoItem.high = it.height
                            }
                            // The video goes in at index 0, then the whole bean is turned into
                            // JSON and passed through ObfuseTableBase64.encode before posting as
                            // type POST_VIDEO_MOMENT.
                            postDynamicsBean.videos.add(0, videoItem)
                            val jsonStr = JsonUtils.formatToJson(postDynamicsBean)
                            val encodeJsonStr = ObfuseTableBase64.encode(jsonStr)
                            presenter.postDynamics(
                                POST_VIDEO_MOMENT,
                                encodeJsonStr,
                                priceId,
                                location,
                                "",
                                if (isSyncAlbum) 1 else 0
                            )
                        }
                    }
                } else {
                    // only the first finished compression posts the moment
                    var canClick = false
                    // Each photo is sent to upLoadMap with its size and then compressed; the
                    // compression callback gives a list that is appended to images.
                    postList.forEach {
                        presenter.upLoadMap(it.originalPath, it.width, it.height)
                        presenter.compressLocalImage(it.originalPath, false) {
                            if (!canClick) {
                                LogUtils.debug("asd$it")
                                postDynamicsBean.images.addAll(it)
                                val jsonStr = JsonUtils.formatToJson(postDynamicsBean)
                                val encodeJsonStr = ObfuseTableBase64.encode(jsonStr)
                                presenter.postDynamics(
                                    POST_PHOTO_MOMENT,
                                    encodeJsonStr,
                                    priceId,
                                    location,
                                    "",
                                    if (isSyncAlbum) 1 else 0
                                )
                                canClick = true
                            }
                        }
                    }
                }
            }

        }, baseActivity)
    }

    /**
     * startPost only appends to these lists, so clearing them lets a later startPost build the
     * bean from empty lists.
     */
    override fun clearBean() {
        postDynamicsBean.videos.clear()
        postDynamicsBean.images.clear()
    }

    fun isCancelPost() {
        // With no media (index 0 is the slot) and an empty title the screen closes at once;
        // otherwise the user must confirm leaving.
        if (mediaAdapter.getmData()[0].isEmptyItem && binding.postTitle.text.toString().length < 1) {
            finish()
        } else {
            showDialog(
                CustomDialogUtils.showTitleContentTwoButtonDialog(
                    false,
                    context, "",
                    ResourceUtils.getString(R.string.confirm_cancel_post),
                    ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.confirm),
                    {
                        cancelDialog(DialogID.IS_CANCEL_POST)
                    },
                    {
                        // Closes the screen, then dismisses the dialog registered under
                        // IS_CANCEL_POST.
                        finish()
                        cancelDialog(DialogID.IS_CANCEL_POST)
                    },
                    ResourceUtils.getColor(R.color.dialog_back_ok),
                    ResourceUtils.getColor(R.color.dialog_back_ok)
                ),
                DialogID.IS_CANCEL_POST
            )
        }
    }

    /**
     * Always consumes back and routes it through the same leave check as the cancel button.
     */
    override fun onBackPressed(): Boolean {
        isCancelPost()
        return true
    }

    /**
     * Needs camera and storage permission; a refusal shows a toast and opens nothing.
     */
    private fun openAlbum() {
        PermissionMananger.getInstances().requestCameraAndExternalStorage({
            if (it) {
                // Video mode asks the picker for one item and uses request code 18.
                if (isVideoDynamics) {
                    SingletonServiceHelper.getInstance()
                        .getSingleton<IProviderApp>(IProviderApp::class.java)
                        ?.startAlbumSelectActivityForResult(
                            this,
                            1,
                            ResourceUtils.getString(R.string.media_max_count_tips),
                            2,
                            1000,
                            900,
                            true,
                            18,
                            true
                        )
                } else {
                    // Room left for photos is 7 minus the adapter size, which counts the slot:
                    // e.g. 4 photos plus slot is 5 entries, giving 2. A size of 7 or more falls
                    // back to 6.
                    val maxSelectCount = if (mediaAdapter.getmData().size < MAX_SELECT_PHOTO + 1)
                        MAX_SELECT_PHOTO + 1 - mediaAdapter.getmData().size else MAX_SELECT_PHOTO
                    SingletonServiceHelper.getInstance()
                        .getSingleton<IProviderApp>(IProviderApp::class.java)
                        ?.startAlbumSelectActivityForResult(
                            this,
                            maxSelectCount,
                            ResourceUtils.getString(R.string.media_max_count_tips),
                            1,
                            1000,
                            900,
                            true,
                            PostDynamicsFragment.REQUEST_CODE_CHOOSE_PHOTO,
                            true
                        )
                }
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            }
        }, baseActivity)
    }

    /**
     * Branches on resultCode; Activity.RESULT_OK is -1, so it cannot clash with 1 or 21.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            VIDEO_RECORDER_RESULT_CODE -> {
                if (data != null) {
                    val strVideoPath: String? = data.getStringExtra("EXTRA_STRING_VIDEO_PATH")
                    // A recorded video goes in before the trailing slot, then the last entry, the
                    // slot, is removed so no second video can be added.
                    if (strVideoPath != null && !strVideoPath.isBlank()) {
                        shootItem.pictureType = "video/mp4"
                        shootItem.originalPath = strVideoPath
                        if (mediaAdapter.getmData().size != 0) {
                            mediaAdapter.addData(mediaAdapter.getmData().size - 1, shootItem)
                        } else {
                            mediaAdapter.addData(mediaAdapter.getmData().size, shootItem)
                        }
                        mediaAdapter.removeEmptyItem(mediaAdapter.getmData().size - 1)
                        mediaAdapter.notifyDataSetChanged()
                        postList.add(shootItem)
                    }
                }
            }
            CAMERA_SHOOT_PHOTO -> {
                if (data != null) {
                    // A camera photo's width and height come from getBitmapSize, index 0 then 1.
                    val strPhotoPath: String = data.getStringExtra("EXTRA_STRING_PHOTO")!!
                    val entity = AlbumMediaEntity()
                    val bitmapSize = ImageUtil.getBitmapSize(strPhotoPath)
                    entity.width = bitmapSize[0]
                    entity.height = bitmapSize[1]
                    entity.originalPath = strPhotoPath
                    if (mediaAdapter.getmData().size != 0) {
                        mediaAdapter.addData(mediaAdapter.getmData().size - 1, entity)
                    } else {
                        mediaAdapter.addData(mediaAdapter.getmData().size, entity)
                    }
                    // Reaching 7 entries means 6 photos plus the slot, so the slot is removed to
                    // close the grid.
                    if (mediaAdapter.getmData().size == MAX_SELECT_PHOTO + 1) {
                        mediaAdapter.removeEmptyItem(mediaAdapter.getmData().size - 1)
                    }
                    mediaAdapter.notifyDataSetChanged()
                    postList.add(entity)
                }
            }
            Activity.RESULT_OK -> {
                if (data != null) {
                    val dataList: ArrayList<AlbumMediaEntity>
                    // A preview result replaces everything: both lists are reset to just the slot
                    // and rebuilt from select_result.
                    if (requestCode == LIST_PREVIEW_REQUESTCODE) {
                        postList.clear()
                        mediaAdapter.clearData()
                        mediaAdapter.addEmptyItem()
                        dataList =
                            data.getParcelableArrayListExtra<AlbumMediaEntity>("select_result")!!

                        // Returns early, so isCanPost is called here because the final call below
                        // is skipped.
                        if (dataList.size == 0) {
                            mediaAdapter.notifyDataSetChanged()
                            isCanPost()
                            return
                        }
                    } else {
                        dataList =
                            data.getParcelableArrayListExtra<AlbumMediaEntity>("extra_result")!!
                    }
                    // Each picked item is stamped with the current time and its measured width and
                    // height before it is stored.
                    for (i in dataList.indices) {
                        dataList[i].addTime = System.currentTimeMillis()
                        val bitmapSize = ImageUtil.getBitmapSize(dataList[i].originalPath)
                        dataList[i].width = bitmapSize[0]
                        dataList[i].height = bitmapSize[1]
                    }

                    // A single item whose mimeType is not 1 has the slot removed first, so it ends
                    // up with no add slot after it.
                    if (dataList[0].mimeType != 1 && dataList.size == 1) {
                        mediaAdapter.removeEmptyItem(mediaAdapter.getmData().size - 1)
                    }
                    // Adds the batch before the trailing slot, or at index 0 when the adapter is
                    // empty.
                    if (mediaAdapter.getmData().size != 0) {
                        mediaAdapter.addData(mediaAdapter.getmData().size - 1, dataList)
                    } else {
                        mediaAdapter.addData(mediaAdapter.getmData().size, dataList)
                    }
                    // E.g. 3 photos plus slot (4 entries) plus 3 picked gives 7, so the slot is
                    // dropped and 6 photos remain.
                    if (mediaAdapter.getmData().size == MAX_SELECT_PHOTO + 1) {
                        mediaAdapter.removeEmptyItem(mediaAdapter.getmData().size - 1)
                    }
                    mediaAdapter.notifyDataSetChanged()
                    // Appended after the adapter change, so postList keeps the adapter's non-slot
                    // order.
                    postList.addAll(dataList)
                }
            }
        }
        isCanPost()
    }

    /**
     * Photo mode enables posting with at least 2 entries, i.e. one photo plus the slot, or 6
     * photos with no slot; video mode enables it when index 0 is a real item.
     */
    private fun isCanPost() {
        if (!isVideoDynamics) {
            if (mediaAdapter.getmData().size < 2) {
                binding.titlePost.isSelected = false
                binding.titlePost.isEnabled = false
            } else {
                binding.titlePost.isSelected = true
                binding.titlePost.isEnabled = true
            }
        } else {
            if (mediaAdapter.getmData()[0].isEmptyItem){
                binding.titlePost.isSelected = false
                binding.titlePost.isEnabled = false
            }else{
                binding.titlePost.isSelected = true
                binding.titlePost.isEnabled = true
            }
        }
    }

    /**
     * This screen gives no rich image list to the contract and always returns null.
     */
    override fun getRichImgList(): MutableList<String>? {
        return null
    }
}
