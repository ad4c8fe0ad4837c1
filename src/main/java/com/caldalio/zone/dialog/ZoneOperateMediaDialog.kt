/*
 * Builds the long-press action sheet for a zone photo or video. initView chooses which of three
 * options (tvOperate0, tvOperate1, tvOperate2) to show from mediaType and isMe, then wires each
 * option to one of the three callback fields. The caller sets those callbacks before any click.
 * Each option click runs its callback first, then cancels the dialog through baseView with
 * DialogID.ZONE_OPERATE_MEDIA_DIALOG.
 */
package com.caldalio.zone.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.caldalio.constants.DialogID
import com.caldalio.ext.marginBottom
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.zone.R
import com.caldalio.zone.databinding.DialogZoneDeleteMediaBinding
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils

class ZoneOperateMediaDialog(val baseView: BaseView, context: Context, val mediaType: Int, val longPressOperate: Int, val isMe: Boolean? = false): CustomDialog<DialogZoneDeleteMediaBinding>(R.layout.dialog_zone_delete_media, context) {

    /**
     * The tvOperate0 click runs this. If it is null, the click only closes the dialog.
     */
    var tvSetAvatarCallBack: (() -> Unit)? = null
    var tvDeleteCallBack: (() -> Unit)? = null
    var tvSaveCallBack: (() -> Unit)? = null

    override fun initView() {
        // Only an explicit false hides the extra options. A null isMe skips this block and also
        // every isMe == true branch below.
        if (isMe == false) {
            binding.tvOperate0.visibility = View.GONE
            binding.tvOperate2.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            // The other options are hidden, so tvOperate1 stands alone and takes the fully rounded
            // background.
            binding.tvOperate1.setBackgroundResource(R.drawable.shape_round_operate)
        }
        when (mediaType) {
            2 -> {
                //修改显示头像/保存图片/删除图片
                if (isMe == true && longPressOperate == 0) {
                    binding.tvOperate0.visibility = View.VISIBLE
                }
                binding.tvOperate1.text = ResourceUtils.getString(R.string.save_image_to_photo_text)
                binding.tvOperate2.text = ResourceUtils.getString(R.string.delete_photo)
            }
            3 -> {
                if (isMe == true) {
                    binding.tvOperate0.visibility = View.VISIBLE
                    binding.viewLine2.visibility = View.VISIBLE
                    // The top and bottom rounded shapes make tvOperate0 and tvOperate1 read as one
                    // group, split by viewLine2.
                    binding.tvOperate0.setBackgroundResource(R.drawable.shape_white_top_round_solid)
                    binding.tvOperate1.setBackgroundResource(R.drawable.shape_white_bottom_round_solid)
                    binding.tvOperate0.marginBottom(0f)
                }
                binding.tvOperate1.visibility = View.VISIBLE
                // tvOperate0 gets marginBottom(0f) only when isMe is true, while tvOperate1 always
                // gets marginBottom(10f) for this type.
                binding.tvOperate1.marginBottom(10f)
                binding.tvOperate2.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
                binding.tvOperate1.text = ResourceUtils.getString(R.string.save_image_to_photo_text)
            }
            else -> { //视频
                // Only tvOperate2 gets text and a background here, as the delete-video option.
                binding.tvOperate0.visibility = View.GONE
                binding.tvOperate1.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
                binding.tvOperate2.setBackgroundResource(R.drawable.shape_round_operate)
                binding.tvOperate2.text = ResourceUtils.getString(R.string.delete_video)
            }
        }

        // The callback runs before the dialog is cancelled, so it executes while the dialog is
        // still showing. The other two option listeners follow the same order.
        binding.tvOperate0.setOnClickListener {
            tvSetAvatarCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_OPERATE_MEDIA_DIALOG)
        }
        binding.tvOperate1.setOnClickListener {
            tvSaveCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_OPERATE_MEDIA_DIALOG)
        }
        binding.tvOperate2.setOnClickListener {
            tvDeleteCallBack?.invoke()
            baseView.cancelDialog(DialogID.ZONE_OPERATE_MEDIA_DIALOG)
        }
        // Cancel runs no callback.
        binding.tvSelectCancel.setOnClickListener {
            baseView.cancelDialog(DialogID.ZONE_OPERATE_MEDIA_DIALOG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

}
