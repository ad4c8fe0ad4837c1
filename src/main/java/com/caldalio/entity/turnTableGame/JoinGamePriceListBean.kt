package com.caldalio.entity.turnTableGame

import com.caldalio.base.BaseBean

/** The answer to the anchor's request for the turntable game's price list. */
class JoinGamePriceListBean : BaseBean()
