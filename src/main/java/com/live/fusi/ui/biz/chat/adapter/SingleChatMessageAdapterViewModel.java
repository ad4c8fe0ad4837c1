package com.live.fusi.ui.biz.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.live.common.base.BaseView;
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.fusi.ui.biz.chat.widget.SingleChatMainView;

/**
 * What the one-to-one chat rows show and do: the two faces, a failed message sent again on a tap,
 * links and copies as in the customer-service chat.
 */
public class SingleChatMessageAdapterViewModel extends KefuMessageAdapterViewModel {
    private final RecyclerView recyclerView;
    private final SingleChatMainView chatMainView;
    public boolean isLiveFromFans;

    public SingleChatMessageAdapterViewModel(BaseView baseView, RecyclerView recyclerView, SingleChatMainView chatMainView, boolean isLiveFromFans) {
        super(baseView);
        this.recyclerView = recyclerView;
        this.chatMainView = chatMainView;
        this.isLiveFromFans = isLiveFromFans;
    }

    public String FriendFace() {
        return chatMainView.getChatInfo() == null ? null : chatMainView.getChatInfo().face;
    }

    /** A failed message (sendState 3) is sent again; the row then shows it as sending. */
    @Override
    public void onItemClick(View view, BaseSingleMessage message, int position) {
        if (message.sendState == 3 && chatMainView.getListener() != null) {
            chatMainView.getListener().onResend(message);
            message.sendState = 1;
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
    }
}
