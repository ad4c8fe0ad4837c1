/*
 * Opens MainActivity signed in as user 9 against a local backend with no live rooms and checks
 * that the home tab's list comes back empty. The account is written to shared preferences and
 * loaded before the activity starts, so the activity begins already signed in. The test waits for
 * the list's view, finds its fragment, then waits for the fragment's empty flag before checking
 * the request log and the adapter.
 */
package com.caldalio.main.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.http.connection.hostmanager.HostManager;
import com.caldalio.main.R;
import com.caldalio.main.homepage.fragment.BaseHomepageListFragment;
import com.live.fusi.ScreensKt;
import com.live.fusi.TestHost;
import com.live.fusi.ui.biz.main.activity.MainActivity;

import localbackend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home list's empty branch: with no room live, the signed-in home tab's list, as the server answers it, counts as empty. */
@RunWith(RobolectricTestRunner.class)
public class HomeEmptyListTest {
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        TestHost.prepare();
        backend = LocalBackend.start();
        backend.addUser(9, "t9", "Viewer");
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl());
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so loadAccount on the next line reads the stored uid 9 and
        // token t9, which match the user added above.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString("account", "{\"uid\":\"9\",\"token\":\"t9\"}").commit();
        AccountInfoUtils.loadAccount();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
        System.clearProperty(HostManager.HOST_PROPERTY);
    }

    @Test
    public void noRoomLiveLeavesTheHomeListEmpty() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(MainActivity.ACTION_MAIN)).setup().get();
        // The RecyclerView may not exist until the home tab has been built, so its lookup is
        // polled.
        RecyclerView list = ScreensKt.waitFor(() -> "", () -> main.findViewById(R.id.recyclerView));
        BaseHomepageListFragment<?, ?, ?> home = FragmentManager.findFragment(list);
        // Boolean.TRUE.equals treats a null or false flag as not yet empty and returns null to
        // keep waiting.
        ScreensKt.waitFor(() -> "; requests: " + backend.requests, () -> Boolean.TRUE.equals(home.getDataEmtpy().getValue()) ? true : null);
        // The empty state must follow a real answer from the room list route, not a missing
        // request.
        assertTrue(backend.requests.contains("/home/vest/room/getlist"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
