/*
 * Resolves data bindings for the gem box module's six layouts by matching a layout id and the root
 * view's tag to a binding class, and translates between tag strings, layout ids and binding
 * variable names. The two lookups run in opposite directions over the same six layouts:
 * INTERNAL_LAYOUT_ID_LOOKUP goes from R.layout id to a local case number, and InnerLayoutIdLookup
 * goes from tag string to R.layout id. collectDependencies names the mappers of other modules, so
 * layouts outside this module are bound through them.
 */
package com.caldalio.gembox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.gembox.databinding.DialogGemBoxSendBindingImpl;
import com.caldalio.gembox.databinding.FragmentGemBoxRecordBindingImpl;
import com.caldalio.gembox.databinding.FragmentGemBoxRecordSecondBindingImpl;
import com.caldalio.gembox.databinding.ViewGameBoxGetBindingImpl;
import com.caldalio.gembox.databinding.ViewGameBoxListContainerBindingImpl;
import com.caldalio.gembox.databinding.ViewLiveGemBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 6 and not from 0, because SparseIntArray.get returns 0 for a missing
   * key, and 0 is how getDataBinder tells that a layout is not one of these six.
   */
  private static final int LAYOUT_DIALOGGEMBOXSEND = 1;

  private static final int LAYOUT_FRAGMENTGEMBOXRECORD = 2;

  private static final int LAYOUT_FRAGMENTGEMBOXRECORDSECOND = 3;

  private static final int LAYOUT_VIEWGAMEBOXGET = 4;

  private static final int LAYOUT_VIEWGAMEBOXLISTCONTAINER = 5;

  private static final int LAYOUT_VIEWLIVEGEMBOX = 6;

  /**
   * The capacity of 6 matches the six layouts put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gem_box_send, LAYOUT_DIALOGGEMBOXSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gem_box_record, LAYOUT_FRAGMENTGEMBOXRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gem_box_record_second, LAYOUT_FRAGMENTGEMBOXRECORDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_box_get, LAYOUT_VIEWGAMEBOXGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_box_list_container, LAYOUT_VIEWGAMEBOXLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_gem_box, LAYOUT_VIEWLIVEGEMBOX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Another module's layout id gives 0 here, so the method falls through to null and that layout
    // is left to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout and its variant, for example layout/dialog_gem_box_send_0; a
      // view inflated without data binding carries no tag and is rejected with an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGEMBOXSEND: {
          // Only the _0 variant is accepted for each layout, so a view whose tag names another
          // layout or variant throws instead of being bound to the wrong class.
          if ("layout/dialog_gem_box_send_0".equals(tag)) {
            return new DialogGemBoxSendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gem_box_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEMBOXRECORD: {
          if ("layout/fragment_gem_box_record_0".equals(tag)) {
            return new FragmentGemBoxRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gem_box_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEMBOXRECORDSECOND: {
          if ("layout/fragment_gem_box_record_second_0".equals(tag)) {
            return new FragmentGemBoxRecordSecondBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gem_box_record_second is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGAMEBOXGET: {
          if ("layout/view_game_box_get_0".equals(tag)) {
            return new ViewGameBoxGetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_game_box_get is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGAMEBOXLISTCONTAINER: {
          if ("layout/view_game_box_list_container_0".equals(tag)) {
            return new ViewGameBoxListContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_game_box_list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIVEGEMBOX: {
          if ("layout/view_live_gem_box_0".equals(tag)) {
            return new ViewLiveGemBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_live_gem_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This is the form for layouts with several roots. It checks only that the first root has a
    // tag and then returns null for every layout id, so none of these six layouts is bound through
    // it.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check in getDataBinder, taking a tag string to its R.layout id; a null
    // tag or an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a binding variable id into its name; ids outside 0 to 8 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 matches the fifteen mappers added below, one for each module or library
    // whose layouts may be bound alongside this module's.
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
   * Binding variable names by id. Id 0, _all, stands for a change to every variable of a binding.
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
   * The keys are the same tag strings that getDataBinder compares against, each mapped to its
   * R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_gem_box_send_0", R.layout.dialog_gem_box_send);
      sKeys.put("layout/fragment_gem_box_record_0", R.layout.fragment_gem_box_record);
      sKeys.put("layout/fragment_gem_box_record_second_0", R.layout.fragment_gem_box_record_second);
      sKeys.put("layout/view_game_box_get_0", R.layout.view_game_box_get);
      sKeys.put("layout/view_game_box_list_container_0", R.layout.view_game_box_list_container);
      sKeys.put("layout/view_live_gem_box_0", R.layout.view_live_gem_box);
    }
  }
}
