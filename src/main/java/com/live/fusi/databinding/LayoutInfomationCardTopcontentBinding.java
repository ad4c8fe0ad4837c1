/*
 * An abstract binding for the top part of a user information card. It holds 23 view references and
 * two nullable variables: a UserInformationCardView and a RespUserInformationCard bean. The
 * constructor receives every view from the subclass and keeps them fixed. The variable setters are
 * abstract, and the getters return the stored fields. The static inflate and bind methods target
 * R.layout.layout_infomation_card_topcontent, defaulting the component through DataBindingUtil.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.image.widget.FrescoImageView;
import com.live.common.ui.widget.SexAgeView;
import com.live.common.ui.widget.TimeLevelWidget;
import com.live.common.ui.widget.YzTextView;
import com.live.fusi.R;
import com.live.fusi.entity.net.room.RespUserInformationCard;
import com.live.fusi.ui.biz.live.widget.UserInformationCardView;

public abstract class LayoutInfomationCardTopcontentBinding extends ViewDataBinding {
  /**
   * bg and line are plain Views; the other fields are typed to the widgets the layout declares.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final FrescoImageView fivAvatar;

  @NonNull
  public final ImageView fivLevel;

  @NonNull
  public final View line;

  @NonNull
  public final YzTextView reportBtn;

  @NonNull
  public final SexAgeView sexAgeViewRoom;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvCulture;

  /**
   * tvDimonds and tvFires are ImageViews despite the tv prefix; their counts are shown in the
   * YzTextView fields ending in Num.
   */
  @NonNull
  public final ImageView tvDimonds;

  @NonNull
  public final YzTextView tvDimondsNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final YzTextView tvFansNum;

  @NonNull
  public final TextView tvFireflyId;

  @NonNull
  public final ImageView tvFires;

  @NonNull
  public final YzTextView tvFiresNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final YzTextView tvFollowNum;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvSign;

  /**
   * tvTimeLevel is a TimeLevelWidget, not a TextView.
   */
  @NonNull
  public final TimeLevelWidget tvTimeLevel;

  @NonNull
  public final TextView tvWeight;

  /**
   * mView is a variable of type UserInformationCardView. getView returns it and not the root view;
   * use getRoot for the root.
   */
  @Bindable
  protected UserInformationCardView mView;

  @Bindable
  protected RespUserInformationCard mBean;

  /**
   * Parameters come in alphabetical order of field name. Many share a type, such as thirteen
   * TextViews, so passing two in swapped order compiles but wires the wrong views.
   */
  protected LayoutInfomationCardTopcontentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      FrescoImageView fivAvatar,
      ImageView fivLevel,
      View line,
      YzTextView reportBtn,
      SexAgeView sexAgeViewRoom,
      TextView tvConstellation,
      TextView tvCulture,
      ImageView tvDimonds,
      YzTextView tvDimondsNum,
      TextView tvFans,
      YzTextView tvFansNum,
      TextView tvFireflyId,
      ImageView tvFires,
      YzTextView tvFiresNum,
      TextView tvFollow,
      YzTextView tvFollowNum,
      TextView tvHeight,
      TextView tvNickname,
      TextView tvOccupation,
      TextView tvSign,
      TimeLevelWidget tvTimeLevel,
      TextView tvWeight) {
    // The base constructor runs before any field is assigned, so the fields are null until these
    // assignments finish.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.fivAvatar = fivAvatar;
    this.fivLevel = fivLevel;
    this.line = line;
    this.reportBtn = reportBtn;
    this.sexAgeViewRoom = sexAgeViewRoom;
    this.tvConstellation = tvConstellation;
    this.tvCulture = tvCulture;
    this.tvDimonds = tvDimonds;
    this.tvDimondsNum = tvDimondsNum;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFireflyId = tvFireflyId;
    this.tvFires = tvFires;
    this.tvFiresNum = tvFiresNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvHeight = tvHeight;
    this.tvNickname = tvNickname;
    this.tvOccupation = tvOccupation;
    this.tvSign = tvSign;
    this.tvTimeLevel = tvTimeLevel;
    this.tvWeight = tvWeight;
  }

  /**
   * Abstract; getView reads back whatever the subclass stores in mView.
   */
  public abstract void setView(@Nullable UserInformationCardView view);

  @Nullable
  public UserInformationCardView getView() {
    return mView;
  }

  /**
   * Abstract; getBean returns the stored RespUserInformationCard unchanged, or null before the
   * first call.
   */
  public abstract void setBean(@Nullable RespUserInformationCard bean);

  @Nullable
  public RespUserInformationCard getBean() {
    return mBean;
  }

  /**
   * With attachToRoot the view is added to root; otherwise root, which may be null, only provides
   * layout parameters.
   */
  @NonNull
  public static LayoutInfomationCardTopcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form that the other inflate overloads call.
   */
  @Deprecated
  @NonNull
  public static LayoutInfomationCardTopcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfomationCardTopcontentBinding>inflateInternal(inflater, R.layout.layout_infomation_card_topcontent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfomationCardTopcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false, as used by the single-argument overload.
   */
  @Deprecated
  @NonNull
  public static LayoutInfomationCardTopcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfomationCardTopcontentBinding>inflateInternal(inflater, R.layout.layout_infomation_card_topcontent, null, false, component);
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static LayoutInfomationCardTopcontentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfomationCardTopcontentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_infomation_card_topcontent.
    return (LayoutInfomationCardTopcontentBinding)bind(component, view, R.layout.layout_infomation_card_topcontent);
  }
}
