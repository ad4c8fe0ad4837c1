/*
 * Runs the first of the two real-name verification steps: the user keeps or picks an avatar photo,
 * then moves on to RealVerifiedSecondFragment. Moving on requires camera and storage permission,
 * and carries the presenter's avatar path and the from value. initView relies on the fields set in
 * initExtra: with a non-zero from value and a non-blank avatar path, it uploads that avatar
 * immediately. updateCurrentAvatar and enableConfirmButton are the contract's View callbacks that
 * refresh the avatar and the confirm button. While created, the fragment is also reachable through
 * the companion's instance field.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.permission.manager.PermissionMananger
import com.live.common.base.YzBaseFragment
import com.live.common.util.ClickUtil
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentRealVerifiedBinding
import com.live.fusi.ui.biz.settings.contract.RealVerifiedContract
import com.live.fusi.ui.biz.settings.model.RealVerifiedModel
import com.live.fusi.ui.biz.settings.presenter.RealVerifiedPresenter
import com.live.fusi.util.YzToastUtils

class RealVerifiedFirstFragment : YzBaseFragment<FragmentRealVerifiedBinding, RealVerifiedModel, RealVerifiedPresenter>(),
        RealVerifiedContract.View {
    // 基本信息编辑页传递的头像地址，可为空。
    var editAvatarPath: String? = null
    //从编辑页面或者注册页面面通过该参数来判断是否需要编辑头像
    var editAvatarFrom = 0

    /**
     * With a null intent the fields keep their defaults. Missing extras become "" and 0.
     */
    override fun initExtra(intent: FragmentIntent?) {
        if (intent !== null) {
            editAvatarPath = intent.getString(EXTRA_AVATAR, "")
            editAvatarFrom = intent.getInt(EXTRA_FROM, 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_real_verified
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        (binding.verifiedTitle.titleView as TextView).text = "${ResourceUtils.getString(R.string.set_personal_verify)}(1/2)"
        binding.descOne.text = ResourceUtils.getString(R.string.check_face_is_myself)
        binding.descTwo.text = ResourceUtils.getString(R.string.take_photo_to_face)
        binding.commonFace.setOnClickListener {
            // The passed-in path is cleared once the user chooses a photo from the album.
            editAvatarPath = ""
            presenter.chooseAlbumToAvatar()
        }
        binding.confirmToNext.setOnClickListener {
            // Fast repeated taps are dropped, so at most one permission request and one second
            // step start per burst.
            if (ClickUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Both permissions must be granted. The path sent on is presenter.avatarPath, not
            // editAvatarPath.
            PermissionMananger.getInstances().requestCameraAndExternalStorage({ allow ->
                if (allow) {
                    val intent = FragmentIntent(RealVerifiedSecondFragment::class.java)
                    intent.putString(EXTRA_AVATAR, presenter.avatarPath)
                    intent.putInt(EXTRA_FROM, editAvatarFrom)
                    this.startFragment(intent)
                } else {
                    YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                }
            }, activity)
        }
        binding.verifiedTitle.leftView.setOnClickListener { finish() }
        // A from value of 0 never triggers the automatic upload. editAvatarPath is non-null after
        // the blank check, so `!!` holds.
        if (editAvatarFrom != 0 && !editAvatarPath.isNullOrBlank()) {
            presenter.uploadAvatar(editAvatarPath!!)
        }
    }

    override fun updateCurrentAvatar() {
        FrescoImageLoader.showImageWithAttribute(binding.commonFace, ResourceUrlGetter.getSrcPic(presenter.avatarPath))
        // The confirm button is enabled only when the avatar is not the default one.
        binding.confirmToNext.isEnabled = !FrescoImageLoader.isDefaultAvatar(presenter.avatarPath)
    }

    override fun enableConfirmButton(enable: Boolean) {
        binding.confirmToNext.isEnabled = enable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here and cleared in onDestroy, so instance is null outside the fragment's created
        // lifetime.
        instance = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the presenter after the base class has handled them.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    companion object {
        const val EXTRA_AVATAR = "extra_avatar"
        const val EXTRA_FROM = "extra_from"
        var instance: RealVerifiedFirstFragment? = null
    }
}
