/*
 * Turns a layout resource id and the root view's tag into the matching binding object for eight
 * layouts, and answers the reverse lookups the data binding library asks of a module.
 * getDataBinder first translates the R.layout id into a local constant from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag string before it constructs the binding
 * class. getLayoutId goes the other way, from tag string to R.layout id, and convertBrIdToString
 * maps BR variable ids to their names. collectDependencies hands back the mappers of other
 * modules. Those mappers answer for layouts and ids that this class does not hold. All tables are
 * static and filled once when their class loads, so instances hold no state of their own.
 */
package com.selvanor.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvanor.main.databinding.FragmentLayoutAnchorMyinfoBindingImpl;
import com.selvanor.main.databinding.FragmentMyinfoBindingImpl;
import com.selvanor.main.databinding.ItemRwbgBindingImpl;
import com.selvanor.main.databinding.LayoutMyinfoCountBindingImpl;
import com.selvanor.main.databinding.LayoutMyinfoHeaderBindingImpl;
import com.selvanor.main.databinding.LayoutMyinfoLineBindingImpl;
import com.selvanor.main.databinding.LayoutMyinfoRwbgBindingImpl;
import com.selvanor.main.databinding.PopMypageTopTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTLAYOUTANCHORMYINFO = 1;

  private static final int LAYOUT_FRAGMENTMYINFO = 2;

  private static final int LAYOUT_ITEMRWBG = 3;

  private static final int LAYOUT_LAYOUTMYINFOCOUNT = 4;

  private static final int LAYOUT_LAYOUTMYINFOHEADER = 5;

  private static final int LAYOUT_LAYOUTMYINFOLINE = 6;

  private static final int LAYOUT_LAYOUTMYINFORWBG = 7;

  private static final int LAYOUT_POPMYPAGETOPTIPS = 8;

  /**
   * The capacity of 8 matches the eight put calls below. Keys are R.layout ids and values are the
   * local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_anchor_myinfo, LAYOUT_FRAGMENTLAYOUTANCHORMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myinfo, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rwbg, LAYOUT_ITEMRWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myinfo_count, LAYOUT_LAYOUTMYINFOCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myinfo_header, LAYOUT_LAYOUTMYINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myinfo_line, LAYOUT_LAYOUTMYINFOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_myinfo_rwbg, LAYOUT_LAYOUTMYINFORWBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_mypage_top_tips, LAYOUT_POPMYPAGETOPTIPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not a key here, so get yields 0. The block is then
    // skipped and null is returned, which leaves that layout to a dependency mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant the view was inflated from. A missing tag fails fast
      // instead of falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLAYOUTANCHORMYINFO: {
          // Only the "_0" tag is accepted for each layout. Any other tag, including one for a
          // different layout, throws IllegalArgumentException instead of building a binding over
          // the wrong view tree.
          if ("layout/fragment_layout_anchor_myinfo_0".equals(tag)) {
            return new FragmentLayoutAnchorMyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_layout_anchor_myinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout/fragment_myinfo_0".equals(tag)) {
            return new FragmentMyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRWBG: {
          if ("layout/item_rwbg_0".equals(tag)) {
            return new ItemRwbgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rwbg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYINFOCOUNT: {
          if ("layout/layout_myinfo_count_0".equals(tag)) {
            return new LayoutMyinfoCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myinfo_count is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYINFOHEADER: {
          if ("layout/layout_myinfo_header_0".equals(tag)) {
            return new LayoutMyinfoHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myinfo_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYINFOLINE: {
          if ("layout/layout_myinfo_line_0".equals(tag)) {
            return new LayoutMyinfoLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myinfo_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYINFORWBG: {
          if ("layout/layout_myinfo_rwbg_0".equals(tag)) {
            return new LayoutMyinfoRwbgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_myinfo_rwbg is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMYPAGETOPTIPS: {
          if ("layout/pop_mypage_top_tips_0".equals(tag)) {
            return new PopMypageTopTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_mypage_top_tips is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id had no local constant.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null or empty check comes before views[0] is read, so an empty array never causes an
    // index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout listed here, a missing tag on the first view throws. No case builds a binding
    // from a view array, so every path that does not throw returns null.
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
    // A null tag gives 0, the same value an unknown tag gives below.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag such as "layout/other_0". The ternary maps that
    // to 0 instead of unboxing null into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the 0 to 57 keys filled below; for example,
    // 58 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 21 equals the number of add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // Each entry is another module's mapper. Listing them lets the data binding library find
    // bindings and BR names that this mapper's tables lack.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.biz_qrcode.DataBinderMapperImpl());
    result.add(new com.caldalio.apptheme.DataBinderMapperImpl());
    result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
    result.add(new com.caldalio.biz_bag.DataBinderMapperImpl());
    result.add(new com.caldalio.center.data.DataBinderMapperImpl());
    result.add(new com.caldalio.http.connection.DataBinderMapperImpl());
    result.add(new com.caldalio.invitation.DataBinderMapperImpl());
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

  /**
   * Holding the table in a nested class means the JVM builds it only on first access to sKeys. The
   * keys 0 to 57 are contiguous, and 0 ("_all") is the id that stands for a change to every
   * property.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(58);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "arrowUp");
      sKeys.put(2, "bean");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "contentText");
      sKeys.put(5, "count");
      sKeys.put(6, "countDownTime");
      sKeys.put(7, "dauTotal");
      sKeys.put(8, "desc");
      sKeys.put(9, "dialog");
      sKeys.put(10, "endHideText");
      sKeys.put(11, "foldState");
      sKeys.put(12, "fragment");
      sKeys.put(13, "icon");
      sKeys.put(14, "iconColor");
      sKeys.put(15, "info");
      sKeys.put(16, "isActive");
      sKeys.put(17, "isFromRegister");
      sKeys.put(18, "isHideEndBack");
      sKeys.put(19, "isLine");
      sKeys.put(20, "isSelect");
      sKeys.put(21, "json");
      sKeys.put(22, "layoutId");
      sKeys.put(23, "marginBottom");
      sKeys.put(24, "menuIcon");
      sKeys.put(25, "mineInfo");
      sKeys.put(26, "moreMenuHelper");
      sKeys.put(27, "name");
      sKeys.put(28, "onClick");
      sKeys.put(29, "position");
      sKeys.put(30, "qrCodeSize");
      sKeys.put(31, "qrText");
      sKeys.put(32, "refreshView");
      sKeys.put(33, "refreshViewmodel");
      sKeys.put(34, "settingBagView");
      sKeys.put(35, "shareType");
      sKeys.put(36, "shizheText");
      sKeys.put(37, "showDot");
      sKeys.put(38, "showRightArrow");
      sKeys.put(39, "showTextCount");
      sKeys.put(40, "showTitle");
      sKeys.put(41, "subIcon");
      sKeys.put(42, "subName");
      sKeys.put(43, "subNameHtml");
      sKeys.put(44, "subTextColor");
      sKeys.put(45, "subTitle");
      sKeys.put(46, "text");
      sKeys.put(47, "textColor");
      sKeys.put(48, "title");
      sKeys.put(49, "titleInText");
      sKeys.put(50, "type");
      sKeys.put(51, "user");
      sKeys.put(52, "view");
      sKeys.put(53, "viewHeader");
      sKeys.put(54, "viewmodel");
      sKeys.put(55, "webView");
      sKeys.put(56, "webViewFragment");
      sKeys.put(57, "zurenText");
    }
  }

  /**
   * The keys are exactly the tag strings getDataBinder accepts, and the values are the R.layout
   * ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout therefore means updating both
   * tables and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_layout_anchor_myinfo_0", R.layout.fragment_layout_anchor_myinfo);
      sKeys.put("layout/fragment_myinfo_0", R.layout.fragment_myinfo);
      sKeys.put("layout/item_rwbg_0", R.layout.item_rwbg);
      sKeys.put("layout/layout_myinfo_count_0", R.layout.layout_myinfo_count);
      sKeys.put("layout/layout_myinfo_header_0", R.layout.layout_myinfo_header);
      sKeys.put("layout/layout_myinfo_line_0", R.layout.layout_myinfo_line);
      sKeys.put("layout/layout_myinfo_rwbg_0", R.layout.layout_myinfo_rwbg);
      sKeys.put("layout/pop_mypage_top_tips_0", R.layout.pop_mypage_top_tips);
    }
  }
}
