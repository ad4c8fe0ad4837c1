/*
 * Reads the small-window switch from the global init data, turns it into a boolean and logs each
 * read with the calling scene.
 */
package com.live.fusi.helper.live

import com.caldalio.entity.AfterLogin
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HotDataGetterCallback
import com.live.common.util.LogUtils

/**
 * 小窗开关读取与解析辅助类。
 */
object SmallWindowSwitchHelper {

    private const val LOG_PATH = "路径:app/helper/live/SmallWindowSwitchHelper"
    private const val ENABLE_SMALL_WINDOW_VALUE = 1

    /**
     * 解析初始化数据中的小窗开关。
     *
     * 业务定义：字段值为 1 才算“开启”，其余值一律按“关闭”收口。
     */
    fun isSmallWindowEntryEnabled(afterLogin: AfterLogin?): Boolean {
        // A null afterLogin compares null with 1, so it counts as disabled. A value of 0, 2 or
        // anything other than 1 is disabled too.
        val enabled = afterLogin?.smallWindowSwitch == ENABLE_SMALL_WINDOW_VALUE
        LogUtils.i(
            "$LOG_PATH -> 解析smallWindowSwitch=${afterLogin?.smallWindowSwitch}，isEnabled=$enabled"
        )
        return enabled
    }

    /**
     * 读取小窗开关，统一复用全局初始化接口。
     *
     * 说明：
     * 1. 成功时按 smallWindowSwitch==1 判断开关。
     * 2. 失败时按默认显示处理。
     */
    fun requestSmallWindowEntryEnabled(scene: String, callback: (Boolean) -> Unit) {
        LogUtils.i("$LOG_PATH -> 开始读取smallWindowSwitch，scene=$scene")
        // The answer reaches the caller only through callback, from either success or fail.
        SingletonDataHelper.getInitData(object : HotDataGetterCallback<AfterLogin> {
            override fun success(t: AfterLogin) {
                val enabled = isSmallWindowEntryEnabled(t)
                LogUtils.i(
                    "$LOG_PATH -> 读取成功，scene=$scene，" +
                            "smallWindowSwitch=${t.smallWindowSwitch}，isEnabled=$enabled"
                )
                callback(enabled)
            }

            override fun fail(msg: String?) {
                LogUtils.i(
                    "$LOG_PATH -> 读取失败，scene=$scene，msg=$msg，按默认显示处理"
                )
                // 接口失败时按默认显示处理。
                callback(true)
            }
        })
    }
}
