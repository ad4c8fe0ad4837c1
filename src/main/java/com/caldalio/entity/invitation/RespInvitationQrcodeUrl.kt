package com.caldalio.entity.invitation

import com.caldalio.base.BaseBean

/** The inviter's QR code page (URL_INVITATION_QRCODE_URL). Its callers read only the common answer fields. */
class RespInvitationQrcodeUrl : BaseBean()
