/*
 * Runs the second verification step on the same layout as the first, hiding the avatar views and
 * showing a camera preview with a mask. Pressing confirm takes a photo into a temp file and
 * uploads it through the presenter. When the upload returns a non-null result, that result is
 * submitted together with the avatar path passed from step one. The confirm button is disabled for
 * the upload and re-enabled only if the upload returns null. The event bus is registered in
 * onViewCreated and unregistered in onDestroy.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.lib.take.ICamera
import com.live.common.base.YzBaseFragment
import com.live.common.util.ClickUtil
import com.live.common.util.FileDirManager
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentRealVerifiedBinding
import com.live.fusi.ui.biz.settings.contract.RealVerifiedContract
import com.live.fusi.ui.biz.settings.model.RealVerifiedModel
import com.live.fusi.ui.biz.settings.presenter.RealVerifiedPresenter
import java.io.File

class RealVerifiedSecondFragment : YzBaseFragment<FragmentRealVerifiedBinding, RealVerifiedModel, RealVerifiedPresenter>(),
    RealVerifiedContract.View {
    /**
     * Lazy, so the path is fixed at first use and every photo in this fragment's life reuses the
     * same file. currentThreadTimeMillis is thread CPU time, not wall-clock time.
     */
    private val photoPath by lazy { FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP) + File.separator + SystemClock.currentThreadTimeMillis() + ".jpg" }

    //上一个页面抓拍到的头像地址
    var avatarPath = ""
    //上传认证返回的地址
    var verifiedPath = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_real_verified
    }

    override fun initExtra(intent: FragmentIntent?) {
        if (intent !== null) {
            // Defaults to "" when the extra is missing. This path is later sent with the
            // verification photo.
            avatarPath = intent.getString(RealVerifiedFirstFragment.EXTRA_AVATAR, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerEventBus()

        (binding.verifiedTitle.titleView as TextView).text = "${ResourceUtils.getString(R.string.set_personal_verify)}(2/2)"
        binding.descOne.text = ResourceUtils.getString(R.string.take_yourself_photo)
        binding.descTwo.text = ResourceUtils.getString(R.string.verified_photo_explanation)
        binding.descTwo.setTextColor(ResourceUtils.getColor(R.color.verified_desc_blue))
        binding.commonFace.visibility = View.GONE
        binding.descThree.visibility = View.GONE
        binding.verifiedCamera.visibility = View.VISIBLE
        binding.verifiedMask.visibility = View.VISIBLE
        binding.confirmToNext.setText(R.string.commit_verify)
        binding.confirmToNext.setOnClickListener {
            // Taps within two seconds of the previous one are ignored, limiting duplicate
            // captures.
            if (ClickUtil.isFastDoubleClickInTwoSecond()) {
                return@setOnClickListener
            }
            try {
                // Exceptions thrown synchronously by the camera helper end in the same toast as a
                // failed capture.
                binding.realCameraView.qiniuCameraDataAcquireHelper.takePhoto(photoPath, ICamera.Companion.PhotoSize.PHOTO_SIZE_MIDDLE) { success ->
                    if (success) {
                        showLoading()
                        confirmToVerified(photoPath)
                    } else {
                        ToastUtils.show(R.string.unknown_error)
                    }
                }
            } catch (e: Exception) {
                ToastUtils.show(R.string.unknown_error)
            }
        }
    }


    fun confirmToVerified(path: String) {
        showLoading()
        enableConfirmButton(false)
        // The callback receives the upload result or null. On success the button stays disabled
        // while upLoadVerified runs. On null the button is re-enabled so the user can retry.
        presenter.uploadVerifyRealPhoto(path) {
            hideLoading()
            if (it !== null) {
                presenter.upLoadVerified(avatarPath, it)
            } else {
                enableConfirmButton(true)
            }
        }
    }

    /**
     * Left empty, because this step shows no avatar view.
     */
    override fun updateCurrentAvatar() {}

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    override fun enableConfirmButton(enable: Boolean) {
        // Posted to the view, so the change runs on the UI thread even when called from an upload
        // callback.
        binding.confirmToNext.post {
            binding.confirmToNext.isEnabled = enable
        }
    }

}
