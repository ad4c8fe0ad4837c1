package com.live.fusi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.fusi.databinding.DialogSettingLiveThemeBindingImpl;
import com.live.fusi.databinding.DialogShezheSuccessBindingImpl;
import com.live.fusi.databinding.DialogSwitchRoomChatBindingImpl;
import com.live.fusi.databinding.DialogTimeLimitedLiveEndBindingImpl;
import com.live.fusi.databinding.DialogTimeLimitedLiveEntryBindingImpl;
import com.live.fusi.databinding.DialogUpdateVersionBindingImpl;
import com.live.fusi.databinding.DialogVideoOrVoicePriceBindingImpl;
import com.live.fusi.databinding.DialogWelcomeBindingImpl;
import com.live.fusi.databinding.FragmentAccountSecurityBindingImpl;
import com.live.fusi.databinding.FragmentAfterRegisterBindingImpl;
import com.live.fusi.databinding.FragmentAlbumPreviewBindingImpl;
import com.live.fusi.databinding.FragmentAlbumSelectBindingImpl;
import com.live.fusi.databinding.FragmentAnchorInteractiveGiftSettingsBindingImpl;
import com.live.fusi.databinding.FragmentAnchorSettingsBindingImpl;
import com.live.fusi.databinding.FragmentAppNotificationSettingsBindingImpl;
import com.live.fusi.databinding.FragmentBackpackWebBindingImpl;
import com.live.fusi.databinding.FragmentBuyGemstoneBindingImpl;
import com.live.fusi.databinding.FragmentCallBindingImpl;
import com.live.fusi.databinding.FragmentCallEndBindingImpl;
import com.live.fusi.databinding.FragmentChatExpressionBindingImpl;
import com.live.fusi.databinding.FragmentChatKefuExpressionBindingImpl;
import com.live.fusi.databinding.FragmentChatSendPicBindingImpl;
import com.live.fusi.databinding.FragmentChatSettingsBindingImpl;
import com.live.fusi.databinding.FragmentChatVideoPlayerBindingImpl;
import com.live.fusi.databinding.FragmentChooseVideoFromLocalLayoutBindingImpl;
import com.live.fusi.databinding.FragmentCommunityAccountBindingBindingImpl;
import com.live.fusi.databinding.FragmentCompleteUserInfoBindingImpl;
import com.live.fusi.databinding.FragmentDefriendedListBindingImpl;
import com.live.fusi.databinding.FragmentExchangeGemstoneLayoutBindingImpl;
import com.live.fusi.databinding.FragmentFensiListBindingImpl;
import com.live.fusi.databinding.FragmentFireflyLayoutBindingImpl;
import com.live.fusi.databinding.FragmentForgetPwdBindingImpl;
import com.live.fusi.databinding.FragmentFriendInvitationBindingImpl;
import com.live.fusi.databinding.FragmentIamanchorBindingImpl;
import com.live.fusi.databinding.FragmentInputRegisterCodeBindingImpl;
import com.live.fusi.databinding.FragmentIntimacyFriendBindingImpl;
import com.live.fusi.databinding.FragmentKefuChatBindingImpl;
import com.live.fusi.databinding.FragmentLanguageBindingImpl;
import com.live.fusi.databinding.FragmentLiveBaseBindingImpl;
import com.live.fusi.databinding.FragmentLiveSettingsBindingImpl;
import com.live.fusi.databinding.FragmentMatchNiceUserBindingImpl;
import com.live.fusi.databinding.FragmentMessageSettingsBindingImpl;
import com.live.fusi.databinding.FragmentModifyPasswordBindingImpl;
import com.live.fusi.databinding.FragmentMulFragmentBindingImpl;
import com.live.fusi.databinding.FragmentMyInfoLayoutBindingImpl;
import com.live.fusi.databinding.FragmentMyinfoFriendLayoutBindingImpl;
import com.live.fusi.databinding.FragmentNewVipLayoutBindingImpl;
import com.live.fusi.databinding.FragmentNewZuojiaBindingImpl;
import com.live.fusi.databinding.FragmentNotificaitionSettingBindingImpl;
import com.live.fusi.databinding.FragmentNotifyReconmandAnchorBindingImpl;

/**
 * Turns a layout number and its root view into a ViewDataBinding. Every successful branch builds a
 * new instance around the given view. Nothing is cached, so two calls with the same view give two
 * separate bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 51 to 100 to their generated binding, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The case numbers are this mapper's own indexes, not Android resource ids, which are far
    // larger values. They follow the layout names in alphabetical order, dialogs before fragments,
    // with no gaps from 51 to 100, so each case number and the layout it checks belong together.
    // The tag is typed Object; only a String equal to the expected literal is accepted.
    switch (localizedLayoutId) {
        case  51: {
          // The literal is the receiver of equals, so a null tag fails the test without a
          // NullPointerException and lands on the throw below, whose message then reads "Received:
          // null". Only this exact string passes; "layout/dialog_setting_live_theme_1" or any
          // other suffix is refused the same way.
          if ("layout/dialog_setting_live_theme_0".equals(tag)) {
            // bindingComponent and view are handed on unchanged, and the binding takes this view
            // as its root.
            return new DialogSettingLiveThemeBindingImpl(bindingComponent, view);
          }
          // Throwing here, not returning null, stops a mismatch between the id and the view's tag
          // from building a binding class over a view of a different layout.
          throw new IllegalArgumentException("The tag for dialog_setting_live_theme is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/dialog_shezhe_success_0".equals(tag)) {
            return new DialogShezheSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shezhe_success is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_switch_room_chat_0".equals(tag)) {
            return new DialogSwitchRoomChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_room_chat is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_time_limited_live_end_0".equals(tag)) {
            return new DialogTimeLimitedLiveEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_limited_live_end is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_time_limited_live_entry_0".equals(tag)) {
            return new DialogTimeLimitedLiveEntryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_limited_live_entry is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/dialog_video_or_voice_price_0".equals(tag)) {
            return new DialogVideoOrVoicePriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_or_voice_price is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_account_security_0".equals(tag)) {
            return new FragmentAccountSecurityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_after_register_0".equals(tag)) {
            return new FragmentAfterRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_after_register is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_album_preview_0".equals(tag)) {
            return new FragmentAlbumPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_preview is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_album_select_0".equals(tag)) {
            return new FragmentAlbumSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_select is invalid. Received: " + tag);
        }
        case  63: {
          // Keep the double underscore in this literal. The tag must equal the layout's name as
          // written, even though the class name drops it; removing one underscore sends id 63 to
          // the throw.
          if ("layout/fragment_anchor_interactive_gift__settings_0".equals(tag)) {
            return new FragmentAnchorInteractiveGiftSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_interactive_gift__settings is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_anchor_settings_0".equals(tag)) {
            return new FragmentAnchorSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_settings is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_app_notification_settings_0".equals(tag)) {
            return new FragmentAppNotificationSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_notification_settings is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_backpack_web_0".equals(tag)) {
            return new FragmentBackpackWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backpack_web is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_buy_gemstone_0".equals(tag)) {
            return new FragmentBuyGemstoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_gemstone is invalid. Received: " + tag);
        }
        case  68: {
          // Matching is whole-string, not by prefix. "layout/fragment_call_end_0" does not satisfy
          // id 68 even though it starts with fragment_call; it belongs to id 69 only.
          if ("layout/fragment_call_0".equals(tag)) {
            return new FragmentCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_call_end_0".equals(tag)) {
            return new FragmentCallEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_end is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_chat_expression_0".equals(tag)) {
            return new FragmentChatExpressionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_expression is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_chat_kefu_expression_0".equals(tag)) {
            return new FragmentChatKefuExpressionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_kefu_expression is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_chat_send_pic_0".equals(tag)) {
            return new FragmentChatSendPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_send_pic is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_chat_settings_0".equals(tag)) {
            return new FragmentChatSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_settings is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_chat_video_player_0".equals(tag)) {
            return new FragmentChatVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_video_player is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_choose_video_from_local_layout_0".equals(tag)) {
            return new FragmentChooseVideoFromLocalLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_video_from_local_layout is invalid. Received: " + tag);
        }
        case  76: {
          // The layout name already ends in "binding", and the generated class name appends
          // Binding to it once more, which gives BindingBinding.
          if ("layout/fragment_community_account_binding_0".equals(tag)) {
            return new FragmentCommunityAccountBindingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_account_binding is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_complete_user_info_0".equals(tag)) {
            return new FragmentCompleteUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_user_info is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_defriended_list_0".equals(tag)) {
            return new FragmentDefriendedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_defriended_list is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_exchange_gemstone_layout_0".equals(tag)) {
            return new FragmentExchangeGemstoneLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_gemstone_layout is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_fensi_list_0".equals(tag)) {
            return new FragmentFensiListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fensi_list is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_firefly_layout_0".equals(tag)) {
            return new FragmentFireflyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firefly_layout is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_forget_pwd_0".equals(tag)) {
            return new FragmentForgetPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_friend_invitation_0".equals(tag)) {
            return new FragmentFriendInvitationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_invitation is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_iamanchor_0".equals(tag)) {
            return new FragmentIamanchorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iamanchor is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_input_register_code_0".equals(tag)) {
            return new FragmentInputRegisterCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_register_code is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_intimacy_friend_0".equals(tag)) {
            return new FragmentIntimacyFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intimacy_friend is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_kefu_chat_0".equals(tag)) {
            return new FragmentKefuChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kefu_chat is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_live_base_0".equals(tag)) {
            return new FragmentLiveBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_base is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_live_settings_0".equals(tag)) {
            return new FragmentLiveSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_settings is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_match_nice_user_0".equals(tag)) {
            return new FragmentMatchNiceUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_nice_user is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_message_settings_0".equals(tag)) {
            return new FragmentMessageSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_modify_password_0".equals(tag)) {
            return new FragmentModifyPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_mul_fragment_0".equals(tag)) {
            return new FragmentMulFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mul_fragment is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_my_info_layout_0".equals(tag)) {
            return new FragmentMyInfoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_info_layout is invalid. Received: " + tag);
        }
        case  96: {
          // fragment_my_info_layout (95) and fragment_myinfo_friend_layout (96) are separate
          // layouts. A tag differing only by an underscore belongs to the other id and throws
          // here.
          if ("layout/fragment_myinfo_friend_layout_0".equals(tag)) {
            return new FragmentMyinfoFriendLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myinfo_friend_layout is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_new_vip_layout_0".equals(tag)) {
            return new FragmentNewVipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_vip_layout is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_new_zuojia_0".equals(tag)) {
            return new FragmentNewZuojiaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_zuojia is invalid. Received: " + tag);
        }
        case  99: {
          // Tags are compared character for character, so this spelling has to stay identical to
          // the layout's own name. Changing only the layout or only this literal makes every id 99
          // lookup throw.
          if ("layout/fragment_notificaition_setting_0".equals(tag)) {
            return new FragmentNotificaitionSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notificaition_setting is invalid. Received: " + tag);
        }
        case  100: {
          // The same rule applies here as for id 99: this text must match the layout name exactly,
          // or id 100 always throws.
          if ("layout/fragment_notify_reconmand_anchor_0".equals(tag)) {
            return new FragmentNotifyReconmandAnchorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify_reconmand_anchor is invalid. Received: " + tag);
        }
    }
    // Ids outside 51 to 100, such as 0 or 101, reach here and get null rather than an exception.
    // An unknown id is a quiet miss, while a known id with the wrong tag throws, so a null result
    // has to be checked for rather than assumed impossible.
    return null;
  }

}
