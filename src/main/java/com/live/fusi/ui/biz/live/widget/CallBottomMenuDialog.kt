package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.view.View
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * 通话底部菜单: the switches of a call (beauty, mic, voice, camera, camera side, light), in the
 * order of the indices of selectDefaultMenu. A switch that is on shows at full strength, one that
 * is off faded; a tap goes to itemClick (CallBottomHelper.selectMenu).
 */
class CallBottomMenuDialog(context: Context) : BaseLiveBottomMenuDialog(context) {
    private val selected = BooleanArray(KEYS.size)
    private val itemViews = arrayOfNulls<View>(KEYS.size)

    override fun getItems(): List<BottomListItem> = KEYS.indices.map {
        BottomListItem(null, ResourceUtils.getString(NAMES[it]), KEYS[it], false)
    }

    override fun initItemView(item: BottomListItem, position: Int): View =
        super.initItemView(item, position).also {
            itemViews[position] = it
            show(position)
        }

    /** The state the switch at index starts with. */
    fun selectDefaultMenu(index: Int, state: InitMutableLiveData<Boolean?>) {
        selected[index] = state.value == true
        show(index)
    }

    /** The switch of key was used: its state flips and shows. */
    fun selectBottomMenu(key: String, state: InitMutableLiveData<Boolean?>) {
        state.value = state.value != true
        val index = KEYS.indexOf(key)
        if (index >= 0) {
            selected[index] = state.value == true
            show(index)
        }
    }

    private fun show(index: Int) {
        itemViews[index]?.apply {
            isSelected = selected[index]
            alpha = if (selected[index]) 1f else 0.5f
        }
    }

    companion object {
        private val KEYS = arrayOf("BEAUTY", "MIC", "VOICE", "VIDEO", "CHANGE_VIDEO", "LIGHT")
        private val NAMES = intArrayOf(
            R.string.call_menu_beauty, R.string.call_menu_mic, R.string.call_menu_speaker,
            R.string.call_menu_camera, R.string.call_menu_switch_camera, R.string.call_menu_light
        )
    }
}
