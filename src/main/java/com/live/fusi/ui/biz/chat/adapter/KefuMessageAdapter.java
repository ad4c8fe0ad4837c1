/*
 * Turns a list of single-chat messages into data-bound RecyclerView rows for four message types:
 * text (1), picture (2), notice (3) and private live (17). getItemViewType encodes each message as
 * msgType * 100, adding 1 when the message is not from the current user. getItemLayoutId decodes
 * that number back into a layout. onBindView casts the message at the position to its subclass and
 * binds it together with its position. The messages sit in one synchronized list that addMessage
 * and addMessages change without notifying the RecyclerView, so callers have to trigger the
 * refresh.
 */
package com.live.fusi.ui.biz.chat.adapter;

import androidx.databinding.ViewDataBinding;

import com.live.common.base.BaseView;
import com.live.fusi.R;
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleNoticeMessage;
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.fusi.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.live.common.base.BaseBindingAdapter;

public class KefuMessageAdapter extends BaseBindingAdapter {

    /**
     * Built from the same BaseView and handed to every row as binding variable 188 in
     * onViewBindingCreated.
     */
    private KefuMessageAdapterViewModel viewModel;
    /**
     * Collections.synchronizedList uses the list itself as its lock, so the synchronized blocks
     * below make each check-then-add step atomic; index 0 is where addMessage puts new items.
     */
    private List<BaseSingleMessage> mMessages = Collections.synchronizedList(new ArrayList<BaseSingleMessage>());
    private BaseView baseView;

    public KefuMessageAdapter(BaseView baseView) {
        this.baseView = baseView;
        viewModel = new KefuMessageAdapterViewModel(baseView);
    }

    /**
     * The view type is msgType * 100, plus 1 for received messages.
     */
    @Override
    public int getItemLayoutId(int position) {
        // The argument is read as the msgType * 100 (+1) value from getItemViewType, not as a list
        // index. A received picture gives 201; 201 / 100 = 2 and 201 % 100 = 1, so it gets the
        // picture_to layout. Notice messages (3) use one layout in both directions, and an
        // unlisted type such as 500 falls to the default text layout.
        switch (position / 100) {
            case 1:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_kefu_text_from;
                } else {
                    return R.layout.item_singlechat_message_kefu_text_to;
                }

            case 2:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_kefu_picture_from;
                } else {
                    return R.layout.item_singlechat_message_kefu_picture_to;
                }

            case 3:

                return R.layout.item_singlechat_message_black;
            case 17:

                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_private_live_to;
                } else {
                    return R.layout.item_singlechat_message_private_live_from;
                }
            default:
                return R.layout.item_singlechat_message_kefu_text_to;
        }
    }


    @Override
    public void onViewBindingCreated(ViewDataBinding binding, int position) {
        // Every new binding gets the shared view model; picture rows (view type 200 or 201) also
        // get this adapter as variable 2.
        binding.setVariable(188, viewModel);
        if (position / 100 == 2) {
            binding.setVariable(2, this);
        }

    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {

        BaseSingleMessage baseSingleMessage = mMessages.get(position);
        // Each cast assumes msgType matches the subclass, and a mismatch throws
        // ClassCastException; a message with any other msgType leaves the row's variables unset.
        switch (baseSingleMessage.msgType) {

            case 1:
                bindTextView(binding, (SingleTextMessage) baseSingleMessage, position);
                break;
            case 3:
                bindNoticeView(binding, (SingleNoticeMessage) baseSingleMessage, position);
                break;
            case 2:
                bindPictureView(binding, (SinglePictureMessage) baseSingleMessage, position);
                break;
            case 17:
                bindPrivateLive(binding, (SinglePrivateLiveMessage) baseSingleMessage, position);
                break;
        }
    }

    private void bindTextView(ViewDataBinding binding, SingleTextMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
    }

    private void bindPictureView(ViewDataBinding binding, SinglePictureMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);

    }

    private void bindNoticeView(ViewDataBinding binding, SingleNoticeMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
        // Notice rows also receive the BaseView as variable 15.
        binding.setVariable(15, baseView);
    }


    private void bindPrivateLive(ViewDataBinding binding, SinglePrivateLiveMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);

    }


    @Override
    public int getItemViewType(int position) {
        if (mMessages == null) {
            return 0;
        }

        // Own messages map to msgType * 100 and all others to msgType * 100 + 1, so a received
        // text gives 101.
        if (mMessages.get(position).isFromMe()) {
            return getViewTypeFrom(mMessages.get(position));
        } else {
            return getViewTypeTo(mMessages.get(position));
        }
    }

    /**
     * Appends to the end with no duplicate check and no adapter notification.
     */
    public void addMessages(List<BaseSingleMessage> messages) {
        synchronized (mMessages) {
            this.mMessages.addAll(messages);
        }
    }

    public void addMessage(BaseSingleMessage message) {
        synchronized (mMessages) {
            // A message already present (by equals) is skipped, so adding it again changes
            // nothing; a new message goes to the top at index 0.
            if (!mMessages.contains((message))) {
                this.mMessages.add(0, message);
            }


        }
    }

    private int getViewTypeFrom(BaseSingleMessage msg) {
        return msg.msgType * 100;
    }

    private int getViewTypeTo(BaseSingleMessage msg) {
        return msg.msgType * 100 + 1;
    }


    @Override
    public int getItemCount() {
        return mMessages == null ? 0 : mMessages.size();
    }
}
