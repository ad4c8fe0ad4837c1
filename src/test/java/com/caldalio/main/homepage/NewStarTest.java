/*
 * Follows the new-star path from app start against a local backend. setUp marks Bob (8) as a new
 * star, has him go live under his own account, then saves and loads the viewer's (9) account.
 * openNewStars waits for the home list, taps the avatar in its first row, which is the new-star
 * banner, and waits for the new-star page on top. listIn answers a list only once it has rows,
 * laying it out first so that row views exist. One test taps Bob's card, the other touches the
 * page's marquee with a down and an up event; both wait for the viewer screen showing room 8.
 */
package com.caldalio.main.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.entity.Account;
import com.caldalio.http.connection.hostmanager.HostManager;
import com.caldalio.main.R;
import com.caldalio.main.databinding.ItemLiveBinding;
import com.caldalio.main.homepage.fragment.LiveNewStarFragment;
import com.live.common.ui.widget_m.HomeBroadcastItemView;
import com.live.common.ui.widget_m.HomeBroadcastView;
import com.live.fusi.ScreensKt;
import com.live.fusi.TestHost;
import com.live.fusi.net.HttpUtils;
import com.live.fusi.ui.biz.live.fragment.ViewerFragment;
import com.live.fusi.ui.biz.main.activity.MainActivity;

import java.time.Duration;

import kotlin.jvm.functions.Function0;
import localbackend.LocalBackend;
import localbackend.MomentsRoutes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new stars from the app's start: the home list's new-star banner opens the new stars' list, whose card and marquee open the room. */
@RunWith(RobolectricTestRunner.class)
public class NewStarTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        TestHost.prepare();
        backend = LocalBackend.start();
        backend.addUser(8, "t8", "Bob");
        backend.addUser(9, "t9", "Viewer");
        // Only uid 8 is registered as a new star, which is why the new-star list holds a single
        // row.
        MomentsRoutes.of(backend).newStars.add(8L);
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl());
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication());
        // Bob, a new star, goes live; then the viewer's saved account signs in.
        Account bob = new Account();
        bob.setUid("8");
        bob.setToken("t8");
        AccountInfoUtils.setCurrentAccount(bob);
        // blockingFirst makes the room exist before the viewer's account replaces Bob's.
        HttpUtils.requestCreateLive("hello", 0, null, null).getObservable().blockingFirst();
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account", "{\"uid\":\"9\",\"token\":\"t9\",\"syncMeResp\":{\"user\":{}}}").commit();
        AccountInfoUtils.loadAccount();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
        System.clearProperty(HostManager.HOST_PROPERTY);
    }

    @Test
    public void theNewStarBannerListsTheNewStarsWhoseCardOpensTheRoom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(MainActivity.ACTION_MAIN)).setup().get();
        LiveNewStarFragment stars = openNewStars(main);
        // The fragment's view is null until it is created; null keeps waitFor polling.
        RecyclerView list = waitFor(() -> stars.getView() == null ? null : listIn(stars.getView()));
        ItemLiveBinding card = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Bob", card.tvNickname.getText().toString());
        // Bob is the only new star, so the list holds exactly one item.
        assertEquals(1, list.getAdapter().getItemCount());
        card.fivAvatar.performClick();
        ViewerFragment room = waitFor(() -> main.getTopFragment() instanceof ViewerFragment ? (ViewerFragment) main.getTopFragment() : null);
        assertEquals(8, room.getMRoomEntity().getRoomId());
    }

    /** The new-star page's marquee tells of Bob's live; a tap on it opens his room once, when the tap ends. */
    @Test
    public void aTapOnTheNewStarMarqueeOpensTheRoom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(MainActivity.ACTION_MAIN)).setup().get();
        LiveNewStarFragment stars = openNewStars(main);
        HomeBroadcastView marquee = stars.getView().findViewById(R.id.broadcast_view);
        // Waits until the marquee shows a line view that already holds its data; before that the
        // current item view is missing or empty.
        HomeBroadcastItemView<?> line = waitFor(() -> marquee.getMCurrentItemView() instanceof HomeBroadcastItemView
                && marquee.getMCurrentItemView().getItemData() != null ? (HomeBroadcastItemView<?>) marquee.getMCurrentItemView() : null);
        assertEquals("Bob is live now", line.getItemData().getText());
        // The line has slid into place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The same down time is passed to both events, so the down and the up form one gesture.
        long down = SystemClock.uptimeMillis();
        // Touches the marquee's centre.
        float x = marquee.getWidth() / 2f;
        float y = marquee.getHeight() / 2f;
        marquee.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Runs whatever the down event posted to the main looper, so any screen change it caused
        // would show before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        // A down alone must not open the room: the new-star page is still on top.
        assertSame(stars, main.getTopFragment());
        // The up comes 50 ms after the down; only then should the room open.
        marquee.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        ViewerFragment room = waitFor(() -> main.getTopFragment() instanceof ViewerFragment ? (ViewerFragment) main.getTopFragment() : null);
        assertEquals(8, room.getMRoomEntity().getRoomId());
    }

    /** Taps the home list's new-star banner and answers the new-star page it opens. */
    private LiveNewStarFragment openNewStars(MainActivity main) {
        // The first list under the activity's content view is the home list, and its first row is
        // the banner.
        RecyclerView home = waitFor(() -> listIn(main.findViewById(android.R.id.content)));
        ItemLiveBinding banner = DataBindingUtil.getBinding(home.getChildAt(0));
        banner.fivAvatar.performClick();
        return waitFor(() -> main.getTopFragment() instanceof LiveNewStarFragment ? (LiveNewStarFragment) main.getTopFragment() : null);
    }

    /** The room list under the view once it has rows, laid out at a phone's size so that they exist as views. */
    private static RecyclerView listIn(View view) {
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // Null rather than an empty list keeps waitFor polling until the adapter has rows.
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return null;
        }
        // Rows become child views only after measure and layout, here at 1080 x 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private <T> T waitFor(Function0<T> found) {
        // Calls the Kotlin top-level waitFor, giving it a message that lists the backend's
        // recorded requests.
        return ScreensKt.waitFor(() -> "; requests: " + backend.requests, found);
    }
}
