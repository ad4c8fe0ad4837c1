/*
 * Stand-in for the FragmentStack library (com.allen.fragmentstack), which no registry here serves.
 * Written from the project's callers: names the fragment class to open, carries its arguments and
 * a launch flag, and travels in an Intent as a Parcelable.
 */
package com.allen.fragmentstack;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class FragmentIntent implements Parcelable {
    /** A new instance on top each time. */
    public static final int FLAG_STANDARD = 1;
    /** Reuses the top fragment when it is of the same class. */
    public static final int FLAG_SINGLE_TOP = 2;
    /** Reuses an instance of the class anywhere in the stack, closing those above it. */
    public static final int FLAG_SINGLE_TASK = 4;
    /** Like FLAG_SINGLE_TASK, used for screens of which only one may live (live rooms). */
    public static final int FLAG_SINGLE_INSTANCE = 16;

    private final String fragmentClass;
    /** The fragment class to open (the callers read it as a field). */
    public final Class<? extends RootFragment> cls;
    private int launchFlag = FLAG_STANDARD;
    private Bundle args = new Bundle();

    public FragmentIntent(Class<? extends RootFragment> cls) {
        fragmentClass = cls.getName();
        this.cls = cls;
    }

    protected FragmentIntent(Parcel in) {
        fragmentClass = in.readString();
        launchFlag = in.readInt();
        args = in.readBundle(getClass().getClassLoader());
        cls = getFragmentClass();
    }

    public Class<? extends RootFragment> getFragmentClass() {
        try {
            return Class.forName(fragmentClass).asSubclass(RootFragment.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setLaunchFlag(int launchFlag) {
        this.launchFlag = launchFlag;
    }

    public int getLaunchFlag() {
        return launchFlag;
    }

    public Bundle getArguments() {
        return args;
    }

    public void setArgs(Bundle args) {
        this.args = args != null ? args : new Bundle();
    }

    public Bundle getExtras() {
        return args;
    }

    /** Adds all of bundle's entries to the arguments. */
    public FragmentIntent putAll(Bundle bundle) {
        getArguments().putAll(bundle);
        return this;
    }

    public FragmentIntent putString(String key, String value) {
        args.putString(key, value);
        return this;
    }

    public FragmentIntent putInt(String key, int value) {
        args.putInt(key, value);
        return this;
    }

    public FragmentIntent putLong(String key, long value) {
        args.putLong(key, value);
        return this;
    }

    public FragmentIntent putBoolean(String key, boolean value) {
        args.putBoolean(key, value);
        return this;
    }

    public FragmentIntent putParcelable(String key, Parcelable value) {
        args.putParcelable(key, value);
        return this;
    }

    public FragmentIntent putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        args.putParcelableArrayList(key, value);
        return this;
    }

    public FragmentIntent putSerializable(String key, Serializable value) {
        args.putSerializable(key, value);
        return this;
    }

    public FragmentIntent putBundle(String key, Bundle value) {
        args.putBundle(key, value);
        return this;
    }

    public String getString(String key) {
        return args.getString(key);
    }

    public String getString(String key, String defaultValue) {
        return args.getString(key, defaultValue);
    }

    public int getInt(String key) {
        return args.getInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return args.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return args.getLong(key);
    }

    public boolean getBoolean(String key) {
        return args.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return args.getBoolean(key, defaultValue);
    }

    public <T extends Parcelable> T getParcelable(String key) {
        return args.getParcelable(key);
    }

    public <T extends Parcelable> ArrayList<T> getParcelableArrayList(String key) {
        return args.getParcelableArrayList(key);
    }

    public Serializable getSerializable(String key) {
        return args.getSerializable(key);
    }

    public Bundle getBundle(String key) {
        return args.getBundle(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fragmentClass);
        dest.writeInt(launchFlag);
        dest.writeBundle(args);
    }

    public static final Creator<FragmentIntent> CREATOR = new Creator<FragmentIntent>() {
        @Override
        public FragmentIntent createFromParcel(Parcel in) {
            return new FragmentIntent(in);
        }

        @Override
        public FragmentIntent[] newArray(int size) {
            return new FragmentIntent[size];
        }
    };
}
