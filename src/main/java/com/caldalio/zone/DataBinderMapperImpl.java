/*
 * Turns layout resource ids and root-view tags into the matching ViewDataBinding objects for the
 * layouts of this module. A layout id is first mapped to a dense local number by a static table,
 * then a switch checks the root view's tag and builds the binding class for that layout. The
 * reverse direction, tag string to layout id, and the lookup from variable ids to names each use
 * their own nested static table. Layouts that belong to other modules are left to the mapper list
 * that collectDependencies returns.
 */
package com.caldalio.zone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.databinding.DialogViewZoneTranBindingImpl;
import com.caldalio.zone.databinding.DialogViewZoneTranFullVideoBindingImpl;
import com.caldalio.zone.databinding.DialogVocalVideoChatBindingImpl;
import com.caldalio.zone.databinding.DialogZoneCreditBindingImpl;
import com.caldalio.zone.databinding.DialogZoneDeleteMediaBindingImpl;
import com.caldalio.zone.databinding.DialogZoneEditAvatarBindingImpl;
import com.caldalio.zone.databinding.DialogZoneEditBirthdayBindingImpl;
import com.caldalio.zone.databinding.DialogZoneEditHeightBindingImpl;
import com.caldalio.zone.databinding.DialogZoneShowVideoBindingImpl;
import com.caldalio.zone.databinding.FragmentEditInfo2BindingImpl;
import com.caldalio.zone.databinding.FragmentEditInfoBindingImpl;
import com.caldalio.zone.databinding.FragmentZoneBindingImpl;
import com.caldalio.zone.databinding.FragmentZoneSubscribeBindingImpl;
import com.caldalio.zone.databinding.FragmentZoneVoiceRecordBindingImpl;
import com.caldalio.zone.databinding.ItemRecycleZoneMediaBindingImpl;
import com.caldalio.zone.databinding.ItemRecycleZoneMediaListBindingImpl;
import com.caldalio.zone.databinding.ItemVoiceRecord1BindingImpl;
import com.caldalio.zone.databinding.ViewVoiceSignBindingImpl;
import com.caldalio.zone.databinding.ViewZoneAnchorCreditHeadBindingImpl;
import com.caldalio.zone.databinding.ViewZoneBottomOperateBindingImpl;
import com.caldalio.zone.databinding.ViewZoneCenterInfoBindingImpl;
import com.caldalio.zone.databinding.ViewZoneContentEvaluateItemBindingImpl;
import com.caldalio.zone.databinding.ViewZoneLiveStatusBindingImpl;
import com.caldalio.zone.databinding.ViewZoneTopOperateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 24, one per layout, and are never 0, because 0 is what
   * SparseIntArray.get returns for a key it does not hold; a new layout needs the next unused
   * number, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a case in the switch.
   */
  private static final int LAYOUT_DIALOGVIEWZONETRAN = 1;

  private static final int LAYOUT_DIALOGVIEWZONETRANFULLVIDEO = 2;

  private static final int LAYOUT_DIALOGVOCALVIDEOCHAT = 3;

  private static final int LAYOUT_DIALOGZONECREDIT = 4;

  private static final int LAYOUT_DIALOGZONEDELETEMEDIA = 5;

  private static final int LAYOUT_DIALOGZONEEDITAVATAR = 6;

  private static final int LAYOUT_DIALOGZONEEDITBIRTHDAY = 7;

  private static final int LAYOUT_DIALOGZONEEDITHEIGHT = 8;

  private static final int LAYOUT_DIALOGZONESHOWVIDEO = 9;

  private static final int LAYOUT_FRAGMENTEDITINFO = 10;

  private static final int LAYOUT_FRAGMENTEDITINFO2 = 11;

  private static final int LAYOUT_FRAGMENTZONE = 12;

  private static final int LAYOUT_FRAGMENTZONESUBSCRIBE = 13;

  private static final int LAYOUT_FRAGMENTZONEVOICERECORD = 14;

  private static final int LAYOUT_ITEMRECYCLEZONEMEDIA = 15;

  private static final int LAYOUT_ITEMRECYCLEZONEMEDIALIST = 16;

  private static final int LAYOUT_ITEMVOICERECORD1 = 17;

  private static final int LAYOUT_VIEWVOICESIGN = 18;

  private static final int LAYOUT_VIEWZONEANCHORCREDITHEAD = 19;

  private static final int LAYOUT_VIEWZONEBOTTOMOPERATE = 20;

  private static final int LAYOUT_VIEWZONECENTERINFO = 21;

  private static final int LAYOUT_VIEWZONECONTENTEVALUATEITEM = 22;

  private static final int LAYOUT_VIEWZONELIVESTATUS = 23;

  private static final int LAYOUT_VIEWZONETOPOPERATE = 24;

  /**
   * Maps each R.layout id of this module to its local number; the initial capacity of 24 matches
   * the 24 entries put in the static block below, so the array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs a resource id with the constant that the switch in getDataBinder checks, so a
    // layout missing here can never reach its case and always yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.dialog_view_zone_tran, LAYOUT_DIALOGVIEWZONETRAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.dialog_view_zone_tran_full_video, LAYOUT_DIALOGVIEWZONETRANFULLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.dialog_vocal_video_chat, LAYOUT_DIALOGVOCALVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.dialog_zone_credit, LAYOUT_DIALOGZONECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.dialog_zone_delete_media, LAYOUT_DIALOGZONEDELETEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.dialog_zone_edit_avatar, LAYOUT_DIALOGZONEEDITAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.dialog_zone_edit_birthday, LAYOUT_DIALOGZONEEDITBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.dialog_zone_edit_height, LAYOUT_DIALOGZONEEDITHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.dialog_zone_show_video, LAYOUT_DIALOGZONESHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.fragment_edit_info, LAYOUT_FRAGMENTEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.fragment_edit_info2, LAYOUT_FRAGMENTEDITINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.fragment_zone, LAYOUT_FRAGMENTZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.fragment_zone_subscribe, LAYOUT_FRAGMENTZONESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.fragment_zone_voice_record, LAYOUT_FRAGMENTZONEVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.item_recycle_zone_media, LAYOUT_ITEMRECYCLEZONEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.item_recycle_zone_media_list, LAYOUT_ITEMRECYCLEZONEMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.item_voice_record1, LAYOUT_ITEMVOICERECORD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.view_voice_sign, LAYOUT_VIEWVOICESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.view_zone_anchor_credit_head, LAYOUT_VIEWZONEANCHORCREDITHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.view_zone_bottom_operate, LAYOUT_VIEWZONEBOTTOMOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.view_zone_center_info, LAYOUT_VIEWZONECENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.view_zone_content_evaluate_item, LAYOUT_VIEWZONECONTENTEVALUATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.view_zone_live_status, LAYOUT_VIEWZONELIVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.zone.R.layout.view_zone_top_operate, LAYOUT_VIEWZONETOPOPERATE);
  }

  /**
   * Builds the binding for a single inflated root view: the layout id picks a case, and the root's
   * tag must name that same layout or an exception is thrown instead of a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that belongs to no layout of this module yields 0 here, which skips the switch
    // and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table pass, since every stored local number is 1 or more.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other modules are never checked for
      // a tag by this method.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to its expected tag string, so
      // this fails at once rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 24 has a case here, and each case either returns a binding or
      // throws, so a known layout never falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGVIEWZONETRAN: {
          // The expected tag is the layout name wrapped as layout/name_0; equals is called on the
          // literal, so a tag that is not a String simply fails the match instead of causing a
          // cast error.
          if ("layout/dialog_view_zone_tran_0".equals(tag)) {
            return new DialogViewZoneTranBindingImpl(component, view);
          }
          // A tag naming some other layout, for example the tag of fragment_zone on a view passed
          // with the id of dialog_view_zone_tran, ends here with the received tag in the message.
          throw new IllegalArgumentException("The tag for dialog_view_zone_tran is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWZONETRANFULLVIDEO: {
          if ("layout/dialog_view_zone_tran_full_video_0".equals(tag)) {
            return new DialogViewZoneTranFullVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_zone_tran_full_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOCALVIDEOCHAT: {
          if ("layout/dialog_vocal_video_chat_0".equals(tag)) {
            return new DialogVocalVideoChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vocal_video_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZONECREDIT: {
          if ("layout/dialog_zone_credit_0".equals(tag)) {
            return new DialogZoneCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zone_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZONEDELETEMEDIA: {
          if ("layout/dialog_zone_delete_media_0".equals(tag)) {
            return new DialogZoneDeleteMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zone_delete_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZONEEDITAVATAR: {
          if ("layout/dialog_zone_edit_avatar_0".equals(tag)) {
            return new DialogZoneEditAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zone_edit_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZONEEDITBIRTHDAY: {
          if ("layout/dialog_zone_edit_birthday_0".equals(tag)) {
            return new DialogZoneEditBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zone_edit_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZONEEDITHEIGHT: {
          if ("layout/dialog_zone_edit_height_0".equals(tag)) {
            return new DialogZoneEditHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zone_edit_height is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZONESHOWVIDEO: {
          if ("layout/dialog_zone_show_video_0".equals(tag)) {
            return new DialogZoneShowVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_zone_show_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITINFO: {
          if ("layout/fragment_edit_info_0".equals(tag)) {
            return new FragmentEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITINFO2: {
          if ("layout/fragment_edit_info2_0".equals(tag)) {
            return new FragmentEditInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_info2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZONE: {
          if ("layout/fragment_zone_0".equals(tag)) {
            return new FragmentZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZONESUBSCRIBE: {
          if ("layout/fragment_zone_subscribe_0".equals(tag)) {
            return new FragmentZoneSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zone_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZONEVOICERECORD: {
          if ("layout/fragment_zone_voice_record_0".equals(tag)) {
            return new FragmentZoneVoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zone_voice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEZONEMEDIA: {
          if ("layout/item_recycle_zone_media_0".equals(tag)) {
            return new ItemRecycleZoneMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_zone_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLEZONEMEDIALIST: {
          if ("layout/item_recycle_zone_media_list_0".equals(tag)) {
            return new ItemRecycleZoneMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycle_zone_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICERECORD1: {
          if ("layout/item_voice_record1_0".equals(tag)) {
            return new ItemVoiceRecord1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_record1 is invalid. Received: " + tag);
        }
        // This layout's binding constructor takes an array of root views, so the single view is
        // wrapped in a one-element array; the same holds for view_zone_center_info,
        // view_zone_content_evaluate_item and view_zone_live_status below.
        case  LAYOUT_VIEWVOICESIGN: {
          if ("layout/view_voice_sign_0".equals(tag)) {
            // The other overload passes the caller's whole views array to this same constructor.
            return new ViewVoiceSignBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_voice_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZONEANCHORCREDITHEAD: {
          if ("layout/view_zone_anchor_credit_head_0".equals(tag)) {
            return new ViewZoneAnchorCreditHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_anchor_credit_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZONEBOTTOMOPERATE: {
          if ("layout/view_zone_bottom_operate_0".equals(tag)) {
            return new ViewZoneBottomOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_bottom_operate is invalid. Received: " + tag);
        }
        // Same array wrapping as for view_voice_sign, because this binding's constructor also
        // expects View[].
        case  LAYOUT_VIEWZONECENTERINFO: {
          if ("layout/view_zone_center_info_0".equals(tag)) {
            return new ViewZoneCenterInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_zone_center_info is invalid. Received: " + tag);
        }
        // Again wrapped as a one-element array to fit a View[] constructor.
        case  LAYOUT_VIEWZONECONTENTEVALUATEITEM: {
          if ("layout/view_zone_content_evaluate_item_0".equals(tag)) {
            return new ViewZoneContentEvaluateItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_zone_content_evaluate_item is invalid. Received: " + tag);
        }
        // Last of the four layouts built from a View[]; the remaining cases pass the view itself.
        case  LAYOUT_VIEWZONELIVESTATUS: {
          if ("layout/view_zone_live_status_0".equals(tag)) {
            return new ViewZoneLiveStatusBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_zone_live_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZONETOPOPERATE: {
          if ("layout/view_zone_top_operate_0".equals(tag)) {
            return new ViewZoneTopOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_top_operate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds a binding from several root views; only the four layouts whose constructors take View[]
   * are handled, and any other layout, known or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number step as in the single-view overload, with 0 meaning the
    // layout is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the layout; tags on views[1] and later are not checked
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Unlike the single-view switch, this one has four cases, so a known layout such as
      // fragment_zone falls out of the switch and returns null rather than throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWVOICESIGN: {
          if ("layout/view_voice_sign_0".equals(tag)) {
            return new ViewVoiceSignBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_voice_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZONECENTERINFO: {
          if ("layout/view_zone_center_info_0".equals(tag)) {
            return new ViewZoneCenterInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_zone_center_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZONECONTENTEVALUATEITEM: {
          if ("layout/view_zone_content_evaluate_item_0".equals(tag)) {
            return new ViewZoneContentEvaluateItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_zone_content_evaluate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZONELIVESTATUS: {
          if ("layout/view_zone_live_status_0".equals(tag)) {
            return new ViewZoneLiveStatusBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_zone_live_status is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for the twenty known layouts that have no View[] case.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, returning 0 both for a null tag and
   * for a tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so a null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // First access here loads InnerLayoutIdLookup and runs its static block, so the table is built
    // only when a tag is looked up; a miss gives null from the map, turned into 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id, or null for an id outside 0 to 16, since SparseArray.get
   * gives null for a missing key; for example 5 yields isSelect.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here triggers its one-time static setup on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one mapper per dependent module, so layouts those
   * modules own can be resolved by their own mappers instead of this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 equals the number of add calls below, so the list does not resize while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The androidx base adapters mapper sits first; the nineteen module mappers follow it, each
    // built fresh on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
    result.add(new com.caldalio.biz_bag.DataBinderMapperImpl());
    result.add(new com.caldalio.center.data.DataBinderMapperImpl());
    result.add(new com.caldalio.http.connection.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.oss.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.take.photo.DataBinderMapperImpl());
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
   * Holds the variable-name table in a nested class so the table is created on the first call to
   * convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the ids 0 through 16 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to _all; ids 1 to 16 follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "fragment");
      sKeys.put(4, "icon");
      sKeys.put(5, "isSelect");
      sKeys.put(6, "json");
      sKeys.put(7, "menuIcon");
      sKeys.put(8, "position");
      sKeys.put(9, "refreshView");
      sKeys.put(10, "refreshViewmodel");
      sKeys.put(11, "settingBagView");
      sKeys.put(12, "text");
      sKeys.put(13, "view");
      sKeys.put(14, "viewmodel");
      sKeys.put(15, "webView");
      sKeys.put(16, "webViewFragment");
    }
  }

  /**
   * Holds the tag to layout-id table in a nested class so it is built on the first call to
   * getLayoutId only.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 24 the map starts with 32 buckets and a resize threshold of 24
     * at the default load factor, so the 24 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the same layout/name_0 string that getDataBinder expects on a root view, so
      // this table and the switch must list the same tags.
      sKeys.put("layout/dialog_view_zone_tran_0", com.caldalio.zone.R.layout.dialog_view_zone_tran);
      sKeys.put("layout/dialog_view_zone_tran_full_video_0", com.caldalio.zone.R.layout.dialog_view_zone_tran_full_video);
      sKeys.put("layout/dialog_vocal_video_chat_0", com.caldalio.zone.R.layout.dialog_vocal_video_chat);
      sKeys.put("layout/dialog_zone_credit_0", com.caldalio.zone.R.layout.dialog_zone_credit);
      sKeys.put("layout/dialog_zone_delete_media_0", com.caldalio.zone.R.layout.dialog_zone_delete_media);
      sKeys.put("layout/dialog_zone_edit_avatar_0", com.caldalio.zone.R.layout.dialog_zone_edit_avatar);
      sKeys.put("layout/dialog_zone_edit_birthday_0", com.caldalio.zone.R.layout.dialog_zone_edit_birthday);
      sKeys.put("layout/dialog_zone_edit_height_0", com.caldalio.zone.R.layout.dialog_zone_edit_height);
      sKeys.put("layout/dialog_zone_show_video_0", com.caldalio.zone.R.layout.dialog_zone_show_video);
      sKeys.put("layout/fragment_edit_info_0", com.caldalio.zone.R.layout.fragment_edit_info);
      sKeys.put("layout/fragment_edit_info2_0", com.caldalio.zone.R.layout.fragment_edit_info2);
      sKeys.put("layout/fragment_zone_0", com.caldalio.zone.R.layout.fragment_zone);
      sKeys.put("layout/fragment_zone_subscribe_0", com.caldalio.zone.R.layout.fragment_zone_subscribe);
      sKeys.put("layout/fragment_zone_voice_record_0", com.caldalio.zone.R.layout.fragment_zone_voice_record);
      sKeys.put("layout/item_recycle_zone_media_0", com.caldalio.zone.R.layout.item_recycle_zone_media);
      sKeys.put("layout/item_recycle_zone_media_list_0", com.caldalio.zone.R.layout.item_recycle_zone_media_list);
      sKeys.put("layout/item_voice_record1_0", com.caldalio.zone.R.layout.item_voice_record1);
      // The tags here and at the three entries for view_zone_center_info,
      // view_zone_content_evaluate_item and view_zone_live_status are also the ones checked by the
      // View[] overload.
      sKeys.put("layout/view_voice_sign_0", com.caldalio.zone.R.layout.view_voice_sign);
      sKeys.put("layout/view_zone_anchor_credit_head_0", com.caldalio.zone.R.layout.view_zone_anchor_credit_head);
      sKeys.put("layout/view_zone_bottom_operate_0", com.caldalio.zone.R.layout.view_zone_bottom_operate);
      sKeys.put("layout/view_zone_center_info_0", com.caldalio.zone.R.layout.view_zone_center_info);
      sKeys.put("layout/view_zone_content_evaluate_item_0", com.caldalio.zone.R.layout.view_zone_content_evaluate_item);
      sKeys.put("layout/view_zone_live_status_0", com.caldalio.zone.R.layout.view_zone_live_status);
      sKeys.put("layout/view_zone_top_operate_0", com.caldalio.zone.R.layout.view_zone_top_operate);
    }
  }
}
