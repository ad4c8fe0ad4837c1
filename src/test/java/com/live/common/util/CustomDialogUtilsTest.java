package com.live.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.caldalio.lib.ui.dialog.YzDialogInterface;
import com.live.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The app's text dialogs show their text, call the buttons' listeners, and close on a bare button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomDialogUtilsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsCallBackAndABareButtonCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        YzDialogInterface dialog = CustomDialogUtils.showTextTwoButtonDialog(activity, "Leave the room?",
                v -> clicks.add("cancel"), v -> clicks.add("leave"));
        dialog.show();
        idle();
        Dialog shown = (Dialog) dialog;
        assertTrue(dialog.isShowing());
        assertEquals("Leave the room?",
                ((TextView) shown.findViewById(R.id.custom_dialog_content)).getText().toString());

        shown.findViewById(R.id.custom_dialog_button2).performClick();
        shown.findViewById(R.id.custom_dialog_button1).performClick();
        assertEquals(List.of("leave", "cancel"), clicks);
        assertTrue(dialog.isShowing());

        YzDialogInterface notice = CustomDialogUtils.showTextSingleButtonDialog(activity, "Tips", "Saved");
        notice.show();
        idle();
        ((Dialog) notice).findViewById(R.id.custom_dialog_button1).performClick();
        idle();
        assertFalse(notice.isShowing());
    }
}
