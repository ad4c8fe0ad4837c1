/*
 * Turns an inflated layout's root view into the matching generated binding object for nine layouts
 * of this module, and maps tag strings and local bindable ids back to layout ids and names.
 * getDataBinder first translates a resource layout id into a local number 1–9 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag string before constructing the
 * binding; getLayoutId goes the reverse way through InnerLayoutIdLookup. collectDependencies lists
 * the mappers of other libraries so the data binding runtime can consult them for layouts not
 * found here.
 */
package com.caldalio.biz_bag;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.biz_bag.databinding.DialogModifyNicknameBindingImpl;
import com.caldalio.biz_bag.databinding.DialogProsUseBindingImpl;
import com.caldalio.biz_bag.databinding.FragmentSettingBagBindingImpl;
import com.caldalio.biz_bag.databinding.FragmentSettingBagFooterBindingImpl;
import com.caldalio.biz_bag.databinding.ItemDialogPropsDescBindingImpl;
import com.caldalio.biz_bag.databinding.ItemGiftBindingImpl;
import com.caldalio.biz_bag.databinding.ItemPropsBindingImpl;
import com.caldalio.biz_bag.databinding.ItemZuojiaBindingImpl;
import com.caldalio.biz_bag.databinding.PagerSettingBagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1–9 for the nine layouts; the static block and the switches below write the same
   * literals instead of these names, so renumbering here alone changes nothing and both places
   * must be edited together.
   */
  private static final int LAYOUT_DIALOGMODIFYNICKNAME = 1;
  
  private static final int LAYOUT_DIALOGPROSUSE = 2;
  
  private static final int LAYOUT_FRAGMENTSETTINGBAG = 3;
  
  private static final int LAYOUT_FRAGMENTSETTINGBAGFOOTER = 4;
  
  private static final int LAYOUT_ITEMDIALOGPROPSDESC = 5;
  
  private static final int LAYOUT_ITEMGIFT = 6;
  
  private static final int LAYOUT_ITEMPROPS = 7;
  
  private static final int LAYOUT_ITEMZUOJIA = 8;
  
  private static final int LAYOUT_PAGERSETTINGBAG = 9;
  
  /**
   * Keyed by R.layout id with the local number as value; SparseIntArray.get returns 0 for a
   * missing key, which is why no layout uses 0 as its local number and callers test for a value
   * above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
  
  static  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_nickname, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pros_use, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_bag, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_bag_footer, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_props_desc, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_props, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zuojia, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_setting_bag, 9);
  }
  
  /**
   * Returns null when layoutId is not one of this module's nine layouts, leaving it to other
   * mappers; for a known layout a null tag throws RuntimeException and a tag other than the
   * expected string throws IllegalArgumentException. Example: R.layout.item_gift maps to 6, and a
   * view tagged "layout/item_gift_0" yields an ItemGiftBindingImpl.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      // Case 1 breaks out of the switch and is handled by the tag check after it; every other
      // numbered case returns or throws inside the switch.
      switch (localizedLayoutId) {
        default:
          return null;
        case 9:
          if ("layout/pager_setting_bag_0".equals(tag))
            return new PagerSettingBagBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for pager_setting_bag is invalid. Received: " + tag);
        case 8:
          if ("layout/item_zuojia_0".equals(tag))
            return new ItemZuojiaBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_zuojia is invalid. Received: " + tag);
        case 7:
          if ("layout/item_props_0".equals(tag))
            return new ItemPropsBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_props is invalid. Received: " + tag);
        case 6:
          if ("layout/item_gift_0".equals(tag))
            return new ItemGiftBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        case 5:
          if ("layout/item_dialog_props_desc_0".equals(tag))
            return new ItemDialogPropsDescBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for item_dialog_props_desc is invalid. Received: " + tag);
        case 4:
          // The footer binding's constructor takes an array of root views, so the single view is
          // wrapped in a one-element array here.
          if ("layout/fragment_setting_bag_footer_0".equals(tag))
            return new FragmentSettingBagFooterBindingImpl(component, new View[] { view }); 
          throw new IllegalArgumentException("The tag for fragment_setting_bag_footer is invalid. Received: " + tag);
        case 3:
          if ("layout/fragment_setting_bag_0".equals(tag))
            return new FragmentSettingBagBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for fragment_setting_bag is invalid. Received: " + tag);
        case 2:
          if ("layout/dialog_pros_use_0".equals(tag))
            return new DialogProsUseBindingImpl(component, view); 
          throw new IllegalArgumentException("The tag for dialog_pros_use is invalid. Received: " + tag);
        case 1:
          break;
      } 
      if ("layout/dialog_modify_nickname_0".equals(tag))
        return new DialogModifyNicknameBindingImpl(component, view); 
      throw new IllegalArgumentException("The tag for dialog_modify_nickname is invalid. Received: " + tag);
    } 
    return null;
  }
  
  /**
   * Handles bindings spread over several root views: a null or empty array returns null before any
   * lookup, the tag is read from the first view only, and only local number 4, the footer, is
   * built, while the eight other known layouts reach default and return null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        default:
          return null;
        case 4:
          break;
      } 
      if ("layout/fragment_setting_bag_footer_0".equals(tag))
        return new FragmentSettingBagFooterBindingImpl(component, views); 
      throw new IllegalArgumentException("The tag for fragment_setting_bag_footer is invalid. Received: " + tag);
    } 
    return null;
  }
  
  /**
   * Reverses the tag check: "layout/item_props_0" returns R.layout.item_props, while a null or
   * unlisted tag returns 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP gives.
   */
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }
  
  /**
   * Returns the name stored under localId in InnerBrLookup, or null for any id outside 0–11; for
   * example 5 gives "position".
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  /**
   * Builds a new list on every call, holding fifteen mappers in the order added; the initial
   * capacity of 15 matches the number of add calls.
   */
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(15);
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
   * Numbers its twelve names 0–11 by their own order, apart from the values in BR; bean is 1 here
   * while BR.bean is 16, so of these names only _all (0) carries the same number in both.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(12);
    
    static  {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "isSelect");
      sKeys.put(4, "menuIcon");
      sKeys.put(5, "position");
      sKeys.put(6, "refreshView");
      sKeys.put(7, "refreshViewmodel");
      sKeys.put(8, "settingBagView");
      sKeys.put(9, "text");
      sKeys.put(10, "view");
      sKeys.put(11, "viewmodel");
    }
  }
  
  /**
   * Holds the same nine tag strings that getDataBinder compares against, each mapped to its
   * R.layout id, so any tag accepted there is also found here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(9);
    
    static  {
      sKeys.put("layout/dialog_modify_nickname_0", Integer.valueOf(R.layout.dialog_modify_nickname));
      sKeys.put("layout/dialog_pros_use_0", Integer.valueOf(R.layout.dialog_pros_use));
      sKeys.put("layout/fragment_setting_bag_0", Integer.valueOf(R.layout.fragment_setting_bag));
      sKeys.put("layout/fragment_setting_bag_footer_0", Integer.valueOf(R.layout.fragment_setting_bag_footer));
      sKeys.put("layout/item_dialog_props_desc_0", Integer.valueOf(R.layout.item_dialog_props_desc));
      sKeys.put("layout/item_gift_0", Integer.valueOf(R.layout.item_gift));
      sKeys.put("layout/item_props_0", Integer.valueOf(R.layout.item_props));
      sKeys.put("layout/item_zuojia_0", Integer.valueOf(R.layout.item_zuojia));
      sKeys.put("layout/pager_setting_bag_0", Integer.valueOf(R.layout.pager_setting_bag));
    }
  }
}
