package com.live.fusi.ui.bindingadapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.image.YzImageView;
import com.live.fusi.R;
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

    /** The spinner over a picture that is still sending (sendState 1); gone once it is sent or failed. */
    public static void setAnimation(YzImageView progressBar, SinglePictureMessage message) {
        if (message != null && message.sendState == 1) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setImageResource(R.mipmap.icon_chat_sending);
            RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            progressBar.startAnimation(rotate);
        } else {
            progressBar.clearAnimation();
            progressBar.setVisibility(View.GONE);
        }
    }
}
