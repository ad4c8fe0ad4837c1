package com.live.fusi.ui.biz.live.widget.newPk.entity

import com.caldalio.base.BaseBean

/**
 * The answer to starting (0) or cancelling (1) the random PK match; the match itself arrives by push.
 */
class RandomPkBean : BaseBean()
