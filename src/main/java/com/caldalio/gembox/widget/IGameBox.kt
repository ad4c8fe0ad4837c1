package com.caldalio.gembox.widget

import com.caldalio.gembox.adapter.GemBoxGrabAwardAdapter
import com.caldalio.span.html.Html2

/**
 * The grab dialog as its layouts see it: the link to the winners' list and that list's adapter.
 */
interface IGameBox {
    fun goRewardList(): Html2.ClickUrlListener

    fun getAwardAdapter(): GemBoxGrabAwardAdapter
}
