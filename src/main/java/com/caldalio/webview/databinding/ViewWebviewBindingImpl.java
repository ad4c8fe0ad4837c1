/*
 * Concrete binding for view_webview. The root LinearLayout plus three children found by id fill a
 * four-slot array, and the children go to the parent's fields in slot order. The one variable,
 * webView, is accepted through setVariable and kept in a field. executeBindings writes nothing to
 * the views and only clears the dirty flag.
 */
package com.caldalio.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.caldalio.webview.fragment.YzWebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldalio.webview.BR;
import com.caldalio.webview.R;

public class ViewWebviewBindingImpl extends ViewWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the three ids. Slot 0 is the root, so mapBindings gets 4.
    sViewsWithIds.put(R.id.view_webView, 1);
    sViewsWithIds.put(R.id.webp_animation_view, 2);
    sViewsWithIds.put(R.id.zuojia_close, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        , (com.caldalio.image.widget.WebpAnimationView2) bindings[2]
        , (com.caldalio.image.YzImageView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Only BR.webView is recognised, and any other id returns false so the caller knows nothing
    // was set. For example, setVariable(BR.webView, null) stores null and returns true.
    if (BR.webView == variableId) {
      setWebView((YzWebView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWebView(@Nullable YzWebView WebView) {
    // Stores the reference only: no flag is raised and no rebind is requested, as no view reads
    // it.
    this.mWebView = WebView;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
