/*
 * Builds the binding object for an inflated view of one of this module's four layouts, and checks
 * the root view's tag against the exact string expected for that layout. A layout resource id is
 * first turned into a local number, 1 to 4, through INTERNAL_LAYOUT_ID_LOOKUP, and a switch on
 * that number picks the binding class. Unknown ids yield null. Two nested tables answer the
 * reverse lookups, tag to layout id and local property number to name, and collectDependencies
 * lists the mappers of the modules this one builds on.
 */
package com.example.biz_qrcode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.biz_qrcode.databinding.ItemBindcodeBindingImpl;
import com.example.biz_qrcode.databinding.ItemChooseIconBindingImpl;
import com.example.biz_qrcode.databinding.LayoutQtBindingImpl;
import com.example.biz_qrcode.databinding.ShizheCodeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * checks for a value above 0 below treat 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ITEMBINDCODE = 1;

  private static final int LAYOUT_ITEMCHOOSEICON = 2;

  private static final int LAYOUT_LAYOUTQT = 3;

  private static final int LAYOUT_SHIZHECODEFRAGMENT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.biz_qrcode.R.layout.item_bindcode, LAYOUT_ITEMBINDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.biz_qrcode.R.layout.item_choose_icon, LAYOUT_ITEMCHOOSEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.biz_qrcode.R.layout.layout_qt, LAYOUT_LAYOUTQT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.biz_qrcode.R.layout.shizhe_code_fragment, LAYOUT_SHIZHECODEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a view of a known layout that has no tag throws
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBINDCODE: {
          // Each case accepts only its exact tag string. The same strings are the keys of
          // InnerLayoutIdLookup, so renaming a layout means editing both places.
          if ("layout/item_bindcode_0".equals(tag)) {
            return new ItemBindcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bindcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEICON: {
          if ("layout/item_choose_icon_0".equals(tag)) {
            return new ItemChooseIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQT: {
          if ("layout/layout_qt_0".equals(tag)) {
            return new LayoutQtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qt is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIZHECODEFRAGMENT: {
          if ("layout/shizhe_code_fragment_0".equals(tag)) {
            return new ShizheCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shizhe_code_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Control reaches here for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. Null tells
    // the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This returns null before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload still returns null for the four known layouts once the tag check passes, so
    // none of them gets a binding from a view array here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialised on first use, so the tag table is only built when
    // this method first runs. An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The keys are this table's own numbers, 0 to 14, not BR values. For example, 10 gives "text"
    // even though BR.text is 174, and any key outside 0 to 14 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below. Each call creates new instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    result.add(new com.caldalio.webview.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.live.common.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_event_bus.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_key_board.DataBinderMapperImpl());
    result.add(new test.seven.com.lib_image_utils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The names keep the same character-code order as in BR, renumbered from 0 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "icon");
      sKeys.put(4, "isFromRegister");
      sKeys.put(5, "isSelect");
      sKeys.put(6, "json");
      sKeys.put(7, "menuIcon");
      sKeys.put(8, "refreshView");
      sKeys.put(9, "refreshViewmodel");
      sKeys.put(10, "text");
      sKeys.put(11, "textColor");
      sKeys.put(12, "view");
      sKeys.put(13, "webView");
      sKeys.put(14, "webViewFragment");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_bindcode_0", com.example.biz_qrcode.R.layout.item_bindcode);
      sKeys.put("layout/item_choose_icon_0", com.example.biz_qrcode.R.layout.item_choose_icon);
      sKeys.put("layout/layout_qt_0", com.example.biz_qrcode.R.layout.layout_qt);
      sKeys.put("layout/shizhe_code_fragment_0", com.example.biz_qrcode.R.layout.shizhe_code_fragment);
    }
  }
}
