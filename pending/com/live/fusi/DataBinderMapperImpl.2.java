package com.live.fusi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.databinding.ActivityChoosePhotosBindingImpl;
import com.live.fusi.databinding.ActivityMainBindingImpl;
import com.live.fusi.databinding.ActivityPhotoPreviewBindingImpl;
import com.live.fusi.databinding.ActivityPhotoViewBindingImpl;
import com.live.fusi.databinding.ActivitySplashBindingImpl;
import com.live.fusi.databinding.AdapterNewVipLayoutBindingImpl;
import com.live.fusi.databinding.AdapterNewVipLevelViewBindingImpl;
import com.live.fusi.databinding.AnchorCalendarDayLayoutBindingImpl;
import com.live.fusi.databinding.AnimationBagView2BindingImpl;
import com.live.fusi.databinding.AnimationBagViewBindingImpl;
import com.live.fusi.databinding.CallLayoutAvatarConnectedBindingImpl;
import com.live.fusi.databinding.CallLayoutAvatarConnectingBindingImpl;
import com.live.fusi.databinding.CallLayoutDetailsInfoBindingImpl;
import com.live.fusi.databinding.CallLayoutFloatWindowBindingImpl;
import com.live.fusi.databinding.CallLayoutOpCalleeConnectingBindingImpl;
import com.live.fusi.databinding.CallLayoutOpCallerConnectingBindingImpl;
import com.live.fusi.databinding.CallLayoutOpConnectedBindingImpl;
import com.live.fusi.databinding.DialogAudioConnectionApplicationBindingImpl;
import com.live.fusi.databinding.DialogBindingAccountOfNomalBindingImpl;
import com.live.fusi.databinding.DialogBlowBindingImpl;
import com.live.fusi.databinding.DialogBlowToBindingImpl;
import com.live.fusi.databinding.DialogBottomListMenu01BindingImpl;
import com.live.fusi.databinding.DialogBottomListMenuBindingImpl;
import com.live.fusi.databinding.DialogCallBottomSettingBindingImpl;
import com.live.fusi.databinding.DialogCallFreeTimeTimeUpBindingImpl;
import com.live.fusi.databinding.DialogCallFreeTimeTimeUpReceicerBindingImpl;
import com.live.fusi.databinding.DialogDefinitionBindingImpl;
import com.live.fusi.databinding.DialogEndListUserBindingImpl;
import com.live.fusi.databinding.DialogEnterPaidLiveBindingImpl;
import com.live.fusi.databinding.DialogFansSuccessBindingImpl;
import com.live.fusi.databinding.DialogGiftDivideBindingImpl;
import com.live.fusi.databinding.DialogLiveBaseQualityBindingImpl;
import com.live.fusi.databinding.DialogLiveExchangeGemBindingImpl;
import com.live.fusi.databinding.DialogLiveHalfBindingImpl;
import com.live.fusi.databinding.DialogLiveHardBindingImpl;
import com.live.fusi.databinding.DialogLiveRechargeBindingImpl;
import com.live.fusi.databinding.DialogLiveShareChatBindingImpl;
import com.live.fusi.databinding.DialogMessageInfoBindingImpl;
import com.live.fusi.databinding.DialogMicConnectionSettingsBindingImpl;
import com.live.fusi.databinding.DialogNetworkDetectResultBindingImpl;
import com.live.fusi.databinding.DialogNewRegisterSignBindingImpl;
import com.live.fusi.databinding.DialogPaiBindingImpl;
import com.live.fusi.databinding.DialogPrivatePolicyBindingImpl;
import com.live.fusi.databinding.DialogPunishListBindingImpl;
import com.live.fusi.databinding.DialogRewardRegisterBindingImpl;
import com.live.fusi.databinding.DialogRoomSendGiftGuideBindingImpl;
import com.live.fusi.databinding.DialogRoomSettingBindingImpl;
import com.live.fusi.databinding.DialogRoomTask2BindingImpl;
import com.live.fusi.databinding.DialogSetLiveThemeSimpleBindingImpl;
import com.live.fusi.databinding.DialogSetLiveTypeBindingImpl;

/**
 * Maps a layout's integer id to the binding class for that layout. Each id from 1 to 50 is tied to
 * exactly one layout name and one BindingImpl class. An id, its tag string and its constructor
 * must always change together; moving any one alone sends a view to the wrong binding or makes it
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for internalId over view, after checking that tag names the same layout the
   * id stands for. It returns a new binding on a match, throws IllegalArgumentException when the
   * id is known but the tag differs, and returns null for any id outside 1 to 50. The component is
   * passed through unchanged to the chosen constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The ids here run in the alphabetical order of the layout names, so activity_choose_photos is
    // 1 and dialog_set_live_type is 50. Adding a name in the middle of that order moves every
    // later id up by one.
    switch(internalId) {
          case  1: {
            // The literal is the receiver of equals, so a null tag simply fails the match and
            // falls through to the throw instead of raising a NullPointerException. The match is
            // exact and case sensitive: "layout/activity_choose_photos_0" passes, while
            // "layout/Activity_choose_photos_0" or the same name without "_0" does not.
            if ("layout/activity_choose_photos_0".equals(tag)) {
              return new ActivityChoosePhotosBindingImpl(component, view);
            }
            // This throw stops a binding being built over a view whose tag names a different
            // layout than the id does. Without it, a binding class would read views that the
            // inflated layout does not have. With a null tag, string concatenation makes the
            // message end in "Received: null".
            throw new IllegalArgumentException("The tag for activity_choose_photos is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_photo_preview_0".equals(tag)) {
              return new ActivityPhotoPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_photo_view_0".equals(tag)) {
              return new ActivityPhotoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/adapter_new_vip_layout_0".equals(tag)) {
              return new AdapterNewVipLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_new_vip_layout is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/adapter_new_vip_level_view_0".equals(tag)) {
              return new AdapterNewVipLevelViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_new_vip_level_view is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/anchor_calendar_day_layout_0".equals(tag)) {
              return new AnchorCalendarDayLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for anchor_calendar_day_layout is invalid. Received: " + tag);
          }
          // animation_bag_view and animation_bag_view2 differ only in the trailing 2. Each tag
          // check is a whole-string comparison, so neither can be taken for the other even though
          // one name starts with the other.
          case  9: {
            if ("layout/animation_bag_view_0".equals(tag)) {
              return new AnimationBagViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for animation_bag_view is invalid. Received: " + tag);
          }
          // This tag is "layout/animation_bag_view2_0", which is not "layout/animation_bag_view_0"
          // with something added at the end. The 2 sits before "_0", so the two strings share a
          // prefix only up to "view".
          case  10: {
            if ("layout/animation_bag_view2_0".equals(tag)) {
              return new AnimationBagView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for animation_bag_view2 is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/call_layout_avatar_connected_0".equals(tag)) {
              return new CallLayoutAvatarConnectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_avatar_connected is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/call_layout_avatar_connecting_0".equals(tag)) {
              return new CallLayoutAvatarConnectingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_avatar_connecting is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/call_layout_details_info_0".equals(tag)) {
              return new CallLayoutDetailsInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_details_info is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/call_layout_float_window_0".equals(tag)) {
              return new CallLayoutFloatWindowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_float_window is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/call_layout_op_callee_connecting_0".equals(tag)) {
              return new CallLayoutOpCalleeConnectingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_op_callee_connecting is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/call_layout_op_caller_connecting_0".equals(tag)) {
              return new CallLayoutOpCallerConnectingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_op_caller_connecting is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/call_layout_op_connected_0".equals(tag)) {
              return new CallLayoutOpConnectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_op_connected is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/dialog_audio_connection_application_0".equals(tag)) {
              return new DialogAudioConnectionApplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_connection_application is invalid. Received: " + tag);
          }
          case  19: {
            if ("layout/dialog_binding_account_of_nomal_0".equals(tag)) {
              return new DialogBindingAccountOfNomalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_binding_account_of_nomal is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/dialog_blow_0".equals(tag)) {
              return new DialogBlowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_blow is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/dialog_blow_to_0".equals(tag)) {
              return new DialogBlowToBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_blow_to is invalid. Received: " + tag);
          }
          // The same rule applies to dialog_bottom_list_menu at 22 and dialog_bottom_list_menu01
          // at 23. Swapping the two ids without swapping the tags would make both cases throw.
          case  22: {
            if ("layout/dialog_bottom_list_menu_0".equals(tag)) {
              return new DialogBottomListMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_list_menu is invalid. Received: " + tag);
          }
          // The "01" comes before "_0" in this tag, giving "layout/dialog_bottom_list_menu01_0".
          // Writing it as the base name followed by "_01" would not match.
          case  23: {
            if ("layout/dialog_bottom_list_menu01_0".equals(tag)) {
              return new DialogBottomListMenu01BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_list_menu01 is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/dialog_call_bottom_setting_0".equals(tag)) {
              return new DialogCallBottomSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_call_bottom_setting is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/dialog_call_free_time_time_up_0".equals(tag)) {
              return new DialogCallFreeTimeTimeUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_call_free_time_time_up is invalid. Received: " + tag);
          }
          // The spelling of this layout name must match the tag exactly, so the tag and the class
          // name keep the name as it stands. Renaming the layout means changing both this string
          // and the message below.
          case  26: {
            if ("layout/dialog_call_free_time_time_up_receicer_0".equals(tag)) {
              return new DialogCallFreeTimeTimeUpReceicerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_call_free_time_time_up_receicer is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/dialog_definition_0".equals(tag)) {
              return new DialogDefinitionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_definition is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/dialog_end_list_user_0".equals(tag)) {
              return new DialogEndListUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_end_list_user is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/dialog_enter_paid_live_0".equals(tag)) {
              return new DialogEnterPaidLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_enter_paid_live is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/dialog_fans_success_0".equals(tag)) {
              return new DialogFansSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fans_success is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/dialog_gift_divide_0".equals(tag)) {
              return new DialogGiftDivideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gift_divide is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/dialog_live_base_quality_0".equals(tag)) {
              return new DialogLiveBaseQualityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_base_quality is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/dialog_live_exchange_gem_0".equals(tag)) {
              return new DialogLiveExchangeGemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_exchange_gem is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/dialog_live_half_0".equals(tag)) {
              return new DialogLiveHalfBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_half is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/dialog_live_hard_0".equals(tag)) {
              return new DialogLiveHardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_hard is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/dialog_live_recharge_0".equals(tag)) {
              return new DialogLiveRechargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_recharge is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/dialog_live_share_chat_0".equals(tag)) {
              return new DialogLiveShareChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_share_chat is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/dialog_message_info_0".equals(tag)) {
              return new DialogMessageInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_message_info is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/dialog_mic_connection_settings_0".equals(tag)) {
              return new DialogMicConnectionSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_mic_connection_settings is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/dialog_network_detect_result_0".equals(tag)) {
              return new DialogNetworkDetectResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_network_detect_result is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/dialog_new_register_sign_0".equals(tag)) {
              return new DialogNewRegisterSignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_new_register_sign is invalid. Received: " + tag);
          }
          case  42: {
            if ("layout/dialog_pai_0".equals(tag)) {
              return new DialogPaiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pai is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/dialog_private_policy_0".equals(tag)) {
              return new DialogPrivatePolicyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_private_policy is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/dialog_punish_list_0".equals(tag)) {
              return new DialogPunishListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_punish_list is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/dialog_reward_register_0".equals(tag)) {
              return new DialogRewardRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reward_register is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/dialog_room_send_gift_guide_0".equals(tag)) {
              return new DialogRoomSendGiftGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_send_gift_guide is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/dialog_room_setting_0".equals(tag)) {
              return new DialogRoomSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_setting is invalid. Received: " + tag);
          }
          // The tag for this case is "layout/dialog_room_task2_0", with the 2 part of the name and
          // not a separate suffix.
          case  48: {
            if ("layout/dialog_room_task2_0".equals(tag)) {
              return new DialogRoomTask2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_task2 is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/dialog_set_live_theme_simple_0".equals(tag)) {
              return new DialogSetLiveThemeSimpleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_set_live_theme_simple is invalid. Received: " + tag);
          }
          case  50: {
            if ("layout/dialog_set_live_type_0".equals(tag)) {
              return new DialogSetLiveTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_set_live_type is invalid. Received: " + tag);
          }
      }
    // Ids not listed above, including 0 and negative values, reach this line. In that case no
    // binding is built and no exception is thrown, so a caller that needs a binding has to handle
    // the null itself.
    return null;
  }

}
