/*
 * Binds one moment cell. Construction finds the cell's views once. setBean and invalidateAll then
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits, and writes the bean's title, like count and bar colour only when
 * the bean bit or the full-refresh bit is among them.
 */
package com.caldalio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.caldalio.entity.main.RespDynamicBean;
import com.caldalio.entity.moments.TextContent;
import com.caldalio.post.helper.MomentHelper;
import com.caldalio.image.widget.WebpAnimationView2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.BR;
import com.caldalio.main.R;

public class ViewDynamicColumnBindingImpl extends ViewDynamicColumnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets its slot in the array that mapBindings fills; slots 0, 10 and 11 hold the root
    // and the two bound views that have no id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_dynamic, 1);
    sViewsWithIds.put(R.id.iv_dew_like, 2);
    sViewsWithIds.put(R.id.level_icon, 3);
    sViewsWithIds.put(R.id.player_view, 4);
    sViewsWithIds.put(R.id.tv_dynamic_comment, 5);
    sViewsWithIds.put(R.id.tv_dynamic_like, 6);
    sViewsWithIds.put(R.id.tv_dynamic_state, 7);
    sViewsWithIds.put(R.id.view_click_item, 8);
    sViewsWithIds.put(R.id.webp_dew_show, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.LinearLayout mboundView11;

  public ViewDynamicColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // 12 is the slot count: the nine views with ids plus the three without.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewDynamicColumnBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
        , (ConvenientBanner<Object>) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (WebpAnimationView2) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag only served to find the view during mapBindings, so it is cleared here.
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass shows the bean's fields, or the null defaults
    // if no bean is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, and 0x4 alone is enough: executeBindings tests against
        // 0x5, and 0x4 & 0x5 = 0x4, which is nonzero.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id this binding lacks returns false; a value of the wrong type for a known id throws
    // ClassCastException at the cast.
    if (BR.bean == variableId) {
      setBean((RespDynamicBean) variable);
    }
    else if (BR.isMulti == variableId) {
      setIsMulti((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable RespDynamicBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  public void setIsMulti(@Nullable Boolean IsMulti) {
    this.mIsMulti = IsMulti;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setBean that lands during this pass sets a
      // fresh bit and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RespDynamicBean bean = mBean;
    java.lang.String beanUp = null;
    java.lang.String title = null;
    // Without a bean, or when isDynamicColorBlue is false, the bar keeps this colour resource.
    int barColor = R.color.moment_square_bar;
    // The moment's title (its text when it has none) under its picture, and its like count on the
    // bar, which is the moment's light colour where it has one (its unliked icon and count are dark).
    if ((dirtyFlags & 0x5L) != 0) {
      if (bean != null) {
        if (bean.isDynamicColorBlue()) {
          // The value goes to setBackgroundResource, so it must be a resource id, not a packed
          // colour.
          barColor = bean.getDynamicBgColor();
        }
        // For example, an up count of 12 shows as "12"; a null bean leaves the like text null.
        beanUp = java.lang.String.valueOf(bean.getUp());
        TextContent content = MomentHelper.INSTANCE.parserContent(bean.getContent());
        if (content != null) {
          // A null or empty title falls back to the text, e.g. title "" and text "hi" shows "hi";
          // null content leaves the title null.
          title = content.getTitle() != null && !content.getTitle().isEmpty() ? content.getTitle() : content.getText();
        }
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDynamicLike, beanUp);
      this.mboundView11.setBackgroundResource(barColor);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): isMulti
      flag 2 (0x4L): null
  flag mapping end*/
}
