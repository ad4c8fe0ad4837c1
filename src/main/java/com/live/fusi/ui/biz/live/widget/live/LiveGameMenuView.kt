/*
 * A FrameLayout that inflates the game menu layout and binds itself as that layout's view
 * variable. Its ViewBinder hands each recycler cell this view and the game at that position. A tap
 * on a cell goes through gameItemClick to the callback passed in.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.widget.FrameLayout
import com.caldalio.ext.inflaterBindingView
import com.caldalio.utils.ScreenUtils
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.fusi.R
import com.live.fusi.databinding.ViewLiveGameMenuBinding
import com.live.fusi.entity.net.room.Game
import com.live.fusi.entity.net.room.RespLiveGameList
import androidx.databinding.ViewDataBinding

class LiveGameMenuView(
    context: Context,
    val respLiveGameList: RespLiveGameList,
    val liveGameItemClick: (Game) -> Unit
) : FrameLayout(context) {

    init {
        val binding: ViewLiveGameMenuBinding =
            inflaterBindingView(this, R.layout.view_live_game_menu)
        // Lets layout expressions reach respLiveGameList, gameItemClick and getViewBinder.
        binding.view = this

    }

    fun gameItemClick(game: Game) {
        liveGameItemClick.invoke(game)
    }

    fun getViewBinder(): RecyclerViewBindingAdapter.ViewBinder {
        return object : RecyclerViewBindingAdapter.ViewBinder {
            override fun onBindingView(
                binding: ViewDataBinding,
                position: Int,
                item: Any?
            ) {
                binding.setVariable(186,this@LiveGameMenuView)
                // Reads the game from respLiveGameList by position and ignores item, so the
                // adapter's list must match gameList in order and length.
                binding.setVariable(16,respLiveGameList.gameList[position])
                // Each cell is a quarter of the screen width. On a 1080 px screen, for example, a
                // cell is 270 px wide and four fit across.
                binding.root.layoutParams.width = ScreenUtils.getScreenWidth(context)/4
            }

        }
    }
}
