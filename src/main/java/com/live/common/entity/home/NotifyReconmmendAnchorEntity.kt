package com.live.common.entity.home

import com.caldalio.base.BaseBean

/** The answer of the recommended-anchor request of the home page; its callers read only the result state. */
class NotifyReconmmendAnchorEntity : BaseBean()
