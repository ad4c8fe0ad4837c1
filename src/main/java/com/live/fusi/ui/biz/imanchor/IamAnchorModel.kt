package com.live.fusi.ui.biz.imanchor

import com.live.common.base.BaseModel

/** The assessment screen keeps its months in the fragment; the model holds nothing. */
class IamAnchorModel : BaseModel
