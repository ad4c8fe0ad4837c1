/*
 * Lets the data-binding runtime turn an inflated layout of this module into its binding object,
 * and turn layout tags and property ids back into resource ids and names. getDataBinder first maps
 * an R.layout id to a private code from 1 to 17 through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * that the root view's tag equals the string expected for that layout before constructing the
 * matching binding class. A layout id the table lacks yields null, which lets a combining mapper
 * try the others returned by collectDependencies. getLayoutId and convertBrIdToString read two
 * static tables held in nested classes, each filled once when its class is first used.
 */
package com.caldalio.rank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.rank.databinding.FragmentPeiBanBindingImpl;
import com.caldalio.rank.databinding.FragmentPiaoGongxianBindingImpl;
import com.caldalio.rank.databinding.FragmentRankDialogBindingImpl;
import com.caldalio.rank.databinding.FragmentRankGongxianBindingImpl;
import com.caldalio.rank.databinding.FragmentRankQiDialogBindingImpl;
import com.caldalio.rank.databinding.FragmentRankVipBindingImpl;
import com.caldalio.rank.databinding.FragmentShiKanBindingImpl;
import com.caldalio.rank.databinding.ItemBaseRankBindingImpl;
import com.caldalio.rank.databinding.ItemBottomRankBindingImpl;
import com.caldalio.rank.databinding.ItemGongxianRankBindingImpl;
import com.caldalio.rank.databinding.ItemPeiBanBindingImpl;
import com.caldalio.rank.databinding.ItemPiaoGongxianBindingImpl;
import com.caldalio.rank.databinding.ItemRankNeedVipBindingImpl;
import com.caldalio.rank.databinding.ItemShiKanBindingImpl;
import com.caldalio.rank.databinding.ItemViewerViewBindingImpl;
import com.caldalio.rank.databinding.ItemWatchRankBindingImpl;
import com.caldalio.rank.databinding.LayoutRankDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances keep no fields of their own; all lookup data lives in static tables, so any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes start at 1 because SparseIntArray.get returns 0 for an absent key; a lookup
   * result of 0 therefore means the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTPEIBAN = 1;

  private static final int LAYOUT_FRAGMENTPIAOGONGXIAN = 2;

  private static final int LAYOUT_FRAGMENTRANKDIALOG = 3;

  private static final int LAYOUT_FRAGMENTRANKGONGXIAN = 4;

  private static final int LAYOUT_FRAGMENTRANKQIDIALOG = 5;

  private static final int LAYOUT_FRAGMENTRANKVIP = 6;

  private static final int LAYOUT_FRAGMENTSHIKAN = 7;

  private static final int LAYOUT_ITEMBASERANK = 8;

  private static final int LAYOUT_ITEMBOTTOMRANK = 9;

  private static final int LAYOUT_ITEMGONGXIANRANK = 10;

  private static final int LAYOUT_ITEMPEIBAN = 11;

  private static final int LAYOUT_ITEMPIAOGONGXIAN = 12;

  private static final int LAYOUT_ITEMRANKNEEDVIP = 13;

  private static final int LAYOUT_ITEMSHIKAN = 14;

  private static final int LAYOUT_ITEMVIEWERVIEW = 15;

  private static final int LAYOUT_ITEMWATCHRANK = 16;

  /**
   * Seventeen codes cover the seventeen layouts; a new layout needs a new code here, an entry in
   * the static block, a case in getDataBinder and a tag in InnerLayoutIdLookup, or one of the
   * lookups will miss it.
   */
  private static final int LAYOUT_LAYOUTRANKDIALOG = 17;

  /**
   * The initial capacity of 17 matches the entries put below; it is only a sizing hint, not a
   * limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are the resource ids of the layouts and values the private codes; a repeated put of the
    // same resource id would simply replace the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pei_ban, LAYOUT_FRAGMENTPEIBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_piao_gongxian, LAYOUT_FRAGMENTPIAOGONGXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_dialog, LAYOUT_FRAGMENTRANKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_gongxian, LAYOUT_FRAGMENTRANKGONGXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_qi_dialog, LAYOUT_FRAGMENTRANKQIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_vip, LAYOUT_FRAGMENTRANKVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shi_kan, LAYOUT_FRAGMENTSHIKAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_rank, LAYOUT_ITEMBASERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_rank, LAYOUT_ITEMBOTTOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gongxian_rank, LAYOUT_ITEMGONGXIANRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pei_ban, LAYOUT_ITEMPEIBAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_piao_gongxian, LAYOUT_ITEMPIAOGONGXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_need_vip, LAYOUT_ITEMRANKNEEDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shi_kan, LAYOUT_ITEMSHIKAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewer_view, LAYOUT_ITEMVIEWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_rank, LAYOUT_ITEMWATCHRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_dialog, LAYOUT_LAYOUTRANKDIALOG);
  }

  /**
   * For example, a layoutId of R.layout.item_pei_ban maps to code 11; if the root view's tag is
   * "layout/item_pei_ban_0" an ItemPeiBanBindingImpl is built on that view, and with any other tag
   * the call throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error rather than a miss, so a view of a known layout without its tag
      // fails here instead of quietly getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPEIBAN: {
          // The tag must match this exact string; equals is called on the literal, so a tag that
          // is not a String simply fails the test and reaches the exception below.
          if ("layout/fragment_pei_ban_0".equals(tag)) {
            return new FragmentPeiBanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pei_ban is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIAOGONGXIAN: {
          if ("layout/fragment_piao_gongxian_0".equals(tag)) {
            return new FragmentPiaoGongxianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_piao_gongxian is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKDIALOG: {
          if ("layout/fragment_rank_dialog_0".equals(tag)) {
            return new FragmentRankDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKGONGXIAN: {
          if ("layout/fragment_rank_gongxian_0".equals(tag)) {
            return new FragmentRankGongxianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_gongxian is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKQIDIALOG: {
          if ("layout/fragment_rank_qi_dialog_0".equals(tag)) {
            return new FragmentRankQiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_qi_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKVIP: {
          if ("layout/fragment_rank_vip_0".equals(tag)) {
            return new FragmentRankVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIKAN: {
          if ("layout/fragment_shi_kan_0".equals(tag)) {
            return new FragmentShiKanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shi_kan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASERANK: {
          if ("layout/item_base_rank_0".equals(tag)) {
            // Unlike the other cases, item_base_rank's binding is built from an array of root
            // views, so the single view is wrapped in a one-element array; the array form of
            // getDataBinder handles this layout too.
            return new ItemBaseRankBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for item_base_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMRANK: {
          if ("layout/item_bottom_rank_0".equals(tag)) {
            return new ItemBottomRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGONGXIANRANK: {
          if ("layout/item_gongxian_rank_0".equals(tag)) {
            return new ItemGongxianRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gongxian_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPEIBAN: {
          if ("layout/item_pei_ban_0".equals(tag)) {
            return new ItemPeiBanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pei_ban is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIAOGONGXIAN: {
          if ("layout/item_piao_gongxian_0".equals(tag)) {
            return new ItemPiaoGongxianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_piao_gongxian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKNEEDVIP: {
          if ("layout/item_rank_need_vip_0".equals(tag)) {
            return new ItemRankNeedVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_need_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIKAN: {
          if ("layout/item_shi_kan_0".equals(tag)) {
            return new ItemShiKanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shi_kan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWERVIEW: {
          if ("layout/item_viewer_view_0".equals(tag)) {
            return new ItemViewerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHRANK: {
          if ("layout/item_watch_rank_0".equals(tag)) {
            return new ItemWatchRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKDIALOG: {
          if ("layout/layout_rank_dialog_0".equals(tag)) {
            return new LayoutRankDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the table, including 0, since get yields 0 for unknown
    // keys.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the binding
      // unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // item_base_rank is the only layout accepted here; any other known layout leaves the
        // switch and the method returns null.
        case  LAYOUT_ITEMBASERANK: {
          if ("layout/item_base_rank_0".equals(tag)) {
            return new ItemBaseRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_base_rank is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown one, so callers get no exception either
    // way.
    if (tag == null) {
      return 0;
    }
    // The map yields null for unknown tags, which is checked before unboxing to int; for instance
    // "layout/item_shi_kan_0" gives R.layout.item_shi_kan, while "layout/item_shi_kan_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids it lacks, so any id outside 0 to 11 comes back as null;
    // id 9, for example, gives "user".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added; each call builds a new list and fresh
    // mapper objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The list names mappers from other packages, the first from the data-binding library's own
    // base adapters; a combining mapper can consult them for layouts this class returns null for.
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
    result.add(new com.live.common.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_event_bus.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_key_board.DataBinderMapperImpl());
    result.add(new test.seven.com.lib_image_utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that, by Java's class-initialization rules, the table is built only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // These 12 names are numbered 0 to 11 in sort order and form their own sequence: bean is 1
      // here but 16 in BR, while 0 stands for _all in both.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "fragment");
      sKeys.put(4, "isSelect");
      sKeys.put(5, "menuIcon");
      sKeys.put(6, "refreshView");
      sKeys.put(7, "refreshViewmodel");
      sKeys.put(8, "text");
      sKeys.put(9, "user");
      sKeys.put(10, "view");
      sKeys.put(11, "viewmodel");
    }
  }

  /**
   * Also nested, so the tag table is built on the first call to getLayoutId and not when this
   * mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must be the same literal that getDataBinder compares against for that layout,
      // since getLayoutId and getDataBinder together take a tag to a layout and back to a binding.
      sKeys.put("layout/fragment_pei_ban_0", R.layout.fragment_pei_ban);
      sKeys.put("layout/fragment_piao_gongxian_0", R.layout.fragment_piao_gongxian);
      sKeys.put("layout/fragment_rank_dialog_0", R.layout.fragment_rank_dialog);
      sKeys.put("layout/fragment_rank_gongxian_0", R.layout.fragment_rank_gongxian);
      sKeys.put("layout/fragment_rank_qi_dialog_0", R.layout.fragment_rank_qi_dialog);
      sKeys.put("layout/fragment_rank_vip_0", R.layout.fragment_rank_vip);
      sKeys.put("layout/fragment_shi_kan_0", R.layout.fragment_shi_kan);
      sKeys.put("layout/item_base_rank_0", R.layout.item_base_rank);
      sKeys.put("layout/item_bottom_rank_0", R.layout.item_bottom_rank);
      sKeys.put("layout/item_gongxian_rank_0", R.layout.item_gongxian_rank);
      sKeys.put("layout/item_pei_ban_0", R.layout.item_pei_ban);
      sKeys.put("layout/item_piao_gongxian_0", R.layout.item_piao_gongxian);
      sKeys.put("layout/item_rank_need_vip_0", R.layout.item_rank_need_vip);
      sKeys.put("layout/item_shi_kan_0", R.layout.item_shi_kan);
      sKeys.put("layout/item_viewer_view_0", R.layout.item_viewer_view);
      sKeys.put("layout/item_watch_rank_0", R.layout.item_watch_rank);
      sKeys.put("layout/layout_rank_dialog_0", R.layout.layout_rank_dialog);
    }
  }
}
