/*
 * Finds the binding class for the module's three panel layouts. getDataBinder converts a layout
 * resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected string before building the Impl class. getLayoutId goes the
 * other way, from tag to layout id. convertBrIdToString turns variable ids into names, and
 * collectDependencies returns the mappers of the other modules.
 */
package com.caldalio.gift.dialog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gift.dialog.databinding.LayoutGiftPanelBindingImpl;
import com.caldalio.gift.dialog.databinding.ViewLiveTicketsPanelBindingImpl;
import com.caldalio.gift.dialog.databinding.ViewSinglecallPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these three.
   */
  private static final int LAYOUT_LAYOUTGIFTPANEL = 1;

  private static final int LAYOUT_VIEWLIVETICKETSPANEL = 2;

  private static final int LAYOUT_VIEWSINGLECALLPANEL = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_panel, LAYOUT_LAYOUTGIFTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_tickets_panel, LAYOUT_VIEWLIVETICKETSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_singlecall_panel, LAYOUT_VIEWSINGLECALLPANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, a layout from another module gives 0 here and falls through to the null at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each of these layouts is identified by its root tag, so an untagged root throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTGIFTPANEL: {
          // Only the exact tag matches; a root carrying any other tag for this layout throws just
          // below.
          if ("layout/layout_gift_panel_0".equals(tag)) {
            return new LayoutGiftPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVETICKETSPANEL: {
          if ("layout/view_live_tickets_panel_0".equals(tag)) {
            return new ViewLiveTicketsPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_live_tickets_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSINGLECALLPANEL: {
          if ("layout/view_singlecall_panel_0".equals(tag)) {
            return new ViewSinglecallPanelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_singlecall_panel is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these three layouts, a tagged first view still gives null. Only a missing tag changes
    // the outcome, by throwing.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 8; for example, 8 gives "view".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added below.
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
   * Indexed by variable id, so finding a name needs no search.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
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
   * The reverse of the tag check in getDataBinder: each expected tag maps to its layout resource
   * id, and absent tags give 0 in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/layout_gift_panel_0", R.layout.layout_gift_panel);
      sKeys.put("layout/view_live_tickets_panel_0", R.layout.view_live_tickets_panel);
      sKeys.put("layout/view_singlecall_panel_0", R.layout.view_singlecall_panel);
    }
  }
}
