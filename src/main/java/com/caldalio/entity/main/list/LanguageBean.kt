package com.caldalio.entity.main.list

import com.caldalio.base.BaseBean

/** The answer to the home indicator (language tabs) request. */
class LanguageBean : BaseBean()
