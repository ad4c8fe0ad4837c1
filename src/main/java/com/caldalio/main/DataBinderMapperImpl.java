/*
 * Maps this module's 33 layout resources to binding classes, so a `View` inflated from one of them
 * gets its `ViewDataBinding`. `getDataBinder` turns a resource id into a local id from 1 to 33
 * through `INTERNAL_LAYOUT_ID_LOOKUP`. It then checks the root view's tag and builds the matching
 * `*BindingImpl`. `getLayoutId` goes the other way, from a tag string to a resource id, and
 * `convertBrIdToString` turns a binding property id into its name. All lookup tables are static
 * and filled once by static initializers, so instances hold no state of their own.
 * `collectDependencies` returns the mappers of 21 other packages so that their layouts can also be
 * resolved.
 */
package com.caldalio.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.databinding.DialogFollowBindingImpl;
import com.caldalio.main.databinding.DialogZhaiRelatedSettingBindingImpl;
import com.caldalio.main.databinding.FragmentActivityPageBindingImpl;
import com.caldalio.main.databinding.FragmentDynamicItemListBindingImpl;
import com.caldalio.main.databinding.FragmentDynamicMessageHintBindingImpl;
import com.caldalio.main.databinding.FragmentDynamicSquareBindingImpl;
import com.caldalio.main.databinding.FragmentHomepageActivityListBindingImpl;
import com.caldalio.main.databinding.FragmentHomepageCommonListBindingImpl;
import com.caldalio.main.databinding.FragmentHomepageFollowBindingImpl;
import com.caldalio.main.databinding.FragmentLiveBindingImpl;
import com.caldalio.main.databinding.FragmentMain2BindingImpl;
import com.caldalio.main.databinding.FragmentNewStarBindingImpl;
import com.caldalio.main.databinding.FragmentNewStarChildBindingImpl;
import com.caldalio.main.databinding.FragmentSubHomeContainerBindingImpl;
import com.caldalio.main.databinding.FragmentZhaiRelatedMain2BindingImpl;
import com.caldalio.main.databinding.FragmentZhaiRelatedMainBindingImpl;
import com.caldalio.main.databinding.ItemBannerBindingImpl;
import com.caldalio.main.databinding.ItemChatLiveMultiRecyclerviewBindingImpl;
import com.caldalio.main.databinding.ItemEmtpyHeaderBindingImpl;
import com.caldalio.main.databinding.ItemFollowAdapterHeadBindingImpl;
import com.caldalio.main.databinding.ItemFollowBindingImpl;
import com.caldalio.main.databinding.ItemLiveBindingImpl;
import com.caldalio.main.databinding.ItemMomentMoreBindingImpl;
import com.caldalio.main.databinding.ItemRecycleDynamicHintBindingImpl;
import com.caldalio.main.databinding.ItemRecyclerLanguageBindingImpl;
import com.caldalio.main.databinding.ItemVchatBindingImpl;
import com.caldalio.main.databinding.LayoutComebackBindingImpl;
import com.caldalio.main.databinding.LayoutHomeTopTabBindingImpl;
import com.caldalio.main.databinding.RecycleItemDynamicEmptyHolderBindingImpl;
import com.caldalio.main.databinding.RecycleItemDynamicListMuiltiBindingImpl;
import com.caldalio.main.databinding.RecycleItemDynamicMessageBindingImpl;
import com.caldalio.main.databinding.RoomActWebBindingImpl;
import com.caldalio.main.databinding.ViewDynamicColumnBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends `DataBinderMapper` and serves only the layouts listed in its tables. For any other
 * layout id, both `getDataBinder` overloads return null, and `getLayoutId` returns 0 for any tag
 * not in its table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because `SparseIntArray.get` returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of this module's, and `getDataBinder` relies on that
   * through its `> 0` test. Giving any layout the value 0 would make it unreachable.
   */
  private static final int LAYOUT_DIALOGFOLLOW = 1;

  private static final int LAYOUT_DIALOGZHAIRELATEDSETTING = 2;

  private static final int LAYOUT_FRAGMENTACTIVITYPAGE = 3;

  private static final int LAYOUT_FRAGMENTDYNAMICITEMLIST = 4;

  private static final int LAYOUT_FRAGMENTDYNAMICMESSAGEHINT = 5;

  private static final int LAYOUT_FRAGMENTDYNAMICSQUARE = 6;

  private static final int LAYOUT_FRAGMENTHOMEPAGEACTIVITYLIST = 7;

  private static final int LAYOUT_FRAGMENTHOMEPAGECOMMONLIST = 8;

  private static final int LAYOUT_FRAGMENTHOMEPAGEFOLLOW = 9;

  private static final int LAYOUT_FRAGMENTLIVE = 10;

  private static final int LAYOUT_FRAGMENTMAIN2 = 11;

  private static final int LAYOUT_FRAGMENTNEWSTAR = 12;

  private static final int LAYOUT_FRAGMENTNEWSTARCHILD = 13;

  private static final int LAYOUT_FRAGMENTSUBHOMECONTAINER = 14;

  private static final int LAYOUT_FRAGMENTZHAIRELATEDMAIN = 15;

  private static final int LAYOUT_FRAGMENTZHAIRELATEDMAIN2 = 16;

  private static final int LAYOUT_ITEMBANNER = 17;

  private static final int LAYOUT_ITEMCHATLIVEMULTIRECYCLERVIEW = 18;

  private static final int LAYOUT_ITEMEMTPYHEADER = 19;

  private static final int LAYOUT_ITEMFOLLOW = 20;

  private static final int LAYOUT_ITEMFOLLOWADAPTERHEAD = 21;

  private static final int LAYOUT_ITEMLIVE = 22;

  private static final int LAYOUT_ITEMMOMENTMORE = 23;

  private static final int LAYOUT_ITEMRECYCLEDYNAMICHINT = 24;

  private static final int LAYOUT_ITEMRECYCLERLANGUAGE = 25;

  private static final int LAYOUT_ITEMVCHAT = 26;

  private static final int LAYOUT_LAYOUTCOMEBACK = 27;

  private static final int LAYOUT_LAYOUTHOMETOPTAB = 28;

  private static final int LAYOUT_RECYCLEITEMDYNAMICEMPTYHOLDER = 29;

  private static final int LAYOUT_RECYCLEITEMDYNAMICLISTMUILTI = 30;

  private static final int LAYOUT_RECYCLEITEMDYNAMICMESSAGE = 31;

  private static final int LAYOUT_ROOMACTWEB = 32;

  /**
   * The highest local id, 33, equals the number of layouts and the initial capacity of
   * `INTERNAL_LAYOUT_ID_LOOKUP`. Adding a layout means adding a constant here, a `put` below, a
   * `switch` case, and a tag entry in `InnerLayoutIdLookup`.
   */
  private static final int LAYOUT_VIEWDYNAMICCOLUMN = 33;

  /**
   * Keyed by the app's `R.layout` resource id, with the local constant as the value. The initial
   * capacity of 33 fits the current entries; `SparseIntArray` still grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each of the 33 layouts is registered once. If two puts shared a resource id, the later one
    // would overwrite the earlier, leaving that layout's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_follow, LAYOUT_DIALOGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_zhai_related_setting, LAYOUT_DIALOGZHAIRELATEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_page, LAYOUT_FRAGMENTACTIVITYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_item_list, LAYOUT_FRAGMENTDYNAMICITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_message_hint, LAYOUT_FRAGMENTDYNAMICMESSAGEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_square, LAYOUT_FRAGMENTDYNAMICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_activity_list, LAYOUT_FRAGMENTHOMEPAGEACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_common_list, LAYOUT_FRAGMENTHOMEPAGECOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_follow, LAYOUT_FRAGMENTHOMEPAGEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main2, LAYOUT_FRAGMENTMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_star, LAYOUT_FRAGMENTNEWSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_star_child, LAYOUT_FRAGMENTNEWSTARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_home_container, LAYOUT_FRAGMENTSUBHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhai_related_main, LAYOUT_FRAGMENTZHAIRELATEDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhai_related_main2, LAYOUT_FRAGMENTZHAIRELATEDMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_live_multi_recyclerview, LAYOUT_ITEMCHATLIVEMULTIRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emtpy_header, LAYOUT_ITEMEMTPYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_adapter_head, LAYOUT_ITEMFOLLOWADAPTERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_more, LAYOUT_ITEMMOMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_dynamic_hint, LAYOUT_ITEMRECYCLEDYNAMICHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_language, LAYOUT_ITEMRECYCLERLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vchat, LAYOUT_ITEMVCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comeback, LAYOUT_LAYOUTCOMEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_top_tab, LAYOUT_LAYOUTHOMETOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_dynamic_empty_holder, LAYOUT_RECYCLEITEMDYNAMICEMPTYHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_dynamic_list_muilti, LAYOUT_RECYCLEITEMDYNAMICLISTMUILTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_dynamic_message, LAYOUT_RECYCLEITEMDYNAMICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_act_web, LAYOUT_ROOMACTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dynamic_column, LAYOUT_VIEWDYNAMICCOLUMN);
  }

  /**
   * Builds the binding for a single root view. Steps: resource id to local id, then a non-null tag
   * check, then an exact tag match, then the constructor. For example, `R.layout.item_live`
   * resolves to 22, and the view's tag must then equal "layout/item_live_0" before an
   * `ItemLiveBindingImpl` is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown `layoutId` gives 0 from the lookup. That skips the whole block and ends in the
    // null return at the bottom, not in an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the marker a data-binding layout sets on its root view, in the form
      // "layout/<name>_0". Only the root view's tag is read here.
      final Object tag = view.getTag();
      // A registered layout with no tag on its root is treated as an error and throws
      // `RuntimeException`. It does not fall back to null, so the caller sees the failure at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag by exact string equality. Any other value, even a different
      // suffix such as "_1", throws `IllegalArgumentException` with the layout name and the
      // received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFOLLOW: {
          // The tag is known to be non-null at this point, but calling `equals` on the literal
          // would also be null-safe. The literal must match the key in `InnerLayoutIdLookup`
          // character for character.
          if ("layout/dialog_follow_0".equals(tag)) {
            return new DialogFollowBindingImpl(component, view);
          }
          // Reached when the layout id matched but the tag belongs to something else, for example
          // a view from a different layout passed with this id.
          throw new IllegalArgumentException("The tag for dialog_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZHAIRELATEDSETTING: {
          if ("layout/dialog_zhai_related_setting_0".equals(tag)) {
            return new DialogZhaiRelatedSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zhai_related_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYPAGE: {
          if ("layout/fragment_activity_page_0".equals(tag)) {
            return new FragmentActivityPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICITEMLIST: {
          if ("layout/fragment_dynamic_item_list_0".equals(tag)) {
            return new FragmentDynamicItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICMESSAGEHINT: {
          if ("layout/fragment_dynamic_message_hint_0".equals(tag)) {
            return new FragmentDynamicMessageHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_message_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICSQUARE: {
          if ("layout/fragment_dynamic_square_0".equals(tag)) {
            return new FragmentDynamicSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEACTIVITYLIST: {
          if ("layout/fragment_homepage_activity_list_0".equals(tag)) {
            return new FragmentHomepageActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGECOMMONLIST: {
          if ("layout/fragment_homepage_common_list_0".equals(tag)) {
            return new FragmentHomepageCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGEFOLLOW: {
          if ("layout/fragment_homepage_follow_0".equals(tag)) {
            return new FragmentHomepageFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN2: {
          if ("layout/fragment_main2_0".equals(tag)) {
            return new FragmentMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSTAR: {
          if ("layout/fragment_new_star_0".equals(tag)) {
            return new FragmentNewStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_star is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSTARCHILD: {
          if ("layout/fragment_new_star_child_0".equals(tag)) {
            return new FragmentNewStarChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_star_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBHOMECONTAINER: {
          if ("layout/fragment_sub_home_container_0".equals(tag)) {
            return new FragmentSubHomeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_home_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHAIRELATEDMAIN: {
          if ("layout/fragment_zhai_related_main_0".equals(tag)) {
            return new FragmentZhaiRelatedMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhai_related_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZHAIRELATEDMAIN2: {
          if ("layout/fragment_zhai_related_main2_0".equals(tag)) {
            return new FragmentZhaiRelatedMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhai_related_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIVEMULTIRECYCLERVIEW: {
          if ("layout/item_chat_live_multi_recyclerview_0".equals(tag)) {
            return new ItemChatLiveMultiRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_live_multi_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMTPYHEADER: {
          if ("layout/item_emtpy_header_0".equals(tag)) {
            return new ItemEmtpyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emtpy_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOW: {
          if ("layout/item_follow_0".equals(tag)) {
            return new ItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWADAPTERHEAD: {
          if ("layout/item_follow_adapter_head_0".equals(tag)) {
            return new ItemFollowAdapterHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_adapter_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVE: {
          if ("layout/item_live_0".equals(tag)) {
            return new ItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTMORE: {
          if ("layout/item_moment_more_0".equals(tag)) {
            return new ItemMomentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEDYNAMICHINT: {
          if ("layout/item_recycle_dynamic_hint_0".equals(tag)) {
            return new ItemRecycleDynamicHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_dynamic_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERLANGUAGE: {
          if ("layout/item_recycler_language_0".equals(tag)) {
            return new ItemRecyclerLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVCHAT: {
          if ("layout/item_vchat_0".equals(tag)) {
            return new ItemVchatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vchat is invalid. Received: " + tag);
        }
        // This case and the next two use the same match-or-throw pattern. Only the tag literal and
        // the binding class differ.
        case  LAYOUT_LAYOUTCOMEBACK: {
          if ("layout/layout_comeback_0".equals(tag)) {
            return new LayoutComebackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comeback is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMETOPTAB: {
          if ("layout/layout_home_top_tab_0".equals(tag)) {
            return new LayoutHomeTopTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_top_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMDYNAMICEMPTYHOLDER: {
          if ("layout/recycle_item_dynamic_empty_holder_0".equals(tag)) {
            return new RecycleItemDynamicEmptyHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_dynamic_empty_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMDYNAMICLISTMUILTI: {
          if ("layout/recycle_item_dynamic_list_muilti_0".equals(tag)) {
            return new RecycleItemDynamicListMuiltiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_dynamic_list_muilti is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMDYNAMICMESSAGE: {
          if ("layout/recycle_item_dynamic_message_0".equals(tag)) {
            return new RecycleItemDynamicMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_dynamic_message is invalid. Received: " + tag);
        }
        // `RoomActWebBindingImpl` and `ViewDynamicColumnBindingImpl` are built from a `View[]`
        // rather than a single `View`. Here the lone root is wrapped in a one-element array. These
        // two layouts are also the only ones the array overload below handles.
        case  LAYOUT_ROOMACTWEB: {
          if ("layout/room_act_web_0".equals(tag)) {
            return new RoomActWebBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for room_act_web is invalid. Received: " + tag);
        }
        // Same single-view wrapping as `room_act_web`. A one-element array lets the single-view
        // and multi-view paths share one constructor.
        case  LAYOUT_VIEWDYNAMICCOLUMN: {
          if ("layout/view_dynamic_column_0".equals(tag)) {
            return new ViewDynamicColumnBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_dynamic_column is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in `INTERNAL_LAYOUT_ID_LOOKUP`. Because of the `> 0` guard,
    // the switch itself never falls through for a registered id, since every registered id has a
    // case.
    return null;
  }

  /**
   * Multi-root variant. Only `room_act_web` and `view_dynamic_column` have cases. Any other
   * registered layout, for example `item_live` with local id 22, finds no case and returns null
   * even though its id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ROOMACTWEB: {
          if ("layout/room_act_web_0".equals(tag)) {
            // The whole array, not just the first view, goes to the constructor, which receives
            // every root.
            return new RoomActWebBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for room_act_web is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDYNAMICCOLUMN: {
          if ("layout/view_dynamic_column_0".equals(tag)) {
            return new ViewDynamicColumnBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_dynamic_column is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is unknown or belongs to a layout that has only a single-view form.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout resource id. A null tag returns 0 straight away;
   * an unknown tag also returns 0, because `HashMap.get` yields null and the ternary maps it to 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is kept boxed so a missing key can be told apart. Returning `sKeys.get(tag)`
    // straight as an `int` would throw `NullPointerException` on unboxing for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id. For example, 45 yields "text" and 0 yields "_all".
   * An id outside 0 to 55 returns null, because `SparseArray.get` returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of 21 other packages, one new instance each per call. The list capacity of
   * 21 equals the number of adds, so the list never resizes. Their layouts are not looked up here;
   * this mapper resolves only its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // The first entry is the data-binding library's own base adapters mapper; the rest belong to
    // the app's other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.biz_qrcode.DataBinderMapperImpl());
    result.add(new com.caldalio.apptheme.DataBinderMapperImpl());
    result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
    result.add(new com.caldalio.center.data.DataBinderMapperImpl());
    result.add(new com.caldalio.http.connection.DataBinderMapperImpl());
    result.add(new com.caldalio.invitation.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.ui.DataBinderMapperImpl());
    result.add(new com.caldalio.log.DataBinderMapperImpl());
    result.add(new com.caldalio.notification.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.manager.DataBinderMapperImpl());
    result.add(new com.caldalio.rx.DataBinderMapperImpl());
    result.add(new com.caldalio.share.DataBinderMapperImpl());
    result.add(new com.caldalio.span.DataBinderMapperImpl());
    result.add(new com.caldalio.webview.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.live.common.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_event_bus.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_key_board.DataBinderMapperImpl());
    result.add(new test.seven.com.lib_image_utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-property id to name table in a nested class. Java initializes a class on
   * first access to its static field, so the table is filled only when `convertBrIdToString` first
   * runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 56 matches the 56 contiguous ids, 0 through 55, so no resize happens while the
     * static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0, "_all", stands for every property rather than a named one. The other ids are in
      // alphabetical order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrowUp");
      sKeys.put(2, "avatar");
      sKeys.put(3, "bean");
      sKeys.put(4, "check");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "content");
      sKeys.put(7, "contentText");
      sKeys.put(8, "count");
      sKeys.put(9, "dauTotal");
      sKeys.put(10, "desc");
      sKeys.put(11, "dialog");
      sKeys.put(12, "doClick");
      sKeys.put(13, "foldState");
      sKeys.put(14, "fragment");
      sKeys.put(15, "homepageListView");
      sKeys.put(16, "icon");
      sKeys.put(17, "info");
      sKeys.put(18, "isActive");
      sKeys.put(19, "isFromRegister");
      sKeys.put(20, "isMulti");
      sKeys.put(21, "isSelect");
      sKeys.put(22, "json");
      sKeys.put(23, "layoutId");
      sKeys.put(24, "menuIcon");
      sKeys.put(25, "mineInfo");
      sKeys.put(26, "moreMenuHelper");
      sKeys.put(27, "name");
      sKeys.put(28, "onClick");
      sKeys.put(29, "peopleCount");
      sKeys.put(30, "position");
      sKeys.put(31, "presenter");
      sKeys.put(32, "qrCodeSize");
      sKeys.put(33, "qrText");
      sKeys.put(34, "refreshView");
      sKeys.put(35, "refreshViewmodel");
      sKeys.put(36, "shareType");
      sKeys.put(37, "shizheText");
      sKeys.put(38, "showAvatar");
      sKeys.put(39, "showRightArrow");
      sKeys.put(40, "showSlideBar");
      sKeys.put(41, "showTextCount");
      sKeys.put(42, "showTitle");
      sKeys.put(43, "subTitle");
      sKeys.put(44, "subTitleText");
      sKeys.put(45, "text");
      sKeys.put(46, "textColor");
      sKeys.put(47, "title");
      sKeys.put(48, "titleInText");
      sKeys.put(49, "titleText");
      sKeys.put(50, "type");
      sKeys.put(51, "user");
      sKeys.put(52, "view");
      sKeys.put(53, "webView");
      sKeys.put(54, "webViewFragment");
      sKeys.put(55, "zurenText");
    }
  }

  /**
   * Maps each root tag string to its layout resource id, the inverse of the tag checks in
   * `getDataBinder`. Like `InnerBrLookup`, it is filled only when `getLayoutId` first reads
   * `sKeys`. A key that differs from the literal in the matching `switch` case would make
   * `getLayoutId` return 0 for a tag that `getDataBinder` accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 33 for 33 entries. `HashMap` resizes at its load factor, so this is a
     * starting size, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // The fully qualified `R` refers to the same class as the unqualified `R.layout` used above,
      // since this class lives in that package. Each resource id here pairs with the local
      // constant registered for it in `INTERNAL_LAYOUT_ID_LOOKUP`.
      sKeys.put("layout/dialog_follow_0", com.caldalio.main.R.layout.dialog_follow);
      sKeys.put("layout/dialog_zhai_related_setting_0", com.caldalio.main.R.layout.dialog_zhai_related_setting);
      sKeys.put("layout/fragment_activity_page_0", com.caldalio.main.R.layout.fragment_activity_page);
      sKeys.put("layout/fragment_dynamic_item_list_0", com.caldalio.main.R.layout.fragment_dynamic_item_list);
      sKeys.put("layout/fragment_dynamic_message_hint_0", com.caldalio.main.R.layout.fragment_dynamic_message_hint);
      sKeys.put("layout/fragment_dynamic_square_0", com.caldalio.main.R.layout.fragment_dynamic_square);
      sKeys.put("layout/fragment_homepage_activity_list_0", com.caldalio.main.R.layout.fragment_homepage_activity_list);
      sKeys.put("layout/fragment_homepage_common_list_0", com.caldalio.main.R.layout.fragment_homepage_common_list);
      sKeys.put("layout/fragment_homepage_follow_0", com.caldalio.main.R.layout.fragment_homepage_follow);
      sKeys.put("layout/fragment_live_0", com.caldalio.main.R.layout.fragment_live);
      sKeys.put("layout/fragment_main2_0", com.caldalio.main.R.layout.fragment_main2);
      sKeys.put("layout/fragment_new_star_0", com.caldalio.main.R.layout.fragment_new_star);
      sKeys.put("layout/fragment_new_star_child_0", com.caldalio.main.R.layout.fragment_new_star_child);
      sKeys.put("layout/fragment_sub_home_container_0", com.caldalio.main.R.layout.fragment_sub_home_container);
      sKeys.put("layout/fragment_zhai_related_main_0", com.caldalio.main.R.layout.fragment_zhai_related_main);
      sKeys.put("layout/fragment_zhai_related_main2_0", com.caldalio.main.R.layout.fragment_zhai_related_main2);
      sKeys.put("layout/item_banner_0", com.caldalio.main.R.layout.item_banner);
      sKeys.put("layout/item_chat_live_multi_recyclerview_0", com.caldalio.main.R.layout.item_chat_live_multi_recyclerview);
      sKeys.put("layout/item_emtpy_header_0", com.caldalio.main.R.layout.item_emtpy_header);
      sKeys.put("layout/item_follow_0", com.caldalio.main.R.layout.item_follow);
      sKeys.put("layout/item_follow_adapter_head_0", com.caldalio.main.R.layout.item_follow_adapter_head);
      sKeys.put("layout/item_live_0", com.caldalio.main.R.layout.item_live);
      sKeys.put("layout/item_moment_more_0", com.caldalio.main.R.layout.item_moment_more);
      sKeys.put("layout/item_recycle_dynamic_hint_0", com.caldalio.main.R.layout.item_recycle_dynamic_hint);
      sKeys.put("layout/item_recycler_language_0", com.caldalio.main.R.layout.item_recycler_language);
      sKeys.put("layout/item_vchat_0", com.caldalio.main.R.layout.item_vchat);
      sKeys.put("layout/layout_comeback_0", com.caldalio.main.R.layout.layout_comeback);
      sKeys.put("layout/layout_home_top_tab_0", com.caldalio.main.R.layout.layout_home_top_tab);
      sKeys.put("layout/recycle_item_dynamic_empty_holder_0", com.caldalio.main.R.layout.recycle_item_dynamic_empty_holder);
      sKeys.put("layout/recycle_item_dynamic_list_muilti_0", com.caldalio.main.R.layout.recycle_item_dynamic_list_muilti);
      sKeys.put("layout/recycle_item_dynamic_message_0", com.caldalio.main.R.layout.recycle_item_dynamic_message);
      // `room_act_web` and `view_dynamic_column` resolve through this table like the rest, even
      // though their bindings are built from a `View[]`.
      sKeys.put("layout/room_act_web_0", com.caldalio.main.R.layout.room_act_web);
      sKeys.put("layout/view_dynamic_column_0", com.caldalio.main.R.layout.view_dynamic_column);
    }
  }
}
