package com.caldalio.entity.turnTableGame

import com.caldalio.base.BaseBean

/** The answer to the anchor setting the turntable game's price and opening the game. */
class SetGamePriceBean : BaseBean()
