package com.live.fusi.entity.base;

import com.caldalio.base.BaseBean;

/**
 * An IM socket answer with only the envelope: {code, msg} (the login check, cid 1000).
 */
public class BaseImBean extends BaseBean {
}
