package com.caldalio.lib.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.caldalio.lib.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/** A view shown as a common dialog: it shows, its own button calls back, the close button dismisses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewDialogTest {

    @Test
    public void commonDialogShowsAndItsButtonsCallBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AtomicInteger confirmed = new AtomicInteger();
        AtomicInteger dismissed = new AtomicInteger();
        TextView confirm = new TextView(activity);
        confirm.setText("OK");
        confirm.setOnClickListener(v -> confirmed.incrementAndGet());

        ViewDialog dialog = ViewDialogKt.toCommonDialog(confirm, activity, "Title");
        dialog.setOnDismissListener2(d -> dismissed.incrementAndGet());
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals("Title",
                ((TextView) dialog.findViewById(R.id.common_dialog_title)).getText().toString());

        confirm.performClick();
        assertEquals(1, confirmed.get());

        dialog.findViewById(R.id.common_dialog_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed.get());
    }
}
