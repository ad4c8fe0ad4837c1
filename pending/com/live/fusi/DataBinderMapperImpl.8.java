package com.live.fusi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.fusi.databinding.ViewFamilyMemberBindingImpl;
import com.live.fusi.databinding.ViewFromNicknameBindingImpl;
import com.live.fusi.databinding.ViewGiftPopup2BindingImpl;
import com.live.fusi.databinding.ViewGlobalGiftAnimationBindingImpl;
import com.live.fusi.databinding.ViewGuardianProtectRank4AfterNewBindingImpl;
import com.live.fusi.databinding.ViewHeatRankItemBindingImpl;
import com.live.fusi.databinding.ViewHeatTop3ItemBindingImpl;
import com.live.fusi.databinding.ViewInteractiveGiftAnchorBindingImpl;
import com.live.fusi.databinding.ViewInteractiveGiftViewerBindingImpl;
import com.live.fusi.databinding.ViewInvitePkDialogBindingImpl;
import com.live.fusi.databinding.ViewItemPkResultBindingImpl;
import com.live.fusi.databinding.ViewJiejiuBindingImpl;
import com.live.fusi.databinding.ViewLiveBottomBindingImpl;
import com.live.fusi.databinding.ViewLiveBroadcastBindingImpl;
import com.live.fusi.databinding.ViewLiveContentTop2BindingImpl;
import com.live.fusi.databinding.ViewLiveGameMenuBindingImpl;
import com.live.fusi.databinding.ViewLiveGiftPanelBindingImpl;
import com.live.fusi.databinding.ViewLiveGiftPanelBkBindingImpl;
import com.live.fusi.databinding.ViewLiveLimitedTimeTicketBindingImpl;
import com.live.fusi.databinding.ViewLiveLoading2BindingImpl;
import com.live.fusi.databinding.ViewLiveMiniBindingImpl;
import com.live.fusi.databinding.ViewLivePanelBindingImpl;
import com.live.fusi.databinding.ViewLivePanelCenterBindingImpl;
import com.live.fusi.databinding.ViewLivePanelCenterRoomchatBindingImpl;
import com.live.fusi.databinding.ViewLivePanelContentBindingImpl;
import com.live.fusi.databinding.ViewLivePasswordBindingImpl;
import com.live.fusi.databinding.ViewLiveScoreDetailBindingImpl;
import com.live.fusi.databinding.ViewMainPkDialogHeaderBindingImpl;
import com.live.fusi.databinding.ViewMicButtonBindingImpl;
import com.live.fusi.databinding.ViewMicUserBindingImpl;
import com.live.fusi.databinding.ViewMinilivePlayerBindingImpl;
import com.live.fusi.databinding.ViewMyinfoHeaderLayoutBindingImpl;
import com.live.fusi.databinding.ViewMyinfoViewContentLayoutBindingImpl;
import com.live.fusi.databinding.ViewNicknameAndLevelLayoutBindingImpl;
import com.live.fusi.databinding.ViewNotificationSettingsHeaderBindingImpl;
import com.live.fusi.databinding.ViewPaiBindingImpl;
import com.live.fusi.databinding.ViewPhoneStatusBindingImpl;
import com.live.fusi.databinding.ViewPk2BindingImpl;
import com.live.fusi.databinding.ViewPkContributeWebBindingImpl;
import com.live.fusi.databinding.ViewPkContributionBindingImpl;
import com.live.fusi.databinding.ViewPkDialogBindingImpl;
import com.live.fusi.databinding.ViewPkDialogBottomEndBindingImpl;
import com.live.fusi.databinding.ViewPkDialogBottomIngBindingImpl;
import com.live.fusi.databinding.ViewPkDialogHeaderBindingImpl;
import com.live.fusi.databinding.ViewPkDialogItemGongxianBindingImpl;
import com.live.fusi.databinding.ViewPkDialogItemZhanjiBindingImpl;
import com.live.fusi.databinding.ViewPkDialogMainBindingImpl;
import com.live.fusi.databinding.ViewPkDialogSearchItemBindingImpl;
import com.live.fusi.databinding.ViewPkDialogSettingBindingImpl;
import com.live.fusi.databinding.ViewPkDialogWebBindingImpl;

/**
 * Maps generated layout ids to their data binding classes. Each layout has one numeric id, one
 * expected root tag string and one binding class. All three must stay in step: a renamed layout
 * needs its tag literal, error text and constructor updated together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Turns a layout tag and view into the matching binding implementation for the
   * layouts with ids 301 to 350; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The ids handled here form the closed range 301 to 350 with no gaps. Every id in that range
    // owns exactly one case, and each case either returns or throws, so control never falls
    // through to a later case.
    switch(localizedLayoutId) {
          // Each case braces its body so the blocks stay independent. The tag test and throw apply
          // only to this one layout.
          case  301: {
            // The literal sits on the left of equals, so a null tag yields false instead of a
            // NullPointerException and ends up in the throw below with "null" in the message. The
            // match is exact and case-sensitive. The tag takes the form "layout/" plus the layout
            // name plus "_0", for example "layout/view_family_member_0" for id 301. A view
            // inflated from another layout, or one whose tag was overwritten, fails here even
            // though the id is known.
            if ("layout/view_family_member_0".equals(tag)) {
              return new ViewFamilyMemberBindingImpl(component, view);
            }
            // A known id with a wrong tag throws rather than returning null. The caller can then
            // tell "id not covered by this method" (null at the end) apart from "id covered but
            // the view does not carry this layout's root tag". Keep the two outcomes distinct when
            // adding cases.
            throw new IllegalArgumentException("The tag for view_family_member is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/view_from_nickname_0".equals(tag)) {
              return new ViewFromNicknameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_from_nickname is invalid. Received: " + tag);
          }
          case  303: {
            if ("layout/view_gift_popup2_0".equals(tag)) {
              return new ViewGiftPopup2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_gift_popup2 is invalid. Received: " + tag);
          }
          case  304: {
            if ("layout/view_global_gift_animation_0".equals(tag)) {
              return new ViewGlobalGiftAnimationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_global_gift_animation is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/view_guardian_protect_rank_4_after_new_0".equals(tag)) {
              return new ViewGuardianProtectRank4AfterNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_guardian_protect_rank_4_after_new is invalid. Received: " + tag);
          }
          case  306: {
            if ("layout/view_heat_rank_item_0".equals(tag)) {
              return new ViewHeatRankItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_heat_rank_item is invalid. Received: " + tag);
          }
          case  307: {
            if ("layout/view_heat_top3_item_0".equals(tag)) {
              return new ViewHeatTop3ItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_heat_top3_item is invalid. Received: " + tag);
          }
          case  308: {
            if ("layout/view_interactive_gift_anchor_0".equals(tag)) {
              return new ViewInteractiveGiftAnchorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_interactive_gift_anchor is invalid. Received: " + tag);
          }
          case  309: {
            if ("layout/view_interactive_gift_viewer_0".equals(tag)) {
              return new ViewInteractiveGiftViewerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_interactive_gift_viewer is invalid. Received: " + tag);
          }
          case  310: {
            if ("layout/view_invite_pk_dialog_0".equals(tag)) {
              return new ViewInvitePkDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_invite_pk_dialog is invalid. Received: " + tag);
          }
          case  311: {
            if ("layout/view_item_pk_result_0".equals(tag)) {
              return new ViewItemPkResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_pk_result is invalid. Received: " + tag);
          }
          case  312: {
            if ("layout/view_jiejiu_0".equals(tag)) {
              return new ViewJiejiuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_jiejiu is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/view_live_bottom_0".equals(tag)) {
              return new ViewLiveBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_bottom is invalid. Received: " + tag);
          }
          case  314: {
            if ("layout/view_live_broadcast_0".equals(tag)) {
              return new ViewLiveBroadcastBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_broadcast is invalid. Received: " + tag);
          }
          case  315: {
            if ("layout/view_live_content_top2_0".equals(tag)) {
              return new ViewLiveContentTop2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_content_top2 is invalid. Received: " + tag);
          }
          case  316: {
            if ("layout/view_live_game_menu_0".equals(tag)) {
              return new ViewLiveGameMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_game_menu is invalid. Received: " + tag);
          }
          case  317: {
            if ("layout/view_live_gift_panel_0".equals(tag)) {
              return new ViewLiveGiftPanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_gift_panel is invalid. Received: " + tag);
          }
          case  318: {
            if ("layout/view_live_gift_panel_bk_0".equals(tag)) {
              return new ViewLiveGiftPanelBkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_gift_panel_bk is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/view_live_limited_time_ticket_0".equals(tag)) {
              return new ViewLiveLimitedTimeTicketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_limited_time_ticket is invalid. Received: " + tag);
          }
          // From here on, some binding classes are built from an array of root views rather than a
          // single view. This case and the ones marked below wrap the one view in a one-element
          // array, for example new View[]{view} for id 320. Passing the bare view would select a
          // constructor that these classes are not shown to have. Swapping between the two forms
          // must follow the binding class's own constructor signature.
          case  320: {
            if ("layout/view_live_loading2_0".equals(tag)) {
              return new ViewLiveLoading2BindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_live_loading2 is invalid. Received: " + tag);
          }
          // This case uses the array-of-roots constructor, as id 320 does. The wrapped array
          // always holds exactly the one view passed in.
          case  321: {
            if ("layout/view_live_mini_0".equals(tag)) {
              return new ViewLiveMiniBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_live_mini is invalid. Received: " + tag);
          }
          // Back to the single-view constructor. Only ids 320, 321, 329, 330 and 342 through 346
          // in this method use the array form.
          case  322: {
            if ("layout/view_live_panel_0".equals(tag)) {
              return new ViewLivePanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_panel is invalid. Received: " + tag);
          }
          case  323: {
            if ("layout/view_live_panel_center_0".equals(tag)) {
              return new ViewLivePanelCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_panel_center is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/view_live_panel_center_roomchat_0".equals(tag)) {
              return new ViewLivePanelCenterRoomchatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_panel_center_roomchat is invalid. Received: " + tag);
          }
          case  325: {
            if ("layout/view_live_panel_content_0".equals(tag)) {
              return new ViewLivePanelContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_panel_content is invalid. Received: " + tag);
          }
          case  326: {
            if ("layout/view_live_password_0".equals(tag)) {
              return new ViewLivePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_password is invalid. Received: " + tag);
          }
          case  327: {
            if ("layout/view_live_score_detail_0".equals(tag)) {
              return new ViewLiveScoreDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_score_detail is invalid. Received: " + tag);
          }
          case  328: {
            if ("layout/view_main_pk_dialog_header_0".equals(tag)) {
              return new ViewMainPkDialogHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_main_pk_dialog_header is invalid. Received: " + tag);
          }
          // Ids 329 and 330 take the array-of-roots constructor. The same one-element wrapping
          // applies.
          case  329: {
            if ("layout/view_mic_button_0".equals(tag)) {
              return new ViewMicButtonBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_mic_button is invalid. Received: " + tag);
          }
          case  330: {
            if ("layout/view_mic_user_0".equals(tag)) {
              return new ViewMicUserBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_mic_user is invalid. Received: " + tag);
          }
          // The single-view constructor resumes here and runs until id 342.
          case  331: {
            if ("layout/view_minilive_player_0".equals(tag)) {
              return new ViewMinilivePlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_minilive_player is invalid. Received: " + tag);
          }
          case  332: {
            if ("layout/view_myinfo_header_layout_0".equals(tag)) {
              return new ViewMyinfoHeaderLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_myinfo_header_layout is invalid. Received: " + tag);
          }
          case  333: {
            if ("layout/view_myinfo_view_content_layout_0".equals(tag)) {
              return new ViewMyinfoViewContentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_myinfo_view_content_layout is invalid. Received: " + tag);
          }
          case  334: {
            if ("layout/view_nickname_and_level_layout_0".equals(tag)) {
              return new ViewNicknameAndLevelLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nickname_and_level_layout is invalid. Received: " + tag);
          }
          case  335: {
            if ("layout/view_notification_settings_header_0".equals(tag)) {
              return new ViewNotificationSettingsHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_notification_settings_header is invalid. Received: " + tag);
          }
          case  336: {
            if ("layout/view_pai_0".equals(tag)) {
              return new ViewPaiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pai is invalid. Received: " + tag);
          }
          case  337: {
            if ("layout/view_phone_status_0".equals(tag)) {
              return new ViewPhoneStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_phone_status is invalid. Received: " + tag);
          }
          case  338: {
            if ("layout/view_pk2_0".equals(tag)) {
              return new ViewPk2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk2 is invalid. Received: " + tag);
          }
          case  339: {
            if ("layout/view_pk_contribute_web_0".equals(tag)) {
              return new ViewPkContributeWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_contribute_web is invalid. Received: " + tag);
          }
          case  340: {
            if ("layout/view_pk_contribution_0".equals(tag)) {
              return new ViewPkContributionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_contribution is invalid. Received: " + tag);
          }
          case  341: {
            if ("layout/view_pk_dialog_0".equals(tag)) {
              return new ViewPkDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog is invalid. Received: " + tag);
          }
          // Ids 342 through 346 form a contiguous block that uses the array-of-roots constructor,
          // each wrapping the single view.
          case  342: {
            if ("layout/view_pk_dialog_bottom_end_0".equals(tag)) {
              return new ViewPkDialogBottomEndBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_bottom_end is invalid. Received: " + tag);
          }
          case  343: {
            if ("layout/view_pk_dialog_bottom_ing_0".equals(tag)) {
              return new ViewPkDialogBottomIngBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_bottom_ing is invalid. Received: " + tag);
          }
          case  344: {
            if ("layout/view_pk_dialog_header_0".equals(tag)) {
              return new ViewPkDialogHeaderBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_header is invalid. Received: " + tag);
          }
          case  345: {
            if ("layout/view_pk_dialog_item_gongxian_0".equals(tag)) {
              return new ViewPkDialogItemGongxianBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_item_gongxian is invalid. Received: " + tag);
          }
          case  346: {
            if ("layout/view_pk_dialog_item_zhanji_0".equals(tag)) {
              return new ViewPkDialogItemZhanjiBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_item_zhanji is invalid. Received: " + tag);
          }
          // The single-view constructor is used again for ids 347 through 350.
          case  347: {
            if ("layout/view_pk_dialog_main_0".equals(tag)) {
              return new ViewPkDialogMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_main is invalid. Received: " + tag);
          }
          case  348: {
            if ("layout/view_pk_dialog_search_item_0".equals(tag)) {
              return new ViewPkDialogSearchItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_search_item is invalid. Received: " + tag);
          }
          case  349: {
            if ("layout/view_pk_dialog_setting_0".equals(tag)) {
              return new ViewPkDialogSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_setting is invalid. Received: " + tag);
          }
          // Id 350 is the upper bound of this method's range. A new layout id above 350 gets no
          // case here and falls through to the null return.
          case  350: {
            if ("layout/view_pk_dialog_web_0".equals(tag)) {
              return new ViewPkDialogWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_web is invalid. Received: " + tag);
          }
    }
    // Null means the id lies outside 301 to 350, so this method has no binding to offer for it. It
    // says nothing about whether the tag was valid. Callers must treat null as "not handled here",
    // not as a failed inflation. Unlike the throws above, no exception is raised for an id outside
    // the range.
    return null;
  }

}
