/*
 * Response bean adding a shareQRUrl string that defaults to empty.
 */
package com.caldalio.invitation.http

import com.caldalio.base.BaseBean

class RespShareQrUrl  : BaseBean() {
    val shareQRUrl: String = ""
}
