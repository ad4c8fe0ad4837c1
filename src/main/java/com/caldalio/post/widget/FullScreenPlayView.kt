package com.caldalio.post.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.facebook.drawee.view.SimpleDraweeView
import com.caldalio.post.R

/**
 * The moment's video played full screen over the detail page (fl_full_play_root): the player's
 * surface (surface_view), the video's cover until the first frame shows, and a close button (iv_close)
 * that MomentMediaPlayHelper handles.
 */
class FullScreenPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MomentVideoItemPlayView(context, attrs, R.layout.view_full_screen_play) {

    private val cover: SimpleDraweeView = findViewById(R.id.iv_video_cover)

    fun setCover(url: String?) {
        cover.visibility = View.VISIBLE
        cover.setImageURI(ResourceUrlGetter.getResourceUrl(url))
    }

    override fun onFirstFrame() {
        cover.visibility = View.GONE
    }
}
