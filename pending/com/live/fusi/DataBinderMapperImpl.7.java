package com.live.fusi;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.fusi.databinding.LayoutChatKefuTopBindingImpl;
import com.live.fusi.databinding.LayoutChatMainSingleChatViewBindingImpl;
import com.live.fusi.databinding.LayoutChatPanelSingleChatViewBindingImpl;
import com.live.fusi.databinding.LayoutChatTopSingleChatViewBindingImpl;
import com.live.fusi.databinding.LayoutCreditStarBindingImpl;
import com.live.fusi.databinding.LayoutDevoteUserBindingImpl;
import com.live.fusi.databinding.LayoutFoldThemeDisplayBindingImpl;
import com.live.fusi.databinding.LayoutInfomationCardTopcontentBindingImpl;
import com.live.fusi.databinding.LayoutPaidLiveStatusCardBindingImpl;
import com.live.fusi.databinding.LayoutPkRenqiBindingImpl;
import com.live.fusi.databinding.LayoutPunishBindingImpl;
import com.live.fusi.databinding.LayoutRecorderVideoAboveViewBindingImpl;
import com.live.fusi.databinding.LayoutRevideoPreviewViewBindingImpl;
import com.live.fusi.databinding.LayoutRoomGameHalfscreenDilogBindingImpl;
import com.live.fusi.databinding.LayoutRoomPushWebviewBindingImpl;
import com.live.fusi.databinding.LayoutSinglechatMessageCommonBindingImpl;
import com.live.fusi.databinding.LayoutStartLiveThemeBindingImpl;
import com.live.fusi.databinding.LayoutViewerBottom2BindingImpl;
import com.live.fusi.databinding.LayoutViewerBottomBindingImpl;
import com.live.fusi.databinding.LayoutZoneInfoEditBottomBindingImpl;
import com.live.fusi.databinding.LayoutZoneInfoEditMidBindingImpl;
import com.live.fusi.databinding.LayoutZoneInfoEditTopBindingImpl;
import com.live.fusi.databinding.LiveAnchorAvatarViewBindingImpl;
import com.live.fusi.databinding.LiveRewardFlipBindingImpl;
import com.live.fusi.databinding.PopRoomSettingsBindingImpl;
import com.live.fusi.databinding.PopupRemarkBindingImpl;
import com.live.fusi.databinding.RecyclerItemAudioApplicationBindingImpl;
import com.live.fusi.databinding.RecyclerItemAudioApplicationInfoHeaderBindingImpl;
import com.live.fusi.databinding.RecyclerItemAudioConnectedBindingImpl;
import com.live.fusi.databinding.RecyclerItemTicketContributeBindingImpl;
import com.live.fusi.databinding.RecyclerMicUserBindingImpl;
import com.live.fusi.databinding.StartLiveProgressBindingImpl;
import com.live.fusi.databinding.ViewAlphaVideoBindingImpl;
import com.live.fusi.databinding.ViewAnchorEndLiveBindingImpl;
import com.live.fusi.databinding.ViewAudioConnectionMenuBindingImpl;
import com.live.fusi.databinding.ViewBaojiBindingImpl;
import com.live.fusi.databinding.ViewChooseLcoalvideoItemLayoutBindingImpl;
import com.live.fusi.databinding.ViewCollectTicketsFailBindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo0BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo1BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo2BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo3BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo4BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo5BindingImpl;
import com.live.fusi.databinding.ViewDanmakuFluorescenceBindingImpl;
import com.live.fusi.databinding.ViewDanmakuGlobalBindingImpl;
import com.live.fusi.databinding.ViewDanmakuNormalBindingImpl;
import com.live.fusi.databinding.ViewDanmakuSystemBindingImpl;
import com.live.fusi.databinding.ViewEndliveForceEnd2BindingImpl;
import com.live.fusi.databinding.ViewFaceview2BindingImpl;

/**
 * Resolves a layout id and the tag on that layout's root view to the matching binding class. Every
 * binding built here gets the same component and root view that were passed in, unchanged.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 251 to 300 to their binding implementations, checking each root tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ties one id to exactly one tag string and one binding class. If a layout is
    // renamed, the case, the tag literal and the error message must all change together. Otherwise
    // every lookup for that layout throws.
    switch(internalId) {
      // This is the first id handled here. Lower ids match no case and reach the null return at
      // the end.
      case  251: {
        // equals is called on the literal, so a null tag returns false instead of raising a
        // NullPointerException. It then reaches the throw below with "Received: null". Any tag
        // that is not exactly this string is also rejected, even one that differs only in the
        // folder prefix or the trailing index.
        if ("layout/layout_chat_kefu_top_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches or reuses an earlier
          // binding for the same view.
          return new LayoutChatKefuTopBindingImpl(component, view);
        }
        // A wrong tag means the view did not come from the layout this id names. The message
        // includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for layout_chat_kefu_top is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/layout_chat_main_single_chat_view_0".equals(tag)) {
          return new LayoutChatMainSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_main_single_chat_view is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/layout_chat_panel_single_chat_view_0".equals(tag)) {
          return new LayoutChatPanelSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_panel_single_chat_view is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/layout_chat_top_single_chat_view_0".equals(tag)) {
          return new LayoutChatTopSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_top_single_chat_view is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/layout_credit_star_0".equals(tag)) {
          return new LayoutCreditStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_star is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/layout_devote_user_0".equals(tag)) {
          return new LayoutDevoteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_devote_user is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/layout_fold_theme_display_0".equals(tag)) {
          return new LayoutFoldThemeDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fold_theme_display is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/layout_infomation_card_topcontent_0".equals(tag)) {
          return new LayoutInfomationCardTopcontentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_infomation_card_topcontent is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/layout_paid_live_status_card_0".equals(tag)) {
          return new LayoutPaidLiveStatusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paid_live_status_card is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/layout_pk_renqi_0".equals(tag)) {
          return new LayoutPkRenqiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_renqi is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_punish_0".equals(tag)) {
          return new LayoutPunishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_punish is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_recorder_video_above_view_0".equals(tag)) {
          return new LayoutRecorderVideoAboveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recorder_video_above_view is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/layout_revideo_preview_view_0".equals(tag)) {
          return new LayoutRevideoPreviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_revideo_preview_view is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_room_game_halfscreen_dilog_0".equals(tag)) {
          return new LayoutRoomGameHalfscreenDilogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_game_halfscreen_dilog is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/layout_room_push_webview_0".equals(tag)) {
          return new LayoutRoomPushWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_push_webview is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/layout_singlechat_message_common_0".equals(tag)) {
          return new LayoutSinglechatMessageCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_singlechat_message_common is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_start_live_theme_0".equals(tag)) {
          return new LayoutStartLiveThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_live_theme is invalid. Received: " + tag);
      }
      case  268: {
        // layout_viewer_bottom (268) and layout_viewer_bottom2 (269) are separate layouts with
        // separate tags. A root view from one is rejected by the other's case.
        if ("layout/layout_viewer_bottom_0".equals(tag)) {
          // This binding's constructor takes an array of root views rather than a single view. The
          // one root view is wrapped in a one-element array, so the binding sees a root count of
          // 1.
          return new LayoutViewerBottomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_viewer_bottom is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/layout_viewer_bottom2_0".equals(tag)) {
          return new LayoutViewerBottom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_viewer_bottom2 is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/layout_zone_info_edit_bottom_0".equals(tag)) {
          return new LayoutZoneInfoEditBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zone_info_edit_bottom is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/layout_zone_info_edit_mid_0".equals(tag)) {
          return new LayoutZoneInfoEditMidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zone_info_edit_mid is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_zone_info_edit_top_0".equals(tag)) {
          return new LayoutZoneInfoEditTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zone_info_edit_top is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/live_anchor_avatar_view_0".equals(tag)) {
          // Same array-taking constructor shape as layout_viewer_bottom. The single root is
          // wrapped the same way.
          return new LiveAnchorAvatarViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for live_anchor_avatar_view is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/live_reward_flip_0".equals(tag)) {
          return new LiveRewardFlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_reward_flip is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/pop_room_settings_0".equals(tag)) {
          return new PopRoomSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_room_settings is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/popup_remark_0".equals(tag)) {
          return new PopupRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_remark is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/recycler_item_audio_application_0".equals(tag)) {
          return new RecyclerItemAudioApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_audio_application is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/recycler_item_audio_application_info_header_0".equals(tag)) {
          // Array-taking constructor again. Passing the bare view here would not match the
          // constructor's parameter type.
          return new RecyclerItemAudioApplicationInfoHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for recycler_item_audio_application_info_header is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/recycler_item_audio_connected_0".equals(tag)) {
          return new RecyclerItemAudioConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_audio_connected is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/recycler_item_ticket_contribute_0".equals(tag)) {
          return new RecyclerItemTicketContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_ticket_contribute is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/recycler_mic_user_0".equals(tag)) {
          return new RecyclerMicUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_mic_user is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/start_live_progress_0".equals(tag)) {
          // Array-taking constructor, with the single root wrapped in a one-element array like the
          // other three such cases in this range.
          return new StartLiveProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for start_live_progress is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/view_alpha_video_0".equals(tag)) {
          return new ViewAlphaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alpha_video is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/view_anchor_end_live_0".equals(tag)) {
          return new ViewAnchorEndLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_anchor_end_live is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/view_audio_connection_menu_0".equals(tag)) {
          return new ViewAudioConnectionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_connection_menu is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/view_baoji_0".equals(tag)) {
          return new ViewBaojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_baoji is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/view_choose_lcoalvideo_item_layout_0".equals(tag)) {
          return new ViewChooseLcoalvideoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choose_lcoalvideo_item_layout is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/view_collect_tickets_fail_0".equals(tag)) {
          // Ids 289 to 294 map the six complete-user-info layouts in name order, from 0 through 5.
          // Inserting or removing one of them would shift this pairing.
          return new ViewCollectTicketsFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_collect_tickets_fail is invalid. Received: " + tag);
      }
      case  289: {
        // The doubled suffix is expected. The layout name itself ends in "_5", and every tag adds
        // its own "_0" after the name. For example, view_complete_user_info_5 becomes
        // "layout/view_complete_user_info_5_0". Trimming either suffix breaks the match.
        if ("layout/view_complete_user_info_0_0".equals(tag)) {
          // The four danmaku layouts (295 to 298) each have their own binding class and tag. A
          // view from one danmaku layout is rejected under another's id.
          return new ViewCompleteUserInfo0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_0 is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/view_complete_user_info_1_0".equals(tag)) {
          return new ViewCompleteUserInfo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_1 is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/view_complete_user_info_2_0".equals(tag)) {
          return new ViewCompleteUserInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_2 is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/view_complete_user_info_3_0".equals(tag)) {
          return new ViewCompleteUserInfo3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_3 is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/view_complete_user_info_4_0".equals(tag)) {
          return new ViewCompleteUserInfo4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_4 is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/view_complete_user_info_5_0".equals(tag)) {
          return new ViewCompleteUserInfo5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_5 is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/view_danmaku_fluorescence_0".equals(tag)) {
          return new ViewDanmakuFluorescenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_danmaku_fluorescence is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/view_danmaku_global_0".equals(tag)) {
          return new ViewDanmakuGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_danmaku_global is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/view_danmaku_normal_0".equals(tag)) {
          return new ViewDanmakuNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_danmaku_normal is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/view_danmaku_system_0".equals(tag)) {
          return new ViewDanmakuSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_danmaku_system is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/view_endlive_force_end2_0".equals(tag)) {
          return new ViewEndliveForceEnd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_endlive_force_end2 is invalid. Received: " + tag);
      }
      // This is the last id handled here. Ids above 300 match no case and reach the null return
      // below.
      case  300: {
        if ("layout/view_faceview2_0".equals(tag)) {
          return new ViewFaceview2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_faceview2 is invalid. Received: " + tag);
      }
    }
    // An id outside 251 to 300 returns null instead of throwing. That is different from a known id
    // with a bad tag, which always throws. Callers must check for null to tell "not handled here"
    // apart from a valid binding.
    return null;
  }

}
