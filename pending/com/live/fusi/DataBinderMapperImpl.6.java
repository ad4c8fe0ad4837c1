package com.live.fusi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.fusi.databinding.ItemSinglechatMessageLiveRoomFrom1BindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageLiveRoomTo2BindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageLiveRoomToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageLocationFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageLocationToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessagePictureFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessagePictureToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessagePrivateLiveFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessagePrivateLiveToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageSubscribeStateFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageSubscribeStateToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageSubscribeUpdateFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageSubscribeUpdateToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTextFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTextToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTipsFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTransferFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTransferToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVideoCallFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVideoCallToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVideoFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVideoToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVoiceFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVoiceToBindingImpl;
import com.live.fusi.databinding.ItemStartLiveIssueBindingImpl;
import com.live.fusi.databinding.ItemStartLiveTypeBindingImpl;
import com.live.fusi.databinding.ItemStartPkDialogMode1BindingImpl;
import com.live.fusi.databinding.ItemStartPkDialogMode2BindingImpl;
import com.live.fusi.databinding.ItemStartPkDialogModeBindingImpl;
import com.live.fusi.databinding.ItemStartPkDialogSearchHeaderBindingImpl;
import com.live.fusi.databinding.ItemSwitcherBindingImpl;
import com.live.fusi.databinding.ItemVeiwQiProgressRightBgBindingImpl;
import com.live.fusi.databinding.ItemViewGiftPkContainerBindingImpl;
import com.live.fusi.databinding.ItemViewGiftPkContainerInverseBindingImpl;
import com.live.fusi.databinding.ItemViewQiProgressLeftBigBindingImpl;
import com.live.fusi.databinding.ItemZhaixinViewBindingImpl;
import com.live.fusi.databinding.ItemZoneFensiLayoutBindingImpl;
import com.live.fusi.databinding.ItemZonePhotoAlbumAddphotoIconviewLayoutBindingImpl;
import com.live.fusi.databinding.ItemZoneVideosLayoutBindingImpl;
import com.live.fusi.databinding.LayoutAnchorBottom2BindingImpl;
import com.live.fusi.databinding.LayoutAnchorBottomBindingImpl;
import com.live.fusi.databinding.LayoutBagViewBindingImpl;
import com.live.fusi.databinding.LayoutChatBottomSingleChatViewBindingImpl;
import com.live.fusi.databinding.LayoutChatInputBindingImpl;
import com.live.fusi.databinding.LayoutChatInputSingleShatByLiveroomFansViewBindingImpl;
import com.live.fusi.databinding.LayoutChatInputSingleShatByLiveroomViewBindingImpl;
import com.live.fusi.databinding.LayoutChatInputSingleShatViewNewBindingImpl;
import com.live.fusi.databinding.LayoutChatKefuBottomBindingImpl;
import com.live.fusi.databinding.LayoutChatKefuMainBindingImpl;
import com.live.fusi.databinding.LayoutChatKefuPanelBindingImpl;

/**
 * Holds a private helper that takes a layout index and a tag and returns the matching binding
 * implementation for layouts in the 201 to 250 index range, or null for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns the binding for one layout index and checks that the view's tag names that same
     * layout. Only indices 201 to 250 have cases here; any other index falls through to null
     * instead of throwing. A known index with the wrong tag always throws, so null here only ever
     * means an unknown index. Each call builds a new binding object; nothing is cached or reused
     * between calls.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, 
            View view, int layoutId, Object tag) {
        // Within this block the indices follow the alphabetical order of the layout names. For
        // example, 227, 228 and 229 are mode, mode1 and mode2, and 201 to 203 are from1, to and
        // to2. Keep an index, its tag literal and its binding class in the same case, or a view
        // gets bound by the wrong class.
        switch(layoutId) {
            case 201 : {
                // The literal sits on the left of equals, so a null tag gives false and reaches
                // the throw instead of a NullPointerException. A tag that is not a String also
                // fails this check, because String.equals is false for any other type. The match
                // is exact and case-sensitive, so the full text, including the trailing "_0", must
                // be present.
                if (!"layout/item_singlechat_message_live_room_from1_0".equals(tag)) {
                    // String concatenation prints a null tag as "null", so the message still shows
                    // what was received. The exception leaves this method, so the caller sees the
                    // failure rather than a null binding.
                    throw new IllegalArgumentException("The tag for item_singlechat_message_live_room_from1 is invalid. Received: " + tag);
                }
                // The view is passed on as given. The tag check above is the only thing in this
                // method that ties the view to this layout.
                return new ItemSinglechatMessageLiveRoomFrom1BindingImpl(component, view);
            }
            case 202 : {
                if (!"layout/item_singlechat_message_live_room_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_live_room_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageLiveRoomToBindingImpl(component, view);
            }
            // This is a separate layout from the one at 202. Its tag carries the "2" before "_0",
            // so a view inflated from the other layout fails this check.
            case 203 : {
                if (!"layout/item_singlechat_message_live_room_to2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_live_room_to2 is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageLiveRoomTo2BindingImpl(component, view);
            }
            case 204 : {
                if (!"layout/item_singlechat_message_location_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_location_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageLocationFromBindingImpl(component, view);
            }
            case 205 : {
                if (!"layout/item_singlechat_message_location_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_location_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageLocationToBindingImpl(component, view);
            }
            case 206 : {
                if (!"layout/item_singlechat_message_picture_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_picture_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessagePictureFromBindingImpl(component, view);
            }
            case 207 : {
                if (!"layout/item_singlechat_message_picture_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_picture_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessagePictureToBindingImpl(component, view);
            }
            case 208 : {
                if (!"layout/item_singlechat_message_private_live_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_private_live_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessagePrivateLiveFromBindingImpl(component, view);
            }
            case 209 : {
                if (!"layout/item_singlechat_message_private_live_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_private_live_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessagePrivateLiveToBindingImpl(component, view);
            }
            case 210 : {
                if (!"layout/item_singlechat_message_subscribe_state_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_subscribe_state_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageSubscribeStateFromBindingImpl(component, view);
            }
            case 211 : {
                if (!"layout/item_singlechat_message_subscribe_state_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_subscribe_state_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageSubscribeStateToBindingImpl(component, view);
            }
            case 212 : {
                if (!"layout/item_singlechat_message_subscribe_update_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_subscribe_update_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageSubscribeUpdateFromBindingImpl(component, view);
            }
            case 213 : {
                if (!"layout/item_singlechat_message_subscribe_update_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_subscribe_update_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageSubscribeUpdateToBindingImpl(component, view);
            }
            // Sent and received messages of the same kind have separate indices, tags and binding
            // classes. 214 takes only the "from" tag and 215 only the "to" tag, so the two are
            // never interchangeable.
            case 214 : {
                if (!"layout/item_singlechat_message_text_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_text_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTextFromBindingImpl(component, view);
            }
            case 215 : {
                if (!"layout/item_singlechat_message_text_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_text_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTextToBindingImpl(component, view);
            }
            // This index has only a "from" tag. A view whose tag names any other layout throws
            // here.
            case 216 : {
                if (!"layout/item_singlechat_message_tips_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_tips_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTipsFromBindingImpl(component, view);
            }
            case 217 : {
                if (!"layout/item_singlechat_message_transfer_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_transfer_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTransferFromBindingImpl(component, view);
            }
            case 218 : {
                if (!"layout/item_singlechat_message_transfer_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_transfer_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTransferToBindingImpl(component, view);
            }
            case 219 : {
                if (!"layout/item_singlechat_message_video_call_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_video_call_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVideoCallFromBindingImpl(component, view);
            }
            case 220 : {
                if (!"layout/item_singlechat_message_video_call_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_video_call_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVideoCallToBindingImpl(component, view);
            }
            case 221 : {
                if (!"layout/item_singlechat_message_video_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_video_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVideoFromBindingImpl(component, view);
            }
            case 222 : {
                if (!"layout/item_singlechat_message_video_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_video_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVideoToBindingImpl(component, view);
            }
            case 223 : {
                if (!"layout/item_singlechat_message_voice_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_voice_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVoiceFromBindingImpl(component, view);
            }
            case 224 : {
                if (!"layout/item_singlechat_message_voice_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_voice_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVoiceToBindingImpl(component, view);
            }
            case 225 : {
                if (!"layout/item_start_live_issue_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_live_issue is invalid. Received: " + tag);
                }
                return new ItemStartLiveIssueBindingImpl(component, view);
            }
            case 226 : {
                if (!"layout/item_start_live_type_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_live_type is invalid. Received: " + tag);
                }
                return new ItemStartLiveTypeBindingImpl(component, view);
            }
            case 227 : {
                if (!"layout/item_start_pk_dialog_mode_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_pk_dialog_mode is invalid. Received: " + tag);
                }
                return new ItemStartPkDialogModeBindingImpl(component, view);
            }
            case 228 : {
                if (!"layout/item_start_pk_dialog_mode1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_pk_dialog_mode1 is invalid. Received: " + tag);
                }
                return new ItemStartPkDialogMode1BindingImpl(component, view);
            }
            case 229 : {
                if (!"layout/item_start_pk_dialog_mode2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_pk_dialog_mode2 is invalid. Received: " + tag);
                }
                return new ItemStartPkDialogMode2BindingImpl(component, view);
            }
            case 230 : {
                if (!"layout/item_start_pk_dialog_search_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_pk_dialog_search_header is invalid. Received: " + tag);
                }
                return new ItemStartPkDialogSearchHeaderBindingImpl(component, view);
            }
            case 231 : {
                if (!"layout/item_switcher_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_switcher is invalid. Received: " + tag);
                }
                return new ItemSwitcherBindingImpl(component, view);
            }
            case 232 : {
                if (!"layout/item_veiw_qi_progress_right_bg_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_veiw_qi_progress_right_bg is invalid. Received: " + tag);
                }
                return new ItemVeiwQiProgressRightBgBindingImpl(component, view);
            }
            case 233 : {
                if (!"layout/item_view_gift_pk_container_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_gift_pk_container is invalid. Received: " + tag);
                }
                return new ItemViewGiftPkContainerBindingImpl(component, view);
            }
            case 234 : {
                if (!"layout/item_view_gift_pk_container_inverse_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_gift_pk_container_inverse is invalid. Received: " + tag);
                }
                return new ItemViewGiftPkContainerInverseBindingImpl(component, view);
            }
            case 235 : {
                if (!"layout/item_view_qi_progress_left_big_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_qi_progress_left_big is invalid. Received: " + tag);
                }
                return new ItemViewQiProgressLeftBigBindingImpl(component, view);
            }
            case 236 : {
                if (!"layout/item_zhaixin_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_zhaixin_view is invalid. Received: " + tag);
                }
                return new ItemZhaixinViewBindingImpl(component, view);
            }
            case 237 : {
                if (!"layout/item_zone_fensi_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_zone_fensi_layout is invalid. Received: " + tag);
                }
                return new ItemZoneFensiLayoutBindingImpl(component, view);
            }
            case 238 : {
                if (!"layout/item_zone_photo_album_addphoto_iconview_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_zone_photo_album_addphoto_iconview_layout is invalid. Received: " + tag);
                }
                return new ItemZonePhotoAlbumAddphotoIconviewLayoutBindingImpl(component, view);
            }
            case 239 : {
                if (!"layout/item_zone_videos_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_zone_videos_layout is invalid. Received: " + tag);
                }
                return new ItemZoneVideosLayoutBindingImpl(component, view);
            }
            case 240 : {
                if (!"layout/layout_anchor_bottom_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_anchor_bottom is invalid. Received: " + tag);
                }
                // This is the only case in this range that wraps the view in a one-element View
                // array. Its binding class is built from an array of views, and every other class
                // here takes a single view. Passing the view without the array would call a
                // different constructor signature.
                return new LayoutAnchorBottomBindingImpl(component, new View[]{view});
            }
            case 241 : {
                if (!"layout/layout_anchor_bottom2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_anchor_bottom2 is invalid. Received: " + tag);
                }
                return new LayoutAnchorBottom2BindingImpl(component, view);
            }
            case 242 : {
                if (!"layout/layout_bag_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_bag_view is invalid. Received: " + tag);
                }
                return new LayoutBagViewBindingImpl(component, view);
            }
            case 243 : {
                if (!"layout/layout_chat_bottom_single_chat_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_bottom_single_chat_view is invalid. Received: " + tag);
                }
                return new LayoutChatBottomSingleChatViewBindingImpl(component, view);
            }
            case 244 : {
                if (!"layout/layout_chat_input_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_input is invalid. Received: " + tag);
                }
                return new LayoutChatInputBindingImpl(component, view);
            }
            case 245 : {
                if (!"layout/layout_chat_input_single_shat_by_liveroom_fans_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_input_single_shat_by_liveroom_fans_view is invalid. Received: " + tag);
                }
                return new LayoutChatInputSingleShatByLiveroomFansViewBindingImpl(component, view);
            }
            case 246 : {
                if (!"layout/layout_chat_input_single_shat_by_liveroom_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_input_single_shat_by_liveroom_view is invalid. Received: " + tag);
                }
                return new LayoutChatInputSingleShatByLiveroomViewBindingImpl(component, view);
            }
            // 244 to 247 are four distinct chat input layouts whose names share the
            // "layout_chat_input" prefix. Only an exact tag match selects one of them, so a view
            // from one of these layouts passed with another one's index throws.
            case 247 : {
                if (!"layout/layout_chat_input_single_shat_view_new_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_input_single_shat_view_new is invalid. Received: " + tag);
                }
                return new LayoutChatInputSingleShatViewNewBindingImpl(component, view);
            }
            case 248 : {
                if (!"layout/layout_chat_kefu_bottom_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_kefu_bottom is invalid. Received: " + tag);
                }
                return new LayoutChatKefuBottomBindingImpl(component, view);
            }
            case 249 : {
                if (!"layout/layout_chat_kefu_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_kefu_main is invalid. Received: " + tag);
                }
                return new LayoutChatKefuMainBindingImpl(component, view);
            }
            case 250 : {
                if (!"layout/layout_chat_kefu_panel_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_kefu_panel is invalid. Received: " + tag);
                }
                return new LayoutChatKefuPanelBindingImpl(component, view);
            }
        }
        // Reached only when no case matched, meaning the index is outside 201 to 250 or has no
        // case in this switch. Callers must treat null as "not handled here", not as a tag error.
        return null;
    }

}
