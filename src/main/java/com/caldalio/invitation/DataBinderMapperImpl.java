/*
 * Maps this module's 31 layout resources to their binding classes so a binding can be built for an
 * inflated view. A static table turns each resource id into a small local number from 1 to 31.
 * getDataBinder switches on that number, checks the root view's tag string against the one
 * expected for that layout, and constructs the matching binding class. getLayoutId goes the other
 * way, from a tag string back to a resource id, and convertBrIdToString turns a numeric binding
 * variable id into its name. collectDependencies returns the mappers of the other modules this one
 * builds on, and every lookup table is filled in a static initializer that nothing shown here
 * writes to again.
 */
package com.caldalio.invitation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.invitation.databinding.FragmentInvitationBackBindingImpl;
import com.caldalio.invitation.databinding.FragmentInvitationBindingImpl;
import com.caldalio.invitation.databinding.FragmentInvitationInviteBindingImpl;
import com.caldalio.invitation.databinding.FragmentInvitationMineBindingImpl;
import com.caldalio.invitation.databinding.FragmentInvitationRankBindingImpl;
import com.caldalio.invitation.databinding.FragmentInviteStepBindingImpl;
import com.caldalio.invitation.databinding.FragmentMyShizheCodeBindingImpl;
import com.caldalio.invitation.databinding.InvitationItemHeaderBindingImpl;
import com.caldalio.invitation.databinding.ItemInvitationMineRecyclerBindingImpl;
import com.caldalio.invitation.databinding.ItemInvitationMyqrBindingImpl;
import com.caldalio.invitation.databinding.ItemInvitationRewardBindingImpl;
import com.caldalio.invitation.databinding.ItemInvitationUserBindingImpl;
import com.caldalio.invitation.databinding.ItemInvitationZurenBindingImpl;
import com.caldalio.invitation.databinding.ItemRewardReceiveBindingImpl;
import com.caldalio.invitation.databinding.LayoutInvitationBackBindingImpl;
import com.caldalio.invitation.databinding.LayoutInvitationDownloadWayBindingImpl;
import com.caldalio.invitation.databinding.LayoutInvitationHelpBindingImpl;
import com.caldalio.invitation.databinding.LayoutInvitationMineBindingImpl;
import com.caldalio.invitation.databinding.LayoutInvitationQrcodeBindingImpl;
import com.caldalio.invitation.databinding.LayoutInvitationRewardBindingImpl;
import com.caldalio.invitation.databinding.LayoutInvitationUserBindingImpl;
import com.caldalio.invitation.databinding.LayoutItemInvitationcunxutiaojianBindingImpl;
import com.caldalio.invitation.databinding.LayoutRewardInviteReceiveBindingImpl;
import com.caldalio.invitation.databinding.LayoutShizheCunxutiaojianBindingImpl;
import com.caldalio.invitation.databinding.PagerInvitationRewardOrMissionBindingImpl;
import com.caldalio.invitation.databinding.PagerInvitationStep1BindingImpl;
import com.caldalio.invitation.databinding.PagerInvitationStep2BindingImpl;
import com.caldalio.invitation.databinding.PagerInvitationStep3BindingImpl;
import com.caldalio.invitation.databinding.RecyclerItemInvitationBindingImpl;
import com.caldalio.invitation.databinding.ViewInvitationYaoqingmaBindingImpl;
import com.caldalio.invitation.databinding.ViewShizheDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every table is static, so all instances share them and construction
 * costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers used as switch labels in getDataBinder. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 must stay free to mean "not a layout of
   * this module". Each value must be unique, must be put into INTERNAL_LAYOUT_ID_LOOKUP and must
   * have its own case in the switch.
   */
  private static final int LAYOUT_FRAGMENTINVITATION = 1;

  private static final int LAYOUT_FRAGMENTINVITATIONBACK = 2;

  private static final int LAYOUT_FRAGMENTINVITATIONINVITE = 3;

  private static final int LAYOUT_FRAGMENTINVITATIONMINE = 4;

  private static final int LAYOUT_FRAGMENTINVITATIONRANK = 5;

  private static final int LAYOUT_FRAGMENTINVITESTEP = 6;

  private static final int LAYOUT_FRAGMENTMYSHIZHECODE = 7;

  private static final int LAYOUT_INVITATIONITEMHEADER = 8;

  private static final int LAYOUT_ITEMINVITATIONMINERECYCLER = 9;

  private static final int LAYOUT_ITEMINVITATIONMYQR = 10;

  private static final int LAYOUT_ITEMINVITATIONREWARD = 11;

  private static final int LAYOUT_ITEMINVITATIONUSER = 12;

  private static final int LAYOUT_ITEMINVITATIONZUREN = 13;

  private static final int LAYOUT_ITEMREWARDRECEIVE = 14;

  private static final int LAYOUT_LAYOUTINVITATIONBACK = 15;

  private static final int LAYOUT_LAYOUTINVITATIONDOWNLOADWAY = 16;

  private static final int LAYOUT_LAYOUTINVITATIONHELP = 17;

  private static final int LAYOUT_LAYOUTINVITATIONMINE = 18;

  private static final int LAYOUT_LAYOUTINVITATIONQRCODE = 19;

  private static final int LAYOUT_LAYOUTINVITATIONREWARD = 20;

  private static final int LAYOUT_LAYOUTINVITATIONUSER = 21;

  private static final int LAYOUT_LAYOUTITEMINVITATIONCUNXUTIAOJIAN = 22;

  private static final int LAYOUT_LAYOUTREWARDINVITERECEIVE = 23;

  private static final int LAYOUT_LAYOUTSHIZHECUNXUTIAOJIAN = 24;

  private static final int LAYOUT_PAGERINVITATIONREWARDORMISSION = 25;

  private static final int LAYOUT_PAGERINVITATIONSTEP1 = 26;

  private static final int LAYOUT_PAGERINVITATIONSTEP2 = 27;

  private static final int LAYOUT_PAGERINVITATIONSTEP3 = 28;

  private static final int LAYOUT_RECYCLERITEMINVITATION = 29;

  private static final int LAYOUT_VIEWINVITATIONYAOQINGMA = 30;

  /**
   * Highest local number. The count of 31 layouts is also the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys; those capacities are only starting
   * sizes, so more entries still fit.
   */
  private static final int LAYOUT_VIEWSHIZHEDETAIL = 31;

  /**
   * Resource id to local number. A switch needs compile-time constant labels, which the local
   * numbers are, so the resource id is translated here first and the switch runs on the result.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once when the class loads. The order of these puts does not matter, because
    // SparseIntArray keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.fragment_invitation, LAYOUT_FRAGMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.fragment_invitation_back, LAYOUT_FRAGMENTINVITATIONBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.fragment_invitation_invite, LAYOUT_FRAGMENTINVITATIONINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.fragment_invitation_mine, LAYOUT_FRAGMENTINVITATIONMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.fragment_invitation_rank, LAYOUT_FRAGMENTINVITATIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.fragment_invite_step, LAYOUT_FRAGMENTINVITESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.fragment_my_shizhe_code, LAYOUT_FRAGMENTMYSHIZHECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.invitation_item_header, LAYOUT_INVITATIONITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.item_invitation_mine_recycler, LAYOUT_ITEMINVITATIONMINERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.item_invitation_myqr, LAYOUT_ITEMINVITATIONMYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.item_invitation_reward, LAYOUT_ITEMINVITATIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.item_invitation_user, LAYOUT_ITEMINVITATIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.item_invitation_zuren, LAYOUT_ITEMINVITATIONZUREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.item_reward_receive, LAYOUT_ITEMREWARDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_invitation_back, LAYOUT_LAYOUTINVITATIONBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_invitation_download_way, LAYOUT_LAYOUTINVITATIONDOWNLOADWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_invitation_help, LAYOUT_LAYOUTINVITATIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_invitation_mine, LAYOUT_LAYOUTINVITATIONMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_invitation_qrcode, LAYOUT_LAYOUTINVITATIONQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_invitation_reward, LAYOUT_LAYOUTINVITATIONREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_invitation_user, LAYOUT_LAYOUTINVITATIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_item_invitationcunxutiaojian, LAYOUT_LAYOUTITEMINVITATIONCUNXUTIAOJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_reward_invite_receive, LAYOUT_LAYOUTREWARDINVITERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.layout_shizhe_cunxutiaojian, LAYOUT_LAYOUTSHIZHECUNXUTIAOJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.pager_invitation_reward_or_mission, LAYOUT_PAGERINVITATIONREWARDORMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.pager_invitation_step1, LAYOUT_PAGERINVITATIONSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.pager_invitation_step2, LAYOUT_PAGERINVITATIONSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.pager_invitation_step3, LAYOUT_PAGERINVITATIONSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.recycler_item_invitation, LAYOUT_RECYCLERITEMINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.view_invitation_yaoqingma, LAYOUT_VIEWINVITATIONYAOQINGMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caldalio.invitation.R.layout.view_shizhe_detail, LAYOUT_VIEWSHIZHEDETAIL);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. An id not in the table
   * returns null without the view being read. For a known id the view's tag must be exactly the
   * string recorded for that layout: a missing tag raises RuntimeException, and any other tag
   * raises IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_invitation_user maps to 12 (LAYOUT_ITEMINVITATIONUSER), while a
    // layout id belonging to another module maps to the default 0 and skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // equals is called on the string literal rather than on the tag, so a tag that is not a
      // String simply fails the comparison instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only for layouts of this module. An unknown layout id returns null before the tag
        // is read, so untagged views from other modules pass through without error.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 31 has a case here, and each case either returns or throws,
      // so no known layout ever falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINVITATION: {
          // The expected tag is "layout/" plus the layout name plus "_0". A view passed with this
          // layout id but tagged "layout/fragment_invitation_back_0" fails the match and throws
          // rather than getting the wrong binding class.
          if ("layout/fragment_invitation_0".equals(tag)) {
            return new FragmentInvitationBindingImpl(component, view);
          }
          // The message includes the tag actually received, so a mismatch between the layout id
          // passed in and the view supplied can be read directly from the exception.
          throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONBACK: {
          if ("layout/fragment_invitation_back_0".equals(tag)) {
            return new FragmentInvitationBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONINVITE: {
          if ("layout/fragment_invitation_invite_0".equals(tag)) {
            return new FragmentInvitationInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONMINE: {
          if ("layout/fragment_invitation_mine_0".equals(tag)) {
            return new FragmentInvitationMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONRANK: {
          if ("layout/fragment_invitation_rank_0".equals(tag)) {
            return new FragmentInvitationRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITESTEP: {
          if ("layout/fragment_invite_step_0".equals(tag)) {
            return new FragmentInviteStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSHIZHECODE: {
          if ("layout/fragment_my_shizhe_code_0".equals(tag)) {
            return new FragmentMyShizheCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_shizhe_code is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITATIONITEMHEADER: {
          if ("layout/invitation_item_header_0".equals(tag)) {
            return new InvitationItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitation_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONMINERECYCLER: {
          if ("layout/item_invitation_mine_recycler_0".equals(tag)) {
            return new ItemInvitationMineRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_mine_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONMYQR: {
          if ("layout/item_invitation_myqr_0".equals(tag)) {
            return new ItemInvitationMyqrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_myqr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONREWARD: {
          if ("layout/item_invitation_reward_0".equals(tag)) {
            return new ItemInvitationRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONUSER: {
          // Trace: layoutId R.layout.item_invitation_user gives local number 12 and lands here. A
          // view tagged "layout/item_invitation_user_0" gets a new ItemInvitationUserBindingImpl
          // built from component and the view; any other tag throws on the next line.
          if ("layout/item_invitation_user_0".equals(tag)) {
            return new ItemInvitationUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITATIONZUREN: {
          if ("layout/item_invitation_zuren_0".equals(tag)) {
            return new ItemInvitationZurenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invitation_zuren is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDRECEIVE: {
          if ("layout/item_reward_receive_0".equals(tag)) {
            return new ItemRewardReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONBACK: {
          if ("layout/layout_invitation_back_0".equals(tag)) {
            return new LayoutInvitationBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_back is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONDOWNLOADWAY: {
          if ("layout/layout_invitation_download_way_0".equals(tag)) {
            return new LayoutInvitationDownloadWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_download_way is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONHELP: {
          if ("layout/layout_invitation_help_0".equals(tag)) {
            return new LayoutInvitationHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONMINE: {
          if ("layout/layout_invitation_mine_0".equals(tag)) {
            return new LayoutInvitationMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONQRCODE: {
          if ("layout/layout_invitation_qrcode_0".equals(tag)) {
            return new LayoutInvitationQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONREWARD: {
          if ("layout/layout_invitation_reward_0".equals(tag)) {
            return new LayoutInvitationRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONUSER: {
          if ("layout/layout_invitation_user_0".equals(tag)) {
            return new LayoutInvitationUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMINVITATIONCUNXUTIAOJIAN: {
          if ("layout/layout_item_invitationcunxutiaojian_0".equals(tag)) {
            return new LayoutItemInvitationcunxutiaojianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_invitationcunxutiaojian is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREWARDINVITERECEIVE: {
          if ("layout/layout_reward_invite_receive_0".equals(tag)) {
            return new LayoutRewardInviteReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reward_invite_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHIZHECUNXUTIAOJIAN: {
          if ("layout/layout_shizhe_cunxutiaojian_0".equals(tag)) {
            return new LayoutShizheCunxutiaojianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shizhe_cunxutiaojian is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERINVITATIONREWARDORMISSION: {
          if ("layout/pager_invitation_reward_or_mission_0".equals(tag)) {
            return new PagerInvitationRewardOrMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_invitation_reward_or_mission is invalid. Received: " + tag);
        }
        // The three step pagers have separate cases and binding classes, and their tags differ
        // only in the digit before "_0". A view tagged for step1 but passed with the step2 layout
        // id is rejected by the step2 case.
        case  LAYOUT_PAGERINVITATIONSTEP1: {
          if ("layout/pager_invitation_step1_0".equals(tag)) {
            return new PagerInvitationStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_invitation_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERINVITATIONSTEP2: {
          if ("layout/pager_invitation_step2_0".equals(tag)) {
            return new PagerInvitationStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_invitation_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGERINVITATIONSTEP3: {
          if ("layout/pager_invitation_step3_0".equals(tag)) {
            return new PagerInvitationStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_invitation_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMINVITATION: {
          if ("layout/recycler_item_invitation_0".equals(tag)) {
            return new RecyclerItemInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINVITATIONYAOQINGMA: {
          if ("layout/view_invitation_yaoqingma_0".equals(tag)) {
            return new ViewInvitationYaoqingmaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_invitation_yaoqingma is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHIZHEDETAIL: {
          if ("layout/view_shizhe_detail_0".equals(tag)) {
            return new ViewShizheDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shizhe_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 31 layouts; null tells the
    // caller that this mapper does not handle it.
    return null;
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array, and for a layout
   * id of this module it still requires the first view to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a null tag there throws just as it does in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/item_invitation_myqr_0" into
   * R.layout.item_invitation_myqr. Both a null tag and any string not in the table return 0, the
   * same "unknown" value used by the local-number table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class and runs
    // its static block, so the map is built only if a tag lookup is ever made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. The explicit test is needed because unboxing
    // null into the int return value would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name: for example, 3 gives "clickListener" and 0
   * gives "_all". An id outside 0 to 42 returns null, because SparseArray.get yields null for an
   * absent key and no default is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the 20 modules this one depends on, with the list sized to exactly that
   * count. Nothing here consults them; they are handed back for the caller to use alongside this
   * mapper's own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.lib_web_style.DataBinderMapperImpl());
    result.add(new com.example.biz_qrcode.DataBinderMapperImpl());
    result.add(new com.caldalio.apptheme.DataBinderMapperImpl());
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
    // Each add constructs a new mapper, so every call to this method returns a new list holding
    // new instances.
    result.add(new test.seven.com.lib_image_utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by numeric id: 43 entries from 0 to 42, matching the initial capacity.
   * The table sits in a nested class, so it is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is "_all". Ids 1 to 42 follow the names in alphabetical order, one apart, from
      // "arrowUp" to "zurenText".
      sKeys.put(0, "_all");
      sKeys.put(1, "arrowUp");
      sKeys.put(2, "bean");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "contentText");
      sKeys.put(5, "count");
      sKeys.put(6, "dauTotal");
      sKeys.put(7, "desc");
      sKeys.put(8, "dialog");
      sKeys.put(9, "foldState");
      sKeys.put(10, "fragment");
      sKeys.put(11, "icon");
      sKeys.put(12, "info");
      sKeys.put(13, "isActive");
      sKeys.put(14, "isFromRegister");
      sKeys.put(15, "isSelect");
      sKeys.put(16, "json");
      sKeys.put(17, "layoutId");
      sKeys.put(18, "menuIcon");
      sKeys.put(19, "mineInfo");
      sKeys.put(20, "moreMenuHelper");
      sKeys.put(21, "onClick");
      sKeys.put(22, "position");
      sKeys.put(23, "qrCodeSize");
      sKeys.put(24, "qrText");
      sKeys.put(25, "refreshView");
      sKeys.put(26, "refreshViewmodel");
      sKeys.put(27, "shareType");
      sKeys.put(28, "shizheText");
      sKeys.put(29, "showRightArrow");
      sKeys.put(30, "showTextCount");
      sKeys.put(31, "showTitle");
      sKeys.put(32, "subTitle");
      sKeys.put(33, "text");
      sKeys.put(34, "textColor");
      sKeys.put(35, "title");
      sKeys.put(36, "titleInText");
      sKeys.put(37, "type");
      sKeys.put(38, "user");
      sKeys.put(39, "view");
      sKeys.put(40, "webView");
      sKeys.put(41, "webViewFragment");
      sKeys.put(42, "zurenText");
    }
  }

  /**
   * Tag string to layout resource id, covering the same 31 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   * Each key must match, character for character, the literal tested in the corresponding
   * getDataBinder case; otherwise getLayoutId would accept a tag that getDataBinder rejects, or
   * the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Keys follow the pattern "layout/<layout name>_0"; for example,
      // "layout/fragment_invitation_0" maps to R.layout.fragment_invitation, and getDataBinder
      // tests the same string for that layout.
      sKeys.put("layout/fragment_invitation_0", com.caldalio.invitation.R.layout.fragment_invitation);
      sKeys.put("layout/fragment_invitation_back_0", com.caldalio.invitation.R.layout.fragment_invitation_back);
      sKeys.put("layout/fragment_invitation_invite_0", com.caldalio.invitation.R.layout.fragment_invitation_invite);
      sKeys.put("layout/fragment_invitation_mine_0", com.caldalio.invitation.R.layout.fragment_invitation_mine);
      sKeys.put("layout/fragment_invitation_rank_0", com.caldalio.invitation.R.layout.fragment_invitation_rank);
      sKeys.put("layout/fragment_invite_step_0", com.caldalio.invitation.R.layout.fragment_invite_step);
      sKeys.put("layout/fragment_my_shizhe_code_0", com.caldalio.invitation.R.layout.fragment_my_shizhe_code);
      sKeys.put("layout/invitation_item_header_0", com.caldalio.invitation.R.layout.invitation_item_header);
      sKeys.put("layout/item_invitation_mine_recycler_0", com.caldalio.invitation.R.layout.item_invitation_mine_recycler);
      sKeys.put("layout/item_invitation_myqr_0", com.caldalio.invitation.R.layout.item_invitation_myqr);
      sKeys.put("layout/item_invitation_reward_0", com.caldalio.invitation.R.layout.item_invitation_reward);
      sKeys.put("layout/item_invitation_user_0", com.caldalio.invitation.R.layout.item_invitation_user);
      sKeys.put("layout/item_invitation_zuren_0", com.caldalio.invitation.R.layout.item_invitation_zuren);
      sKeys.put("layout/item_reward_receive_0", com.caldalio.invitation.R.layout.item_reward_receive);
      sKeys.put("layout/layout_invitation_back_0", com.caldalio.invitation.R.layout.layout_invitation_back);
      sKeys.put("layout/layout_invitation_download_way_0", com.caldalio.invitation.R.layout.layout_invitation_download_way);
      sKeys.put("layout/layout_invitation_help_0", com.caldalio.invitation.R.layout.layout_invitation_help);
      sKeys.put("layout/layout_invitation_mine_0", com.caldalio.invitation.R.layout.layout_invitation_mine);
      sKeys.put("layout/layout_invitation_qrcode_0", com.caldalio.invitation.R.layout.layout_invitation_qrcode);
      sKeys.put("layout/layout_invitation_reward_0", com.caldalio.invitation.R.layout.layout_invitation_reward);
      sKeys.put("layout/layout_invitation_user_0", com.caldalio.invitation.R.layout.layout_invitation_user);
      sKeys.put("layout/layout_item_invitationcunxutiaojian_0", com.caldalio.invitation.R.layout.layout_item_invitationcunxutiaojian);
      sKeys.put("layout/layout_reward_invite_receive_0", com.caldalio.invitation.R.layout.layout_reward_invite_receive);
      sKeys.put("layout/layout_shizhe_cunxutiaojian_0", com.caldalio.invitation.R.layout.layout_shizhe_cunxutiaojian);
      sKeys.put("layout/pager_invitation_reward_or_mission_0", com.caldalio.invitation.R.layout.pager_invitation_reward_or_mission);
      sKeys.put("layout/pager_invitation_step1_0", com.caldalio.invitation.R.layout.pager_invitation_step1);
      sKeys.put("layout/pager_invitation_step2_0", com.caldalio.invitation.R.layout.pager_invitation_step2);
      sKeys.put("layout/pager_invitation_step3_0", com.caldalio.invitation.R.layout.pager_invitation_step3);
      sKeys.put("layout/recycler_item_invitation_0", com.caldalio.invitation.R.layout.recycler_item_invitation);
      sKeys.put("layout/view_invitation_yaoqingma_0", com.caldalio.invitation.R.layout.view_invitation_yaoqingma);
      sKeys.put("layout/view_shizhe_detail_0", com.caldalio.invitation.R.layout.view_shizhe_detail);
    }
  }
}
