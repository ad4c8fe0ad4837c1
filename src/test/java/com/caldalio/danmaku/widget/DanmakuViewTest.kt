/*
 * Robolectric tests of the room barrage. A factory builds a fake item view of type 1, 300 by 40 px
 * with a 1000 ms animation, for a DanmakuView laid out at 1080 by 400 px. The first test takes
 * free items one at a time and starts each, then checks three things: rows go out in order, none
 * is free while all rows are busy, and once the animations end an exited item is handed back
 * instead of a new view being added. The second test reads the dispatcher's private priority map
 * to see that two priorities are queued under separate keys.
 */
package com.caldalio.danmaku.widget

import android.animation.Animator
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.caldalio.danmuku.core.DanmakuDispatcher
import com.caldalio.danmuku.core.IDanmakuItemViewFactory
import com.caldalio.danmuku.core.IDanmakuMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.TreeMap

/** The room barrage: one item a row while it enters, items pooled by type once they leave. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DanmakuViewTest {
    /**
     * Keeps each value the barrage sets (row, owning view, animator, message) in plain fields, so
     * the test can read back what the barrage assigned.
     */
    private class Item(context: Context) : FrameLayout(context), IDanmakuItemView {
        private var row = 0
        private var view: DanmakuView? = null
        private var running: Animator? = null
        private var message: IDanmakuMessage? = null
        override fun getDanmakuType() = 1
        override fun getDanmakuWidth() = 300
        override fun getDanmakuHeight() = 40
        override fun getDuration() = 1000L
        override fun getRowPosition() = row
        override fun setRowPosition(rowPosition: Int) { row = rowPosition }
        override fun getDanmakuView() = view
        override fun setDanmakuView(danmakuView: DanmakuView?) { view = danmakuView }
        override fun getAnimator() = running
        override fun setAnimator(animator: Animator?) { running = animator }
        override fun getDanmakuMessage() = message
        override fun setDanmakuMessage(message: IDanmakuMessage?) { this.message = message }
        override fun onDanmakuEnter() { visibility = View.VISIBLE }
        override fun onDanmakuExit() { visibility = View.GONE }
        override fun createAnimator(onAnimationStartAction: () -> Unit, onAnimationEndAction: () -> Unit) =
            createTranXDanmakuAnimation(onAnimationStartAction, onAnimationEndAction)
    }

    private val text = object : IDanmakuMessage {
        override fun priority() = 0
        override fun getDanmakuType() = 1
    }

    @Test
    fun rowsFillInOrderAndLeftItemsAreReused() {
        val danmaku = DanmakuView(RuntimeEnvironment.getApplication())
        // The factory attaches each item to the barrage, because Item's own view field starts
        // null.
        danmaku.danmakuItemViewFactory = object : IDanmakuItemViewFactory {
            override fun create(danmakuType: Int, danmakuView: DanmakuView) =
                Item(danmakuView.context).also { it.setDanmakuView(danmakuView) }
        }
        // Exact measure and layout give the barrage its size before any item is placed, so the
        // positions checked below are fixed pixel values.
        danmaku.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        danmaku.layout(0, 0, 1080, 400)

        val items = (0 until 4).map {
            // Each item starts at once, so its row stays busy while the next item is taken.
            danmaku.getFreeDanmakuItem(text)!!.also { item -> danmaku.startDanmakuItemAnimation(item) }
        }
        assertEquals(listOf(0, 1, 2, 3), items.map { it.getRowPosition() })
        // Row 2 of 100px rows, item 40 high: centred at 230.
        assertEquals(230, (items[2] as View).top)
        assertNull("every row is busy while its item enters", danmaku.getFreeDanmakuItem(text))

        // 1100 ms passes the 1000 ms duration, so every animation ends and each item exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val again = danmaku.getFreeDanmakuItem(text)!!
        // The first item started comes back from the pool.
        assertSame(items[0], again)
        // Still four children: reuse adds no view.
        assertEquals(4, danmaku.childCount)
    }

    /** The barrage's queue takes a message of a priority not yet queued beside the others. */
    @Test
    fun aMessageOfANewPriorityIsQueued() {
        val dispatcher = DanmakuDispatcher()
        dispatcher.enqueue(text)
        dispatcher.enqueue(object : IDanmakuMessage {
            override fun priority() = 1
            override fun getDanmakuType() = 1
        })
        // danmakuQueue is private, so reflection reads it as a map from priority to its messages.
        val queue = ReflectionHelpers.getField<TreeMap<Int, List<IDanmakuMessage>>>(dispatcher, "danmakuQueue")
        // One message under each key, with keys ascending as TreeMap orders them.
        assertEquals(listOf(0, 1), queue.values.map { it.single().priority() })
    }
}
