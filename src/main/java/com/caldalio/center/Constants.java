package com.caldalio.center;

import com.caldalio.base.BaseBean;

/**
 * Values shared by the data-center callers.
 */
public class Constants {
    /** The code of a successful answer. */
    public static final int RESPONSE_CODE_OK = BaseBean.CODE_SUCCESS;
}
