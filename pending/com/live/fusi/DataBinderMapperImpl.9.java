package com.live.fusi;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.fusi.databinding.ViewPkMutiDialogBindingImpl;
import com.live.fusi.databinding.ViewPkPunishBindingImpl;
import com.live.fusi.databinding.ViewPkResultBindingImpl;
import com.live.fusi.databinding.ViewPkVs2BindingImpl;
import com.live.fusi.databinding.ViewPkWintimeBindingImpl;
import com.live.fusi.databinding.ViewPopularityRich4AfterViewBindingImpl;
import com.live.fusi.databinding.ViewPopularityRichTopThreeBindingImpl;
import com.live.fusi.databinding.ViewPopupDayBindingImpl;
import com.live.fusi.databinding.ViewProgress1BindingImpl;
import com.live.fusi.databinding.ViewProgressBindingImpl;
import com.live.fusi.databinding.ViewRank4AfterBindingImpl;
import com.live.fusi.databinding.ViewRoomTextLinkBindingImpl;
import com.live.fusi.databinding.ViewSetQuickMessageBindingImpl;
import com.live.fusi.databinding.ViewSingleChatMainLayoutBindingImpl;
import com.live.fusi.databinding.ViewSingleLiveCallRecordItem2BindingImpl;
import com.live.fusi.databinding.ViewStartLive2BindingImpl;
import com.live.fusi.databinding.ViewStartPkDialogHeaderBindingImpl;
import com.live.fusi.databinding.ViewStartPkDialogModeBindingImpl;
import com.live.fusi.databinding.ViewStartPkDialogRandomBindingImpl;
import com.live.fusi.databinding.ViewStartPkDialogSearchBindingImpl;
import com.live.fusi.databinding.ViewStartPkFinishBindingImpl;
import com.live.fusi.databinding.ViewTaskLayoutBindingImpl;
import com.live.fusi.databinding.ViewTimeLimitedLiveBannerBindingImpl;
import com.live.fusi.databinding.ViewTimeLimitedLiveBuyTicketContributionPageBindingImpl;
import com.live.fusi.databinding.ViewTimeLimitedLiveShowBuyTicketBindingImpl;
import com.live.fusi.databinding.ViewUpdateLevelLayoutBindingImpl;
import com.live.fusi.databinding.ViewUserBarBindingImpl;
import com.live.fusi.databinding.ViewUserInfomationCard2BindingImpl;
import com.live.fusi.databinding.ViewUserInfomationCardBindingImpl;
import com.live.fusi.databinding.ViewUserInformationCardHideBindingImpl;
import com.live.fusi.databinding.ViewVerifyLivePasswordBindingImpl;
import com.live.fusi.databinding.ViewVideoRank4AfterViewBindingImpl;
import com.live.fusi.databinding.ViewVipPowerDescBindingImpl;
import com.live.fusi.databinding.ViewWinRepeatBindingImpl;
import com.live.fusi.databinding.ViewZoneContentItemLayoutBindingImpl;
import com.live.fusi.databinding.ViewZoneContentItemVerticalBindingImpl;
import com.live.fusi.databinding.ViewZoneGuardItemLayoutBindingImpl;
import com.live.fusi.databinding.ViewZuojiaBindingImpl;
import com.live.fusi.databinding.ViewZuojiaEnterRoom2BindingImpl;
import com.live.fusi.databinding.ViewZuojiaEnterRoomBindingImpl;
import com.live.fusi.databinding.ViewZuojiaWarehouseItemBindingImpl;
import com.live.fusi.databinding.YazhaiMsgWithPicViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource layout ids to internal ids counting up from 1. A layout id with no entry reads
   * back as 0, which getDataBinder treats as a layout this mapper does not handle. The capacity of
   * 392 matches the highest internal id handled, the one in case 392.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(392);

  // Creates the bindings for internal layout ids 351 to 392, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not the resource layout id. Each
    // case number must equal the id stored for that layout in the lookup, and the block arithmetic
    // in getDataBinder must route it here.
    switch(internalId) {
        case  351: {
          // The tag must match this exact string, suffix included. A view inflated from another
          // layout, or carrying a different tag, falls through to the exception instead of being
          // bound with the wrong binding class.
          if ("layout/view_pk_muti_dialog_0".equals(tag)) {
            return new ViewPkMutiDialogBindingImpl(component, view);
          }
          // A wrong tag is a hard failure rather than a null return. Null is kept for ids this
          // method has no case for.
          throw new IllegalArgumentException("The tag for view_pk_muti_dialog is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/view_pk_punish_0".equals(tag)) {
            return new ViewPkPunishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pk_punish is invalid. Received: " + tag);
        }
        case  353: {
          if ("layout/view_pk_result_0".equals(tag)) {
            return new ViewPkResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pk_result is invalid. Received: " + tag);
        }
        case  354: {
          if ("layout/view_pk_vs2_0".equals(tag)) {
            return new ViewPkVs2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pk_vs2 is invalid. Received: " + tag);
        }
        case  355: {
          if ("layout/view_pk_wintime_0".equals(tag)) {
            // This binding is built from a one-element View array rather than a single view, as
            // are cases 362, 367 and 378. The call form must match that binding class's
            // constructor, so copying the single-view form from a neighbouring case will not
            // compile.
            return new ViewPkWintimeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_pk_wintime is invalid. Received: " + tag);
        }
        case  356: {
          if ("layout/view_popularity_rich_4_after_view_0".equals(tag)) {
            return new ViewPopularityRich4AfterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popularity_rich_4_after_view is invalid. Received: " + tag);
        }
        case  357: {
          if ("layout/view_popularity_rich_top_three_0".equals(tag)) {
            return new ViewPopularityRichTopThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popularity_rich_top_three is invalid. Received: " + tag);
        }
        case  358: {
          if ("layout/view_popup_day_0".equals(tag)) {
            return new ViewPopupDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popup_day is invalid. Received: " + tag);
        }
        case  359: {
          if ("layout/view_progress_0".equals(tag)) {
            return new ViewProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
        }
        case  360: {
          if ("layout/view_progress1_0".equals(tag)) {
            return new ViewProgress1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress1 is invalid. Received: " + tag);
        }
        case  361: {
          if ("layout/view_rank_4_after_0".equals(tag)) {
            return new ViewRank4AfterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_4_after is invalid. Received: " + tag);
        }
        case  362: {
          if ("layout/view_room_text_link_0".equals(tag)) {
            // Same array form as case 355, with the view wrapped in a one-element array.
            return new ViewRoomTextLinkBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_room_text_link is invalid. Received: " + tag);
        }
        case  363: {
          if ("layout/view_set_quick_message_0".equals(tag)) {
            return new ViewSetQuickMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_set_quick_message is invalid. Received: " + tag);
        }
        case  364: {
          if ("layout/view_single_chat_main_layout_0".equals(tag)) {
            return new ViewSingleChatMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_chat_main_layout is invalid. Received: " + tag);
        }
        case  365: {
          if ("layout/view_single_live_call_record_item2_0".equals(tag)) {
            return new ViewSingleLiveCallRecordItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_live_call_record_item2 is invalid. Received: " + tag);
        }
        case  366: {
          if ("layout/view_start_live2_0".equals(tag)) {
            return new ViewStartLive2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_live2 is invalid. Received: " + tag);
        }
        case  367: {
          if ("layout/view_start_pk_dialog_header_0".equals(tag)) {
            // Same array form as case 355, with the view wrapped in a one-element array.
            return new ViewStartPkDialogHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_header is invalid. Received: " + tag);
        }
        case  368: {
          if ("layout/view_start_pk_dialog_mode_0".equals(tag)) {
            return new ViewStartPkDialogModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_mode is invalid. Received: " + tag);
        }
        case  369: {
          if ("layout/view_start_pk_dialog_random_0".equals(tag)) {
            return new ViewStartPkDialogRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_random is invalid. Received: " + tag);
        }
        case  370: {
          if ("layout/view_start_pk_dialog_search_0".equals(tag)) {
            return new ViewStartPkDialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_search is invalid. Received: " + tag);
        }
        case  371: {
          if ("layout/view_start_pk_finish_0".equals(tag)) {
            return new ViewStartPkFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_finish is invalid. Received: " + tag);
        }
        case  372: {
          if ("layout/view_task_layout_0".equals(tag)) {
            return new ViewTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_layout is invalid. Received: " + tag);
        }
        case  373: {
          if ("layout/view_time_limited_live_banner_0".equals(tag)) {
            return new ViewTimeLimitedLiveBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_limited_live_banner is invalid. Received: " + tag);
        }
        case  374: {
          if ("layout/view_time_limited_live_buy_ticket_contribution_page_0".equals(tag)) {
            return new ViewTimeLimitedLiveBuyTicketContributionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_limited_live_buy_ticket_contribution_page is invalid. Received: " + tag);
        }
        case  375: {
          if ("layout/view_time_limited_live_show_buy_ticket_0".equals(tag)) {
            return new ViewTimeLimitedLiveShowBuyTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_limited_live_show_buy_ticket is invalid. Received: " + tag);
        }
        case  376: {
          if ("layout/view_update_level_layout_0".equals(tag)) {
            return new ViewUpdateLevelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_update_level_layout is invalid. Received: " + tag);
        }
        case  377: {
          if ("layout/view_user_bar_0".equals(tag)) {
            return new ViewUserBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_bar is invalid. Received: " + tag);
        }
        case  378: {
          if ("layout/view_user_infomation_card_0".equals(tag)) {
            // Same array form as case 355. The neighbouring card2 and card_hide layouts use the
            // single-view constructor, so the near-identical names do not share a call form.
            return new ViewUserInfomationCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_user_infomation_card is invalid. Received: " + tag);
        }
        case  379: {
          if ("layout/view_user_infomation_card2_0".equals(tag)) {
            // The tag string and the class name keep the spelling "infomation", while case 380
            // uses "information". Each tag must match its layout name exactly as spelled.
            return new ViewUserInfomationCard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_infomation_card2 is invalid. Received: " + tag);
        }
        case  380: {
          if ("layout/view_user_information_card_hide_0".equals(tag)) {
            return new ViewUserInformationCardHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_information_card_hide is invalid. Received: " + tag);
        }
        case  381: {
          if ("layout/view_verify_live_password_0".equals(tag)) {
            return new ViewVerifyLivePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_verify_live_password is invalid. Received: " + tag);
        }
        case  382: {
          if ("layout/view_video_rank_4_after_view_0".equals(tag)) {
            return new ViewVideoRank4AfterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_rank_4_after_view is invalid. Received: " + tag);
        }
        case  383: {
          if ("layout/view_vip_power_desc_0".equals(tag)) {
            return new ViewVipPowerDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_power_desc is invalid. Received: " + tag);
        }
        case  384: {
          if ("layout/view_win_repeat_0".equals(tag)) {
            return new ViewWinRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_win_repeat is invalid. Received: " + tag);
        }
        case  385: {
          if ("layout/view_zone_content_item_layout_0".equals(tag)) {
            return new ViewZoneContentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_content_item_layout is invalid. Received: " + tag);
        }
        case  386: {
          if ("layout/view_zone_content_item_vertical_0".equals(tag)) {
            return new ViewZoneContentItemVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_content_item_vertical is invalid. Received: " + tag);
        }
        case  387: {
          if ("layout/view_zone_guard_item_layout_0".equals(tag)) {
            return new ViewZoneGuardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_guard_item_layout is invalid. Received: " + tag);
        }
        case  388: {
          if ("layout/view_zuojia_0".equals(tag)) {
            return new ViewZuojiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zuojia is invalid. Received: " + tag);
        }
        case  389: {
          if ("layout/view_zuojia_enter_room_0".equals(tag)) {
            return new ViewZuojiaEnterRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zuojia_enter_room is invalid. Received: " + tag);
        }
        case  390: {
          if ("layout/view_zuojia_enter_room2_0".equals(tag)) {
            return new ViewZuojiaEnterRoom2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zuojia_enter_room2 is invalid. Received: " + tag);
        }
        case  391: {
          if ("layout/view_zuojia_warehouse_item_0".equals(tag)) {
            return new ViewZuojiaWarehouseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zuojia_warehouse_item is invalid. Received: " + tag);
        }
        case  392: {
          if ("layout/yazhai_msg_with_pic_view_0".equals(tag)) {
            return new YazhaiMsgWithPicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yazhai_msg_with_pic_view is invalid. Received: " + tag);
        }
    }
    // Reached for internal ids 393 to 400, which route to this block but have no case. Null here
    // is passed straight back to the caller of getDataBinder.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means "not ours" rather than a real
    // internal id. Any id added to the lookup must be 1 or higher, or it will be skipped silently.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so a positive value marks a layout this mapper handles. The
    // subtraction of 1 in the block index keeps ids 1 to 50 in block 0 and id 50 out of block 1.
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once, before dispatch. An untagged view therefore fails
      // here with "view must have a tag", not with a per-layout message from a block method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are grouped in blocks of 50, one creator method per block.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          // Block 7 covers internal ids 351 to 400. For example, 392 gives (392 - 1) / 50 = 7, and
          // 350 gives 349 / 50 = 6, so it goes to block 6. An id above 400 matches no case and
          // falls through to the null return below.
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout. That happens when layoutId is absent
    // from the lookup, or when its internal id lands in a block with no case.
    return null;
  }

}
