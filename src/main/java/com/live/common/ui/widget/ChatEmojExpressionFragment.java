/*
 * Shows a list of emoji as pages of grid views in a view pager and reports which emoji the user
 * taps. initView must run first, since it creates the empty pager adapter and page list.
 * onLoadExpresionsResult then splits the loaded list into pages of 24. Each page gets its own grid
 * adapter and a click listener that remembers its page index. A tap is turned back into an index
 * of the full list and passed to the listener set through setOnSendExpressionListener.
 */
package com.live.common.ui.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.live.common.R;
import com.live.common.base.YzBaseFragment;
import com.live.common.databinding.FragmentChatExpressionEmojBinding;
import com.live.common.ui.adapter.ActionPagerAdapter;
import com.live.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class ChatEmojExpressionFragment extends YzBaseFragment<FragmentChatExpressionEmojBinding, ChatEmojExpressionModel, ChatEmojExpressionPresenter>
		implements ChatEmojExpressionContract.View {
	private View faceView;
	private List<View> gridViewList;
	private ActionPagerAdapter actionPagerAdapter;
	private int facePagerCount;
	/**
	 * Eight columns by three rows per page; the page count and the tap-to-index mapping both
	 * depend on this value.
	 */
	private static final int ITEM_PER_PAGE = 8*3;
	private OnSendExpressionListener onSendExpressionListener;
	private List<EmojiBean> dataList;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_chat_expression_emoj;
	}

	@Override
	public void onFinishEnable(int distance) {

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		actionPagerAdapter=new ActionPagerAdapter();
		gridViewList= new ArrayList<>();
		binding.viewPager.setAdapter(actionPagerAdapter);

	}

	@Override
	public void onLoadExpresionsResult(boolean isSuccess, List<EmojiBean> dataList) {
		if(!isSuccess){
		    return;
        }
        this.dataList=dataList;
		// Rounds up: 50 emoji give 50/24 = 2, plus 1 for the remainder of 2, so 3 pages.
		facePagerCount = dataList.size()/ITEM_PER_PAGE + (dataList.size()%ITEM_PER_PAGE == 0?0:1);
		for (int i = 0; i < facePagerCount; i++) {
			faceView = View.inflate(getActivity(), R.layout.layout_chat_action_face_emoji, null);
			ChatFaceGridView gvFace = faceView.findViewById(R.id.gv_face);
			EmojExpressionAdapter gridAdapter = new EmojExpressionAdapter(getContext());
			// The third page of 50 (i = 2) takes indexes 48 to 50 exclusive, so the last page
			// holds only 2 items.
			List<EmojiBean> list = dataList.subList(i*ITEM_PER_PAGE,(i+1)*ITEM_PER_PAGE > dataList.size() ? dataList.size() : (i+1)*ITEM_PER_PAGE);
			gridAdapter.setData(list);
			gvFace.setAdapter(gridAdapter);
			gvFace.setOnItemClickListener(new OnExpressionItemClickListener(i));
			gridViewList.add(faceView);
		}

		actionPagerAdapter.setGridViewList(gridViewList);
		actionPagerAdapter.notifyDataSetChanged();

		binding.pagerIndicator.setViewPager(binding.viewPager);
		if (UiTool.isRTL(getContext())) {
			binding.pagerIndicator.setCurrentItem(0);
		}
	}

	public void setOnSendExpressionListener(OnSendExpressionListener onSendExpressionListener) {
		this.onSendExpressionListener = onSendExpressionListener;
	}

	public interface OnSendExpressionListener{
		void sendExpression(EmojiBean emojiBean);
	}

	private class OnExpressionItemClickListener implements AdapterView.OnItemClickListener{
		private int page;

		public OnExpressionItemClickListener(int page) {
			this.page = page;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
			if (onSendExpressionListener != null) {
				// Page 2, position 1 maps to 2*24+1 = 49 in the list stored above; nothing is sent
				// when no listener has been set.
				onSendExpressionListener.sendExpression(dataList.get(page*ITEM_PER_PAGE+position));
			}
		}

	}
}
