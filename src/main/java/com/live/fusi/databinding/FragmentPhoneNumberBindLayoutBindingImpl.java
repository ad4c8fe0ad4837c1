/*
 * Binds a phone-number binding screen to three variables: a PhoneBindEntity whose countryName and
 * countryCode fill two text views, a code string shown in and read back from the SMS code field,
 * and an account string that is only stored. Each setter that feeds views stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the views whose bits were set. The SMS field works both ways: a
 * listener attached on a full rebind calls setCode with the edited text, and that marks the code
 * bit for the next pass.
 */
package com.live.fusi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;

public class FragmentPhoneNumberBindLayoutBindingImpl extends FragmentPhoneNumberBindLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 through 16 of the bindings array. Slots 0 to 3 hold the root
        // and the views that carry binding expressions, and they are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.YZTitleBar, 4);
        sViewsWithIds.put(R.id.bind_success_root_view, 5);
        sViewsWithIds.put(R.id.bind_success, 6);
        sViewsWithIds.put(R.id.bind_root_view, 7);
        sViewsWithIds.put(R.id.ll_choose_country, 8);
        sViewsWithIds.put(R.id.edtPhoneNumber, 9);
        sViewsWithIds.put(R.id.phone_clear, 10);
        sViewsWithIds.put(R.id.tv_getsmscode, 11);
        sViewsWithIds.put(R.id.code_clear, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.password_clear, 14);
        sViewsWithIds.put(R.id.iv_see_pwd, 15);
        sViewsWithIds.put(R.id.btn_ok, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSmscodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every edit of the SMS field once the watcher below is attached.
        @Override
        public void onChange() {
            // Inverse of code: read the edited text back into the variable
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmscode);

            // setCode sets bit 0x2 and requests a rebind, so the next pass writes the same text
            // back into the field.
            setCode(callbackArg_0);
        }
    };

    public FragmentPhoneNumberBindLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 through 16 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneNumberBindLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.live.common.ui.widget.YZTitleBar) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.caldalio.lib.ui.widget.FireflyButton) bindings[16]
            , (com.caldalio.image.YzImageView) bindings[12]
            , (com.live.common.ui.widget.CenterEditText) bindings[9]
            , (com.live.common.ui.widget.CenterEditText) bindings[13]
            , (com.live.common.ui.widget.CenterEditText) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.caldalio.image.YzImageView) bindings[14]
            , (com.caldalio.image.YzImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.live.common.ui.widget.YzTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.etSmscode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentCountry.setTag(null);
        this.yztvCountrycode.setTag(null);
        setRootTag(root);
        // The field initializer leaves every bit set; this call narrows the flags to the
        // full-rebind bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is inside both masks used in
                // executeBindings. For example, 0x8 & 0x9 = 0x8 and 0x8 & 0xa = 0x8, so every view
                // is written.
                mDirtyFlags = 0x8L;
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
        // Any id not handled here makes the method return false, which tells the caller the
        // variable is not part of this layout.
        if (99 == variableId) {
            setMPhoneBind((com.live.fusi.entity.biz.PhoneBindEntity) variable);
        }
        else if (27 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAccount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMPhoneBind(@Nullable com.live.fusi.entity.biz.PhoneBindEntity MPhoneBind) {
        this.mMPhoneBind = MPhoneBind;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mAccount.
     */
    public void setAccount(@Nullable java.lang.String Account) {
        this.mAccount = Account;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them under the lock, so a setter running during this
        // pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.fusi.entity.biz.PhoneBindEntity mPhoneBind = mMPhoneBind;
        java.lang.String code = mCode;
        java.lang.String mPhoneBindCountryName = null;
        java.lang.String mPhoneBindCountryCode = null;

        // 0x9 means the entity changed (0x1) or a full rebind is pending (0x8). A null entity
        // leaves both strings null, so both country views are set to empty text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (mPhoneBind != null) {
                    // read mPhoneBind.countryName
                    mPhoneBindCountryName = mPhoneBind.countryName;
                    // read mPhoneBind.countryCode
                    mPhoneBindCountryCode = mPhoneBind.countryCode;
                }
        }
        // 0xa is code (0x2) or a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmscode, code);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full rebind, so a setCode triggered by typing does
            // not attach it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmscode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmscodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCountry, mPhoneBindCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yztvCountrycode, mPhoneBindCountryCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mPhoneBind
        0x2L: code
        0x8L: null
    flag mapping end*/
}
