package com.live.fusi;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.fusi.databinding.ItemDialogRewardRegisterBindingImpl;
import com.live.fusi.databinding.ItemEndLiveUserBindingImpl;
import com.live.fusi.databinding.ItemEnterPaidLiveAvatarBindingImpl;
import com.live.fusi.databinding.ItemFansAdditionViewBindingImpl;
import com.live.fusi.databinding.ItemFansLoopViewBindingImpl;
import com.live.fusi.databinding.ItemInteractiveGiftAnchorBindingImpl;
import com.live.fusi.databinding.ItemInteractiveGiftViewerItemBindingImpl;
import com.live.fusi.databinding.ItemLanguageBindingImpl;
import com.live.fusi.databinding.ItemLiveBaseQualityBindingImpl;
import com.live.fusi.databinding.ItemLiveGameBindingImpl;
import com.live.fusi.databinding.ItemLiveMenuExtBindingImpl;
import com.live.fusi.databinding.ItemLiveThemeBindingImpl;
import com.live.fusi.databinding.ItemMicSettingsBindingImpl;
import com.live.fusi.databinding.ItemMutiDialogHeaderBindingImpl;
import com.live.fusi.databinding.ItemMyInfoLayoutBindingImpl;
import com.live.fusi.databinding.ItemNewRegisterSignBigBindingImpl;
import com.live.fusi.databinding.ItemNewRegisterSignMiddleBindingImpl;
import com.live.fusi.databinding.ItemNewRegisterSignSmallBindingImpl;
import com.live.fusi.databinding.ItemNotificationUserBindingImpl;
import com.live.fusi.databinding.ItemPaiBindingImpl;
import com.live.fusi.databinding.ItemPkDialogGongxianRecyclerviewBindingImpl;
import com.live.fusi.databinding.ItemPkDialogSettingBindingImpl;
import com.live.fusi.databinding.ItemPkMainDialogGongxianBindingImpl;
import com.live.fusi.databinding.ItemPkMultiRoundBindingImpl;
import com.live.fusi.databinding.ItemPkRenqiBindingImpl;
import com.live.fusi.databinding.ItemPkSelectPunishDialogBindingImpl;
import com.live.fusi.databinding.ItemPkViewContributionBindingImpl;
import com.live.fusi.databinding.ItemPkViewPunishBindingImpl;
import com.live.fusi.databinding.ItemPriceVpBindingImpl;
import com.live.fusi.databinding.ItemPunishDetailBindingImpl;
import com.live.fusi.databinding.ItemPunishListBindingImpl;
import com.live.fusi.databinding.ItemPunishPkContentBindingImpl;
import com.live.fusi.databinding.ItemRecommandedAnchorViewBindingImpl;
import com.live.fusi.databinding.ItemRecycleRoomTaskBindingImpl;
import com.live.fusi.databinding.ItemRecyclerPkInstructionBindingImpl;
import com.live.fusi.databinding.ItemSearchHistoryBindingImpl;
import com.live.fusi.databinding.ItemSecretPriceBindingImpl;
import com.live.fusi.databinding.ItemSetQuickMessageBindingImpl;
import com.live.fusi.databinding.ItemSettingPriceBindingImpl;
import com.live.fusi.databinding.ItemSettings2BindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageBlackBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageCardFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageCardToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageGiftFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageGiftToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageInviteCallToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageKefuPictureFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageKefuPictureToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageKefuTextFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageKefuTextToBindingImpl;

/**
 * Maps a layout id and a view's tag to the binding class for that layout. It is strict: the id
 * picks the layout, and the tag must then agree with it before any binding object is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Picks the binding implementation for a layout id in the 151 to 200
     * range, after checking that the layout tag matches.
     */
    private final ViewDataBinding internalGetViewDataBinding3(
            DataBindingComponent component, View view, int localizedLayoutId,
            Object tag) {
        // No case has a break, yet none falls through. Every branch ends in either a return or a
        // throw. A new case must keep that shape, or control would slide into the next layout's
        // tag check and throw for a view that is fine.
        switch (localizedLayoutId) {
        // Each id from 151 to 200 pairs with exactly one layout name and one binding class. Moving
        // a name to another id without moving its binding class would make a good view fail the
        // tag check, or be bound by the wrong class.
        case 151: {
            // The tag must equal the full string exactly, including the "layout/" prefix and the
            // "_0" suffix. Because the literal is the receiver of equals, a null tag makes the
            // check false instead of throwing NullPointerException. It then reaches the
            // IllegalArgumentException below with "Received: null".
            if ("layout/item_dialog_reward_register_0".equals(tag)) {
                return new ItemDialogRewardRegisterBindingImpl(component, view);
            }
            // The received tag is appended to the message so a mismatch shows which layout the
            // view really came from. For example, a view tagged "layout/item_language_0" arriving
            // under id 151 fails here and names item_language.
            throw new IllegalArgumentException(
                    "The tag for item_dialog_reward_register is invalid. Received: "
                            + tag);
        }
        case 152: {
            if ("layout/item_end_live_user_0".equals(tag)) {
                return new ItemEndLiveUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_end_live_user is invalid. Received: "
                            + tag);
        }
        case 153: {
            if ("layout/item_enter_paid_live_avatar_0".equals(tag)) {
                return new ItemEnterPaidLiveAvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_enter_paid_live_avatar is invalid. Received: "
                            + tag);
        }
        case 154: {
            if ("layout/item_fans_addition_view_0".equals(tag)) {
                return new ItemFansAdditionViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_fans_addition_view is invalid. Received: "
                            + tag);
        }
        case 155: {
            if ("layout/item_fans_loop_view_0".equals(tag)) {
                return new ItemFansLoopViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_fans_loop_view is invalid. Received: "
                            + tag);
        }
        case 156: {
            if ("layout/item_interactive_gift_anchor_0".equals(tag)) {
                // The tag check runs before the constructor, so no binding object is created for a
                // view whose tag names a different layout.
                return new ItemInteractiveGiftAnchorBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_interactive_gift_anchor is invalid. Received: "
                            + tag);
        }
        case 157: {
            if ("layout/item_interactive_gift_viewer_item_0".equals(tag)) {
                return new ItemInteractiveGiftViewerItemBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_interactive_gift_viewer_item is invalid. Received: "
                            + tag);
        }
        case 158: {
            if ("layout/item_language_0".equals(tag)) {
                return new ItemLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_language is invalid. Received: "
                            + tag);
        }
        case 159: {
            if ("layout/item_live_base_quality_0".equals(tag)) {
                return new ItemLiveBaseQualityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_live_base_quality is invalid. Received: "
                            + tag);
        }
        case 160: {
            if ("layout/item_live_game_0".equals(tag)) {
                return new ItemLiveGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_live_game is invalid. Received: "
                            + tag);
        }
        case 161: {
            if ("layout/item_live_menu_ext_0".equals(tag)) {
                return new ItemLiveMenuExtBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_live_menu_ext is invalid. Received: "
                            + tag);
        }
        case 162: {
            if ("layout/item_live_theme_0".equals(tag)) {
                return new ItemLiveThemeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_live_theme is invalid. Received: "
                            + tag);
        }
        case 163: {
            if ("layout/item_mic_settings_0".equals(tag)) {
                return new ItemMicSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_mic_settings is invalid. Received: "
                            + tag);
        }
        case 164: {
            if ("layout/item_muti_dialog_header_0".equals(tag)) {
                return new ItemMutiDialogHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_muti_dialog_header is invalid. Received: "
                            + tag);
        }
        case 165: {
            if ("layout/item_my_info_layout_0".equals(tag)) {
                return new ItemMyInfoLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_my_info_layout is invalid. Received: "
                            + tag);
        }
        case 166: {
            if ("layout/item_new_register_sign_big_0".equals(tag)) {
                return new ItemNewRegisterSignBigBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_new_register_sign_big is invalid. Received: "
                            + tag);
        }
        case 167: {
            if ("layout/item_new_register_sign_middle_0".equals(tag)) {
                return new ItemNewRegisterSignMiddleBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_new_register_sign_middle is invalid. Received: "
                            + tag);
        }
        case 168: {
            if ("layout/item_new_register_sign_small_0".equals(tag)) {
                return new ItemNewRegisterSignSmallBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_new_register_sign_small is invalid. Received: "
                            + tag);
        }
        case 169: {
            if ("layout/item_notification_user_0".equals(tag)) {
                return new ItemNotificationUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_notification_user is invalid. Received: "
                            + tag);
        }
        case 170: {
            if ("layout/item_pai_0".equals(tag)) {
                return new ItemPaiBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pai is invalid. Received: "
                            + tag);
        }
        case 171: {
            if ("layout/item_pk_dialog_gongxian_recyclerview_0".equals(tag)) {
                return new ItemPkDialogGongxianRecyclerviewBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_dialog_gongxian_recyclerview is invalid. Received: "
                            + tag);
        }
        case 172: {
            if ("layout/item_pk_dialog_setting_0".equals(tag)) {
                return new ItemPkDialogSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_dialog_setting is invalid. Received: "
                            + tag);
        }
        case 173: {
            if ("layout/item_pk_main_dialog_gongxian_0".equals(tag)) {
                return new ItemPkMainDialogGongxianBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_main_dialog_gongxian is invalid. Received: "
                            + tag);
        }
        case 174: {
            if ("layout/item_pk_multi_round_0".equals(tag)) {
                return new ItemPkMultiRoundBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_multi_round is invalid. Received: "
                            + tag);
        }
        case 175: {
            if ("layout/item_pk_renqi_0".equals(tag)) {
                return new ItemPkRenqiBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_renqi is invalid. Received: "
                            + tag);
        }
        case 176: {
            if ("layout/item_pk_select_punish_dialog_0".equals(tag)) {
                return new ItemPkSelectPunishDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_select_punish_dialog is invalid. Received: "
                            + tag);
        }
        case 177: {
            if ("layout/item_pk_view_contribution_0".equals(tag)) {
                return new ItemPkViewContributionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_view_contribution is invalid. Received: "
                            + tag);
        }
        case 178: {
            if ("layout/item_pk_view_punish_0".equals(tag)) {
                // Unlike every other case, this binding's constructor is handed its root as a
                // one-element View array, not as a single View. Keep that shape if this case is
                // edited or copied.
                return new ItemPkViewPunishBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_view_punish is invalid. Received: "
                            + tag);
        }
        case 179: {
            if ("layout/item_price_vp_0".equals(tag)) {
                return new ItemPriceVpBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_price_vp is invalid. Received: "
                            + tag);
        }
        case 180: {
            if ("layout/item_punish_detail_0".equals(tag)) {
                return new ItemPunishDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_punish_detail is invalid. Received: "
                            + tag);
        }
        case 181: {
            if ("layout/item_punish_list_0".equals(tag)) {
                return new ItemPunishListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_punish_list is invalid. Received: "
                            + tag);
        }
        case 182: {
            if ("layout/item_punish_pk_content_0".equals(tag)) {
                return new ItemPunishPkContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_punish_pk_content is invalid. Received: "
                            + tag);
        }
        case 183: {
            if ("layout/item_recommanded_anchor_view_0".equals(tag)) {
                return new ItemRecommandedAnchorViewBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_recommanded_anchor_view is invalid. Received: "
                            + tag);
        }
        case 184: {
            if ("layout/item_recycle_room_task_0".equals(tag)) {
                return new ItemRecycleRoomTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_recycle_room_task is invalid. Received: "
                            + tag);
        }
        case 185: {
            if ("layout/item_recycler_pk_instruction_0".equals(tag)) {
                return new ItemRecyclerPkInstructionBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_recycler_pk_instruction is invalid. Received: "
                            + tag);
        }
        case 186: {
            if ("layout/item_search_history_0".equals(tag)) {
                return new ItemSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_search_history is invalid. Received: "
                            + tag);
        }
        case 187: {
            if ("layout/item_secret_price_0".equals(tag)) {
                return new ItemSecretPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_secret_price is invalid. Received: "
                            + tag);
        }
        case 188: {
            if ("layout/item_set_quick_message_0".equals(tag)) {
                return new ItemSetQuickMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_set_quick_message is invalid. Received: "
                            + tag);
        }
        case 189: {
            if ("layout/item_setting_price_0".equals(tag)) {
                return new ItemSettingPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_setting_price is invalid. Received: "
                            + tag);
        }
        case 190: {
            if ("layout/item_settings2_0".equals(tag)) {
                return new ItemSettings2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_settings2 is invalid. Received: "
                            + tag);
        }
        case 191: {
            if ("layout/item_singlechat_message_black_0".equals(tag)) {
                return new ItemSinglechatMessageBlackBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_black is invalid. Received: "
                            + tag);
        }
        case 192: {
            if ("layout/item_singlechat_message_card_from_0".equals(tag)) {
                return new ItemSinglechatMessageCardFromBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_card_from is invalid. Received: "
                            + tag);
        }
        case 193: {
            if ("layout/item_singlechat_message_card_to_0".equals(tag)) {
                return new ItemSinglechatMessageCardToBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_card_to is invalid. Received: "
                            + tag);
        }
        case 194: {
            if ("layout/item_singlechat_message_gift_from_0".equals(tag)) {
                return new ItemSinglechatMessageGiftFromBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_gift_from is invalid. Received: "
                            + tag);
        }
        case 195: {
            if ("layout/item_singlechat_message_gift_to_0".equals(tag)) {
                return new ItemSinglechatMessageGiftToBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_gift_to is invalid. Received: "
                            + tag);
        }
        case 196: {
            if ("layout/item_singlechat_message_invite_call_to_0".equals(tag)) {
                return new ItemSinglechatMessageInviteCallToBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_invite_call_to is invalid. Received: "
                            + tag);
        }
        case 197: {
            if ("layout/item_singlechat_message_kefu_picture_from_0".equals(tag)) {
                return new ItemSinglechatMessageKefuPictureFromBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_kefu_picture_from is invalid. Received: "
                            + tag);
        }
        case 198: {
            if ("layout/item_singlechat_message_kefu_picture_to_0".equals(tag)) {
                return new ItemSinglechatMessageKefuPictureToBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_kefu_picture_to is invalid. Received: "
                            + tag);
        }
        case 199: {
            if ("layout/item_singlechat_message_kefu_text_from_0".equals(tag)) {
                return new ItemSinglechatMessageKefuTextFromBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_kefu_text_from is invalid. Received: "
                            + tag);
        }
        // This is the last id this method accepts. Id 201 and above, like 150 and below, reach the
        // final return null.
        case 200: {
            if ("layout/item_singlechat_message_kefu_text_to_0".equals(tag)) {
                return new ItemSinglechatMessageKefuTextToBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_kefu_text_to is invalid. Received: "
                            + tag);
        }
        }
        // Any id outside 151 to 200 matches no case and lands here, so it yields null rather than
        // an exception. An exception means the id was in range but the tag was wrong. Null means
        // the id was not in this range at all.
        return null;
    }

}
