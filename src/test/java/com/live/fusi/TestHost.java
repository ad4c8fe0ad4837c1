package com.live.fusi;

import com.caldalio.resource.list.requestor.BaseListRequestor;
import com.caldalio.resource.list.requestor.LiveGiftResourceListRequestor;
import com.live.common.util.ClickUtil;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadows.ShadowChoreographer;

/** What Robolectric, the app's host in tests, needs before a test runs the app's screens. */
public final class TestHost {
    private TestHost() {
    }

    public static void prepare() {
        // The main screen runs endless animations: frames wait for the clock instead of moving it on.
        ShadowChoreographer.setPaused(true);
        // The clock starts again with each test while static fields keep their values: a click time
        // an earlier test left behind would make the first click of this one look like a double click.
        try {
            for (String name : new String[] {"lastClickTime", "lastClickTimeTwoSecond"}) {
                Field field = ClickUtil.class.getDeclaredField(name);
                field.setAccessible(true);
                field.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The live gift list is held by an app-wide object: a list an earlier test fetched would stand in for this test's server's. */
    public static void forgetLiveGiftList() {
        try {
            Field field = BaseListRequestor.class.getDeclaredField("localBeanCache");
            field.setAccessible(true);
            ((Map<?, ?>) field.get(LiveGiftResourceListRequestor.INSTANCE)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
