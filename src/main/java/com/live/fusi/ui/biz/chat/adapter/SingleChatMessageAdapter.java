/*
 * Turns a one-to-one chat's messages into data-bound RecyclerView rows for about fifteen message
 * types, from text and pictures through gifts, voice, transfers and subscription notices.
 * getItemViewType encodes each message as msgType * 100, plus 1 when it is not from the current
 * user. getItemLayoutId decodes that number into a layout, and onBindView dispatches on msgType to
 * a binder that sets the message, its position and, for some types, extra variables. addMessage
 * keeps the list free of duplicates and folds a repeated message's read and send state into the
 * stored copy. modifyMessageToRead marks delivered messages read and persists them through
 * ChatMessageManager under the conversation uid. The notify*2 wrappers refresh rows and then
 * switch the RecyclerView between wrap-content and full height depending on how many items there
 * are.
 */
package com.live.fusi.ui.biz.chat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.live.common.base.BaseApplication;
import com.live.common.base.BaseView;
import com.live.common.util.LogUtils;
import com.live.common.util.UiTool;
import com.live.fusi.R;
import com.live.fusi.db.manager.ChatMessageManager;
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleCallVoiceMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleCardMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleInviteCallMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleLiveRoomMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleNoticeMessage;
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.fusi.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleSubscribeStateMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleTipsMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleTransferMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.fusi.ui.biz.chat.widget.SingleChatMainView;
import com.live.fusi.ui.widget.ChatVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.live.common.base.BaseBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class SingleChatMessageAdapter extends BaseBindingAdapter {

    /**
     * A single instance shared by all rows through binding variable 188; it also receives the
     * RecyclerView, the main view and isLiveFromFans.
     */
    private SingleChatMessageAdapterViewModel viewModel;
    /**
     * The synchronized list's lock is the list itself, so the synchronized blocks below keep
     * contains-then-add and contains-then-remove atomic. Iterating it elsewhere without that lock
     * is not covered by the wrapper.
     */
    private List<BaseSingleMessage> mMessages = Collections.synchronizedList(new ArrayList<BaseSingleMessage>());
    /**
     * Bound as variable 45 on notice rows only.
     */
    private String displayName;
    private BaseView baseView;
    /**
     * Used as the conversation key when modifyMessageToRead saves updated messages through
     * ChatMessageManager.
     */
    private String uid;
    /**
     * Each field holds the view found on the most recently bound card or gift row, and is
     * overwritten on every such bind.
     */
    private RelativeLayout chatCardMessage, giftMessage;
    /**
     * setRecyclerLayoutParameter changes this view's height directly.
     */
    private RecyclerView recyclerView;
    private boolean isLiveFromFans;

    /**
     * The SingleChatMainView argument is passed only to the view model and is not kept here.
     */
    public SingleChatMessageAdapter(BaseView baseView, String displayName, String uid, RecyclerView recyclerView, SingleChatMainView SingleChatMainView, boolean isLiveFromFans) {
        this.displayName = displayName;
        this.baseView = baseView;
        this.uid = uid;
        this.recyclerView = recyclerView;
        this.isLiveFromFans = isLiveFromFans;
        viewModel = new SingleChatMessageAdapterViewModel(baseView, recyclerView, SingleChatMainView, isLiveFromFans);

    }

    /**
     * The view type is msgType * 100, plus 1 for received messages.
     */
    @Override
    public int getItemLayoutId(int position) {
        // The argument is read as the view type from getItemViewType, not as a list index. A
        // received gift is 12 * 100 + 1 = 1201, which gives 1201 / 100 = 12 and 1201 % 100 = 1, so
        // gift_to. Some pairs are uneven: an own invite-call message (1400) and a received tips
        // message (1301) both use the plain text_to layout, and notice (3) has one layout for both
        // directions. Any msgType without a case also gets text_to.
        switch (position / 100) {
            case 1:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_text_from;
                } else {
                    return R.layout.item_singlechat_message_text_to;
                }

            case 2:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_picture_from;
                } else {
                    return R.layout.item_singlechat_message_picture_to;
                }

            case 3:

                return R.layout.item_singlechat_message_black;

            case 8:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_card_from;
                } else {
                    return R.layout.item_singlechat_message_card_to;
                }


            case 12:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_gift_from;
                } else {
                    return R.layout.item_singlechat_message_gift_to;

                }

            case 10:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_location_from;
                } else {
                    return R.layout.item_singlechat_message_location_to;
                }
            case 6:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_voice_from;
                } else {
                    return R.layout.item_singlechat_message_voice_to;
                }
            case 7:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_video_call_from;
                } else {
                    return R.layout.item_singlechat_message_video_call_to;
                }
            case 14:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_text_to;
                } else {
                    return R.layout.item_singlechat_message_invite_call_to;
                }

            case 13:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_tips_from;
                } else {
                    return R.layout.item_singlechat_message_text_to;
                }

            case 15:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_transfer_from;
                } else {
                    return R.layout.item_singlechat_message_transfer_to;
                }
            case 19:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_live_room_from1;
                } else {
                    return R.layout.item_singlechat_message_live_room_to2;
                }
            case 18:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_video_from;
                } else {
                    return R.layout.item_singlechat_message_video_to;
                }
            case 21:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_subscribe_update_from;
                } else {
                    return R.layout.item_singlechat_message_subscribe_update_to;
                }
            case 22:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_subscribe_state_from;
                } else {
                    return R.layout.item_singlechat_message_subscribe_state_to;
                }
            case 17:
                if (position % 100 == 0) {
                    return R.layout.item_singlechat_message_private_live_to;
                } else {
                    return R.layout.item_singlechat_message_private_live_from;
                }
            default:
                return R.layout.item_singlechat_message_text_to;
        }
    }


    @Override
    public void onViewBindingCreated(ViewDataBinding binding, int position) {
        // Every binding gets the shared view model; picture rows (view type 200 or 201) also get
        // this adapter as variable 2, which bindTransferView sets for transfer rows too.
        binding.setVariable(188, viewModel);
        if (position / 100 == 2) {
            binding.setVariable(2, this);
        }
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {

        BaseSingleMessage baseSingleMessage = mMessages.get(position);
        // Each cast assumes msgType matches the subclass, and a mismatch throws
        // ClassCastException. A msgType without a case reaches default and sets no variables, even
        // though getItemLayoutId gave it the text_to layout.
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

            case 8:
                bindCardView(binding, (SingleCardMessage) baseSingleMessage, position);

                break;
            case 17:
                bindPrivateLive(binding, (SinglePrivateLiveMessage) baseSingleMessage, position);
                break;


            case 19:
                bindLiveRoomView(binding, (SingleLiveRoomMessage) baseSingleMessage, position);
                break;

            case 18:
                LogUtils.i("onBindView->BaseSingleMessage.MSG_TYPE_VIDEO");
                bindVideoView(binding, (SingleVideoMessage) baseSingleMessage, position);
                break;

            case 12:
                bindGiftView(binding, (SingleGiftMessage) baseSingleMessage, position);
                break;
            case 10:
                bindLocationView(binding, (SingleLocationMessage) baseSingleMessage, position);
                break;

            case 6:
                bindVoiceView(binding, (SingleVoiceMessage) baseSingleMessage, position);
                break;

            case 7:
                bindVideoCallView(binding, (SingleCallVideoMessage) baseSingleMessage, position);


                break;
            case 14:
                bindInviteCallView(binding, (SingleInviteCallMessage) baseSingleMessage, position);


                break;

            case 13:
                bindTipsView(binding, (SingleTipsMessage) baseSingleMessage, position);


                break;
            case 15:
                bindTransferView(binding, (SingleTransferMessage) baseSingleMessage, position, this);


                break;
            case 21:
                bindSubscribeUpdateView(binding, (SingleSubscribeUpdateMessage) baseSingleMessage, position);


                break;
            case 22:
                bindSubscribeStateView(binding, (SingleSubscribeStateMessage) baseSingleMessage, position);


                break;
            default:
                break;
        }
    }

    private void bindVoiceView(ViewDataBinding binding, SingleVoiceMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
    }

    private void bindVoiceCallView(ViewDataBinding binding, SingleCallVoiceMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
    }


    private void bindCardView(ViewDataBinding binding, SingleCardMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
        // The lookup runs on every bind because rows are recycled. Only RTL is ever set here, so a
        // non-RTL locale keeps whatever direction the layout declares.
        chatCardMessage = binding.getRoot().findViewById(R.id.chat_card_message);
        if (UiTool.isRTL(BaseApplication.Companion.getAppContext())) {
            chatCardMessage.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }
    }

    private void bindGiftView(ViewDataBinding binding, SingleGiftMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
        // Same lookup-and-RTL step as for card rows, using the gift container id.
        giftMessage = binding.getRoot().findViewById(R.id.chat_gift_message);

        if (UiTool.isRTL(BaseApplication.Companion.getAppContext())) {
            giftMessage.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }
    }

    private void bindLocationView(ViewDataBinding binding, SingleLocationMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
    }

    private void bindTipsView(ViewDataBinding binding, SingleTipsMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
        // Tips rows also receive the BaseView as variable 15.
        binding.setVariable(15, baseView);

    }

    private void bindInviteCallView(ViewDataBinding binding, SingleInviteCallMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
        // Invite-call rows also receive the BaseView as variable 15.
        binding.setVariable(15, baseView);

    }


    private void bindVideoCallView(ViewDataBinding binding, SingleCallVideoMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);

    }


    private void bindTextView(ViewDataBinding binding, SingleTextMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
    }

    private void bindPictureView(ViewDataBinding binding, SinglePictureMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);

    }

    private void bindVideoView(ViewDataBinding binding, SingleVideoMessage message, int position) {
        // The listener is set again on every bind. It captures this message and position, so a
        // failed-video click goes to viewModel.onItemClick with the row's current data.
        ChatVideoView videoView = binding.getRoot().findViewById(R.id.chat_video_view);

        videoView.setOnFailedClickListener(view -> viewModel.onItemClick(view, message, position));

        binding.setVariable(102, message);
        binding.setVariable(123, position);

    }

    private void bindNoticeView(ViewDataBinding binding, SingleNoticeMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
        // Notice rows are the only ones that get displayName, here as variable 45, next to the
        // BaseView as variable 15.
        binding.setVariable(45, displayName);
        binding.setVariable(15, baseView);
    }

    private void bindTransferView(ViewDataBinding binding, SingleTransferMessage message, int position, SingleChatMessageAdapter singleChatMessageAdapter) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
        // Transfer rows get the adapter passed in by onBindView, which is always this instance.
        binding.setVariable(2, singleChatMessageAdapter);
    }

    private void bindLiveRoomView(ViewDataBinding binding, SingleLiveRoomMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
    }

    private void bindSubscribeUpdateView(ViewDataBinding binding, SingleSubscribeUpdateMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
    }

    private void bindSubscribeStateView(ViewDataBinding binding, SingleSubscribeStateMessage message, int position) {
        binding.setVariable(102, message);
        binding.setVariable(123, position);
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

        if (mMessages.get(position).isFromMe()) {
            return getViewTypeFrom(mMessages.get(position));
        } else {
            return getViewTypeTo(mMessages.get(position));
        }
    }

    /**
     * Bulk append to the end with no duplicate check, no read-state update and no notification.
     */
    public void addMessages(List<BaseSingleMessage> messages) {
        synchronized (mMessages) {
            this.mMessages.addAll(messages);
        }
    }

    /**
     * Inserts at the top (index 0) and discards the boolean result.
     */
    public void addMessage(BaseSingleMessage message) {
        addMessage(message, 0);
    }

    /**
     * Returns true only when the message was new and inserted at index, which must lie between 0
     * and the current size or List.add throws. Neither path notifies the RecyclerView, so the
     * caller decides which notify*2 call to make.
     */
    public boolean addMessage(BaseSingleMessage message, int index) {
        synchronized (mMessages) {

            // Duplicates are found by equals, which modifyMessageState also relies on.
            if (!mMessages.contains((message))) {
                this.mMessages.add(index, message);
                // A new incoming message makes the whole list go through modifyMessageToRead, so
                // earlier delivered messages are marked read too.
                if (!message.isFromMe()) {
                    modifyMessageToRead();
                }

                LogUtils.debug("yaoshi:add:" + message.msgid);
                return true;
            } else {
                // For a message already in the list, an incoming copy with readState 1 still
                // triggers the read sweep, and then its state is copied into the stored item.
                if (message.readState == 1) {
                    modifyMessageToRead();
                }
                modifyMessageState(message);
            }
            return false;


        }
    }

    /**
     * Uses full height once the list has more than 12 items, so 13 items give MATCH_PARENT and 12
     * give WRAP_CONTENT. setLayoutParams is called only when the height actually changes, which
     * avoids a layout request on every update.
     */
    private void setRecyclerLayoutParameter() {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (getItemCount() > 12) {
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                recyclerView.setLayoutParams(params);
            }
        } else {
            if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setLayoutParams(params);

            }
        }

    }

    public BaseSingleMessage getMessage(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException from List.get.
        return mMessages == null ? null : mMessages.get(position);

    }

    public int getPositionByMessage(BaseSingleMessage message) {
        // Returns -1 when no stored message equals the argument, as indexOf does.
        return mMessages == null ? - 1 : mMessages.indexOf(message);
    }

    /**
     * Changes only messages whose sendState is 2. Each one gets sendState 0 and readState 1 and is
     * saved under uid. Voice messages with isReal false are skipped before their state is looked
     * at, and sendState 1, 3, 4 and any other value are left as they are. The cast to
     * SingleVoiceMessage assumes every msgType 6 entry is that class.
     */
    public void modifyMessageToRead() {
        for (BaseSingleMessage message : mMessages) {
            if (message.msgType == 6 && ! ((SingleVoiceMessage) message).isReal) {
                continue;
            }

            if (message.sendState == 4) {
                continue;

            }
            if (message.sendState == 1) {

            } else if (message.sendState == 3) {
                continue;
            } else if (message.sendState == 2) {
                message.sendState = 0;
                message.readState = 1;
                ChatMessageManager.getInstance().addOrUpdateMessage(uid, message);
                LogUtils.debug("yaoshi:modifyMessageToRead" + message.msgid);

            }
        }

    }

    public void modifyMessageState(BaseSingleMessage messagenew) {
        // Nothing happens unless an equal message is stored. The loop then matches entries by
        // msgid, so every stored entry needs a non-null msgid.
        if (mMessages.contains(messagenew)) {
            for (BaseSingleMessage message : mMessages) {
                if (message.msgid.equals(messagenew.msgid)) {
                    // When the incoming sendState is 3, nothing is copied and the loop goes on to
                    // the next entry.
                    if (messagenew.sendState == 3) {
                    } else {
                        BaseSingleMessage messagechange = message;


                        // Voice messages (6) take playback fields from the incoming copy, and
                        // video-call messages (7) take only isClick. Both casts assume the
                        // incoming message has the same msgType as the stored one.
                        if (messagechange.msgType == 6) {
                            ((SingleVoiceMessage) messagechange).isReal = ((SingleVoiceMessage) messagenew).isReal;
                            ((SingleVoiceMessage) messagechange).length = ((SingleVoiceMessage) messagenew).length;
                            ((SingleVoiceMessage) messagechange).voicePath = ((SingleVoiceMessage) messagenew).voicePath;
                            ((SingleVoiceMessage) messagechange).time = ((SingleVoiceMessage) messagenew).time;
                            ((SingleVoiceMessage) messagechange).isClick = ((SingleVoiceMessage) messagenew).isClick;

                        }
                        if (messagechange.msgType == 7) {
                            ((SingleCallVideoMessage) messagechange).isClick = ((SingleCallVideoMessage) messagenew).isClick;

                        }
                        // The stored object is changed in place and the loop stops at the first
                        // match. The row shows the change only after the caller notifies.
                        messagechange.readState = messagenew.readState;
                        messagechange.sendState = messagenew.sendState;
                        LogUtils.debug("yaoshi:modifyMessageState" + messagechange.msgid);
                        break;

                    }

                }

            }

        }
    }

    public void removeMessage(BaseSingleMessage message) {
        synchronized (mMessages) {
            if (mMessages.contains((message))) {
                this.mMessages.remove(message);
                // Only the height is updated here; the caller still has to notify the removal, for
                // example through notifyItemRemoved2.
                setRecyclerLayoutParameter();

            }


        }

    }

    public void notifyDataSetChanged2() {
        LogUtils.i("notifyDataSetChanged2");
        notifyDataSetChanged();
        LogUtils.debug("yaoshinotifyDataSetChanged2");
        // Full refresh first, then a height check for the new item count.
        setRecyclerLayoutParameter();
    }

    public void notifyItemChanged2(int position) {
        LogUtils.i("1notifyItemChanged2:" + position);
        LogUtils.debug("yaoshi1notifyItemChanged2");
        // The item count stays the same on a change, so the height is left alone here.
        notifyItemChanged(position);


    }

    public void notifyItemRemoved2(int position) {
        notifyItemRemoved(position);
        LogUtils.i("2notifyItemRemoved2:" + position);
        LogUtils.debug("yaoshi2notifyItemRemoved2");
        // Expects the message to be gone from the list already, so getItemCount inside
        // setRecyclerLayoutParameter sees the new count.
        setRecyclerLayoutParameter();


    }

    public void notifyItemInserted2(int position) {
        notifyItemInserted(position);
        LogUtils.i("3notifyItemInserted2:" + position);
        LogUtils.debug("yaoshi3notifyItemInserted2");
        // Expects the message to be in the list already, for example through addMessage, so the
        // height check counts it.
        setRecyclerLayoutParameter();

    }

    public List<BaseSingleMessage> getmMessages() {
        // Returns the live synchronized list, so changes made through it bypass the duplicate and
        // read-state handling in addMessage.
        return mMessages;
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
