/*
 * Maps Android layout resource ids to this module's generated data-binding classes, and maps back
 * the other way. A call with a layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which turns
 * the R.layout value into a small local number. A switch on that number then checks the root
 * view's tag and builds the matching binding. getLayoutId goes from a tag string back to the
 * R.layout value, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies returns the mappers of the library modules, and the two nested holder
 * classes keep the reverse tables, filled on first use.
 */
package com.live.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.common.databinding.ActivityTestBindingImpl;
import com.live.common.databinding.DialogLiveBottomMenuBindingImpl;
import com.live.common.databinding.DialogLiveTermBindingImpl;
import com.live.common.databinding.DialogNoEnoughGemWithValueBindingImpl;
import com.live.common.databinding.DialogSingleMiniBottomBindingImpl;
import com.live.common.databinding.DialogUnlockDynamicBindingImpl;
import com.live.common.databinding.FragmentChatExpressionEmojBindingImpl;
import com.live.common.databinding.FragmentFlutterBaseBindingImpl;
import com.live.common.databinding.ItemDialogLiveTermBindingImpl;
import com.live.common.databinding.ItemLiveBottomMenuIconBindingImpl;
import com.live.common.databinding.ItemRewardBindingImpl;
import com.live.common.databinding.LayoutGuideTipsBindingImpl;
import com.live.common.databinding.LayoutRewardreceiveBindingImpl;
import com.live.common.databinding.MergeRefreshCommonListBindingImpl;
import com.live.common.databinding.RefreshCommonListBindingImpl;
import com.live.common.databinding.ViewBeautyTitleBindingImpl;
import com.live.common.databinding.ViewCommonRefreshFooterBindingImpl;
import com.live.common.databinding.ViewFansIconBindingImpl;
import com.live.common.databinding.ViewHomeBroadcastItemBindingImpl;
import com.live.common.databinding.ViewHomeDefaultLayoutBindingImpl;
import com.live.common.databinding.ViewRenqiBindingImpl;
import com.live.common.databinding.ViewSexLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 22, one per layout. 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder uses that to tell registered layouts from
   * others. A new layout needs the next free number here, a put in the static block, a case in the
   * switch and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYTEST = 1;

  private static final int LAYOUT_DIALOGLIVEBOTTOMMENU = 2;

  private static final int LAYOUT_DIALOGLIVETERM = 3;

  private static final int LAYOUT_DIALOGNOENOUGHGEMWITHVALUE = 4;

  private static final int LAYOUT_DIALOGSINGLEMINIBOTTOM = 5;

  private static final int LAYOUT_DIALOGUNLOCKDYNAMIC = 6;

  private static final int LAYOUT_FRAGMENTCHATEXPRESSIONEMOJ = 7;

  private static final int LAYOUT_FRAGMENTFLUTTERBASE = 8;

  private static final int LAYOUT_ITEMDIALOGLIVETERM = 9;

  private static final int LAYOUT_ITEMLIVEBOTTOMMENUICON = 10;

  private static final int LAYOUT_ITEMREWARD = 11;

  private static final int LAYOUT_LAYOUTGUIDETIPS = 12;

  private static final int LAYOUT_LAYOUTREWARDRECEIVE = 13;

  private static final int LAYOUT_MERGEREFRESHCOMMONLIST = 14;

  private static final int LAYOUT_REFRESHCOMMONLIST = 15;

  private static final int LAYOUT_VIEWBEAUTYTITLE = 16;

  private static final int LAYOUT_VIEWCOMMONREFRESHFOOTER = 17;

  private static final int LAYOUT_VIEWFANSICON = 18;

  private static final int LAYOUT_VIEWHOMEBROADCASTITEM = 19;

  private static final int LAYOUT_VIEWHOMEDEFAULTLAYOUT = 20;

  private static final int LAYOUT_VIEWRENQI = 21;

  private static final int LAYOUT_VIEWSEXLAYOUT = 22;

  /**
   * Sized for the 22 layouts so the static block fills it without growing. Keys are R.layout
   * values and values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one R.layout value with its local id. A layout left out here makes both
    // getDataBinder overloads return null for it, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_bottom_menu, LAYOUT_DIALOGLIVEBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_term, LAYOUT_DIALOGLIVETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_enough_gem_with_value, LAYOUT_DIALOGNOENOUGHGEMWITHVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_mini_bottom, LAYOUT_DIALOGSINGLEMINIBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_dynamic, LAYOUT_DIALOGUNLOCKDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_expression_emoj, LAYOUT_FRAGMENTCHATEXPRESSIONEMOJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flutter_base, LAYOUT_FRAGMENTFLUTTERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_live_term, LAYOUT_ITEMDIALOGLIVETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_bottom_menu_icon, LAYOUT_ITEMLIVEBOTTOMMENUICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_tips, LAYOUT_LAYOUTGUIDETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rewardreceive, LAYOUT_LAYOUTREWARDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_refresh_common_list, LAYOUT_MERGEREFRESHCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_common_list, LAYOUT_REFRESHCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_beauty_title, LAYOUT_VIEWBEAUTYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_refresh_footer, LAYOUT_VIEWCOMMONREFRESHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fans_icon, LAYOUT_VIEWFANSICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_broadcast_item, LAYOUT_VIEWHOMEBROADCASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_default_layout, LAYOUT_VIEWHOMEDEFAULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_renqi, LAYOUT_VIEWRENQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sex_layout, LAYOUT_VIEWSEXLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, so the test below skips the switch and the method ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case checks it. A registered layout whose
      // root has no tag is an error, not a silent null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout, ending in _0, and otherwise
      // throws. For example, R.layout.item_reward looks up to 11, and the LAYOUT_ITEMREWARD case
      // sees tag layout/item_reward_0 and builds ItemRewardBindingImpl. A tag of
      // layout/view_renqi_0 on that same view would throw IllegalArgumentException naming
      // item_reward.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTEST: {
          // equals is called on the literal, so a tag that is not a String just fails the
          // comparison and reaches the throw below.
          if("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          // The received tag goes into the message so that a mismatch between layout and view
          // shows both sides.
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVEBOTTOMMENU: {
          if("layout/dialog_live_bottom_menu_0".equals(tag)) {
            return new DialogLiveBottomMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_bottom_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIVETERM: {
          if("layout/dialog_live_term_0".equals(tag)) {
            return new DialogLiveTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_term is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOENOUGHGEMWITHVALUE: {
          if("layout/dialog_no_enough_gem_with_value_0".equals(tag)) {
            return new DialogNoEnoughGemWithValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_enough_gem_with_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSINGLEMINIBOTTOM: {
          if("layout/dialog_single_mini_bottom_0".equals(tag)) {
            return new DialogSingleMiniBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_mini_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKDYNAMIC: {
          if("layout/dialog_unlock_dynamic_0".equals(tag)) {
            return new DialogUnlockDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATEXPRESSIONEMOJ: {
          if("layout/fragment_chat_expression_emoj_0".equals(tag)) {
            return new FragmentChatExpressionEmojBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_expression_emoj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLUTTERBASE: {
          if("layout/fragment_flutter_base_0".equals(tag)) {
            return new FragmentFlutterBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flutter_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIVETERM: {
          if("layout/item_dialog_live_term_0".equals(tag)) {
            return new ItemDialogLiveTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_live_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEBOTTOMMENUICON: {
          if("layout/item_live_bottom_menu_icon_0".equals(tag)) {
            return new ItemLiveBottomMenuIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_bottom_menu_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARD: {
          if("layout/item_reward_0".equals(tag)) {
            return new ItemRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDETIPS: {
          if("layout/layout_guide_tips_0".equals(tag)) {
            return new LayoutGuideTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREWARDRECEIVE: {
          if("layout/layout_rewardreceive_0".equals(tag)) {
            return new LayoutRewardreceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rewardreceive is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGEREFRESHCOMMONLIST: {
          if("layout/merge_refresh_common_list_0".equals(tag)) {
            // This binding and the refresh footer binding are built from a View array, so the
            // single root view is wrapped in a one-element array. The array overload below passes
            // the caller's whole array through instead.
            return new MergeRefreshCommonListBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for merge_refresh_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHCOMMONLIST: {
          if("layout/refresh_common_list_0".equals(tag)) {
            return new RefreshCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBEAUTYTITLE: {
          if("layout/view_beauty_title_0".equals(tag)) {
            return new ViewBeautyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_beauty_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONREFRESHFOOTER: {
          if("layout/view_common_refresh_footer_0".equals(tag)) {
            // Same one-element wrapping as for merge_refresh_common_list above.
            return new ViewCommonRefreshFooterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_common_refresh_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFANSICON: {
          if("layout/view_fans_icon_0".equals(tag)) {
            return new ViewFansIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fans_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEBROADCASTITEM: {
          if("layout/view_home_broadcast_item_0".equals(tag)) {
            return new ViewHomeBroadcastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_broadcast_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEDEFAULTLAYOUT: {
          if("layout/view_home_default_layout_0".equals(tag)) {
            return new ViewHomeDefaultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_default_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRENQI: {
          if("layout/view_renqi_0".equals(tag)) {
            return new ViewRenqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_renqi is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEXLAYOUT: {
          if("layout/view_sex_layout_0".equals(tag)) {
            return new ViewSexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sex_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. A registered id never
    // gets here, because all 22 cases either return or throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is handed to the binding as
      // is.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts whose bindings take a View array have cases here. Any other
      // registered layout falls out of the switch and gets null: R.layout.item_reward maps to 11,
      // matches no case and returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_MERGEREFRESHCOMMONLIST: {
          if("layout/merge_refresh_common_list_0".equals(tag)) {
            return new MergeRefreshCommonListBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for merge_refresh_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONREFRESHFOOTER: {
          if("layout/view_common_refresh_footer_0".equals(tag)) {
            return new ViewCommonRefreshFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_common_refresh_footer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the layout lookup uses for not found.
    if(tag == null) {
      return 0;
    }
    // Reverse of the switch tags, so layout/view_sex_layout_0 gives R.layout.view_sex_layout. The
    // Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 8, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below, so the list never grows. The order of
    // the adds is the order in which the list is returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
    result.add(new com.caldalio.center.data.DataBinderMapperImpl());
    result.add(new com.caldalio.http.connection.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.ui.DataBinderMapperImpl());
    result.add(new com.caldalio.log.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.manager.DataBinderMapperImpl());
    result.add(new com.caldalio.rx.DataBinderMapperImpl());
    result.add(new com.caldalio.span.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_event_bus.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_key_board.DataBinderMapperImpl());
    result.add(new test.seven.com.lib_image_utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initialises it, and so fills sKeys, only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is _all, the entry standing for every variable at once. Ids 1 to 8 follow in
      // alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "isSelect");
      sKeys.put(4, "menuIcon");
      sKeys.put(5, "refreshView");
      sKeys.put(6, "refreshViewmodel");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
    }
  }

  /**
   * Loaded on the first getLayoutId call. Its keys must match the tag strings tested in the
   * getDataBinder switches, or a tag would resolve here yet be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 22 up to 32. Its 0.75 load-factor threshold of 24
     * holds all 22 entries without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/dialog_live_bottom_menu_0", R.layout.dialog_live_bottom_menu);
      sKeys.put("layout/dialog_live_term_0", R.layout.dialog_live_term);
      sKeys.put("layout/dialog_no_enough_gem_with_value_0", R.layout.dialog_no_enough_gem_with_value);
      sKeys.put("layout/dialog_single_mini_bottom_0", R.layout.dialog_single_mini_bottom);
      sKeys.put("layout/dialog_unlock_dynamic_0", R.layout.dialog_unlock_dynamic);
      sKeys.put("layout/fragment_chat_expression_emoj_0", R.layout.fragment_chat_expression_emoj);
      sKeys.put("layout/fragment_flutter_base_0", R.layout.fragment_flutter_base);
      sKeys.put("layout/item_dialog_live_term_0", R.layout.item_dialog_live_term);
      sKeys.put("layout/item_live_bottom_menu_icon_0", R.layout.item_live_bottom_menu_icon);
      sKeys.put("layout/item_reward_0", R.layout.item_reward);
      sKeys.put("layout/layout_guide_tips_0", R.layout.layout_guide_tips);
      sKeys.put("layout/layout_rewardreceive_0", R.layout.layout_rewardreceive);
      sKeys.put("layout/merge_refresh_common_list_0", R.layout.merge_refresh_common_list);
      sKeys.put("layout/refresh_common_list_0", R.layout.refresh_common_list);
      sKeys.put("layout/view_beauty_title_0", R.layout.view_beauty_title);
      sKeys.put("layout/view_common_refresh_footer_0", R.layout.view_common_refresh_footer);
      sKeys.put("layout/view_fans_icon_0", R.layout.view_fans_icon);
      sKeys.put("layout/view_home_broadcast_item_0", R.layout.view_home_broadcast_item);
      sKeys.put("layout/view_home_default_layout_0", R.layout.view_home_default_layout);
      sKeys.put("layout/view_renqi_0", R.layout.view_renqi);
      sKeys.put("layout/view_sex_layout_0", R.layout.view_sex_layout);
    }
  }
}
