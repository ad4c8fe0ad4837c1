/*
 * Binds one live-room list row: a Room bean and a HomepageListContract.View supply the text,
 * images, tag badges, lock and PK indicators in the mapped views, and avatar clicks go back to the
 * list view with the bean and position. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. Bit 0x1 is the list view, 0x2 the position,
 * 0x4 the bean and 0x8 a full invalidation, which the constructor raises so the first pass binds
 * everything.
 */
package com.caldalio.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldalio.main.BR;
import com.caldalio.main.R;

public class ItemLiveBindingImpl extends ItemLiveBinding implements com.caldalio.main.generated.callback.OnClickListener.Listener {

    /**
     * Always null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player view has an id but no binding expression, so it is mapped by id into slot 17
        // of the bindings array and still reaches the base class.
        sViewsWithIds.put(R.id.player_view, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The single click listener, attached to the avatar; its id 1 comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 to 17, with the root at 0 and the player view at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each mapped view is cast to its layout type before it is handed to the base class, so a
        // view of another type in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.live.common.ui.widget.YzTextView) bindings[3]
            , (com.caldalio.image.widget.FrescoImageView) bindings[1]
            , (com.caldalio.image.YzImageView) bindings[14]
            , (com.caldalio.image.YzImageView) bindings[15]
            , (com.caldalio.image.widget.FrescoImageView) bindings[12]
            , (com.caldalio.image.widget.FrescoImageView) bindings[13]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[6]
            , (com.caldalio.image.YzImageView) bindings[4]
            , (com.caldalio.image.widget.WebpAnimationView2) bindings[5]
            , (com.caldalio.gsyplayer.GsyPlayerView) bindings[17]
            , (com.live.common.ui.widget.YzTextView) bindings[16]
            , (com.caldalio.image.widget.FrescoImageView) bindings[10]
            , (com.caldalio.image.widget.FrescoImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag on each bound view now that the view is held in a field.
        this.addr.setTag(null);
        this.careCountTv.setTag(null);
        this.fivAvatar.setTag(null);
        this.liveShowBg.setTag(null);
        this.liveShowIc.setTag(null);
        // The root is kept in this class because the base constructor is not given slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newTag1.setTag(null);
        this.newTag2.setTag(null);
        this.pkShow1.setTag(null);
        this.pkbg.setTag(null);
        this.pkwebp.setTag(null);
        this.showTitle.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvNickname.setTag(null);
        this.wrapAnimLive.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings pass, which sees bit 0x8,
        // can attach it to the avatar.
        mCallback3 = new com.caldalio.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending setter bits are replaced by 0x8. Every
                // mask tested in executeBindings (0xd, 0xc, 0x8) includes 0x8, so this alone
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. The cast throws if the value has the wrong
        // type, and an unknown id returns false without changing any state.
        if (BR.homepageListView == variableId) {
            setHomepageListView((com.caldalio.main.homepage.contract.HomepageListContract.View) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.caldalio.entity.main.list.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomepageListView(@Nullable com.caldalio.main.homepage.contract.HomepageListContract.View HomepageListView) {
        this.mHomepageListView = HomepageListView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homepageListView);
        // Bit 0x1 feeds only the lock icon and state title block and the click callback.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        // Bit 0x2 is tested by no mask in executeBindings, so a position change alone refreshes no
        // view; the value is read only when the avatar is clicked.
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.caldalio.entity.main.list.Room Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTag2 = null;
        java.lang.String beanFace = null;
        com.caldalio.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;
        com.caldalio.entity.main.list.NewStar beanNewStar = null;
        boolean beanShowLockIcon = false;
        java.lang.String beanGetAddr = null;
        java.lang.String beanGetTag1 = null;
        java.lang.Integer position = mPosition;
        int beanIsPk = 0;
        int beanGetPkShow = 0;
        java.lang.String beanNewTag1 = null;
        java.lang.String stringValueOfBeanHotSum = null;
        java.lang.String beanGetNewTag2 = null;
        long beanHotSum = 0;
        com.caldalio.entity.main.list.Room bean = mBean;
        java.lang.String beanGetNickname = null;
        boolean beanNewStarNull = false;
        java.lang.String beanGetIntroduce = null;
        android.graphics.drawable.Drawable homepageListViewGetLockIcon = null;
        java.lang.String homepageListViewGetTargetStateNameBean = null;
        boolean beanAddrEmpty = false;
        int beanAddrVisibility = 0;
        boolean beanGetPkShowEqualsOne = false;
        boolean beanIsPkEqualsOne = false;

        // Mask 0xd covers the list view, the bean and full invalidation. The bean reads inside
        // need 0xc, while the list view calls below run for any of the three.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null bean every read keeps its default, so hotSum is shown as "0", pk and
                // pkShow are 0, and beanNewStarNull becomes true.
                if (bean != null) {
                    // read bean.pk
                    beanIsPk = bean.isPk();
                    // read bean.tag2
                    beanTag2 = bean.getTag2();
                    // read bean.showLockIcon()
                    beanShowLockIcon = bean.showLockIcon();
                    // read bean.addr
                    beanGetAddr = bean.getAddr();
                    // read bean.newTag2
                    beanGetNewTag2 = bean.getNewTag2();
                    // read bean.hotSum
                    beanHotSum = bean.getHotSum();
                    // read bean.tag1
                    beanGetTag1 = bean.getTag1();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.nickname
                    beanGetNickname = bean.getNickname();
                    // read bean.newStar
                    beanNewStar = bean.getNewStar();
                    // read bean.pkShow
                    beanGetPkShow = bean.getPkShow();
                    // read bean.newTag1
                    beanNewTag1 = bean.getNewTag1();
                    // read bean.introduce
                    beanGetIntroduce = bean.getIntroduce();
                }

                // read bean.pk == 1
                beanIsPkEqualsOne = (beanIsPk) == (1);
                // read StringUtils.isEmpty(bean.addr)
                beanAddrEmpty = com.caldalio.utils.StringUtils.isEmpty(beanGetAddr);
                // read String.valueOf(bean.hotSum)
                stringValueOfBeanHotSum = java.lang.String.valueOf(beanHotSum);
                // read bean.newStar == null
                beanNewStarNull = (beanNewStar) == (null);
                // read bean.pkShow == 1
                beanGetPkShowEqualsOne = (beanGetPkShow) == (1);
                // Records the pk branch in derived bits: 0x20 for pk == 1 and 0x10 otherwise. Only
                // 0x20 is read later, by the PK background test.
                if((dirtyFlags & 0xcL) != 0) {
                    if(beanIsPkEqualsOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    // Likewise records the address branch, 0x80 when the address is empty and 0x40
                    // when it is not.
                    if(beanAddrEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read StringUtils.isEmpty(bean.addr) ? View.GONE : View.VISIBLE
                beanAddrVisibility = ((beanAddrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Both calls receive the bean even when it is null. Without a list view the icon and
            // title stay null and are still pushed to liveShowIc and showTitle below.
            if (homepageListView != null) {
                // read homepageListView.getTargetStateName(bean)
                homepageListViewGetTargetStateNameBean = homepageListView.getTargetStateName(bean);
                // read homepageListView.getLockIcon(bean)
                homepageListViewGetLockIcon = homepageListView.getLockIcon(bean);
            }
        }
        // PK background is shown only for a PK room whose pkShow is 0
        boolean pkBackgroundVisible = false;
        // Example: pk 1 with pkShow 0 sets 0x20 and makes this true. pk 1 with pkShow 1 leaves it
        // false, and pkShow1 is shown instead. pk 0 sets only 0x10, so it stays false.
        if ((dirtyFlags & 0x20L) != 0 && beanGetPkShow == 0) {
            pkBackgroundVisible = true;
        }
        // Resets the value to false unless the bean was rebound in this pass and pk equals 1.
        if ((dirtyFlags & 0xcL) == 0 || !beanIsPkEqualsOne) {
            pkBackgroundVisible = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The address text and its visibility come from the same value, and an empty address
            // hides the view with GONE.
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.replaceTwText(this.addr, beanGetAddr);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.addr, beanAddrVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.careCountTv, stringValueOfBeanHotSum);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, beanFace, false, null);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.liveShowBg, beanShowLockIcon);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.liveShowIc, beanShowLockIcon);
            // Each badge and tag view is first passed to hideIfEmpty with its URL string and then
            // given the image load for that same string.
            com.caldalio.lib.ui.adapter.DialogBindingAdapter.hideIfEmpty(this.newTag1, beanNewTag1);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageSupportAnim(this.newTag1, beanNewTag1, true, null, null, null);
            com.caldalio.lib.ui.adapter.DialogBindingAdapter.hideIfEmpty(this.newTag2, beanGetNewTag2);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageSupportAnim(this.newTag2, beanGetNewTag2, true, null, null, null);
            // Separate flags drive the two PK indicators: pkShow == 1 drives pkShow1, and
            // pkBackgroundVisible drives both pkbg and pkwebp.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.pkShow1, beanGetPkShowEqualsOne);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.pkbg, pkBackgroundVisible);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.pkwebp, pkBackgroundVisible);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.showTitle, beanShowLockIcon);
            com.caldalio.lib.ui.adapter.DialogBindingAdapter.hideIfEmpty(this.tag1, beanGetTag1);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWidthWrap(this.tag1, beanGetTag1);
            com.caldalio.lib.ui.adapter.DialogBindingAdapter.hideIfEmpty(this.tag2, beanTag2);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWidthWrap(this.tag2, beanTag2);
            com.caldalio.lib.ui.adapter.DialogBindingAdapter.hideIfEmpty(this.tvIntroduce, beanGetIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, beanGetIntroduce);
            com.caldalio.lib.ui.adapter.DialogBindingAdapter.hideIfEmpty(this.tvNickname, beanGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanGetNickname);
            // wrapAnimLive is passed true when the room has no newStar.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.wrapAnimLive, beanNewStarNull);
        }
        // The listener object never changes, so it is attached only on full invalidation, which
        // the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.fivAvatar.setOnClickListener(mCallback3);
        }
        // Also runs when only the list view changed, because the lock icon and state title depend
        // on both the list view and the bean.
        if ((dirtyFlags & 0xdL) != 0) {
            // read homepageListView.getLockIcon(bean)
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.liveShowIc, homepageListViewGetLockIcon);
            // read homepageListView.getTargetStateName(bean)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTitle, homepageListViewGetTargetStateNameBean);
        }
    }

    /**
     * There is a single callback, so sourceId is not checked. Fields are copied to locals first.
     * The click is dropped when no list view is set, while bean and position are passed on as they
     * are, possibly null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        com.caldalio.entity.main.list.Room bean = mBean;
        boolean homepageListViewJavaLangObjectNull = false;
        com.caldalio.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;

        homepageListViewJavaLangObjectNull = (homepageListView) != (null);
        if (homepageListViewJavaLangObjectNull) {
            homepageListView.goRoom(callbackArg_0, bean, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
