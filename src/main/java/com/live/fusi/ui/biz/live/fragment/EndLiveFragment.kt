/*
 * Builds the end-of-live page in code from the fragment's arguments Bundle. newInstance writes the
 * keys from the ViewerEndLive and the two links, and onCreateView reads them back. onCreateView
 * adds one centred white line for each text that is not empty. Lines that carry a link open that
 * address in the web view through the router. The duration and viewer lines show only when TIMES
 * is in the Bundle.
 */
package com.live.fusi.ui.biz.live.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.live.common.base.BaseView
import com.live.common.provider.IProviderWebView
import com.live.common.util.UnitUtils
import com.live.common.helper.YzRouter
import com.live.fusi.R
import com.live.fusi.entity.im.room.ViewerEndLive

/**
 * The page shown over the room when its live has ended: the anchor, how long the live ran, how
 * many watched, the platform's reason when it stopped the live, and links to the punishment and
 * ranking pages when the server gave them.
 */
class EndLiveFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val args = requireArguments()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundResource(android.R.color.black)
            // A clickable root takes the touches, so they do not reach the room views beneath the
            // page.
            isClickable = true
        }
        fun line(text: String?, url: String? = null) {
            // A null or empty text adds no row, so a missing nickname, reason or link leaves no
            // blank line.
            if (text.isNullOrEmpty()) return
            root.addView(TextView(context).apply {
                this.text = text
                setTextColor(context.getColor(android.R.color.white))
                gravity = Gravity.CENTER
                setPadding(0, 16, 0, 16)
                if (!url.isNullOrEmpty()) {
                    // Only rows with a non-empty url get a click. The router may return no web
                    // view provider, and then the tap does nothing.
                    setOnClickListener { YzRouter.get(IProviderWebView::class.java)?.goWebDefault(activity as? BaseView, url, true) }
                }
            })
        }
        line(args.getString(NICKNAME))
        line(getString(R.string.live_end))
        // TIMES is present only when newInstance got an endLive. LOOK_NUM is put in the same
        // branch, so it is there whenever TIMES is.
        if (args.containsKey(TIMES)) {
            line(getString(R.string.end_live_duration, UnitUtils.roundingTime(args.getLong(TIMES).toInt())))
            line(getString(R.string.end_live_viewers, args.getLong(LOOK_NUM).toInt()))
        }
        line(args.getString(MSG))
        // takeIf makes the title null when there is no punishment link, so line() drops the row.
        // Otherwise the title becomes a link to that address.
        line(getString(R.string.end_live_punish).takeIf { !args.getString(PUNISH_URL).isNullOrEmpty() }, args.getString(PUNISH_URL))
        line(getString(R.string.end_live_rank).takeIf { !args.getString(RANK_RECORD).isNullOrEmpty() }, args.getString(RANK_RECORD))
        return root
    }

    companion object {
        private const val NICKNAME = "nickname"
        private const val TIMES = "times"
        private const val LOOK_NUM = "looknum"
        private const val MSG = "msg"
        private const val PUNISH_URL = "punishUrl"
        private const val RANK_RECORD = "rankRecord"
        private const val IS_VIEWER = "isViewer"

        /**
         * endLive null (the end request failed) gives the page without its numbers; the platform's
         * reason shows only for cause 1 (ended by the platform).
         */
        @JvmStatic
        fun newInstance(
            context: Context?,
            endLive: ViewerEndLive?,
            punishUrl: String?,
            rankRecord: String?,
            isViewer: Boolean
        ): EndLiveFragment = EndLiveFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_VIEWER, isViewer)
                putString(PUNISH_URL, punishUrl)
                putString(RANK_RECORD, rankRecord)
                if (endLive != null) {
                    putString(NICKNAME, endLive.nickname)
                    putLong(TIMES, endLive.times)
                    putLong(LOOK_NUM, endLive.looknum)
                    // For any other cause MSG stays unset. The reason row in onCreateView then
                    // reads null, and line() skips it.
                    if (endLive.cause == 1) putString(MSG, endLive.msg)
                }
            }
        }
    }
}
