/*
 * Turns a layout resource id and a root view into the binding class of one of this module's eleven
 * layouts. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number,
 * checks that the root's tag names that same layout and constructs the matching Impl; getLayoutId
 * goes the other way, from tag string to resource id. convertBrIdToString names binding variables
 * by their numeric id, and collectDependencies lists the base adapters library's mapper as the one
 * dependency. The two lookup tables and the switch must list the same layouts, or the directions
 * disagree.
 */
package com.caldalio.lib.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.lib.ui.databinding.ItemListPopBindingImpl;
import com.caldalio.lib.ui.databinding.LayoutDewDialogBindingImpl;
import com.caldalio.lib.ui.databinding.LayoutListButtonDialogBindingImpl;
import com.caldalio.lib.ui.databinding.LayoutListPopBindingImpl;
import com.caldalio.lib.ui.databinding.LayoutLoadingDialogBindingImpl;
import com.caldalio.lib.ui.databinding.LayoutSingleButtonDialogBindingImpl;
import com.caldalio.lib.ui.databinding.LayoutSingleButtonWithContentIconDialogBindingImpl;
import com.caldalio.lib.ui.databinding.LayoutTwoButtonDialogBindingImpl;
import com.caldalio.lib.ui.databinding.ViewDateSelectBindingImpl;
import com.caldalio.lib.ui.databinding.ViewDateWeekSelectBindingImpl;
import com.caldalio.lib.ui.databinding.LayoutDateConfirmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 means
   * the layout is not this module's.
   */
  private static final int LAYOUT_ITEMLISTPOP = 1;

  private static final int LAYOUT_LAYOUTDEWDIALOG = 2;

  private static final int LAYOUT_LAYOUTLISTBUTTONDIALOG = 3;

  private static final int LAYOUT_LAYOUTLISTPOP = 4;

  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 5;

  private static final int LAYOUT_LAYOUTSINGLEBUTTONDIALOG = 6;

  private static final int LAYOUT_LAYOUTSINGLEBUTTONWITHCONTENTICONDIALOG = 7;

  private static final int LAYOUT_LAYOUTTWOBUTTONDIALOG = 8;

  private static final int LAYOUT_VIEWDATESELECT = 9;

  private static final int LAYOUT_VIEWDATEWEEKSELECT = 10;

  private static final int LAYOUT_LAYOUTDATECONFIRM = 11;

  /**
   * Eleven entries, one per constant above; a new layout needs a constant, an entry here, a case
   * in the switch and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_pop, LAYOUT_ITEMLISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dew_dialog, LAYOUT_LAYOUTDEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_button_dialog, LAYOUT_LAYOUTLISTBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_pop, LAYOUT_LAYOUTLISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_button_dialog, LAYOUT_LAYOUTSINGLEBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_button_with_content_icon_dialog, LAYOUT_LAYOUTSINGLEBUTTONWITHCONTENTICONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_two_button_dialog, LAYOUT_LAYOUTTWOBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_select, LAYOUT_VIEWDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_week_select, LAYOUT_VIEWDATEWEEKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_confirm, LAYOUT_LAYOUTDATECONFIRM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.layout_dew_dialog gives 2; a resource id from another module gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag "layout/<name>_0" of its own layout and throws
      // IllegalArgumentException, naming the received tag, for any other.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMLISTPOP: {
          if ("layout/item_list_pop_0".equals(tag)) {
            return new ItemListPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEWDIALOG: {
          // A root tagged "layout/layout_dew_dialog_0" yields a LayoutDewDialogBindingImpl; the
          // same root under another layout id is rejected by that layout's case.
          if ("layout/layout_dew_dialog_0".equals(tag)) {
            return new LayoutDewDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dew_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTBUTTONDIALOG: {
          if ("layout/layout_list_button_dialog_0".equals(tag)) {
            return new LayoutListButtonDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_button_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTPOP: {
          if ("layout/layout_list_pop_0".equals(tag)) {
            return new LayoutListPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDIALOG: {
          if ("layout/layout_loading_dialog_0".equals(tag)) {
            return new LayoutLoadingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEBUTTONDIALOG: {
          if ("layout/layout_single_button_dialog_0".equals(tag)) {
            return new LayoutSingleButtonDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_button_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEBUTTONWITHCONTENTICONDIALOG: {
          if ("layout/layout_single_button_with_content_icon_dialog_0".equals(tag)) {
            return new LayoutSingleButtonWithContentIconDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_button_with_content_icon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTWOBUTTONDIALOG: {
          if ("layout/layout_two_button_dialog_0".equals(tag)) {
            return new LayoutTwoButtonDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_two_button_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATESELECT: {
          if ("layout/view_date_select_0".equals(tag)) {
            return new ViewDateSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATEWEEKSELECT: {
          if ("layout/view_date_week_select_0".equals(tag)) {
            return new ViewDateWeekSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_date_week_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATECONFIRM: {
          // layout_date_confirm is numbered 11, after the two date-select views, in every table
          // here.
          if ("layout/layout_date_confirm_0".equals(tag)) {
            return new LayoutDateConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_date_confirm is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the lookup, since each local number 1 to 11 has a
    // case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts; a missing tag
      // throws, otherwise the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // "layout/item_list_pop_0" gives R.layout.item_list_pop; the bare "layout/item_list_pop",
    // without the suffix, is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8; 2 gives "dialog" and 0 gives "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built on first use of sKeys, not when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Nine names under ids 0 to 8, in alphabetical order after "_all".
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
     * Keys are the exact tag strings getDataBinder compares against, so a tag accepted there maps
     * back to the same resource id here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/item_list_pop_0", R.layout.item_list_pop);
      sKeys.put("layout/layout_dew_dialog_0", R.layout.layout_dew_dialog);
      sKeys.put("layout/layout_list_button_dialog_0", R.layout.layout_list_button_dialog);
      sKeys.put("layout/layout_list_pop_0", R.layout.layout_list_pop);
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
      sKeys.put("layout/layout_single_button_dialog_0", R.layout.layout_single_button_dialog);
      sKeys.put("layout/layout_single_button_with_content_icon_dialog_0", R.layout.layout_single_button_with_content_icon_dialog);
      sKeys.put("layout/layout_two_button_dialog_0", R.layout.layout_two_button_dialog);
      sKeys.put("layout/view_date_select_0", R.layout.view_date_select);
      sKeys.put("layout/view_date_week_select_0", R.layout.view_date_week_select);
      sKeys.put("layout/layout_date_confirm_0", R.layout.layout_date_confirm);
    }
  }
}
