/*
 * Lets the user take a photo or record a video into file paths chosen by the caller, review the
 * capture, and return the path through the activity result. Camera setup waits for camera and
 * storage permission: once it is granted, the activity creates the FireflyVideoDataAqcuirer frame
 * source and a CameraPlayer on the preview view, and callbacks from the recorder button start each
 * capture. switchView is the only writer of currentViewStatus and sets which controls are visible;
 * each time it enters PREVIEW it also rebuilds the MP4 recorder. resultIntent collects extras as
 * captures succeed and is returned when the user presses send.
 */
package com.caldalio.lib.take.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.caldalio.lib.take.FireflyVideoDataAqcuirer
import com.caldalio.lib.take.ICamera
import com.caldalio.lib.take.photo.databinding.ActivityCameraBinding
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.permission.manager.PermissionMananger
import com.live.common.util.CustomDialogUtils
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import java.io.File

class CameraActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCameraBinding
    /**
     * Stays null until permission is granted, so the lifecycle forwards and click handlers that
     * use ?. do nothing before then.
     */
    var iVideoDataAcquirer: IVideoDataAcquirer? = null
    /**
     * Replaced every time switchView enters PREVIEW; initRecorder stops the old instance before
     * building the new one.
     */
    private var mp4Recorder: IMp4Recorder? = null
    /**
     * One intent is reused for every outcome, and extras are never cleared. So after a photo, then
     * back, then a video, it carries both path extras, with EXTRA_INT_RESULT_TYPE overwritten to
     * RESULT_TYPE_VIDEO.
     */
    private val resultIntent = Intent()
    /**
     * Written only by switchView; the preview view's click listener reads it so that a tap pauses
     * only while a video is playing.
     */
    private var currentViewStatus = ViewStatus.PREVIEW
    /**
     * Assigned only in the permission-granted branch, which is why onDestroy checks isInitialized
     * before releasing it.
     */
    private lateinit var cameraPlayer: CameraPlayer
    /**
     * Defaults to false; when true, a short tap on the recorder button goes back to preview
     * instead of taking a photo.
     */
    private val isOnlyRecord: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_BOOLEAN_ONLY_VIDEO, false)
    }
    /**
     * Used as the result code, not a request code, when a system video capture returns in
     * onActivityResult.
     */
    val VIDEO_ALBUM_REQUEST_CODE=20
    /**
     * Null if the launching intent lacks the extra; getIntent always supplies it.
     */
    private val mp4Path: String? by lazy {
        intent.getStringExtra(EXTRA_STRING_VIDEO_PATH)
    }
    private val photoPath: String? by lazy {
        intent.getStringExtra(EXTRA_STRING_PHOTO)
    }
    private val isPhoto: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_BOOLEAN_IS_PHOTO, true)
    }
    /**
     * Created the first time it is accessed and reused for every later recording.
     */
    private val progressDialog: YzDialogInterface by lazy {
        CustomDialogUtils.showCommonLoadingDialog(this)
    }

    override fun onPause() {
        super.onPause()
        iVideoDataAcquirer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        iVideoDataAcquirer?.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_camera)
        // Clears whatever already exists at both caller paths before this session writes to them.
        deleteAll()
        binding.recorderButton.setOnlyRecord(isOnlyRecord)
        binding.recorderButton.tipsView = binding.tvTips
        // initClick below runs straight away, so the click listeners exist before the acquirer and
        // player that they call into.
        PermissionMananger.getInstances().requestCameraAndExternalStorage({ granted ->
            if (granted) {
                iVideoDataAcquirer = FireflyVideoDataAqcuirer()
                // Must follow the acquirer assignment, because entering PREVIEW runs initRecorder,
                // which hands the current acquirer to the recorder.
                switchView(ViewStatus.PREVIEW)
                cameraPlayer = CameraPlayer(binding.cameraPlayerView)
                binding.cameraPlayerView.setOnClickListener {
                    if (currentViewStatus == ViewStatus.VIDEO_PLAYING) {
                        cameraPlayer.pause()
                        switchView(ViewStatus.VIDEO_PAUSE)
                    }
                }
                // Enables the recorder button and sizes the view on the first rendered frame, then
                // removes itself so it runs only once. The resize is posted so that it runs on the
                // main thread.
                iVideoDataAcquirer?.addCameraCallback(object : IVideoDataAcquirer.CameraCallback {
                    override fun onFirstFrameRender(
                        fps: Int, orientation: Int, height: Int, width: Int
                    ) {
                        binding.recorderButton.ready = true
                        binding.recorderButton.post {
                            binding.cameraPlayerView.updateContentSize(
                                height, width
                            )
                        }
                        iVideoDataAcquirer?.removeCameraCallback(this)
                    }

                    override fun onFrameDataAvailable(
                        byteArray: ByteArray,
                        textureId: Int,
                        orientation: Int,
                        height: Int,
                        width: Int
                    ) {
                    }

                    override fun onError() {}

                })
            } else {
                // No setResult here, so the caller gets the default RESULT_CANCELED.
                finish()
                ToastUtils.show(getString(R.string.accept_permission_before_use_function))
            }
        }, this)

        initClick()
        if (isOnlyRecord) {
            binding.tvTips.setText(ResourceUtils.getString(R.string.video_tips))
        }
    }
    /**
     * A photo request with RESULT_OK returns RESULT_OK and the photo path. A video request with
     * RESULT_OK returns result code 20 with the video path and type 2. Any other combination
     * returns RESULT_CANCELED; every branch finishes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SYSTEM_TAKE_PHOTO&&resultCode==RESULT_OK){
            resultIntent.putExtra(EXTRA_STRING_PHOTO, photoPath)
            resultIntent.putExtra(EXTRA_INT_RESULT_TYPE,RESULT_TYPE_PHOTO)
            setResult(Activity.RESULT_OK,resultIntent)
            finish()
        }
        else if (requestCode == REQUEST_CODE_SYSTEM_TAKE_VIDEO&&resultCode==RESULT_OK){
            resultIntent.putExtra(EXTRA_STRING_VIDEO_PATH,mp4Path)
            resultIntent.putExtra(EXTRA_INT_RESULT_TYPE,RESULT_TYPE_VIDEO)
            log("RESULT_TYPE_VIDEO 1")
            setResult(VIDEO_ALBUM_REQUEST_CODE,resultIntent)
            finish()
        }else{
            setResult(Activity.RESULT_CANCELED,resultIntent)
            finish()
        }
    }
    private fun initClick() {
        binding.ivClose.setOnClickListener {
            deleteAll()
            finish()
        }
        binding.ivPlay.setOnClickListener {
            switchView(ViewStatus.VIDEO_PLAYING)
            cameraPlayer.start()
        }
        // Toggles from the icon's selected state, then re-reads isFlashOn so the icon matches the
        // actual flash state even if the toggle did not take effect.
        binding.ivCameraFlash.setOnClickListener {
            if (binding.ivCameraFlash.isSelected) {
                iVideoDataAcquirer?.turnOffFlashLight()
            } else {
                iVideoDataAcquirer?.turnOnFlashLight()
            }
            binding.ivCameraFlash.setSelected(iVideoDataAcquirer?.isFlashOn() == true)
        }
        // Discards both files and returns to PREVIEW, which builds a fresh recorder for the next
        // attempt.
        binding.ivBack.setOnClickListener {
            deleteAll()
            switchView(ViewStatus.PREVIEW)
            cameraPlayer.stop()
        }
        // Returns whatever extras earlier captures put into resultIntent; if nothing succeeded,
        // the intent carries no extras.
        binding.ivSend.setOnClickListener {
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

        binding.recorderButton.buttonCallback = object :
            RecorderButtonView.CameraButtonCallback {
            override fun onTakePhoto() {
                if (isOnlyRecord) {
                    switchView(ViewStatus.PREVIEW)
                    return
                }
                // The photo is written to photoPath. Extras are recorded only on success, and they
                // go back to the caller only when send is pressed.
                iVideoDataAcquirer?.takePhoto(photoPath, ICamera.Companion.PhotoSize.PHOTO_SIZE_LARGE) { isSuccess ->
                    if (isSuccess) {
                        cameraPlayer.displayPhoto(photoPath)
                        switchView(ViewStatus.PHOTO_TOKEN)
                        resultIntent.putExtra(EXTRA_STRING_PHOTO, photoPath)
                        resultIntent.putExtra(EXTRA_INT_RESULT_TYPE,RESULT_TYPE_PHOTO)
                    } else {
                        ToastUtils.show(R.string.unknown_error)
                    }
                }
            }

            override fun onStartRecording() {
                // Grabs a still of the current frame so the player can show it as the video's
                // first frame before playback starts.
                iVideoDataAcquirer?.takeFrameBitmap({ bitmap ->
                    cameraPlayer.setRecorderFirstFrame(bitmap)
                })
                mp4Recorder?.startRecording()
                switchView(ViewStatus.RECORDING)
            }

            // Trace: duration 650 is below 1000, so the files are deleted and the tap path runs.
            // Duration 1500 shows the loading dialog; after a fixed 1000 ms it dismisses the
            // dialog, prepares mp4Path and stores the video extras. The view switches to
            // VIDEO_RECORDED_COMPLETE only in prepareVideo's callback.
            override fun onRecordingComplete(duration: Long) {
                mp4Recorder?.stop()
                // Recordings shorter than a second are treated as a photo tap
                if (duration < 1000L) {
                    deleteAll()
                    onTakePhoto()
                    return
                }
                binding.recorderButton.post { progressDialog.show() }
                binding.recorderButton.postDelayed({
                    progressDialog.dismiss()
                    cameraPlayer.prepareVideo(mp4Path) {
                        switchView(ViewStatus.VIDEO_RECORDED_COMPLETE)
                    }
                    resultIntent.putExtra(EXTRA_STRING_VIDEO_PATH, mp4Path)
                    resultIntent.putExtra(EXTRA_INT_RESULT_TYPE,RESULT_TYPE_VIDEO)
                    log("RESULT_TYPE_VIDEO")
                }, 1000)


            }
        }
        // The recorder button stays disabled until the switch reports completion; the flash icon
        // is re-synced because switching may change the flash state.
        binding.ivSwitchCamera.setOnClickListener {
            binding.recorderButton.ready = false
            iVideoDataAcquirer?.switchCamera {
                binding.recorderButton.ready = true
            }
            binding.ivCameraFlash.setSelected(iVideoDataAcquirer?.isFlashOn() == true)
        }
    }
    private fun log(msg:String){
        LogUtils.i("CameraActivity->"+msg)
    }
    /**
     * Builds the recorder over the preview's SurfaceView and wires audio capture and encoding, the
     * acquirer as the video source, a video encoder, and a muxer that writes to mp4Path. A
     * recorder error shows a toast and finishes the activity.
     */
    private fun initRecorder() {
        mp4Recorder?.stop()
        val recorder = H264Mp4Recorder(this, binding.cameraPlayerView.surfaceView as SurfaceView)
        mp4Recorder = recorder
        mp4Recorder?.setOnRecordingCallback(object : IMp4Recorder.RecorderCallback {
            override fun onError() {
                ToastUtils.show(R.string.unknown_error)
                finish()
            }

            override fun onRecordingEnd() {

            }
        })
        mp4Recorder?.configurationRecorder(
            AudioAcquireHelper(),
            AndroidAudioEncoder(),
            iVideoDataAcquirer,
            AndroidVideoEncoder(),
            AndroidMediaMuxer(mp4Path!!)

        )
    }


    /**
     * Sets the display type and the visibility of each control for the given state.
     */
    private fun switchView(viewStatus: ViewStatus) {
        LogUtils.i("switchView->"+viewStatus.name)
        currentViewStatus = viewStatus
        when (viewStatus) {
            ViewStatus.PREVIEW -> {
                binding.cameraPlayerView.setDisplayType(CameraPlayerView.ViewType.PREVIEW_VIEW)
                binding.cameraPlayerView.photoView.setImageDrawable(null)
                binding.ivPlay.visibility = View.GONE
                binding.ivBack.visibility = View.GONE
                binding.ivSend.visibility = View.GONE
                binding.ivSwitchCamera.visibility = View.VISIBLE
                binding.ivCameraFlash.visibility = View.VISIBLE
                binding.recorderButton.reset()
                initRecorder()
            }

            ViewStatus.RECORDING -> {
                binding.cameraPlayerView.setDisplayType(CameraPlayerView.ViewType.PREVIEW_VIEW)
                binding.cameraPlayerView.photoView.setImageDrawable(null)
                binding.ivPlay.visibility = View.GONE
                binding.ivBack.visibility = View.GONE
                binding.ivSend.visibility = View.GONE
                binding.ivSwitchCamera.visibility = View.GONE
                binding.ivCameraFlash.visibility = View.GONE

            }

            ViewStatus.VIDEO_PLAYING -> {
                binding.cameraPlayerView.setDisplayType(CameraPlayerView.ViewType.PLAYER_VIEW)
                binding.ivPlay.visibility = View.GONE
                binding.ivBack.visibility = View.VISIBLE
                binding.ivSend.visibility = View.VISIBLE
                binding.ivCameraFlash.visibility = View.GONE
                binding.ivSwitchCamera.visibility = View.GONE
                binding.recorderButton.visibility = View.GONE
            }

            // VIDEO_PAUSE keeps the current display type, so the paused player stays on screen;
            // only a newly completed recording switches to the first-frame view.
            ViewStatus.VIDEO_RECORDED_COMPLETE, ViewStatus.VIDEO_PAUSE -> {
                if (ViewStatus.VIDEO_RECORDED_COMPLETE == viewStatus) {
                    binding.cameraPlayerView.setDisplayType(CameraPlayerView.ViewType.PHOTO_OR_FIRST_FRAME_VIEW)
                }
                binding.ivBack.visibility = View.VISIBLE
                binding.ivSend.visibility = View.VISIBLE
                binding.recorderButton.visibility = View.GONE
                binding.ivPlay.visibility = View.VISIBLE
                binding.ivCameraFlash.visibility = View.GONE
                binding.ivSwitchCamera.visibility = View.GONE
            }

            ViewStatus.PHOTO_TOKEN -> {
                binding.cameraPlayerView.setDisplayType(CameraPlayerView.ViewType.PHOTO_OR_FIRST_FRAME_VIEW)
                binding.ivBack.visibility = View.VISIBLE
                binding.ivSend.visibility = View.VISIBLE
                binding.ivCameraFlash.visibility = View.GONE
                binding.ivSwitchCamera.visibility = View.GONE
                binding.recorderButton.visibility = View.GONE
            }


        }
    }

    /**
     * File.delete returns false rather than throwing when the file is absent, so calling this
     * repeatedly is harmless.
     */
    private fun deleteAll() {
        File(mp4Path).delete()
        File(photoPath).delete()
    }

    /**
     * Stops any active recording, releases the player only if the permission path created it, then
     * releases the camera source.
     */
    override fun onDestroy() {
        super.onDestroy()
        mp4Recorder?.stop()
        if (::cameraPlayer.isInitialized) {
            cameraPlayer.release()
        }
        iVideoDataAcquirer?.release()
    }

    enum class ViewStatus {
        PREVIEW,//正在预览且未在录制
        PHOTO_TOKEN,//照片已拍摄
        RECORDING,//录制按钮，正在录视频
        VIDEO_RECORDED_COMPLETE,//视频录制完成
        VIDEO_PAUSE,//视频已暂停
        VIDEO_PLAYING,//视频正在播放
    }

    companion object {
        const val REQUEST_CODE_SYSTEM_TAKE_VIDEO=2
        const val REQUEST_CODE_SYSTEM_TAKE_PHOTO=1
        const val EXTRA_STRING_PHOTO = "EXTRA_STRING_PHOTO"
        const val EXTRA_STRING_VIDEO_PATH = "EXTRA_STRING_VIDEO_PATH"
        const val EXTRA_BOOLEAN_IS_PHOTO = "EXTRA_BOOLEAN_IS_PHOTO"
        const val EXTRA_INT_RESULT_TYPE = "EXTRA_INT_RESULT_TYPE"
        const val RESULT_TYPE_PHOTO=1
        const val RESULT_TYPE_VIDEO=2
        const val EXTRA_BOOLEAN_ONLY_VIDEO="EXTRA_ONLY_VIEDO"

        /**
         * Builds an explicit intent carrying both output paths and the isPhoto flag; the
         * only-video flag is left unset, so it reads as false.
         */
        fun getIntent(
            context: Context,
            photoPath: String,
            mp4Path: String,
            isPhoto: Boolean
        ): Intent {
            return Intent().apply {
                putExtra(EXTRA_STRING_PHOTO, photoPath)
                putExtra(EXTRA_STRING_VIDEO_PATH, mp4Path)
                setClass(context, CameraActivity::class.java)
                putExtra(EXTRA_BOOLEAN_IS_PHOTO, isPhoto)
            }
        }
        /**
         * Same as the overload above, but also sets EXTRA_BOOLEAN_ONLY_VIDEO, which isOnlyRecord
         * reads.
         */
        fun getIntent(
            context: Context,
            photoPath: String,
            mp4Path: String,
            isPhoto: Boolean,
            onlyVideo:Boolean
        ): Intent {
            return Intent().apply {
                putExtra(EXTRA_STRING_PHOTO, photoPath)
                putExtra(EXTRA_STRING_VIDEO_PATH, mp4Path)
                setClass(context, CameraActivity::class.java)
                putExtra(EXTRA_BOOLEAN_IS_PHOTO, isPhoto)
                putExtra(EXTRA_BOOLEAN_ONLY_VIDEO, onlyVideo)
            }
        }

    }
}
