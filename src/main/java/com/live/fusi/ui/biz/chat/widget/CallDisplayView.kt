package com.live.fusi.ui.biz.chat.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldalio.http.connection.hostmanager.toResourceUrl
import com.caldalio.image.widget.CircularFrescoImageView
import com.live.fusi.R
import com.live.fusi.helper.vchat.CallHelper2

/**
 * A call tile that shows one of two things. With the camera on, it shows the live video
 * TextureView. With the camera off, it shows the caller's round avatar inside an animated
 * BowenWidget ripple. Either one sits over an optional background image. Both constructors inflate
 * call_display_view into this layout and set a translucent background. The child views are looked
 * up lazily on first use, which always comes after that inflation. setCamera switches between the
 * two modes and keeps the ripple running only while the avatar is visible.
 */
class CallDisplayView : ConstraintLayout {
    constructor(context: Context) : super(context){
        LayoutInflater.from(context).inflate(R.layout.call_display_view,this)
        this.setBackgroundColor(Color.parseColor("#44556633"))
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        // Same setup as the one-argument constructor, so tiles built from XML and from code look
        // alike.
        LayoutInflater.from(context).inflate(R.layout.call_display_view,this)
        this.setBackgroundColor(Color.parseColor("#44556633"))
    }

    val callTextureView by lazy {
        findViewById<TextureView>(R.id.textureView)
    }

    /**
     * Converts the URL with toResourceUrl before loading it into the round avatar.
     */
    fun imageUrl(url:String){
        rippleImg.setImageUrl(url.toResourceUrl())
    }

    private val rippleImg by lazy {
        findViewById<CircularFrescoImageView>(R.id.rippleImg)
    }
    private val rippleImgContainer by lazy {
        findViewById<BowenWidget>(R.id.rippleImgContaier)
    }
    private val callBackground by lazy {
        findViewById<ImageView>(R.id.callBackground)
    }

    fun setCamera(cameraTurnOn: Boolean) {
        if(cameraTurnOn){
            rippleImgContainer.visibility = View.GONE
            // Cancels the ripple animators while the avatar is hidden, instead of leaving them to
            // redraw an invisible view.
            rippleImgContainer.stopBowenAnimator()
            rippleImg.visibility = View.GONE
            callTextureView.visibility = View.VISIBLE
        }else{
            rippleImgContainer.visibility = View.VISIBLE
            // startBowenAnimator cancels earlier rings first, so calling setCamera(false)
            // repeatedly does not add extra rings.
            rippleImgContainer.startBowenAnimator()
            rippleImg.visibility = View.VISIBLE
            callTextureView.visibility = View.GONE
        }
        CallHelper2.log("cameraTurnOn=>$cameraTurnOn =>${tag}")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }


    fun onFirstVideoFrame(){
    }

    fun setImageBackground(blurBackgroundDrawable: Drawable?) {
        // A null drawable leaves the current background image in place.
        if(blurBackgroundDrawable!=null){
            callBackground.setImageDrawable(blurBackgroundDrawable)
        }
    }
}
