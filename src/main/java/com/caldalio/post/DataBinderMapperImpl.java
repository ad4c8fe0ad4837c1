/*
 * Lets the data binding runtime turn inflated views of this module's 16 layouts into their
 * generated binding classes, and turn ids back into names. getDataBinder maps a layout resource id
 * to a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * exact expected string, and constructs the matching binding. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup,
 * and collectDependencies hands back mappers from other packages. Adding a layout means updating
 * the local constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup together.
 */
package com.caldalio.post;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.post.databinding.DialogAtSearchBindingImpl;
import com.caldalio.post.databinding.FragmentLikeUsersBindingImpl;
import com.caldalio.post.databinding.FragmentMomentDetailBindingImpl;
import com.caldalio.post.databinding.FragmentPostBindingImpl;
import com.caldalio.post.databinding.FragmentPostMediaBindingImpl;
import com.caldalio.post.databinding.ItemCommentsBindingImpl;
import com.caldalio.post.databinding.ItemMomentDetailCommentsBindingImpl;
import com.caldalio.post.databinding.ItemMomentDetailHtmlBindingImpl;
import com.caldalio.post.databinding.ItemMomentDetailPictureBindingImpl;
import com.caldalio.post.databinding.ItemMomentDetailVideoBindingImpl;
import com.caldalio.post.databinding.ItemMomentsDetailEmptyViewBindingImpl;
import com.caldalio.post.databinding.ItemReplyDetailHeaderBindingImpl;
import com.caldalio.post.databinding.LayoutMomentDetailBottomBindingImpl;
import com.caldalio.post.databinding.LayoutMomentEditFunctionBindingImpl;
import com.caldalio.post.databinding.ViewCommentDetailBindingImpl;
import com.caldalio.post.databinding.ViewLikeDewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_DIALOGATSEARCH = 1;

  private static final int LAYOUT_FRAGMENTLIKEUSERS = 2;

  private static final int LAYOUT_FRAGMENTMOMENTDETAIL = 3;

  private static final int LAYOUT_FRAGMENTPOST = 4;

  private static final int LAYOUT_FRAGMENTPOSTMEDIA = 5;

  private static final int LAYOUT_ITEMCOMMENTS = 6;

  private static final int LAYOUT_ITEMMOMENTDETAILCOMMENTS = 7;

  private static final int LAYOUT_ITEMMOMENTDETAILHTML = 8;

  private static final int LAYOUT_ITEMMOMENTDETAILPICTURE = 9;

  private static final int LAYOUT_ITEMMOMENTDETAILVIDEO = 10;

  private static final int LAYOUT_ITEMMOMENTSDETAILEMPTYVIEW = 11;

  private static final int LAYOUT_ITEMREPLYDETAILHEADER = 12;

  private static final int LAYOUT_LAYOUTMOMENTDETAILBOTTOM = 13;

  private static final int LAYOUT_LAYOUTMOMENTEDITFUNCTION = 14;

  private static final int LAYOUT_VIEWCOMMENTDETAIL = 15;

  private static final int LAYOUT_VIEWLIKEDEW = 16;

  /**
   * Keyed by R.layout id and valued by the local constants above. The 16 is the initial capacity,
   * one slot per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Runs once when the class is initialized. Each put pairs a resource id with its local
    // constant, and the switch in getDataBinder needs a case for every value put here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_at_search, LAYOUT_DIALOGATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like_users, LAYOUT_FRAGMENTLIKEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment_detail, LAYOUT_FRAGMENTMOMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post, LAYOUT_FRAGMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_media, LAYOUT_FRAGMENTPOSTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_comments, LAYOUT_ITEMMOMENTDETAILCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_html, LAYOUT_ITEMMOMENTDETAILHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_picture, LAYOUT_ITEMMOMENTDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_detail_video, LAYOUT_ITEMMOMENTDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moments_detail_empty_view, LAYOUT_ITEMMOMENTSDETAILEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_detail_header, LAYOUT_ITEMREPLYDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_detail_bottom, LAYOUT_LAYOUTMOMENTDETAILBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_moment_edit_function, LAYOUT_LAYOUTMOMENTEDITFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment_detail, LAYOUT_VIEWCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_like_dew, LAYOUT_VIEWLIKEDEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_post gives 4, while a layout this table lacks gives 0 and
    // goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts found in the table, so views of other layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a reason to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case binds only when the tag equals the exact string for its own layout, so a view
      // tagged for a different layout is rejected instead of being bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGATSEARCH: {
          // The literal is the receiver of equals, so a tag that is not a String fails the match
          // and reaches the throw below instead of causing a cast error.
          if ("layout/dialog_at_search_0".equals(tag)) {
            return new DialogAtSearchBindingImpl(bindingComponent, view);
          }
          // Reached when the layout id and the view's tag disagree. The message includes the
          // received tag so the mismatched view can be traced.
          throw new IllegalArgumentException("The tag for dialog_at_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKEUSERS: {
          if ("layout/fragment_like_users_0".equals(tag)) {
            return new FragmentLikeUsersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOMENTDETAIL: {
          if ("layout/fragment_moment_detail_0".equals(tag)) {
            return new FragmentMomentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOST: {
          if ("layout/fragment_post_0".equals(tag)) {
            return new FragmentPostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTMEDIA: {
          if ("layout/fragment_post_media_0".equals(tag)) {
            return new FragmentPostMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTS: {
          if ("layout/item_comments_0".equals(tag)) {
            return new ItemCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTDETAILCOMMENTS: {
          if ("layout/item_moment_detail_comments_0".equals(tag)) {
            return new ItemMomentDetailCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTDETAILHTML: {
          if ("layout/item_moment_detail_html_0".equals(tag)) {
            return new ItemMomentDetailHtmlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTDETAILPICTURE: {
          if ("layout/item_moment_detail_picture_0".equals(tag)) {
            return new ItemMomentDetailPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTDETAILVIDEO: {
          if ("layout/item_moment_detail_video_0".equals(tag)) {
            return new ItemMomentDetailVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_detail_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTSDETAILEMPTYVIEW: {
          if ("layout/item_moments_detail_empty_view_0".equals(tag)) {
            return new ItemMomentsDetailEmptyViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_moments_detail_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLYDETAILHEADER: {
          if ("layout/item_reply_detail_header_0".equals(tag)) {
            return new ItemReplyDetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENTDETAILBOTTOM: {
          if ("layout/layout_moment_detail_bottom_0".equals(tag)) {
            return new LayoutMomentDetailBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_moment_detail_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOMENTEDITFUNCTION: {
          if ("layout/layout_moment_edit_function_0".equals(tag)) {
            return new LayoutMomentEditFunctionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_moment_edit_function is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMENTDETAIL: {
          if ("layout/view_comment_detail_0".equals(tag)) {
            return new ViewCommentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_comment_detail is invalid. Received: " + tag);
        }
        // Last of the 16 cases. A local number put in the table without a case here would drop out
        // of the switch and return null.
        case  LAYOUT_VIEWLIKEDEW: {
          if ("layout/view_like_dew_0".equals(tag)) {
            return new ViewLikeDewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_like_dew is invalid. Received: " + tag);
        }
      }
    }
    // Null for any resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, leaving the layout to other
    // mappers such as those from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is examined, and only for the presence of a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload returns null for every input. A known layout only adds the requirement that
    // the first view has a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 rather than an exception, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_post_0" returns R.layout.fragment_post, while
    // "layout/fragment_post" without the suffix is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, such as 19 or any negative number.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 matches the fifteen mappers added below, and they appear in the list in this
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Each entry is a new instance, so every call to collectDependencies builds fresh mapper
    // objects.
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
   * Holds names for the 19 binding ids this module uses, numbered 0 through 18 in sorted order of
   * the names. These numbers are not BR's values: bean is 1 here but 16 in BR. As a nested class,
   * it loads only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is _all, the same as in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "comment");
      sKeys.put(3, "commentDetailView");
      sKeys.put(4, "contentMaxLine");
      sKeys.put(5, "dialog");
      sKeys.put(6, "fromEdit");
      sKeys.put(7, "isLastComment");
      sKeys.put(8, "isSelect");
      sKeys.put(9, "likeUserView");
      sKeys.put(10, "menuIcon");
      sKeys.put(11, "moment");
      sKeys.put(12, "momentDetailView");
      sKeys.put(13, "refreshView");
      sKeys.put(14, "refreshViewmodel");
      sKeys.put(15, "replyId");
      sKeys.put(16, "text");
      sKeys.put(17, "view");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Reverses the tag checks in getDataBinder: each key is the exact tag string that a case there
   * accepts, and the value is that layout's resource id. The table loads only when getLayoutId
   * first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // A key that differs from the switch literal by one character would make getLayoutId return
      // 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/dialog_at_search_0", R.layout.dialog_at_search);
      sKeys.put("layout/fragment_like_users_0", R.layout.fragment_like_users);
      sKeys.put("layout/fragment_moment_detail_0", R.layout.fragment_moment_detail);
      sKeys.put("layout/fragment_post_0", R.layout.fragment_post);
      sKeys.put("layout/fragment_post_media_0", R.layout.fragment_post_media);
      sKeys.put("layout/item_comments_0", R.layout.item_comments);
      sKeys.put("layout/item_moment_detail_comments_0", R.layout.item_moment_detail_comments);
      sKeys.put("layout/item_moment_detail_html_0", R.layout.item_moment_detail_html);
      sKeys.put("layout/item_moment_detail_picture_0", R.layout.item_moment_detail_picture);
      sKeys.put("layout/item_moment_detail_video_0", R.layout.item_moment_detail_video);
      sKeys.put("layout/item_moments_detail_empty_view_0", R.layout.item_moments_detail_empty_view);
      sKeys.put("layout/item_reply_detail_header_0", R.layout.item_reply_detail_header);
      sKeys.put("layout/layout_moment_detail_bottom_0", R.layout.layout_moment_detail_bottom);
      sKeys.put("layout/layout_moment_edit_function_0", R.layout.layout_moment_edit_function);
      sKeys.put("layout/view_comment_detail_0", R.layout.view_comment_detail);
      sKeys.put("layout/view_like_dew_0", R.layout.view_like_dew);
    }
  }
}
