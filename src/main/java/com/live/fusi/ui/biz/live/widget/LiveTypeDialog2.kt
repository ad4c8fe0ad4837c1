/*
 * Builds a shared, cached list of live types with ids 0, 4 and 3 from string and drawable
 * resources on the first call to getLiveTypes. clearLiveType drops the cache so that the next call
 * reads the strings again. getLiveTypeDialog wraps a LiveTypeView in a common dialog that has a
 * title.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.ui.biz.live.widget.start.LiveType

/**
 * Shared by every caller in the process, and null until first built or after clearLiveType.
 */
private var _liveTypes: ArrayList<LiveType>? = null
fun getLiveTypes(): ArrayList<LiveType> {
    if (_liveTypes == null) {
        val g1 = ResourceUtils.getString(R.string.live_type_open)
        val g2 = ResourceUtils.getString(R.string.go_room_open)
        val s1 = ResourceUtils.getString(R.string.sixiangwu)
        val s2 = ResourceUtils.getString(R.string.yiguanbichuanglian)
        val f1 = ResourceUtils.getString(R.string.fufeiwu)
        val f2 = ResourceUtils.getString(R.string.wanjiaxufufei1)
        // The list order is 0, 4, 3, not sorted by id, so position and id differ after the first
        // entry.
        _liveTypes = arrayListOf(
            LiveType(
                0,
                R.drawable.gongkaiwu_small,
                R.drawable.gongkaiwu,
                g1,
                g2
            ),
            LiveType(
                4,
                R.drawable.sixiangwu_small,
                R.drawable.sixiangwu,
                s1,
                s2
            ),
            LiveType(
                3,
                        R.drawable.icon_fufewu_small,
            R.drawable.icon_fufeiwu,
            f1,
            f2
            )

        )
    }
    // The value is non-null here because the branch above assigns it whenever it was null.
    return _liveTypes!!
}

/**
 * The next getLiveTypes call rebuilds the list with freshly read strings.
 */
fun clearLiveType() {
    _liveTypes = null
}

/**
 * 开播方式
 */
fun getLiveTypeDialog(
    context: Context,
    callback: (LiveType) -> Unit,
    currentLiveType: LiveType,
    selectLiveTypeCallback: ((LiveType) -> Boolean)
) =
    LiveTypeView(context, currentLiveType, callback, selectLiveTypeCallback).toCommonDialog(context,
        ResourceUtils.getString(R.string.shezhisimichengdu)
    )
