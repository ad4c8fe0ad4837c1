/*
 * Fills one punishment list row from a PunishBean and wires its button to the host
 * DialogPunishList. setView and setBean store their value, set dirty flag 0x1 or 0x2 and schedule
 * a rebind, while invalidateAll sets 0x4. executeBindings snapshots and clears the flags, then
 * recomputes only the groups they touch. A bean change or full invalidate refreshes the title,
 * type name, description, gift icon and progress views. Only a full invalidate sets the click
 * listener and rounded background, and every change reloads the type icon from view and bean
 * together. A click calls goRescue on the host with the current bean.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.fusi.R;

public class ItemPunishListBindingImpl extends ItemPunishListBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.caldalio.lib.ui.widget.RoundMultipleProgressBar mboundView12;
    @NonNull
    private final com.caldalio.lib.ui.widget.FireflyButton mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.live.common.ui.widget.YzTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.caldalio.image.widget.FrescoImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback551;

    public ItemPunishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 to 13, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPunishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes punishIcon and slot 3 tvTime in the parent; no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.caldalio.lib.ui.widget.RoundMultipleProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.caldalio.lib.ui.widget.FireflyButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.live.common.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.caldalio.image.widget.FrescoImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.punishIcon.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback551 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier flags, but 0x4 passes every group test: 0x4 & 0x6 and 0x4 & 0x7
                // are both nonzero, so a full invalidate recomputes everything.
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
        // 186 is the view variable id and 16 the bean id; any other id returns false.
        if (186 == variableId) {
            setView((com.live.fusi.ui.biz.live.widget.live.DialogPunishList) variable);
        }
        else if (16 == variableId) {
            setBean((com.caldalio.entity.live.PunishBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.fusi.ui.biz.live.widget.live.DialogPunishList View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 alone only reaches the type icon step, since 0x1 & 0x6 is zero and 0x1 & 0x4 is
            // zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.caldalio.entity.live.PunishBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 refreshes the bean views and the type icon, but not the listener or background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear inside the lock so a setter racing with this pass schedules a new
            // rebind rather than being lost.
            mDirtyFlags = 0;
        }
        com.live.fusi.ui.biz.live.widget.live.DialogPunishList View = mView;
        com.caldalio.entity.live.PunishBean Bean = mBean;
        java.lang.String beanProgressDescribe = null;
        int stringViewWeikaishiStringGetRe = 0;
        int beanProgress2 = 0;
        boolean beanProgressGetStatus1 = false;
        int beanType = 0;
        java.lang.String beanProgress1 = null;
        java.lang.String beanProgress0 = null;
        java.lang.String stringValueTotalInt = null;
        android.graphics.drawable.Drawable ViewGetItemSmallPunishBeanTypeDrawable = null;
        int beanProgress3 = 0;
        java.lang.String beanProgress4 = null;
        com.caldalio.entity.live.PunishProgress Bean4 = null;
        int ViewGetItemSmallPunish2 = 0;
        java.lang.String stringViewShengxiaozhongStringGetRe = null;
        int View5ViewsGetResourcesGetColorFlag = 0;
        int beanProgress1Int = 0;
        java.lang.String beanProgress5 = null;

        // Any of view, bean or full invalidate enters here; the inner 0x6 test limits the bean
        // reads to bean or full changes.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // A null bean leaves the strings null and the numbers 0.
                    if (Bean != null) {
                        // read bean.describe
                        beanProgressDescribe = Bean.getDescribe();
                        // read bean.progress
                        Bean4 = Bean.getProgress();
                        // read bean.title
                        beanProgress4 = Bean.getTitle();
                        // read bean.typeNameDecode
                        beanProgress5 = Bean.getTypeNameDecode();
                    }


                    // Without progress, total, succe and status stay 0, so the row shows "x0" and
                    // "/0", a bar of 0 out of 0 and the status != 1 branch.
                    if (Bean4 != null) {
                        // read bean.progress.giftIcon
                        beanProgress1 = Bean4.getGiftIcon();
                        // read bean.progress.succe
                        beanProgress2 = Bean4.getSucce();
                        // read bean.progress.status
                        beanProgress3 = Bean4.getStatus();
                        // read bean.progress.total
                        beanProgress1Int = Bean4.getTotal();
                    }


                    // read bean.progress.status == 1
                    beanProgressGetStatus1 = (beanProgress3) == (1);
                // read "x" + bean.progress.total
                beanProgress0 = "x" + beanProgress1Int;
                // read "/" + bean.progress.total
                stringValueTotalInt = "/" + beanProgress1Int;
                // These bits record which status branch was taken, in the local copy of the flags
                // only.
                if((dirtyFlags & 0x6L) != 0) {
                    if(beanProgressGetStatus1) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read bean.progress.status == 1 ? @string/shengxiaozhong : @string/weikaishi
                    stringViewWeikaishiStringGetRe = beanProgressGetStatus1 ? R.string.shengxiaozhong : R.string.weikaishi;
                // read the chosen status string
                stringViewShengxiaozhongStringGetRe = mboundView2.getResources().getString(stringViewWeikaishiStringGetRe);
                // read bean.progress.status == 1 ? @color/firefly_text_color2 : @color/gray9_color
                View5ViewsGetResourcesGetColorFlag = getColorFromResource(mboundView2, beanProgressGetStatus1 ? R.color.firefly_text_color2 : R.color.gray9_color);
            }
                // bean.type is read outside the 0x6 block because the icon depends on both view
                // and bean, and a view-only change (0x1) still needs it.
                if (Bean != null) {
                    // read bean.type
                    beanType = Bean.getType();
                }


                // With no host the icon resource stays 0, and 0 is what ResourceUtils.getDrawable
                // receives.
                if (View != null) {
                    // read View.getItemSmallPunish(bean.type)
                    ViewGetItemSmallPunish2 = View.getItemSmallPunish(beanType);
                }


                // read the drawable of View.getItemSmallPunish(bean.type)
                ViewGetItemSmallPunishBeanTypeDrawable = com.live.common.util.ResourceUtils.getDrawable(ViewGetItemSmallPunish2);
        }
        // Bean group: with status 1, succe 3 and total 10, mboundView10 gets 3 through
        // setTextToString, mboundView11 "/10", mboundView9 "x10", the bar 3 of 10, mboundView2 the
        // shengxiaozhong text in firefly_text_color2, and tvTime is passed true.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanProgress4);
            com.live.common.ui.bindingadapter.TextViewBindingAdapter.setTextToString(this.mboundView10, beanProgress2, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueTotalInt);
            // Top progress and max both come from the same progress snapshot taken above.
            this.mboundView12.setTopProgress(beanProgress2);
            this.mboundView12.setMaxProgress(beanProgress1Int);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringViewShengxiaozhongStringGetRe);
            this.mboundView2.setTextColor(View5ViewsGetResourcesGetColorFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanProgress5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanProgressDescribe);
            com.live.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView8, beanProgress1, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanProgress0);
            // tvTime visibility follows the status == 1 result through setViewShowOrGone.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvTime, beanProgressGetStatus1);
        }
        // Reached only after invalidateAll, so the listener and the round background with the
        // fixed "#f6f6f6" and 5.0f arguments are set once there, not on each bean change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView13.setOnClickListener(mCallback551);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.setRoundBackgroundColor2(this.mboundView7, null, null, "#f6f6f6", 5.0f, null, null, null, null, null, null);
        }
        // Same 0x7 mask as the computation above, so the drawable is applied in the pass that
        // computed it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.punishIcon, ViewGetItemSmallPunishBeanTypeDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.live.fusi.ui.biz.live.widget.live.DialogPunishList View = mView;
        // bean
        com.caldalio.entity.live.PunishBean Bean = mBean;
        // View != null
        boolean ViewJavaLangObjectNull = false;



        // Host and bean were copied to locals first, so a concurrent setView cannot null the host
        // between this check and the call.
        ViewJavaLangObjectNull = (View) != (null);
        if (ViewJavaLangObjectNull) {


            // The bean is passed as it stands and may be null; sourceId is not checked because
            // only one callback is registered.
            View.goRescue(Bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L), flag 5 (0x20L): bean.progress.status != 1
        flag 4 (0x10L), flag 6 (0x40L): bean.progress.status == 1
    flag mapping end*/
}
