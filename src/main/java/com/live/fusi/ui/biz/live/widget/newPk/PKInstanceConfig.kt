/*
 * Process-wide holder for the PK mode list; null until assigned.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import com.live.common.entity.pk.PkModeBean

object PKInstanceConfig {
    var pkModeBean: ArrayList<PkModeBean>? = null
}
