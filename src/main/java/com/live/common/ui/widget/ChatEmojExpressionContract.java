/*
 * Pairs the emoji panel's model, which builds the emoji list, with the view that receives that
 * list and a success flag.
 */
package com.live.common.ui.widget;

import com.live.common.base.BaseModel;
import com.live.common.base.BaseView;

import java.util.List;

public interface ChatEmojExpressionContract {
	interface Model extends BaseModel {
		List<EmojiBean> loadExpressions();
	}

	interface View extends BaseView {
		void onLoadExpresionsResult(boolean isSuccess, List<EmojiBean> dataList);

		void onFinishEnable(int distance);
	}
}
