package com.caldalio.entity.main

import com.caldalio.base.BaseBean

/** The answer to the country list request. */
class RespCountryListBean : BaseBean()
