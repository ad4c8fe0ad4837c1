package com.live.common.ui.widget;

/**
 * One emoji of the expression panel: the text that is inserted when it is tapped.
 */
public class EmojiBean {
	private final String emojiString;

	public EmojiBean(String emojiString) {
		this.emojiString = emojiString;
	}

	public String getEmojiString() {
		return emojiString;
	}
}
