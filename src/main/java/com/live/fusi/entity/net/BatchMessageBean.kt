/*
 * Response type that adds no fields beyond those inherited from BaseBean.
 */
package com.live.fusi.entity.net

import com.caldalio.base.BaseBean

class BatchMessageBean : BaseBean()
