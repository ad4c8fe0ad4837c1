/*
 * Maps this module's layout resource ids and root-view tags to its generated binding classes, and
 * turns binding-variable ids back into names. getDataBinder first narrows the framework layout id
 * to a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string
 * before it builds the matching binding. getLayoutId goes the other way, from tag to layout id.
 * Layouts not listed here yield null or 0, and collectDependencies returns the other modules'
 * mappers, which data binding consults for layouts this one lacks.
 */
package com.caldalio.lib.bytedance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.bytedance.databinding.BeautyItemBindingImpl;
import com.caldalio.lib.bytedance.databinding.BeautyMyFavoriteBindingImpl;
import com.caldalio.lib.bytedance.databinding.BeautyViewBindingImpl;
import com.caldalio.lib.bytedance.databinding.FilterItemBindingImpl;
import com.caldalio.lib.bytedance.databinding.ItemBeautyMyFavoriteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, so 0, the value SparseIntArray.get returns for an absent key, can mean
   * "not handled here".
   */
  private static final int LAYOUT_BEAUTYITEM = 1;

  private static final int LAYOUT_BEAUTYMYFAVORITE = 2;

  private static final int LAYOUT_BEAUTYVIEW = 3;

  private static final int LAYOUT_FILTERITEM = 4;

  private static final int LAYOUT_ITEMBEAUTYMYFAVORITE = 5;

  /**
   * A capacity of 5 fits the five layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_item, LAYOUT_BEAUTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_my_favorite, LAYOUT_BEAUTYMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beauty_view, LAYOUT_BEAUTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_beauty_my_favorite, LAYOUT_ITEMBEAUTYMYFAVORITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0, skips the switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout throws instead of returning null, because the tag decides
      // which binding is valid.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BEAUTYITEM: {
          // The tag must match exactly, including the _0 suffix. Any other tag, such as
          // layout/beauty_item_1, raises IllegalArgumentException rather than returning null.
          if("layout/beauty_item_0".equals(tag)) {
            return new BeautyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAUTYMYFAVORITE: {
          if("layout/beauty_my_favorite_0".equals(tag)) {
            return new BeautyMyFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_my_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_BEAUTYVIEW: {
          if("layout/beauty_view_0".equals(tag)) {
            return new BeautyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beauty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBEAUTYMYFAVORITE: {
          if("layout/item_beauty_my_favorite_0".equals(tag)) {
            return new ItemBeautyMyFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_beauty_my_favorite is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first root's tag is checked. A missing tag throws, but since no case here builds a
    // binding from several roots, a tagged view still ends in null.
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
    // A null tag returns 0 instead of failing in the map lookup.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gets null from the map, which is then turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in InnerBrLookup returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 15 fits the fifteen mappers added below.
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

  private static class InnerBrLookup {
    /**
     * Ten entries, with ids 0 to 9 given in sorted name order and _all at 0.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. Adding a layout needs
     * an entry here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/beauty_item_0", R.layout.beauty_item);
      sKeys.put("layout/beauty_my_favorite_0", R.layout.beauty_my_favorite);
      sKeys.put("layout/beauty_view_0", R.layout.beauty_view);
      sKeys.put("layout/filter_item_0", R.layout.filter_item);
      sKeys.put("layout/item_beauty_my_favorite_0", R.layout.item_beauty_my_favorite);
    }
  }
}
