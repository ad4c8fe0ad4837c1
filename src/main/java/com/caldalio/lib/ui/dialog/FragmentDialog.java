/*
 * Wraps a page fragment as a YzDialogInterface dialog. show adds it under a tag of the page's
 * class name, and onCreateView gives a frame that onViewCreated fills with the page. onStart then
 * applies the gravity and width to the window. The gravity and width flag are written by
 * onSaveInstanceState and read back in onCreate, so a re-created dialog, built with no page, keeps
 * its placement.
 */
package com.caldalio.lib.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.caldalio.lib.ui.R;

/**
 * A dialog holding a page fragment; made with toDialog. It is added to the FragmentManager given in
 * setFragmentManager when BaseView.showDialog shows it, placed at the gravity given, across the
 * screen width when asked. Re-created with its activity, it shows the page its child manager restores, at
 * the saved gravity and width.
 */
public class FragmentDialog extends DialogFragment implements YzDialogInterface {
    /**
     * Null in a dialog the framework re-created; the child manager then brings back the page
     * itself.
     */
    private final Fragment content;
    private int gravity;
    private boolean fillScreenWidth;
    private FragmentManager manager;
    private boolean dismissFromHidden;
    private DialogInterface.OnDismissListener dismissListener;

    public FragmentDialog(Fragment content, int gravity, boolean fillScreenWidth, boolean isCancelable) {
        this.content = content;
        this.gravity = gravity;
        this.fillScreenWidth = fillScreenWidth;
        setCancelable(isCancelable);
    }

    /** For the fragment framework, which re-creates a shown dialog with this: onCreate restores its gravity and width. */
    public FragmentDialog() {
        this(null, Gravity.NO_GRAVITY, false, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on a first creation, when the constructor's values stand.
        if (savedInstanceState != null) {
            gravity = savedInstanceState.getInt("gravity");
            fillScreenWidth = savedInstanceState.getBoolean("fillScreenWidth");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("gravity", gravity);
        outState.putBoolean("fillScreenWidth", fillScreenWidth);
    }

    public void setFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A fixed id, so the page placed here on first show and the page the child manager
        // restores use the same container.
        root.setId(R.id.fragment_dialog_content);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // commitNow adds the page at once, within this call; with no page nothing is committed and
        // a restored one stays.
        if (content != null) getChildFragmentManager().beginTransaction().replace(view.getId(), content).commitNow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done on each start, once the dialog and its window exist; a missing window leaves the
        // window's defaults.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = gravity;
        lp.width = fillScreenWidth ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        // Only with a manager, when not already added, and before the manager saves state, since a
        // fragment transaction after that throws; a call after the activity saved its state does
        // nothing.
        if (manager != null && !isAdded() && !manager.isStateSaved()) {
            show(manager, content.getClass().getName());
        }
    }

    @Override
    public void dismiss() {
        // Does nothing when not added; allowing state loss lets it close even after the manager
        // saved state.
        if (isAdded()) super.dismissAllowingStateLoss();
    }

    @Override
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public boolean getDismissFromHidden() {
        return dismissFromHidden;
    }

    @Override
    public void setDismissFromHidden(boolean dismissFromHidden) {
        this.dismissFromHidden = dismissFromHidden;
    }

    @Nullable
    @Override
    public View getAlphaRoot() {
        // No view of this dialog fades while another stands above it.
        return null;
    }

    @Override
    public void setOnDismissListener2(@Nullable DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void setShowFromHidden(boolean showFromHidden) {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The single listener of setOnDismissListener2 hears first, then those added through
        // addDismissListener.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
        YzDialogInterface.dispatchDismiss(this, dialog);
    }
}
