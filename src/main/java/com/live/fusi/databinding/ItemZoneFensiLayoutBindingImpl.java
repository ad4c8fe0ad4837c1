/*
 * Shows one user row: the face image, the nickname and a sex/age view, and it sends a click on the
 * whole row to a presenter along with the row's position. Each setter stores its variable, sets
 * that variable's bit in mDirtyFlags and asks for a rebind. executeBindings later copies and
 * clears the flags, then updates only the views whose inputs changed. The click listener is
 * created once, in the constructor. A click reads the current presenter and position fields, not
 * the values from the last bind.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class ItemZoneFensiLayoutBindingImpl extends ItemZoneFensiLayoutBinding implements com.live.fusi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This is the only view found by id rather than by binding tag, and it goes into slot 4.
        // No binding expression writes to it.
        sViewsWithIds.put(R.id.circle_tv_user_grade, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback389;

    public ItemZoneFensiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 view slots: the root is 0, the head, name and sex/age views are 1 to 3, and
        // the grade view is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemZoneFensiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.live.fusi.ui.widget.CircleTextView) bindings[4]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            , (com.live.common.ui.widget.SexAgeView) bindings[3]
            );
        this.friendHead.setTag(null);
        this.friendName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sexAndAgeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback389 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x8 bit. Both checks in executeBindings include that bit, so the first
        // pass binds the user views and attaches the click listener even if no setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x8 bit alone already forces every branch
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not hold, so the caller can tell the variable
        // was not taken. Each setter notifies the same id it is matched on here.
        if (185 == variableId) {
            setUser((com.caldalio.entity.common.UserEntity) variable);
        }
        else if (123 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (124 == variableId) {
            setPresenter((com.live.fusi.ui.biz.zone.contract.FenSiContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.caldalio.entity.common.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            // The 0x1 bit is inside the 0x9 mask, so a new user rebinds the head, name and sex/age
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view reads the position. Its only reader is the click handler, which takes
            // mPosition at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.live.fusi.ui.biz.zone.contract.FenSiContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to track (the local field count is 0), so no change event
        // is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during the pass then
            // sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.caldalio.entity.common.UserEntity user = mUser;
        java.lang.Integer position = mPosition;
        java.lang.String userFaceUserUrl = null;
        com.live.fusi.ui.biz.zone.contract.FenSiContract.Presenter presenter = mPresenter;
        java.lang.String userNickname = null;
        java.lang.String userFaceUrl = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null user, the face and nickname stay null, and the null user itself is
                // passed to the sex/age adapter.
                if (user != null) {
                    // read user
                    userFaceUserUrl = user.getFace();
                    userNickname = user.getNickname();
                }


                // read UiTool.getSrcPic(user.face)
                userFaceUrl = com.live.common.util.UiTool.getSrcPic(userFaceUserUrl);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.friendHead, userFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendName, userNickname);
            com.live.common.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.sexAndAgeView, user);
        }
        // The callback object never changes, so the listener is attached only on a full
        // invalidation, such as the one the constructor requests.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback389);
        }
    }
    /**
     * Receives the clicks of the callback built in the constructor with source id 1. It is the
     * only callback, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // java.lang.Integer position
        java.lang.Integer position = mPosition;
        // presenter
        com.live.fusi.ui.biz.zone.contract.FenSiContract.Presenter presenter = mPresenter;



        // If no presenter has been set, the click is ignored. A null position is passed on
        // unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): position
        flag 2 (0x4L): presenter
        flag 3 (0x8L): INVALIDATE ANY
    flag mapping end*/
}
