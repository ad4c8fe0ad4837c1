package com.live.fusi;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.fusi.databinding.FragmentNotifyReconmandAnchorContainerBindingImpl;
import com.live.fusi.databinding.FragmentOnlineLevelRankLayoutBindingImpl;
import com.live.fusi.databinding.FragmentPhoneNumberBindLayoutBindingImpl;
import com.live.fusi.databinding.FragmentPlayerSettingsBindingImpl;
import com.live.fusi.databinding.FragmentPreviewPhotoBindingImpl;
import com.live.fusi.databinding.FragmentPrivacySettingLayoutBindingImpl;
import com.live.fusi.databinding.FragmentRankListBaseBindingImpl;
import com.live.fusi.databinding.FragmentRankListDialogBindingImpl;
import com.live.fusi.databinding.FragmentRankSecondIndidatorBindingImpl;
import com.live.fusi.databinding.FragmentRealVerifiedBindingImpl;
import com.live.fusi.databinding.FragmentRegisterInputPhoneBindingImpl;
import com.live.fusi.databinding.FragmentRegisterNicknameBindingImpl;
import com.live.fusi.databinding.FragmentReportLayoutBindingImpl;
import com.live.fusi.databinding.FragmentRoomManagerSettingsBindingImpl;
import com.live.fusi.databinding.FragmentRoomRemoveManageBindingImpl;
import com.live.fusi.databinding.FragmentSearchFriendBindingImpl;
import com.live.fusi.databinding.FragmentSecretRoomBindingImpl;
import com.live.fusi.databinding.FragmentSettings2BindingImpl;
import com.live.fusi.databinding.FragmentSingleChatModifyLayoutBindingImpl;
import com.live.fusi.databinding.FragmentStreamSettingsBindingImpl;
import com.live.fusi.databinding.FragmentTakecareLayoutBindingImpl;
import com.live.fusi.databinding.FragmentTaskBindingImpl;
import com.live.fusi.databinding.FragmentTestVideoBindingImpl;
import com.live.fusi.databinding.FragmentUpdateVersionBindingImpl;
import com.live.fusi.databinding.FragmentUserGuideBindingImpl;
import com.live.fusi.databinding.FragmentUserIdLoginBindingImpl;
import com.live.fusi.databinding.FragmentUserLoginFeedbackBindingImpl;
import com.live.fusi.databinding.FragmentUserLoginOrRegisterBindingImpl;
import com.live.fusi.databinding.FragmentUserPhoneLoginBindingImpl;
import com.live.fusi.databinding.FragmentVchatPriceSettingsBindingImpl;
import com.live.fusi.databinding.FragmentWebNetworkDetectBindingImpl;
import com.live.fusi.databinding.FragmentYbSingleLiveCallRecordBindingImpl;
import com.live.fusi.databinding.FragmentYinghuoRankBaseLayoutBindingImpl;
import com.live.fusi.databinding.FragmentYzSystemMessageBindingImpl;
import com.live.fusi.databinding.FragmentZhaiXinBindingImpl;
import com.live.fusi.databinding.FragmentZoneDefendLayoutBindingImpl;
import com.live.fusi.databinding.FragmentZoneInfoEditBindingImpl;
import com.live.fusi.databinding.FragmentZoneVideoLayoutBindingImpl;
import com.live.fusi.databinding.FragmentZoneVideoListLayoutBindingImpl;
import com.live.fusi.databinding.FragmentZoneVideoplayLayoutBindingImpl;
import com.live.fusi.databinding.FragmentZuojiaWarehouseBindingImpl;
import com.live.fusi.databinding.ItemAnchorInteractiveGiftBindingImpl;
import com.live.fusi.databinding.ItemAnchorMenuBindingImpl;
import com.live.fusi.databinding.ItemAnchorReconmmendGridviewViewBindingImpl;
import com.live.fusi.databinding.ItemBagReceiveBindingImpl;
import com.live.fusi.databinding.ItemBindBindingImpl;
import com.live.fusi.databinding.ItemBlowBindingImpl;
import com.live.fusi.databinding.ItemBuyGemStone2BindingImpl;
import com.live.fusi.databinding.ItemDefinitionBindingImpl;
import com.live.fusi.databinding.ItemDefriendList2BindingImpl;

/**
 * Maps a localized layout id, plus the tag read from the view, to a concrete binding class. As
 * shown, the class has no fields, so the result depends only on the arguments. Every successful
 * call builds a new binding object around the given view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for localized layout ids 101..150; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The switch checks the integer id first and the tag second, so the id alone decides which
    // layout is acceptable. A tag that would match a different case here still fails if it arrives
    // with the wrong id. The ids run without gaps from 101 to 150 and follow the alphabetical
    // order of the layout names, from fragment_notify_reconmand_anchor_container to
    // item_defriend_list2.
    switch(localizedLayoutId) {
      case  101: {
        // The literal is the receiver of equals, so a null tag compares as false instead of
        // throwing a NullPointerException. It then reaches the IllegalArgumentException below,
        // whose message ends "Received: null". Matching is exact and case-sensitive. The "layout/"
        // prefix, the layout name and the "_0" suffix must all be present, so
        // "layout/fragment_notify_reconmand_anchor_container" without the suffix is rejected.
        if ("layout/fragment_notify_reconmand_anchor_container_0".equals(tag)) {
          // Each case ties four things together: the id, the tag string, the Impl class built here
          // and the layout name in the error message. Renaming a layout means changing all four
          // together, or a view from that layout will throw when it is bound.
          return new FragmentNotifyReconmandAnchorContainerBindingImpl(component, view);
        }
        // A known id with a mismatched tag is a hard failure, unlike an unknown id, which returns
        // null. The message names the layout the id expects and echoes the tag actually received,
        // which tells a wrong id apart from a view built from a different layout.
        throw new IllegalArgumentException("The tag for fragment_notify_reconmand_anchor_container is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_online_level_rank_layout_0".equals(tag)) {
          return new FragmentOnlineLevelRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_level_rank_layout is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_phone_number_bind_layout_0".equals(tag)) {
          return new FragmentPhoneNumberBindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number_bind_layout is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_player_settings_0".equals(tag)) {
          return new FragmentPlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_settings is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_preview_photo_0".equals(tag)) {
          return new FragmentPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_photo is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_privacy_setting_layout_0".equals(tag)) {
          return new FragmentPrivacySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_setting_layout is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_rank_list_base_0".equals(tag)) {
          return new FragmentRankListBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list_base is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_rank_list_dialog_0".equals(tag)) {
          return new FragmentRankListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list_dialog is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_rank_second_indidator_0".equals(tag)) {
          return new FragmentRankSecondIndidatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_second_indidator is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_real_verified_0".equals(tag)) {
          return new FragmentRealVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_verified is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_register_input_phone_0".equals(tag)) {
          return new FragmentRegisterInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_input_phone is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_register_nickname_0".equals(tag)) {
          return new FragmentRegisterNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_nickname is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_report_layout_0".equals(tag)) {
          return new FragmentReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_layout is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_room_manager_settings_0".equals(tag)) {
          return new FragmentRoomManagerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_manager_settings is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_room_remove_manage_0".equals(tag)) {
          return new FragmentRoomRemoveManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_remove_manage is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_search_friend_0".equals(tag)) {
          return new FragmentSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_secret_room_0".equals(tag)) {
          return new FragmentSecretRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secret_room is invalid. Received: " + tag);
      }
      // The digit is part of the layout name, so the tag ends in "settings2_0". The "_0" suffix is
      // added after the name and does not replace the 2.
      case  118: {
        if ("layout/fragment_settings2_0".equals(tag)) {
          return new FragmentSettings2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings2 is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_single_chat_modify_layout_0".equals(tag)) {
          return new FragmentSingleChatModifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_chat_modify_layout is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_stream_settings_0".equals(tag)) {
          return new FragmentStreamSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_settings is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_takecare_layout_0".equals(tag)) {
          return new FragmentTakecareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_takecare_layout is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_test_video_0".equals(tag)) {
          return new FragmentTestVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_video is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_update_version_0".equals(tag)) {
          return new FragmentUpdateVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_version is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_user_guide_0".equals(tag)) {
          return new FragmentUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_guide is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_user_id_login_0".equals(tag)) {
          return new FragmentUserIdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_id_login is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_user_login_feedback_0".equals(tag)) {
          return new FragmentUserLoginFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login_feedback is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_user_login_or_register_0".equals(tag)) {
          return new FragmentUserLoginOrRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login_or_register is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_user_phone_login_0".equals(tag)) {
          return new FragmentUserPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_phone_login is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_vchat_price_settings_0".equals(tag)) {
          return new FragmentVchatPriceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vchat_price_settings is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_web_network_detect_0".equals(tag)) {
          return new FragmentWebNetworkDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_network_detect is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_yb_single_live_call_record_0".equals(tag)) {
          return new FragmentYbSingleLiveCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yb_single_live_call_record is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_yinghuo_rank_base_layout_0".equals(tag)) {
          return new FragmentYinghuoRankBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yinghuo_rank_base_layout is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_yz_system_message_0".equals(tag)) {
          return new FragmentYzSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yz_system_message is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_zhai_xin_0".equals(tag)) {
          return new FragmentZhaiXinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhai_xin is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_zone_defend_layout_0".equals(tag)) {
          return new FragmentZoneDefendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_defend_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_zone_info_edit_0".equals(tag)) {
          return new FragmentZoneInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_info_edit is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_zone_video_layout_0".equals(tag)) {
          return new FragmentZoneVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_video_layout is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_zone_video_list_layout_0".equals(tag)) {
          return new FragmentZoneVideoListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_video_list_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_zone_videoplay_layout_0".equals(tag)) {
          return new FragmentZoneVideoplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_videoplay_layout is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_zuojia_warehouse_0".equals(tag)) {
          return new FragmentZuojiaWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zuojia_warehouse is invalid. Received: " + tag);
      }
      // The item_ layouts continue the same numbering as the fragment_ ones. The prefix plays no
      // part in the id; the id only reflects position in the sorted list of names.
      case  142: {
        if ("layout/item_anchor_interactive_gift_0".equals(tag)) {
          return new ItemAnchorInteractiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_interactive_gift is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_anchor_menu_0".equals(tag)) {
          return new ItemAnchorMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_menu is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_anchor_reconmmend_gridview_view_0".equals(tag)) {
          return new ItemAnchorReconmmendGridviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_reconmmend_gridview_view is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_bag_receive_0".equals(tag)) {
          return new ItemBagReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_receive is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_bind_0".equals(tag)) {
          return new ItemBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_blow_0".equals(tag)) {
          return new ItemBlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blow is invalid. Received: " + tag);
      }
      // As with settings2, the trailing 2 belongs to the name, giving "item_buy_gem_stone2_0".
      // Dropping either the 2 or the "_0" makes this case throw.
      case  148: {
        if ("layout/item_buy_gem_stone2_0".equals(tag)) {
          return new ItemBuyGemStone2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_gem_stone2 is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_definition_0".equals(tag)) {
          return new ItemDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_definition is invalid. Received: " + tag);
      }
      // 150 is the last id handled here. Any id above it, and any id below 101, reaches the
      // default branch.
      case  150: {
        if ("layout/item_defriend_list2_0".equals(tag)) {
          return new ItemDefriendList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_defriend_list2 is invalid. Received: " + tag);
      }
      // Returning null instead of throwing marks the id as outside this method's cases, so callers
      // must check for null before using the result. A new id in the 101..150 range without a
      // matching case would also get null here rather than an error, so adding a layout inside
      // this range needs its own case.
      default:
        return null;
    }
  }
}
