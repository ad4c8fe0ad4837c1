package com.live.fusi;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.fusi.databinding.ItemPkViewPunishBindingImpl;
import com.live.fusi.databinding.LayoutAnchorBottomBindingImpl;
import com.live.fusi.databinding.LayoutViewerBottomBindingImpl;
import com.live.fusi.databinding.LiveAnchorAvatarViewBindingImpl;
import com.live.fusi.databinding.RecyclerItemAudioApplicationInfoHeaderBindingImpl;
import com.live.fusi.databinding.StartLiveProgressBindingImpl;
import com.live.fusi.databinding.ViewLiveLoading2BindingImpl;
import com.live.fusi.databinding.ViewLiveMiniBindingImpl;
import com.live.fusi.databinding.ViewMicButtonBindingImpl;
import com.live.fusi.databinding.ViewMicUserBindingImpl;
import com.live.fusi.databinding.ViewPkDialogBottomEndBindingImpl;
import com.live.fusi.databinding.ViewPkDialogBottomIngBindingImpl;
import com.live.fusi.databinding.ViewPkDialogHeaderBindingImpl;
import com.live.fusi.databinding.ViewPkDialogItemGongxianBindingImpl;
import com.live.fusi.databinding.ViewPkDialogItemZhanjiBindingImpl;
import com.live.fusi.databinding.ViewPkWintimeBindingImpl;
import com.live.fusi.databinding.ViewRoomTextLinkBindingImpl;
import com.live.fusi.databinding.ViewStartPkDialogHeaderBindingImpl;
import com.live.fusi.databinding.ViewUserInfomationCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds view bindings for the layouts of this module and reports its dependent mappers. Each
 * lookup returns null or 0 for ids and tags it does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to the local indexes used by getDataBinder. It is sized for 392
   * entries, and any id without an entry reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(392);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is touched, so a null or empty array yields null rather than an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a missing key, so the check below sends every layout id
    // this class does not know to the final null. Local indexes must therefore start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The array may hold several roots, but views[0] alone
      // decides which binding is built.
      final Object tag = views[0].getTag();
      // An untagged root throws instead of returning null, so a view inflated without binding tags
      // fails here with a clear message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The case values are the local indexes stored in INTERNAL_LAYOUT_ID_LOOKUP, not the layout
      // resource ids passed in. Each index must match the entry for the same layout name.
      switch(localizedLayoutId) {
        case  178: {
          // Each case accepts exactly one tag string, "layout/<name>_0". Any other tag for a known
          // layout throws IllegalArgumentException instead of falling through to null. A new
          // variant of one of these layouts needs its own equals check here.
          if ("layout/item_pk_view_punish_0".equals(tag)) {
            return new ItemPkViewPunishBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_pk_view_punish is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/layout_anchor_bottom_0".equals(tag)) {
            return new LayoutAnchorBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_anchor_bottom is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/layout_viewer_bottom_0".equals(tag)) {
            return new LayoutViewerBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_viewer_bottom is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/live_anchor_avatar_view_0".equals(tag)) {
            return new LiveAnchorAvatarViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for live_anchor_avatar_view is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/recycler_item_audio_application_info_header_0".equals(tag)) {
            return new RecyclerItemAudioApplicationInfoHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recycler_item_audio_application_info_header is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/start_live_progress_0".equals(tag)) {
            return new StartLiveProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for start_live_progress is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/view_live_loading2_0".equals(tag)) {
            return new ViewLiveLoading2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_live_loading2 is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/view_live_mini_0".equals(tag)) {
            return new ViewLiveMiniBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_live_mini is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/view_mic_button_0".equals(tag)) {
            return new ViewMicButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mic_button is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/view_mic_user_0".equals(tag)) {
            return new ViewMicUserBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mic_user is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/view_pk_dialog_bottom_end_0".equals(tag)) {
            return new ViewPkDialogBottomEndBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_bottom_end is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/view_pk_dialog_bottom_ing_0".equals(tag)) {
            return new ViewPkDialogBottomIngBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_bottom_ing is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/view_pk_dialog_header_0".equals(tag)) {
            return new ViewPkDialogHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_header is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/view_pk_dialog_item_gongxian_0".equals(tag)) {
            return new ViewPkDialogItemGongxianBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_item_gongxian is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/view_pk_dialog_item_zhanji_0".equals(tag)) {
            return new ViewPkDialogItemZhanjiBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_item_zhanji is invalid. Received: " + tag);
        }
        case  355: {
          if ("layout/view_pk_wintime_0".equals(tag)) {
            return new ViewPkWintimeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_wintime is invalid. Received: " + tag);
        }
        case  362: {
          if ("layout/view_room_text_link_0".equals(tag)) {
            return new ViewRoomTextLinkBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_room_text_link is invalid. Received: " + tag);
        }
        case  367: {
          if ("layout/view_start_pk_dialog_header_0".equals(tag)) {
            return new ViewStartPkDialogHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_header is invalid. Received: " + tag);
        }
        case  378: {
          if ("layout/view_user_infomation_card_0".equals(tag)) {
            return new ViewUserInfomationCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_infomation_card is invalid. Received: " + tag);
        }
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag. Callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps unboxing from throwing when the tag has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned as is, with no default, so an id without an entry yields whatever the
    // lookup gives for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 39 matches the number of adds below. Adding another mapper only makes the
    // list grow. It does not change the result.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(39);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.lib_check_email.DataBinderMapperImpl());
    result.add(new com.chat.recyclerview.DataBinderMapperImpl());
    result.add(new com.common.lib_web_style.DataBinderMapperImpl());
    result.add(new com.example.biz_qrcode.DataBinderMapperImpl());
    result.add(new com.caldalio.apptheme.DataBinderMapperImpl());
    result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
    result.add(new com.caldalio.biz_bag.DataBinderMapperImpl());
    result.add(new com.caldalio.center.data.DataBinderMapperImpl());
    result.add(new com.caldalio.danmaku.DataBinderMapperImpl());
    result.add(new com.caldalio.gembox.DataBinderMapperImpl());
    result.add(new com.caldalio.gift.dialog.DataBinderMapperImpl());
    result.add(new com.caldalio.http.connection.DataBinderMapperImpl());
    result.add(new com.caldalio.invitation.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.bytedance.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.oss.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.take.photo.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.ui.DataBinderMapperImpl());
    result.add(new com.caldalio.log.DataBinderMapperImpl());
    result.add(new com.caldalio.main.DataBinderMapperImpl());
    result.add(new com.caldalio.notification.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.manager.DataBinderMapperImpl());
    result.add(new com.caldalio.post.DataBinderMapperImpl());
    result.add(new com.caldalio.rank.DataBinderMapperImpl());
    result.add(new com.caldalio.rx.DataBinderMapperImpl());
    result.add(new com.caldalio.share.DataBinderMapperImpl());
    result.add(new com.caldalio.span.DataBinderMapperImpl());
    result.add(new com.caldalio.webview.DataBinderMapperImpl());
    result.add(new com.caldalio.zone.DataBinderMapperImpl());
    result.add(new com.selvanor.biz_rating.DataBinderMapperImpl());
    result.add(new com.selvanor.main.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.live.common.DataBinderMapperImpl());
    result.add(new com.live.fusi.biz_rank_list.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_event_bus.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_key_board.DataBinderMapperImpl());
    result.add(new com.live.medal.mvp.DataBinderMapperImpl());
    result.add(new test.seven.com.lib_image_utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps layout tag strings to layout ids for getLayoutId. It is pre-sized to the same 392 as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(392);
  }
}
