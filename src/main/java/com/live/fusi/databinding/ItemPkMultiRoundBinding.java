/*
 * Abstract binding for the item_pk_multi_round layout. It declares three bindable variables (a
 * room id, a RoundResult bean and a leftPink flag), getters that return the stored fields, and
 * static inflate and bind factories. The implementing class supplies the setters and turns the
 * variables into view state. Overloads without a component pass on to the ones that take
 * DataBindingUtil's default component, and those explicit-component overloads are deprecated.
 */
package com.live.fusi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.R;
import com.live.fusi.entity.net.pk.RoundResult;

public abstract class ItemPkMultiRoundBinding extends ViewDataBinding {

    /**
     * The fields are protected so the implementing class's setters can write them before
     * requesting a rebind.
     */
    @Bindable
    protected String mRoomId;

    @Bindable
    protected RoundResult mBean;

    @Bindable
    protected Boolean mLeftPink;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and is passed
     * unchanged to ViewDataBinding.
     */
    protected ItemPkMultiRoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRoomId(@Nullable String RoomId);
    public abstract void setBean(@Nullable RoundResult Bean);
    public abstract void setLeftPink(@Nullable Boolean LeftPink);

    @Nullable
    public RoundResult getBean() {
        return mBean;
    }

    @Nullable
    public String getRoomId() {
        return mRoomId;
    }

    @Nullable
    public Boolean getLeftPink() {
        return mLeftPink;
    }

    @NonNull
    public static ItemPkMultiRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPkMultiRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding through the component. The
        // cast narrows the result to this type.
        return (ItemPkMultiRoundBinding)ViewDataBinding.<ItemPkMultiRoundBinding>inflateInternal(inflater, R.layout.item_pk_multi_round, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPkMultiRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPkMultiRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the layout root's size parameters are not resolved
        // against any container.
        return (ItemPkMultiRoundBinding)ViewDataBinding.<ItemPkMultiRoundBinding>inflateInternal(inflater, R.layout.item_pk_multi_round, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPkMultiRoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPkMultiRoundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding class for this layout id and binds an existing view, which must be the
        // root of an item_pk_multi_round layout.
        return (ItemPkMultiRoundBinding)bind(bindingComponent, view, R.layout.item_pk_multi_round);
    }
}
