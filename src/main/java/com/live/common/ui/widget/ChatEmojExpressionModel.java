package com.live.common.ui.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji of the panel: the Unicode emoticons block (U+1F600 to U+1F64F), in code point order.
 */
public class ChatEmojExpressionModel implements ChatEmojExpressionContract.Model {
	private static final int FIRST_EMOTICON = 0x1F600;
	private static final int LAST_EMOTICON = 0x1F64F;

	@Override
	public List<EmojiBean> loadExpressions() {
		List<EmojiBean> list = new ArrayList<>();
		for (int codePoint = FIRST_EMOTICON; codePoint <= LAST_EMOTICON; codePoint++) {
			list.add(new EmojiBean(new String(Character.toChars(codePoint))));
		}
		return list;
	}
}
