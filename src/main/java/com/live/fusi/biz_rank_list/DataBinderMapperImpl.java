/*
 * Turns a layout resource id and an inflated view into the matching binding object for six layouts
 * of this package, and turns tags and small property ids back into layout ids and names.
 * getDataBinder first maps the resource id to a local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag before building the binding. getLayoutId and convertBrIdToString
 * read the two nested lookup tables, which static blocks fill once; after that they are only read.
 * collectDependencies lists other modules' mappers so a caller can ask them about layouts this one
 * does not know.
 */
package com.live.fusi.biz_rank_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.biz_rank_list.databinding.FragmentRankListBaseBizBindingImpl;
import com.live.fusi.biz_rank_list.databinding.FragmentRankListDialogBindingImpl;
import com.live.fusi.biz_rank_list.databinding.FragmentYinghuoRankBaseLayoutBindingImpl;
import com.live.fusi.biz_rank_list.databinding.ItemLanguageTagBindingImpl;
import com.live.fusi.biz_rank_list.databinding.ViewHomeLanguagePopupBindingImpl;
import com.live.fusi.biz_rank_list.databinding.ViewItemLanguageTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTRANKLISTBASEBIZ = 1;

  private static final int LAYOUT_FRAGMENTRANKLISTDIALOG = 2;

  private static final int LAYOUT_FRAGMENTYINGHUORANKBASELAYOUT = 3;

  private static final int LAYOUT_ITEMLANGUAGETAG = 4;

  private static final int LAYOUT_VIEWHOMELANGUAGEPOPUP = 5;

  private static final int LAYOUT_VIEWITEMLANGUAGETAG = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list_base_biz, LAYOUT_FRAGMENTRANKLISTBASEBIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list_dialog, LAYOUT_FRAGMENTRANKLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yinghuo_rank_base_layout, LAYOUT_FRAGMENTYINGHUORANKBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_tag, LAYOUT_ITEMLANGUAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_language_popup, LAYOUT_VIEWHOMELANGUAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_language_tag, LAYOUT_VIEWITEMLANGUAGETAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_language_tag maps to 4 and builds an ItemLanguageTagBindingImpl.
    // Any resource id not put in the static block yields 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // An owned layout id with an untagged root view throws, unlike an unknown id, which returns
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRANKLISTBASEBIZ: {
          // Each layout accepts only the exact tag string layout/<name>_0. Any other tag,
          // including one for a different layout of this package, throws IllegalArgumentException
          // naming the layout and the tag received.
          if("layout/fragment_rank_list_base_biz_0".equals(tag)) {
            return new FragmentRankListBaseBizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list_base_biz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKLISTDIALOG: {
          if("layout/fragment_rank_list_dialog_0".equals(tag)) {
            return new FragmentRankListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYINGHUORANKBASELAYOUT: {
          if("layout/fragment_yinghuo_rank_base_layout_0".equals(tag)) {
            return new FragmentYinghuoRankBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yinghuo_rank_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGETAG: {
          if("layout/item_language_tag_0".equals(tag)) {
            return new ItemLanguageTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMELANGUAGEPOPUP: {
          if("layout/view_home_language_popup_0".equals(tag)) {
            return new ViewHomeLanguagePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_language_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLANGUAGETAG: {
          if("layout/view_item_language_tag_0".equals(tag)) {
            return new ViewItemLanguageTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_language_tag is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the id, so it can ask other mappers, such
    // as those from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case matches any local number, so after the tag check an owned layout still returns
      // null here; only the single-view overload builds bindings.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from the table give 0. For example,
    // layout/item_language_tag_0 gives R.layout.item_language_tag, while layout/other_0 gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so only 0 to 9 give a name: 1 gives
    // bean and 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added below, and the list is rebuilt with
    // new instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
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
   * The numbers here are this mapper's own ids for ten names, in the same character order as BR
   * but packed from 0 to 9.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "isSelect");
      sKeys.put(4, "menuIcon");
      sKeys.put(5, "position");
      sKeys.put(6, "refreshView");
      sKeys.put(7, "refreshViewmodel");
      sKeys.put(8, "text");
      sKeys.put(9, "view");
    }
  }

  /**
   * The keys are the same tag strings getDataBinder checks, each mapped to its R.layout id, so
   * getLayoutId answers for exactly the six owned layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_rank_list_base_biz_0", R.layout.fragment_rank_list_base_biz);
      sKeys.put("layout/fragment_rank_list_dialog_0", R.layout.fragment_rank_list_dialog);
      sKeys.put("layout/fragment_yinghuo_rank_base_layout_0", R.layout.fragment_yinghuo_rank_base_layout);
      sKeys.put("layout/item_language_tag_0", R.layout.item_language_tag);
      sKeys.put("layout/view_home_language_popup_0", R.layout.view_home_language_popup);
      sKeys.put("layout/view_item_language_tag_0", R.layout.view_item_language_tag);
    }
  }
}
