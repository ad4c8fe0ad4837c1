package com.live.fusi.entity.biz

import com.caldalio.base.BaseBean
import com.live.fusi.entity.net.ticketshow.RespTicketShowBuy

/** The answer to a chat line or barrage in a room; cv holds the balance left after a paid barrage. */
class RespSendText(
    var cv: RespTicketShowBuy.CvBean? = null
) : BaseBean()
