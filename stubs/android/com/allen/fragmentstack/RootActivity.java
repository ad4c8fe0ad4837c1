/*
 * Stand-in for the FragmentStack library (com.allen.fragmentstack), which no registry here serves.
 * Written from the project's callers: an activity that keeps its screens as a stack of
 * RootFragments in one container. Opening adds a screen on top (hiding the one below), back and
 * finish close the top one and show the one below, handing on a requested result; closing the
 * last screen finishes the activity. The single instance (a live room), finished while the app may
 * draw a floating window, is kept hidden instead ("always keep": its room can go on in a floating
 * player) until it is opened again (onNewIntent, onAlwaysKeepShow) or closed for good
 * (finishRemoveAlwaysKeep).
 */
package com.allen.fragmentstack;

import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class RootActivity extends AppCompatActivity {
    private final List<RootFragment> stack = new ArrayList<>();
    /** The finished single instance kept hidden, out of the stack. */
    @Nullable
    private RootFragment kept;

    /** The view the screens are placed in; 0 means the activity's content view. */
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RootFragment) {
                    stack.add((RootFragment) fragment);
                }
            }
        }
    }

    public void startFragment(Class<? extends RootFragment> cls) {
        startFragment(new FragmentIntent(cls));
    }

    public void startFragment(FragmentIntent intent) {
        open(intent, -1, getTopFragment());
    }

    public void startFragmentForResult(FragmentIntent intent, int requestCode) {
        open(intent, requestCode, getTopFragment());
    }

    /** The screens from bottom to top. */
    public List<RootFragment> getFragments() {
        return new ArrayList<>(stack);
    }

    @Nullable
    public RootFragment getTopFragment() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    void open(@Nullable FragmentIntent intent, int requestCode, @Nullable RootFragment requester) {
        if (intent == null || isFinishing()) {
            return;
        }
        int flag = intent.getLaunchFlag();
        Class<? extends RootFragment> cls = intent.getFragmentClass();
        RootFragment reuse = null;
        if (flag == FragmentIntent.FLAG_SINGLE_TOP) {
            RootFragment top = getTopFragment();
            reuse = top != null && top.getClass() == cls ? top : null;
        } else if (flag == FragmentIntent.FLAG_SINGLE_TASK || flag == FragmentIntent.FLAG_SINGLE_INSTANCE) {
            for (RootFragment fragment : stack) {
                if (fragment.getClass() == cls) {
                    reuse = fragment;
                    break;
                }
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (reuse == null && kept != null && kept.getClass() == cls && flag == FragmentIntent.FLAG_SINGLE_INSTANCE) {
            if (getTopFragment() != null) {
                transaction.hide(getTopFragment());
            }
            stack.add(reuse = kept);
            kept = null;
        }
        if (reuse != null) {
            while (getTopFragment() != reuse) {
                transaction.remove(stack.remove(stack.size() - 1));
            }
            transaction.show(reuse).commitAllowingStateLoss();
            reuse.setIntent(intent);
            reuse.onNewIntent(intent.getArguments());
            reuse.onAlwaysKeepShow();
            return;
        }
        RootFragment fragment;
        try {
            fragment = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
        fragment.setIntent(intent);
        fragment.requestCode = requestCode;
        fragment.requester = requestCode >= 0 ? requester : null;
        RootFragment below = getTopFragment();
        if (below != null) {
            transaction.hide(below);
        }
        stack.add(fragment);
        int container = getContainerId() != 0 ? getContainerId() : android.R.id.content;
        transaction.add(container, fragment, cls.getName()).commitAllowingStateLoss();
    }

    void close(RootFragment fragment, boolean removeKept) {
        int index = stack.indexOf(fragment);
        if (index < 0) {
            if (removeKept && fragment == kept) {
                kept = null;
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            return;
        }
        stack.remove(index);
        if (stack.isEmpty()) {
            finish();
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!removeKept && fragment.getIntent().getLaunchFlag() == FragmentIntent.FLAG_SINGLE_INSTANCE
                && Settings.canDrawOverlays(this)) {
            if (kept != null) {
                transaction.remove(kept);
            }
            transaction.hide(kept = fragment);
        } else {
            transaction.remove(fragment);
        }
        RootFragment top = getTopFragment();
        if (index == stack.size()) {
            transaction.show(top);
        }
        transaction.commitAllowingStateLoss();
        if (index == stack.size()) {
            top.onAlwaysKeepShow();
        }
        if (fragment.requester != null && stack.contains(fragment.requester)) {
            fragment.requester.onFragmentResult(fragment.requestCode, fragment.resultCode, fragment.resultData);
        }
    }

    @Override
    public void onBackPressed() {
        RootFragment top = getTopFragment();
        if (top == null) {
            super.onBackPressed();
        } else if (!top.onBackPressed()) {
            close(top, false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        RootFragment top = getTopFragment();
        if (top != null && top.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
