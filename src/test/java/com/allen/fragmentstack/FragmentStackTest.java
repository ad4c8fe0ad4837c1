/*
 * Robolectric tests of the fragment stack run by RootActivity. A bare HostActivity hosts two
 * RootFragment screens: ListScreen records results and new arguments, and DetailScreen reads its
 * extra. Each test starts the activity, opens screens with startFragment and idles the main looper
 * after every step so the work that step posts runs before the next check. They cover hiding the
 * screen below, removal on back, finishing the activity when the last screen goes, handing
 * setResult to the screen that asked for it, and reuse under FLAG_SINGLE_TASK.
 */
package com.allen.fragmentstack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Screens open on the fragment stack, back and finish close them, results reach the opener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FragmentStackTest {

    public static class HostActivity extends RootActivity {
    }

    public static class ListScreen extends RootFragment {
        /**
         * -1 stands for no result received; the single-task test relies on the result staying
         * null.
         */
        int requestCode = -1;
        int resultCode;
        FragmentIntent result;
        String newTopic;

        @Override
        public void onFragmentResult(int requestCode, int resultCode, FragmentIntent intent) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.result = intent;
        }

        @Override
        protected void onNewIntent(android.os.Bundle args) {
            // Set when a start reuses this instance; the single-task test reads it to see the new
            // arguments.
            newTopic = args.getString("topic");
        }
    }

    public static class DetailScreen extends RootFragment {
        String topic;

        @Override
        protected void initExtra(FragmentIntent intent) {
            topic = intent.getString("topic");
        }
    }

    private HostActivity start() {
        // setup drives the activity through create, start, resume and visible, so it can host
        // fragments at once.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openThenBackClosesTheTopScreenAndShowsTheOneBelow() {
        HostActivity activity = start();
        activity.startFragment(ListScreen.class);
        idle();
        activity.startFragment(new FragmentIntent(DetailScreen.class).putString("topic", "news"));
        idle();

        DetailScreen detail = (DetailScreen) activity.getTopFragment();
        assertEquals("news", detail.topic);
        // Index 0 is the bottom screen, which is hidden under the detail screen, not removed.
        assertTrue(activity.getFragments().get(0).isHidden());

        activity.onBackPressed();
        idle();
        assertTrue(activity.getTopFragment() instanceof ListScreen);
        assertFalse(activity.getTopFragment().isHidden());
        // The popped screen is removed from its host, not just hidden.
        assertFalse(detail.isAdded());

        activity.onBackPressed();
        idle();
        // Back with one screen left finishes the activity instead of leaving it empty.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishHandsTheResultToTheScreenThatAskedForIt() {
        HostActivity activity = start();
        activity.startFragment(ListScreen.class);
        idle();
        ListScreen list = (ListScreen) activity.getTopFragment();
        // The request code 7 must come back unchanged to this same screen.
        list.startFragmentForResult(new FragmentIntent(DetailScreen.class), 7);
        idle();

        RootFragment detail = activity.getTopFragment();
        // -1 equals Activity.RESULT_OK; the extra "picked" 3 checks that the intent arrives
        // intact.
        detail.setResult(-1, new FragmentIntent(DetailScreen.class).putInt("picked", 3));
        detail.finish();
        idle();

        // Finishing returns to the very ListScreen instance that asked, not a new one.
        assertSame(list, activity.getTopFragment());
        assertEquals(7, list.requestCode);
        assertEquals(-1, list.resultCode);
        assertEquals(3, list.result.getInt("picked"));
    }

    @Test
    public void singleTaskReusesTheScreenAndClosesThoseAbove() {
        HostActivity activity = start();
        activity.startFragment(ListScreen.class);
        idle();
        ListScreen list = (ListScreen) activity.getTopFragment();
        activity.startFragment(DetailScreen.class);
        idle();

        FragmentIntent again = new FragmentIntent(ListScreen.class).putString("topic", "sport");
        // With FLAG_SINGLE_TASK the existing ListScreen is kept, and the DetailScreen above it is
        // closed.
        again.setLaunchFlag(FragmentIntent.FLAG_SINGLE_TASK);
        activity.startFragment(again);
        idle();

        // Only the reused list remains on the stack.
        assertEquals(1, activity.getFragments().size());
        assertSame(list, activity.getTopFragment());
        assertEquals("sport", list.newTopic);
        // The new arguments both reach onNewIntent and replace what getIntent returns.
        assertEquals("sport", list.getIntent().getString("topic"));
        // Reuse delivers no fragment result.
        assertNull(list.result);
    }
}
