/*
 * Abstract binding for R.layout.fragment_edit_info. It holds twenty-six views of that layout as
 * public final fields and one bindable variable, an EditInfoFragment kept in mView. The
 * constructor assigns every field once. getView reads mView, and setView is left abstract for a
 * concrete class to implement. inflate builds a fresh tree from the layout through
 * inflateInternal, using DataBindingUtil.getDefaultComponent() when no component is given. bind
 * wraps views that already exist.
 */
package com.caldalio.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldalio.zone.R;
import com.caldalio.zone.fragment.EditInfoFragment;

public abstract class FragmentEditInfoBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite its constrain prefix; the only ConstraintLayout fields are
   * constrainVoiceSign and constrainWork.
   */
  @NonNull
  public final TextView constrainName;

  @NonNull
  public final ConstraintLayout constrainVoiceSign;

  @NonNull
  public final ConstraintLayout constrainWork;

  /**
   * This is a TextView, unlike etZoneSign and etZoneWork, so EditText methods are not available
   * through this field without a cast.
   */
  @NonNull
  public final TextView etZoneName;

  @NonNull
  public final EditText etZoneSign;

  @NonNull
  public final EditText etZoneWork;

  @NonNull
  public final com.caldalio.image.widget.FrescoImageView ivEditAvatar;

  /**
   * locationSet, verified, verifing and the zoneEditItem fields are typed as plain View. Only View
   * methods, such as visibility and click listeners, are reachable on them without a cast.
   */
  @NonNull
  public final View locationSet;

  @NonNull
  public final com.live.common.ui.widget.YZTitleBar titleBarEdit;

  @NonNull
  public final TextView tvVoiceStatus;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvZoneEditAreaContent;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvZoneEditBirthContent;

  @NonNull
  public final TextView tvZoneEditBirthTips;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvZoneEditCultureContent;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvZoneEditHeightContent;

  @NonNull
  public final TextView tvZoneEditNameTips;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvZoneEditSexContent;

  @NonNull
  public final TextView tvZoneEditSexTips;

  @NonNull
  public final com.live.common.ui.widget.YzTextView tvZoneEditWeightContent;

  @NonNull
  public final View verified;

  @NonNull
  public final View verifing;

  @NonNull
  public final View zoneEditItemBirthday;

  @NonNull
  public final View zoneEditItemEducation;

  @NonNull
  public final View zoneEditItemHeight;

  @NonNull
  public final View zoneEditItemSex;

  @NonNull
  public final View zoneEditItemWeight;

  @Bindable
  protected EditInfoFragment mView;

  /**
   * Parameters follow field order, and many share a type: eight are plain View, six YzTextView and
   * six TextView. A swapped pair compiles yet exposes the wrong view under a name, so the concrete
   * class must pass them in exactly this order.
   */
  protected FragmentEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView constrainName,
      ConstraintLayout constrainVoiceSign,
      ConstraintLayout constrainWork,
      TextView etZoneName,
      EditText etZoneSign,
      EditText etZoneWork,
      com.caldalio.image.widget.FrescoImageView ivEditAvatar,
      View locationSet,
      com.live.common.ui.widget.YZTitleBar titleBarEdit,
      TextView tvVoiceStatus,
      com.live.common.ui.widget.YzTextView tvZoneEditAreaContent,
      com.live.common.ui.widget.YzTextView tvZoneEditBirthContent,
      TextView tvZoneEditBirthTips,
      com.live.common.ui.widget.YzTextView tvZoneEditCultureContent,
      com.live.common.ui.widget.YzTextView tvZoneEditHeightContent,
      TextView tvZoneEditNameTips,
      com.live.common.ui.widget.YzTextView tvZoneEditSexContent,
      TextView tvZoneEditSexTips,
      com.live.common.ui.widget.YzTextView tvZoneEditWeightContent,
      View verified,
      View verifing,
      View zoneEditItemBirthday,
      View zoneEditItemEducation,
      View zoneEditItemHeight,
      View zoneEditItemSex,
      View zoneEditItemWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainName = constrainName;
    this.constrainVoiceSign = constrainVoiceSign;
    this.constrainWork = constrainWork;
    this.etZoneName = etZoneName;
    this.etZoneSign = etZoneSign;
    this.etZoneWork = etZoneWork;
    this.ivEditAvatar = ivEditAvatar;
    this.locationSet = locationSet;
    this.titleBarEdit = titleBarEdit;
    this.tvVoiceStatus = tvVoiceStatus;
    this.tvZoneEditAreaContent = tvZoneEditAreaContent;
    this.tvZoneEditBirthContent = tvZoneEditBirthContent;
    this.tvZoneEditBirthTips = tvZoneEditBirthTips;
    this.tvZoneEditCultureContent = tvZoneEditCultureContent;
    this.tvZoneEditHeightContent = tvZoneEditHeightContent;
    this.tvZoneEditNameTips = tvZoneEditNameTips;
    this.tvZoneEditSexContent = tvZoneEditSexContent;
    this.tvZoneEditSexTips = tvZoneEditSexTips;
    this.tvZoneEditWeightContent = tvZoneEditWeightContent;
    this.verified = verified;
    this.verifing = verifing;
    this.zoneEditItemBirthday = zoneEditItemBirthday;
    this.zoneEditItemEducation = zoneEditItemEducation;
    this.zoneEditItemHeight = zoneEditItemHeight;
    this.zoneEditItemSex = zoneEditItemSex;
    this.zoneEditItemWeight = zoneEditItemWeight;
  }

  /**
   * Abstract: storing the fragment in mView, and any rebinding that follows, are left to the
   * concrete class.
   */
  public abstract void setView(@Nullable EditInfoFragment view);

  @Nullable
  public EditInfoFragment getView() {
    // Returns mView as is; it is null before anything is assigned.
    return mView;
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<FragmentEditInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<FragmentEditInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_info, null, false, component);
  }

  public static FragmentEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to view's existing children rather than inflating; the layout id picks which binding
    // class ViewDataBinding creates.
    return (FragmentEditInfoBinding)bind(component, view, R.layout.fragment_edit_info);
  }
}
