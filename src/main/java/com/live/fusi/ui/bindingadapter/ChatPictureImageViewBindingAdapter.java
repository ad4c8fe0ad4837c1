package com.live.fusi.ui.bindingadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.fusi.ui.widget.ChatPictureImageView;

/**
 * Binds a chat picture row's image to its message; the list adapter, when given, is the one whose
 * row shows it.
 */
public class ChatPictureImageViewBindingAdapter {
    public static void update(ChatPictureImageView view, SinglePictureMessage message, RecyclerView.Adapter<?> adapter) {
        view.setMessage(message);
    }

    public static void setOnFailedClickListener(ChatPictureImageView view, View.OnClickListener listener) {
        view.setOnFailedClickListener(listener);
    }
}
