/*
 * Feeds broadcast entries one at a time to a HomeBroadcastView that holds two
 * HomeBroadcastItemView children. The constructor adds both children, registers the callback that
 * hands out the next entry, and starts the view's animation, in that order. queueBroadcast is the
 * pending queue, consumed from its head. radioEntity is the full list, copied back into the queue
 * whenever it runs empty, so loaded entries repeat in a loop.
 */
package com.live.common.ui.widget_m

import com.caldalio.utils.CollectionsUtils
import com.caldalio.utils.SharedPrefUtils
import com.caldalio.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.live.common.base.BaseView
import com.live.common.ui.widget_m.LoopBroadcastBean.RadioEntity

class HomeBroadcastHelper {


    var list: List<RadioEntity>? = null
    var itemView: HomeBroadcastItemView<RadioEntity>? = null
    var itemView1: HomeBroadcastItemView<RadioEntity>? = null
    private val present: BaseView
    var mRealBroadcastBean: RadioEntity? = null
    private var mHomeBroadcastView: HomeBroadcastView? = null
    var mCurrentRadioEntity: RadioEntity? = null
    var needShowBroadcastBean: RadioEntity? = null
    var radioEntity: MutableList<RadioEntity> = ArrayList()
    private val queueBroadcast = ArrayList<RadioEntity>()

    constructor(present: BaseView, mHomeBroadcastView: HomeBroadcastView?) {
        this.present = present
        this.mHomeBroadcastView = mHomeBroadcastView
        initBroadcastItem()
        initView()
        start()
    }

    /**
     * Replaces both the loop list and the queue, and calls release on the view before refilling
     * the queue.
     */
    fun loadData(list: List<RadioEntity>) {
        queueBroadcast.clear()
        radioEntity.clear()
        radioEntity = list as MutableList<RadioEntity>
        mHomeBroadcastView?.release()
        queueBroadcast.addAll(list)
    }

    fun loadData() {
        // The list comes from Gson JSON under the "loopBroadCast" preference. An empty string, or
        // JSON that parses to null or to an empty list, returns early and leaves the current queue
        // and list untouched.
        val s = SharedPrefUtils.readString("loopBroadCast")

        if (StringUtils.isEmpty(s)) {
            return
        }
        val list = Gson().fromJson<MutableList<RadioEntity>>(s, object : TypeToken<MutableList<RadioEntity>>() {}.type)
        if (list == null || list.size == 0) {
            return
        }
        queueBroadcast.clear()
        radioEntity.clear()
        radioEntity = list
        mHomeBroadcastView?.release()
        queueBroadcast.addAll(list)
    }

    fun isStartPlaying(): Boolean {
        return mHomeBroadcastView?.isStartPlaying() ?: false
    }

    fun start() {
        mHomeBroadcastView?.contrlAnimation()
    }

    /**
     * The new entry goes only to the end of the queue, not into radioEntity. Once shown, it is not
     * brought back by the refill. The queue is then passed to CollectionsUtils.removeDuplicate.
     */
    fun setRealBroadcast(broadcastBean: BroadcastBean) {
        mRealBroadcastBean = RadioEntity()
        mRealBroadcastBean?.text = broadcastBean.content
        mRealBroadcastBean?.clickContent = broadcastBean.clickContent
        mRealBroadcastBean?.clickType = broadcastBean.clickType
        queueBroadcast.add(mRealBroadcastBean!!)
        CollectionsUtils.removeDuplicate(queueBroadcast)
    }

    private fun initView() {
        // Each time the view asks for content, this callback takes the head of the queue,
        // refilling it first if empty. With radioEntity [A, B], calls show A, B, A, B and so on.
        // If both lists are empty, needShowBroadcastBean keeps its last value, so that entry is
        // shown again. If nothing was ever set, the item is left unchanged.
        mHomeBroadcastView?.setNotifyIfAddBroadcastCallBack { view ->
            mCurrentRadioEntity = mHomeBroadcastView?.mCurrentItemView?.itemData
            if (queueBroadcast.isEmpty()) {
                queueBroadcast.addAll(radioEntity)
            }
            if (queueBroadcast.isNotEmpty()) {
                needShowBroadcastBean = queueBroadcast[0]
                queueBroadcast.removeAt(0)
            }
            needShowBroadcastBean?.let { view.updateItemView(it) }
            view.setBaseViewContext(present)

        }
    }

    /**
     * The two items are tagged true and false. present.context must be non-null here, or the !!
     * throws.
     */
    private fun initBroadcastItem() {
        itemView = HomeBroadcastItemView(present.context!!)
        itemView?.tag = true
        itemView1 = HomeBroadcastItemView(present.context!!)
        itemView1?.tag = false
        mHomeBroadcastView?.addView(itemView)
        mHomeBroadcastView?.addView(itemView1)
    }
}
