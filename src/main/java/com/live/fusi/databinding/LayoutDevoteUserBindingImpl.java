/*
 * Binds a layout to five variables: position, a PkHelper, a bang-webp switch, a blue flag and a
 * PkDevoteUser bean. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later derives display values from the variables and pushes them into the views,
 * running each block only when its mask meets the dirty bits, so one setter refreshes just the
 * views that depend on it. Two click listeners lead through _internalCallbackOnClick to the
 * PkHelper, using whatever bean and helper are current when the click happens.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

/**
 * Implements the click Listener so that each wrapped OnClickListener calls back into
 * _internalCallbackOnClick with the source id it was built with.
 */
@SuppressWarnings("unchecked")
public class LayoutDevoteUserBindingImpl extends LayoutDevoteUserBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pk_face_circle is mapped by its view id to slot 8 of the bindings array; executeBindings
        // never updates it.
        sViewsWithIds.put(R.id.pk_face_circle, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.live.common.ui.widget.RichWidget mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback382;
    /**
     * Attached to mboundView1; its source id 1 selects the showInformationCard branch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback381;

    public LayoutDevoteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indexes 0 to 8, which the private constructor casts
        // into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDevoteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (com.live.fusi.ui.biz.live.widget.pk.PkDevoteBangWebp) bindings[6]
            , (com.caldalio.image.widget.CircularFrescoImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[8]
            , (com.caldalio.image.widget.FrescoImageView) bindings[3]
            );
        // Clearing each view's tag after mapping removes the binding markers, so later code
        // reading View tags sees null.
        this.bangWebp.setTag(null);
        this.circleFrescoImageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.live.common.ui.widget.RichWidget) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.richLevel.setTag(null);
        // Links the root view back to this binding, so a binding lookup on the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback382 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback381 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x20 so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, but 0x20 alone still satisfies
                // every mask tested later (0x21, 0x34, 0x28, 0x30 and 0x20), so nothing is
                // skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable set since the last executeBindings has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter: 123 to position, 121 to the helper, 152 to
        // showBangWebp, 69 to isBlue, 16 to bean. An unknown id changes nothing and returns false.
        // A non-null value of the wrong type for its id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (123 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (121 == variableId) {
            setPkHelper((com.live.fusi.helper.live.PkHelper) variable);
        }
        else if (152 == variableId) {
            setShowBangWebp((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setIsBlue((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setBean((com.live.fusi.entity.net.pk.PkDevoteUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify
     * property observers, then request a rebind. The bit must be set before requestRebind so the
     * scheduled pass sees it.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no executeBindings mask; the helper is read only when a click arrives.
     */
    public void setPkHelper(@Nullable com.live.fusi.helper.live.PkHelper PkHelper) {
        this.mPkHelper = PkHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setShowBangWebp(@Nullable java.lang.Boolean ShowBangWebp) {
        this.mShowBangWebp = ShowBangWebp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setIsBlue(@Nullable java.lang.Boolean IsBlue) {
        this.mIsBlue = IsBlue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x10 meets both the 0x30 mask (bean fields) and the 0x34 mask (mboundView5 visibility),
     * so replacing the bean refreshes both.
     */
    public void setBean(@Nullable com.live.fusi.entity.net.pk.PkDevoteUser Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, then work on the copy; a setter running
        // during the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so one pass works on a consistent set even if a setter
        // replaces a field meanwhile.
        java.lang.Integer position = mPosition;
        com.live.fusi.helper.live.PkHelper pkHelper = mPkHelper;
        java.lang.Boolean showBangWebp = mShowBangWebp;
        com.live.fusi.entity.net.pk.PkDevoteUser bean = mBean;
        java.lang.Boolean isBlue = mIsBlue;
        // These defaults apply whenever a block is skipped or the bean is null: zeros, false and a
        // null face.
        boolean isInleft = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBean = false;
        boolean beanTotalCountHeader = false;
        int beanTotalCount = 0;
        boolean beanTotalCountHeader1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowBangWebp = false;
        java.lang.String bangWebpIsBlueBlueElsePink = null;
        int beanVip = 0;
        boolean beanIsVip = false;
        int beanRealLevel = 0;
        java.lang.String beanFace = null;
        boolean beanTotalCountHeaderB = false;
        int beanInHide = 0;

        if ((dirtyFlags & 0x21L) != 0) {

                    // safeUnbox turns a null position into 0, so null counts as left; position 3
                    // gives 3 % 2 = 1 and false, and -1 also gives false because Java's remainder
                    // keeps the sign.
                    isInleft = androidx.databinding.ViewDataBinding.safeUnbox(position) % 2 == 0;
        }
        // Mask 0x34 joins showBangWebp, bean and full rebind, because mboundView5's visibility
        // depends on both variables.
        if ((dirtyFlags & 0x34L) != 0) {

                    // read showBangWebp.get()
                    androidxDatabindingViewDataBindingSafeUnboxShowBangWebp = androidx.databinding.ViewDataBinding.safeUnbox(showBangWebp);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowBangWebp) {
                            // Bit 0x800 is set only in the local copy; it makes the block below
                            // re-read the header flag from the bean.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // A null isBlue unboxes to false and so selects the pink asset name.
        if ((dirtyFlags & 0x28L) != 0) {

                    // read isBlue.get()
                    androidxDatabindingViewDataBindingSafeUnboxBean = androidx.databinding.ViewDataBinding.safeUnbox(isBlue);
                if((dirtyFlags & 0x28L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read isBlue ? "pk_bang_blue" : "pk_bang_pink"
                    bangWebpIsBlueBlueElsePink = (((androidxDatabindingViewDataBindingSafeUnboxBean) ? ("pk_bang_blue") : ("pk_bang_pink")));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    // With a null bean every field keeps its default: header false, vip 0, level
                    // 0, count 0, face null.
                    if (bean != null) {
                        // read bean.getInHide()
                        beanInHide = bean.getInHide();
                        // read bean.getFace()
                        beanFace = bean.getFace();
                        // read bean.isTotalCountHeader()
                        beanTotalCountHeaderB = bean.isTotalCountHeader();
                        // read bean.getVip()
                        beanVip = bean.getVip();
                        // read bean.getRealLevel()
                        beanRealLevel = bean.getRealLevel();
                        // read bean.getTotalCount()
                        beanTotalCount = bean.getTotalCount();
                    }


                    // read !beanTotalCountHeaderB
                    beanTotalCountHeader1 = !beanTotalCountHeaderB;
                    // read beanVip == 1
                    beanIsVip = (beanVip) == (1);
                // beanIsVip is true only when vip equals 1; a vip of 2, or 0 from a null bean,
                // gives false.
                if((dirtyFlags & 0x30L) != 0) {
                    if(beanIsVip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // When only showBangWebp changed, the 0x30 block is skipped, so the header flag is read
        // here. For example, setShowBangWebp(true) gives flags 0x4, the 0x34 block adds 0x800, and
        // this block reads bean.isTotalCountHeader(). With showBangWebp false it is not read at
        // all.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (bean != null) {
                        // read bean.isTotalCountHeader()
                        beanTotalCountHeaderB = bean.isTotalCountHeader();
                    }
                    // read !beanTotalCountHeaderB
                    beanTotalCountHeader1 = !beanTotalCountHeaderB;
        }
        if ((dirtyFlags & 0x34L) != 0) {

                    // shown only with the bang webp and for beans that are no total-count header
                    beanTotalCountHeader = ((androidxDatabindingViewDataBindingSafeUnboxShowBangWebp) ? (beanTotalCountHeader1) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

                com.live.common.ui.bindingadapter.ViewBindingAdapter.revertRL(this.bangWebp, isInleft);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.bangWebp.setAssetName(bangWebpIsBlueBlueElsePink);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only on a full rebind, so these calls are not repeated on later variable
                // changes.
                this.bangWebp.setChangeVisible(false);
                this.mboundView1.setOnClickListener(mCallback381);
                this.mboundView7.setOnClickListener(mCallback382);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // circleFrescoImageView and mboundView4 get the inverted header flag, while
                // mboundView7 gets the flag itself, so the two groups always receive opposite
                // values.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.circleFrescoImageView, beanTotalCountHeader1);
                com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.circleFrescoImageView, beanFace, false, null);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView4, beanTotalCountHeader1);
                com.live.common.ui.bindingadapter.RichWidgetBindingAdapter.setRichWidgetWithHide(this.mboundView4, beanRealLevel, beanInHide, beanVip, true);
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView7, beanTotalCountHeaderB);
                // An int count is passed; a null bean gives 0.
                com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView7, beanTotalCount, null, null, null, null);
                // loadVipLevel receives the derived beanIsVip rather than the raw vip value.
                com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.richLevel, beanRealLevel, null, beanInHide, null, beanIsVip);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Example: showBangWebp true with a non-header bean gives true; a null bean also
                // gives true, because its header flag defaults to false; showBangWebp false or
                // null gives false.
                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView5, beanTotalCountHeader);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapped listener in the constructor: 2 for mboundView7,
        // 1 for mboundView1.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // pkHelper != null
                boolean pkHelperJavaLangObjectNull = false;
                // bean
                com.live.fusi.entity.net.pk.PkDevoteUser bean = mBean;
                // pkHelper
                com.live.fusi.helper.live.PkHelper pkHelper = mPkHelper;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                pkHelperJavaLangObjectNull = (pkHelper) != (null);
                beanJavaLangObjectNull = (bean) != (null);

                // A click does nothing until both pkHelper and bean have been set.
                if ((pkHelperJavaLangObjectNull) && (beanJavaLangObjectNull)) {



                    // isLocal is read at click time, so it reflects the current bean, not the one
                    // present at the last binding pass.
                    pkHelper.showContribute((bean.isLocal()));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // pkHelper != null
                boolean pkHelperJavaLangObjectNull = false;
                // bean
                com.live.fusi.entity.net.pk.PkDevoteUser bean = mBean;
                // pkHelper
                com.live.fusi.helper.live.PkHelper pkHelper = mPkHelper;
                // bean != null
                boolean beanJavaLangObjectNull = false;
                // bean.getInHide()
                int beanInHide = 0;



                pkHelperJavaLangObjectNull = (pkHelper) != (null);
                beanJavaLangObjectNull = (bean) != (null);

                if ((pkHelperJavaLangObjectNull) && (beanJavaLangObjectNull)) {


                    // read bean.getInHide()
                    beanInHide = bean.getInHide();

                    // The uid and inHide come from the bean current at click time.
                    pkHelper.showInformationCard(bean.getUid(), beanInHide);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): pkHelper
        flag 2 (0x4L): showBangWebp
        flag 3 (0x8L): isBlue
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
        flag 6 (0x40L): isBlue false
        flag 7 (0x80L): isBlue true
        flag 8 (0x100L): bean.getVip() != 1
        flag 9 (0x200L): bean.getVip() == 1
        flag 10 (0x400L): showBangWebp false
        flag 11 (0x800L): showBangWebp true
    flag mapping end*/
}
