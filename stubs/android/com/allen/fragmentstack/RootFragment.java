/*
 * Stand-in for the FragmentStack library (com.allen.fragmentstack), which no registry here serves.
 * Written from the project's callers: a screen of the activity's fragment stack, opened through a
 * FragmentIntent, that can open others, hand a result back and close itself.
 */
package com.allen.fragmentstack;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class RootFragment extends Fragment {
    static final String KEY_INTENT = "com.allen.fragmentstack.intent";

    private FragmentIntent intent;
    int requestCode = -1;
    @Nullable
    RootFragment requester;
    int resultCode;
    @Nullable
    FragmentIntent resultData;

    void setIntent(FragmentIntent intent) {
        this.intent = intent;
        Bundle args = new Bundle(intent.getArguments());
        args.putParcelable(KEY_INTENT, intent);
        if (!isStateSaved()) {
            setArguments(args);
        }
    }

    public FragmentIntent getIntent() {
        if (intent == null && getArguments() != null) {
            intent = getArguments().getParcelable(KEY_INTENT);
        }
        if (intent == null) {
            intent = new FragmentIntent(getClass());
        }
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initExtra(getIntent());
    }

    /** Reads the arguments of the intent this screen was opened with, before its views exist. */
    protected void initExtra(FragmentIntent intent) {
    }

    /** Called each time this screen, kept in the stack, is shown again on top. */
    public void onAlwaysKeepShow() {
    }

    /** The view that edge (swipe-back) gestures act on; null for none. */
    @Nullable
    public android.view.View getEdgeRootView() {
        return null;
    }

    /** Called when a launch flag brings this screen back with a new intent. */
    protected void onNewIntent(Bundle args) {
    }

    /** Returns true when the screen consumed the back press. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /** Result of a screen opened with startFragmentForResult, delivered when it closes. */
    public void onFragmentResult(int requestCode, int resultCode, FragmentIntent intent) {
    }

    public void setResult(int resultCode, FragmentIntent data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    @Nullable
    public RootActivity getRootActivity() {
        return (RootActivity) getActivity();
    }

    public void startFragment(Class<? extends RootFragment> cls) {
        startFragment(new FragmentIntent(cls));
    }

    public void startFragment(FragmentIntent intent) {
        RootActivity activity = getRootActivity();
        if (activity != null) {
            activity.open(intent, -1, this);
        }
    }

    public void startFragmentForResult(FragmentIntent intent, int requestCode) {
        RootActivity activity = getRootActivity();
        if (activity != null) {
            activity.open(intent, requestCode, this);
        }
    }

    /** Closes this screen; its result goes to the screen that asked for it. */
    public void finish() {
        RootActivity activity = getRootActivity();
        if (activity != null) {
            activity.close(this, false);
        }
    }

    /** Closes this screen for good, also the single instance that finish() keeps hidden. */
    public void finishRemoveAlwaysKeep() {
        RootActivity activity = getRootActivity();
        if (activity != null) {
            activity.close(this, true);
        }
    }
}
