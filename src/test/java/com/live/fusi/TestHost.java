package com.live.fusi;

import com.caldalio.hot.data.SingletonDataHelper;
import com.caldalio.resource.list.requestor.BaseListRequestor;
import com.caldalio.resource.list.requestor.ExclusiveLiveGiftResourceListRequestor;
import com.caldalio.resource.list.requestor.LiveGiftResourceListRequestor;
import com.caldalio.resource.list.requestor.MotoringResourceListRequestor;
import com.caldalio.resource.list.requestor.ResourceDownloadListRequestor;
import com.live.common.util.ClickUtil;
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl;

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
        dropPendingLists();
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
        // Nor is a test in a live room when it starts: a room an earlier test entered and never left
        // would refuse this one's voice recording.
        BaseLivePresentImpl.Companion.setLiveState(0);
    }

    /**
     * Lets go of the resource lists (gifts, their files, mounts) a room was still loading when an
     * earlier test ended: that test's end dropped their answers, and each list would wait on them for good.
     */
    public static void dropPendingLists() {
        try {
            Field loading = BaseListRequestor.class.getDeclaredField("gettingData");
            loading.setAccessible(true);
            for (Object list : new Object[] {LiveGiftResourceListRequestor.INSTANCE, ExclusiveLiveGiftResourceListRequestor.INSTANCE,
                    ResourceDownloadListRequestor.INSTANCE, MotoringResourceListRequestor.INSTANCE}) {
                loading.setBoolean(list, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The init data is kept for the whole process: the one an earlier test's server handed out would name that server's pages. */
    public static void forgetInitData() {
        try {
            Field field = SingletonDataHelper.class.getDeclaredField("cache");
            field.setAccessible(true);
            ((Map<?, ?>) field.get(SingletonDataHelper.INSTANCE)).clear();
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
