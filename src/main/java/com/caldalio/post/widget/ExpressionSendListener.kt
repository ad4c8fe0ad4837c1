package com.caldalio.post.widget

import android.view.View
import android.widget.EditText
import com.caldalio.post.R
import com.live.common.ui.widget.ChatEmojExpressionFragment
import com.live.common.ui.widget.EmojiBean
import com.caldalio.utils.StringUtils

/**
 * Appends a tapped emoji, with a trailing space, to the comment box (edt_comment) inside
 * [commentView], as the moment detail's own emoji panel does.
 */
class ExpressionSendListener(private val commentView: View) : ChatEmojExpressionFragment.OnSendExpressionListener {
    override fun sendExpression(emojiBean: EmojiBean) {
        val edit = commentView.findViewById<EditText>(R.id.edt_comment) ?: return
        edit.setText(StringUtils.getNotNullString(edit.text.toString()) + emojiBean.emojiString + " ")
    }
}
