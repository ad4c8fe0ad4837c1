package com.live.common.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The emoji panel as a view, for pagers that hold views: it hosts a ChatEmojExpressionFragment in
 * the host fragment's child fragment manager and hands its taps on to the listener.
 */
public class ChatEmojiExpressionView extends FrameLayout {
	private ChatEmojExpressionFragment.OnSendExpressionListener onSendExpressionListener;

	public ChatEmojiExpressionView(Context context) {
		super(context);
		setId(generateViewId());
	}

	public void setOnSendExpressionListener(ChatEmojExpressionFragment.OnSendExpressionListener listener) {
		this.onSendExpressionListener = listener;
	}

	/** Adds the emoji fragment into this view; call it before or after the view is attached. */
	public void setHostFragment(Fragment hostFragment) {
		ChatEmojExpressionFragment fragment = new ChatEmojExpressionFragment();
		fragment.setOnSendExpressionListener(emojiBean -> {
			if (onSendExpressionListener != null) {
				onSendExpressionListener.sendExpression(emojiBean);
			}
		});
		hostFragment.getChildFragmentManager().beginTransaction()
				.replace(getId(), fragment)
				.commitAllowingStateLoss();
	}
}
