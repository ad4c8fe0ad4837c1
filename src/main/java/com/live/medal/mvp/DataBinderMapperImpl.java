/*
 * Resolves views inflated from seven medal layouts to their binding classes. getDataBinder turns
 * an R.layout id into a local number from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP, checks that
 * the root view's tag equals the expected "layout/..._0" string, and constructs the matching
 * binding. getLayoutId goes the other way, from such a tag back to the R.layout id, and
 * convertBrIdToString turns local variable ids into names. collectDependencies lists the mappers
 * of fifteen other modules. The tables are static, filled once when their class initialises, and
 * no method here changes them.
 */
package com.live.medal.mvp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.medal.mvp.databinding.FragmentMedalDetailSonBindingImpl;
import com.live.medal.mvp.databinding.FragmentMedalDetailsBindingImpl;
import com.live.medal.mvp.databinding.FragmentMedalGloryBindingImpl;
import com.live.medal.mvp.databinding.FragmentMedalListBindingImpl;
import com.live.medal.mvp.databinding.FragmentMedalWallBindingImpl;
import com.live.medal.mvp.databinding.FragmentMedalWearBindingImpl;
import com.live.medal.mvp.databinding.LayoutShowGetMedalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this mapper's; the greater-than-zero check in getDataBinder depends
   * on that.
   */
  private static final int LAYOUT_FRAGMENTMEDALDETAILSON = 1;

  private static final int LAYOUT_FRAGMENTMEDALDETAILS = 2;

  private static final int LAYOUT_FRAGMENTMEDALGLORY = 3;

  private static final int LAYOUT_FRAGMENTMEDALLIST = 4;

  private static final int LAYOUT_FRAGMENTMEDALWALL = 5;

  private static final int LAYOUT_FRAGMENTMEDALWEAR = 6;

  private static final int LAYOUT_LAYOUTSHOWGETMEDAL = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Keys are the R.layout ids and values are the local numbers above; each layout listed here
    // needs a matching case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_detail_son, LAYOUT_FRAGMENTMEDALDETAILSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_details, LAYOUT_FRAGMENTMEDALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_glory, LAYOUT_FRAGMENTMEDALGLORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_list, LAYOUT_FRAGMENTMEDALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_wall, LAYOUT_FRAGMENTMEDALWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_wear, LAYOUT_FRAGMENTMEDALWEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_get_medal, LAYOUT_LAYOUTSHOWGETMEDAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_medal_wall gives 5 and reaches the fragment_medal_wall case;
    // any other id gives 0, skips the block and returns null without looking at the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only a non-null tag can be matched, so a view without one fails with a RuntimeException
      // before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMEDALDETAILSON: {
          // equals is called on the literal, so a tag of another type or spelling simply compares
          // false. The case then throws IllegalArgumentException carrying the received tag rather
          // than returning null. Each case below follows this pattern for its own layout name.
          if("layout/fragment_medal_detail_son_0".equals(tag)) {
            return new FragmentMedalDetailSonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_detail_son is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDALDETAILS: {
          if("layout/fragment_medal_details_0".equals(tag)) {
            return new FragmentMedalDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDALGLORY: {
          if("layout/fragment_medal_glory_0".equals(tag)) {
            return new FragmentMedalGloryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_glory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDALLIST: {
          if("layout/fragment_medal_list_0".equals(tag)) {
            return new FragmentMedalListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDALWALL: {
          if("layout/fragment_medal_wall_0".equals(tag)) {
            return new FragmentMedalWallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDALWEAR: {
          if("layout/fragment_medal_wear_0".equals(tag)) {
            return new FragmentMedalWearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_wear is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHOWGETMEDAL: {
          if("layout/layout_show_get_medal_0".equals(tag)) {
            return new LayoutShowGetMedalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_show_get_medal is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so that index cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For this mapper's layouts a null tag throws, and
      // every other outcome of the method is null, since no branch here constructs a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gives, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_medal_list_0" yields R.layout.fragment_medal_list; a missing
    // key gives null, which becomes 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local ids 0 to 8 are present, and any other id returns null from SparseArray.get; for
    // example, 3 gives "isSelect".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its initial capacity of 15 equals the number of mappers
    // added, and their order follows the add calls.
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
   * As a nested holder, this class and its table are initialised only when convertBrIdToString
   * first reads them.
   */
  private static class InnerBrLookup {
    /**
     * These ids are local to this mapper and differ from BR: bean is 1 here but 16 in BR.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag literals checked in getDataBinder character for character so that
     * the two lookups stay inverse; a renamed layout needs both places updated.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_medal_detail_son_0", com.live.medal.mvp.R.layout.fragment_medal_detail_son);
      sKeys.put("layout/fragment_medal_details_0", com.live.medal.mvp.R.layout.fragment_medal_details);
      sKeys.put("layout/fragment_medal_glory_0", com.live.medal.mvp.R.layout.fragment_medal_glory);
      sKeys.put("layout/fragment_medal_list_0", com.live.medal.mvp.R.layout.fragment_medal_list);
      sKeys.put("layout/fragment_medal_wall_0", com.live.medal.mvp.R.layout.fragment_medal_wall);
      sKeys.put("layout/fragment_medal_wear_0", com.live.medal.mvp.R.layout.fragment_medal_wear);
      sKeys.put("layout/layout_show_get_medal_0", com.live.medal.mvp.R.layout.layout_show_get_medal);
    }
  }
}
