package com.caldalio.post.widget

import android.view.View
import com.caldalio.post.R
import com.caldalio.test.testdatabinding.SlideDownExitConstraintLayout

/**
 * Runs once a reply overlay has been measured (CommentDetailView.show): its card, hidden until
 * then, slides in from a card's height below. The end of that first show starts the overlay
 * through the card's first-show callback. An overlay already taken off its parent stays hidden.
 */
class PreDrawRunnable(private val view: View, private val commentDetailView: CommentDetailView) : Runnable {
    override fun run() {
        if (commentDetailView.parent == null) {
            return
        }
        val card = view.findViewById<SlideDownExitConstraintLayout>(R.id.cr_comment_detail) ?: return
        card.doAnimationShow(card.height.toFloat())
    }
}
