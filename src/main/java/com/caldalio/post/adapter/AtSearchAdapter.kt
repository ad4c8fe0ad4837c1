/*
 * Adapts a fixed list of @-mention search hits to a ListView. Each row shows the user's face,
 * loaded through its resource URL, and the nickname with the current search keyword in bold.
 * Tapping a row posts a WriteAtEvent on the event bus carrying the nickname and the numeric uid.
 * The keyword is read from AtSearchListBean each time a row is bound, so a row keeps its old
 * highlighting until it is bound again.
 */
package com.caldalio.post.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.CircularFrescoImageView
import com.caldalio.post.R
import com.caldalio.post.event.WriteAtEvent
import com.live.common.base.BaseView
import com.live.common.entity.dynamic.AtSearchListBean
import com.live.fusi.lib_event_bus.EventBus

/**
 * The users found by the @-mention search (face and nickname); picking one posts the mention to
 * the moment being written.
 */
class AtSearchAdapter<T : AtSearchListBean.DataBean>(val baseView: BaseView, private val list: List<T>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): T = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is, so the face, the text and the click listener are all
        // set again below.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.item_at_user, parent, false)
        val bean = getItem(position)
        FrescoImageLoader.showImageWithSampleDraweeView(
            view.findViewById<CircularFrescoImageView>(R.id.iv_at_user_face), ResourceUrlGetter.getResourceUrl(bean.face)
        )
        view.findViewById<TextView>(R.id.tv_at_user_nickname).text = markKeyword(bean.nickname.orEmpty())
        view.setOnClickListener {
            // A uid that is null or not an integer posts nothing, so the tap does nothing; a uid
            // of "42" posts the mention with 42.
            bean.uid?.toIntOrNull()?.let { EventBus.get().post(WriteAtEvent(bean.nickname, it)) }
        }
        return view
    }

    /** The nickname with the searched keyword in bold where it occurs. */
    private fun markKeyword(nickname: String): CharSequence {
        // A null or empty keyword, or one not found in the nickname, returns the plain nickname.
        val keyword = AtSearchListBean.getKeyword()
        if (keyword.isNullOrEmpty()) return nickname
        // Only the first match is bolded, and case is ignored: keyword "an" in "Anna" gives start
        // 0, and "An" is bolded over 0..2.
        val start = nickname.indexOf(keyword, ignoreCase = true)
        if (start < 0) return nickname
        return SpannableString(nickname).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
