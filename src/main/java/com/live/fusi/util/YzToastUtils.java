package com.live.fusi.util;

/**
 * The app module's name for com.live.common.util.YzToastUtils.
 */
public class YzToastUtils extends com.live.common.util.YzToastUtils {
}
