/*
 * A selection panel for picking media from the camera or the album. Each option runs its callback
 * and then closes the panel through BaseView under the avatar dialog id, while Cancel only closes
 * it. When isVerified is true, the camera row is hidden as well and the album row gets a rounded
 * white background, leaving album and cancel as the only choices.
 */
package com.caldalio.zone.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.zone.R
import com.caldalio.zone.databinding.DialogZoneEditAvatarBinding
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils

//属于选择行为的面板
class ZoneMediaSelectDialog(
    val baseView: BaseView,
    context: Context,
    val isVerified: Boolean = false,
    val fromEditInfo: Boolean = false,
) : CustomDialog<DialogZoneEditAvatarBinding>(
    R.layout.dialog_zone_edit_avatar, context
) {
    var videoCallBack: (() -> Unit)? = null //摄像机
    var cameraCallBack: (() -> Unit)? = null
    var albumCallBack: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    override fun initView() {
        // The video row is hidden whatever the flags, and the camera row is relabeled to
        // photo-taking only.
        binding.tvTakeVideo.visibility = View.GONE
        binding.tvSelectFromCamera.setText(R.string.take_photo)//只拍照
        if (isVerified) {
            binding.tvTakeVideo.visibility = View.GONE
            binding.tvSelectFromCamera.visibility = View.GONE
            // With the camera row gone, the album row becomes the only option above cancel and
            // takes the rounded background shape.
            binding.tvSelectFromAlbum.background =
                ResourceUtils.getDrawable(R.drawable.shape_white_round_solid)
        }
        //直接摄像机录制
        binding.tvTakeVideo.setOnClickListener {
            videoCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }
        //摄像头选取
        binding.tvSelectFromCamera.setOnClickListener {
            // The callback fires before the dialog is closed, so it runs while the panel is still
            // showing.
            cameraCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }
        //相册选取
        binding.tvSelectFromAlbum.setOnClickListener {
            albumCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }
        // Cancel invokes no callback and only closes the panel.
        binding.tvSelectCancel.setOnClickListener {
            baseView.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }
    }


}
