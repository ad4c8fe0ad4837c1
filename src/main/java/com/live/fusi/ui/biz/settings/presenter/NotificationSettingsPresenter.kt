/*
 * Backs the list of push switches: it loads the push config once, keeps it in the inner adapter
 * and changes one switch at a time. getMoreData is guarded by two flags, so only one load runs at
 * a time and a loaded config is not fetched again. setPushSetting writes a switch into the adapter
 * only after the server accepts it. Row position and switch type are tied: the type is position +
 * 1, so the adapter shows five rows once a config exists and none before.
 */
package com.live.fusi.ui.biz.settings.presenter

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.live.common.base.BasePresenter
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.net.RespPushConfig
import com.live.fusi.ui.biz.settings.fragment.NotificationSettingsFragment
import com.live.fusi.ui.biz.settings.model.Settings2Model

/**
 * The app's push switches as a list: each row is one switch type (1 live, 2 private message,
 * 3 video, 4 share, 5 activity), selected while open. The switches come in one page, loaded on
 * creation; a tap sends the flipped state, and the row follows once the server accepts it.
 */
class NotificationSettingsPresenter : BasePresenter<Settings2Model, NotificationSettingsFragment>() {

    private val adapter = PushSwitchAdapter()
    /**
     * True while a config request is in flight; it is cleared on any answer or failure.
     */
    private var gettingPage = false
    /**
     * Set only by a successful answer; after that, getMoreData does nothing.
     */
    private var loaded = false

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        getMoreData()
    }

    fun getAdapter(): RecyclerView.Adapter<*> = adapter

    /** Loads the switches unless they are loaded or loading. */
    fun getMoreData() {
        // A refused or failed load leaves loaded false, so a later call tries again.
        if (gettingPage || loaded) return
        gettingPage = true
        manage.add((model as Settings2Model).getPushConfig()
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespPushConfig>() {
                override fun onSuccess(bean: RespPushConfig) {
                    gettingPage = false
                    if (bean.httpRequestSuccess()) {
                        loaded = true
                        adapter.update(bean.info)
                    } else {
                        bean.toastDetail(context)
                    }
                }

                override fun onFailed(e: Throwable) {
                    gettingPage = false
                }
            }))
    }

    /**
     * This is false while a load runs, even though the list is still empty.
     */
    fun isNoData(): Boolean = !gettingPage && adapter.itemCount == 0

    fun getGettingPage(): Boolean = gettingPage

    fun setPushSetting(type: Int, open: Boolean) {
        val value = if (open) 1 else 0
        manage.add((model as Settings2Model).changePush(type, value)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // The row flips only after the server agrees; a refusal is toasted and the row
                    // keeps its old state.
                    if (bean.httpRequestSuccess()) adapter.setState(type, value) else bean.toastDetail(context)
                }
            }))
    }

    private inner class PushSwitchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val labels = mapOf(
            1 to R.string.push_switch_live, 2 to R.string.push_switch_private_message, 3 to R.string.push_switch_video,
            4 to R.string.push_switch_share, 5 to R.string.push_switch_activity
        )
        /**
         * Null until the first successful load; while it is null there are no rows and state
         * changes are dropped.
         */
        private var info: RespPushConfig.Info? = null

        fun update(info: RespPushConfig.Info) {
            this.info = info
            notifyDataSetChanged()
        }

        fun setState(type: Int, value: Int) {
            val info = info ?: return
            when (type) {
                1 -> info.live = value
                2 -> info.im = value
                3 -> info.unicast = value
                4 -> info.share = value
                5 -> info.activity = value
            }
            // Positions count from 0, so type 3 (video) redraws row 2.
            notifyItemChanged(type - 1)
        }

        /**
         * Any type outside 1 to 4 reads activity, and a switch counts as open only at value 1.
         */
        private fun isOpen(type: Int): Boolean {
            val info = info ?: return false
            return when (type) {
                1 -> info.live
                2 -> info.im
                3 -> info.unicast
                4 -> info.share
                else -> info.activity
            } == 1
        }

        override fun getItemCount(): Int = if (info == null) 0 else labels.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // This is 16dp in pixels, for example 32 at a density of 2.
            val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
            val row = TextView(parent.context).apply {
                setPadding(pad, pad, pad, pad)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val type = position + 1
            val row = holder.itemView as TextView
            row.isSelected = isOpen(type)
            // An open switch gets a check mark after its label, matching its selected state.
            row.text = ResourceUtils.getString(labels.getValue(type)) + if (row.isSelected) "  ✓" else ""
            // The fragment gets the row's type and view; the row itself is not changed here.
            row.setOnClickListener { view.switchClick(type, it) }
        }
    }
}
