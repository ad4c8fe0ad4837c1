/*
 * Holds integer status and cms values, both starting at 0 and settable only inside the class.
 */
package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean

class PkDialogConfigBean : BaseBean() {

    var status = 0
        private set
    var cms = 0
        private set
}
