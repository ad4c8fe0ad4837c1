package com.live.fusi.ui.bindingadapter;

import android.text.format.DateUtils;
import android.widget.TextView;

import com.live.fusi.entity.biz.im.BaseMessage;

/**
 * The time above a chat message: the hour for today's messages, the date and hour for older ones.
 */
public class ChatTimeMessageBindingAdapter {
    public static void setTimeItem(TextView view, BaseMessage message) {
        if (message == null) {
            view.setText(null);
            return;
        }
        int flags = DateUtils.FORMAT_SHOW_TIME;
        if (!DateUtils.isToday(message.msgTime)) {
            flags |= DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE;
        }
        view.setText(DateUtils.formatDateTime(view.getContext(), message.msgTime, flags));
    }
}
