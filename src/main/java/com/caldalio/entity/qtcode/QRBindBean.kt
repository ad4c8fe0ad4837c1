package com.caldalio.entity.qtcode

import com.caldalio.base.BaseBean

/** The answer to confirming a QR-code binding: code and msg, and the rewards the binding brings. */
class QRBindBean : BaseBean() {
    var successDataList: ArrayList<SuccessData> = ArrayList()
}
