/*
 * Default handlers for punishment item clicks. Only clickDetail acts: when isSelectedDetail is
 * false, it opens a centered, non-fullscreen detail dialog bound to the bean through baseView
 * under one dialog ID.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.view.Gravity
import android.view.LayoutInflater
import com.caldalio.constants.DialogID
import com.caldalio.lib.ui.dialog.toDialog
import com.live.common.base.BaseView
import com.live.common.entity.pk.PunishBean
import com.live.fusi.databinding.ItemPunishDetailBinding

interface IPkPunishDialog {
    fun clickPunishItem(bean: PunishBean, isClick: Boolean) {

    }

    fun clickDetail(bean: PunishBean, isSelectedDetail: Boolean) {
        if (!isSelectedDetail) {
            // A new binding and dialog are built on each call.
            val inflate = ItemPunishDetailBinding.inflate(LayoutInflater.from(baseView.context))
                .also { b ->
                    b.bean = bean
                    b.button.setOnClickListener {
                        // Cancels by the same ID used in showDialog below.
                        baseView.cancelDialog(DialogID.PUNISH_DETAIL_DIALOG1)
                    }
                }
                .root
                .toDialog(
                    Gravity.CENTER,
                    false,
                    true,
                    isFullScreen = false
                )

            baseView.showDialog(inflate, DialogID.PUNISH_DETAIL_DIALOG1)
        }
    }

    fun clickSelectedItem(bean: PunishBean) {

    }

    val baseView: BaseView
}
