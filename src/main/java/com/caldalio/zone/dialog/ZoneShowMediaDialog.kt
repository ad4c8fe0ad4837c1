/*
 * Shows an introduction dialog. onCreate inflates its layout through data binding and sets it as
 * the content view, and tapping the root background cancels it with
 * DialogID.ZONE_SHOW_MEDIA_INTRODUCE.
 */
package com.caldalio.zone.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.caldalio.span.html.Html2
import com.caldalio.zone.R
import com.caldalio.zone.databinding.DialogZoneShowVideoBinding
import com.live.common.base.BaseView

/**
 * baseView.context must be non-null when the dialog is built, or the !! throws.
 */
class ZoneShowMediaDialog(val baseView: BaseView) : BaseFireflyDialog(baseView.context!!) {

    /**
     * Assigned only in onCreate, so reading it earlier throws.
     */
    private lateinit var binding: DialogZoneShowVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_zone_show_video, null, false)
        setContentView(binding.root)
        // The string resource goes through Html2.fromHtml1 rather than being set as plain text.
        binding.useDateVideoText2.text = Html2.fromHtml1(context.resources.getString(R.string.set_date_video_bg_2))
        binding.zoneRootVideoBg.setOnClickListener {
            baseView.cancelDialog(DialogID.ZONE_SHOW_MEDIA_INTRODUCE)
        }
    }

}
