/*
 * Connects six layouts to their binding classes for the data binding runtime. A layout resource id
 * is turned into a local number, the root view's tag is checked, and the matching binding
 * implementation is built. The class also maps tags back to layout ids, turns local variable ids
 * into names, and lists the mappers of seventeen other modules. The tables are static, filled once
 * when the class loads and only read afterwards.
 */
package com.caldalio.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.webview.databinding.FragmentBackpackWebviewBindingImpl;
import com.caldalio.webview.databinding.FragmentRecorderBindingImpl;
import com.caldalio.webview.databinding.FragmentWebviewBindingImpl;
import com.caldalio.webview.databinding.ItemRightPopBindingImpl;
import com.caldalio.webview.databinding.LayoutHalfWebviewBindingImpl;
import com.caldalio.webview.databinding.ViewWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * lookup treats 0 as a layout that is not handled here.
   */
  private static final int LAYOUT_FRAGMENTBACKPACKWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTRECORDER = 2;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 3;

  private static final int LAYOUT_ITEMRIGHTPOP = 4;

  private static final int LAYOUT_LAYOUTHALFWEBVIEW = 5;

  private static final int LAYOUT_VIEWWEBVIEW = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backpack_webview, LAYOUT_FRAGMENTBACKPACKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recorder, LAYOUT_FRAGMENTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_pop, LAYOUT_ITEMRIGHTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_half_webview, LAYOUT_LAYOUTHALFWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_webview, LAYOUT_VIEWWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0 here, which skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is treated as an error that throws, rather than giving a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one tag, the layout name plus _0. If the layout id matched but the
      // tag differs, an IllegalArgumentException is thrown that shows the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBACKPACKWEBVIEW: {
          // For example, fragment_backpack_webview is accepted only with the tag
          // layout/fragment_backpack_webview_0.
          if("layout/fragment_backpack_webview_0".equals(tag)) {
            return new FragmentBackpackWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backpack_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDER: {
          if("layout/fragment_recorder_0".equals(tag)) {
            return new FragmentRecorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTPOP: {
          if("layout/item_right_pop_0".equals(tag)) {
            return new ItemRightPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHALFWEBVIEW: {
          if("layout/layout_half_webview_0".equals(tag)) {
            return new LayoutHalfWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_half_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBVIEW: {
          if("layout/view_webview_0".equals(tag)) {
            return new ViewWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This variant handles a layout whose root is several views, and reads the tag from the first
   * view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to inspect, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, this method returns null for every
      // layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: for example, layout/view_webview_0 becomes R.layout.view_webview. A
   * null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside the thirteen keys, 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // Each entry is a new instance of another module's mapper. They are returned so that layouts
    // and variables from those modules can be resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.lib_web_style.DataBinderMapperImpl());
    result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
    result.add(new com.caldalio.center.data.DataBinderMapperImpl());
    result.add(new com.caldalio.http.connection.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.ui.DataBinderMapperImpl());
    result.add(new com.caldalio.log.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.manager.DataBinderMapperImpl());
    result.add(new com.caldalio.rx.DataBinderMapperImpl());
    result.add(new com.caldalio.share.DataBinderMapperImpl());
    result.add(new com.caldalio.span.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.live.common.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_event_bus.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_key_board.DataBinderMapperImpl());
    result.add(new test.seven.com.lib_image_utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Thirteen names keyed by local ids 0 to 12, in sorted order with _all at 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "icon");
      sKeys.put(4, "isSelect");
      sKeys.put(5, "json");
      sKeys.put(6, "menuIcon");
      sKeys.put(7, "refreshView");
      sKeys.put(8, "refreshViewmodel");
      sKeys.put(9, "text");
      sKeys.put(10, "view");
      sKeys.put(11, "webView");
      sKeys.put(12, "webViewFragment");
    }
  }

  /**
   * Keys are the root-view tags that getDataBinder checks, and values are the matching R.layout
   * ids. getLayoutId reads this table.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_backpack_webview_0", com.caldalio.webview.R.layout.fragment_backpack_webview);
      sKeys.put("layout/fragment_recorder_0", com.caldalio.webview.R.layout.fragment_recorder);
      sKeys.put("layout/fragment_webview_0", com.caldalio.webview.R.layout.fragment_webview);
      sKeys.put("layout/item_right_pop_0", com.caldalio.webview.R.layout.item_right_pop);
      sKeys.put("layout/layout_half_webview_0", com.caldalio.webview.R.layout.layout_half_webview);
      sKeys.put("layout/view_webview_0", com.caldalio.webview.R.layout.view_webview);
    }
  }
}
