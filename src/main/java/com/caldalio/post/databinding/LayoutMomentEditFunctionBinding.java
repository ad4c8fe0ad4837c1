/*
 * Declares the view handles and bindable variables for the comment bar layout,
 * layout_moment_edit_function, with abstract setters a subclass implements. The controller, the
 * moment and the reply id are stored by those setters and read back unchanged by the getters; the
 * subclass also reads them when the bar's buttons are clicked, so whatever is set when a click
 * happens is what the controller receives. Instances come from inflate, which builds
 * R.layout.layout_moment_edit_function, or from bind on a view already inflated from it.
 */
package com.caldalio.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.entity.moments.RespMomentDetail;
import com.caldalio.post.R;
import com.caldalio.post.helper.ICommentController;
import com.caldalio.post.widget.LikeDewView;

public abstract class LayoutMomentEditFunctionBinding extends ViewDataBinding {
  /**
   * The six view fields are final and NonNull, so the layout must contain a view of each listed
   * type with the matching id.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ViewPager emojisPager;

  @NonNull
  public final ImageView ivCommentEmoji;

  @NonNull
  public final ImageView ivCommentPicture;

  @NonNull
  public final LikeDewView likeDewView;

  @NonNull
  public final TextView tvCommentSend;

  /**
   * Bindable gives each variable a BR id that its setter passes to notifyPropertyChanged.
   */
  @Bindable
  protected ICommentController mCommentEditorController;

  @Bindable
  protected RespMomentDetail mMoment;

  /**
   * The reply id is kept as a plain String and passed along on send; it is null until setReplyId
   * is called.
   */
  @Bindable
  protected String mReplyId;

  /**
   * _localFieldCount is how many observable slots the base class reserves; the views arrive in the
   * order the subclass casts them from its array.
   */
  protected LayoutMomentEditFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtComment,
      ViewPager emojisPager,
      ImageView ivCommentEmoji,
      ImageView ivCommentPicture,
      LikeDewView likeDewView,
      TextView tvCommentSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtComment = edtComment;
    this.emojisPager = emojisPager;
    this.ivCommentEmoji = ivCommentEmoji;
    this.ivCommentPicture = ivCommentPicture;
    this.likeDewView = likeDewView;
    this.tvCommentSend = tvCommentSend;
  }

  public abstract void setCommentEditorController(@Nullable ICommentController commentEditorController);

  @Nullable
  public ICommentController getCommentEditorController() {
    return mCommentEditorController;
  }

  public abstract void setMoment(@Nullable RespMomentDetail moment);

  @Nullable
  public RespMomentDetail getMoment() {
    return mMoment;
  }

  public abstract void setReplyId(@Nullable String replyId);

  @Nullable
  public String getReplyId() {
    return mReplyId;
  }

  @NonNull
  public static LayoutMomentEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The global default component from DataBindingUtil may be null, which the next overload
    // accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view.
    return ViewDataBinding.<LayoutMomentEditFunctionBinding>inflateInternal(inflater, R.layout.layout_moment_edit_function, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMomentEditFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentEditFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout params are applied to the root.
    return ViewDataBinding.<LayoutMomentEditFunctionBinding>inflateInternal(inflater, R.layout.layout_moment_edit_function, null, false, component);
  }

  public static LayoutMomentEditFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMomentEditFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_moment_edit_function.
    return (LayoutMomentEditFunctionBinding)bind(component, view, R.layout.layout_moment_edit_function);
  }
}
