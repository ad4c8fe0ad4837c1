package com.caldalio.entity.qtcode

import com.caldalio.base.BaseBean

/** The answer to confirming a QR-code binding: code and msg. */
class QRBindBean : BaseBean()
