/*
 * Shows a spinner in a non-cancelable dialog window placed exactly over a given button, saving the
 * button's text and enabled state. The dismiss listener set in the constructor restores both, so
 * every dismiss puts the button back.
 */
package com.live.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.live.common.R;

/**
 * A spinner laid over a button while its request runs: the button is disabled and its text hidden
 * until the dialog is dismissed.
 */
public class ButtonLoadingDialog extends Dialog {
    private TextView button;
    private CharSequence buttonText;

    public ButtonLoadingDialog(Context context) {
        super(context, R.style.transparent_dialog);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        setOnDismissListener(d -> restoreButton());
    }

    public void show(TextView btn) {
        // A call while the dialog already shows is ignored. This keeps the first button covered
        // and its saved text from being replaced by the blank one.
        if (btn == null || isShowing()) {
            return;
        }
        // Puts back any earlier button that was not yet restored before a new one is taken.
        restoreButton();
        button = btn;
        buttonText = btn.getText();
        btn.setEnabled(false);
        btn.setText("");
        int[] location = new int[2];
        // Screen coordinates become the window's x and y under TOP|START gravity. A button not yet
        // laid out (width or height 0) falls back to WRAP_CONTENT.
        btn.getLocationOnScreen(location);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.x = location[0];
            lp.y = location[1];
            lp.width = btn.getWidth() > 0 ? btn.getWidth() : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = btn.getHeight() > 0 ? btn.getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        show();
    }

    private void restoreButton() {
        if (button != null) {
            button.setText(buttonText);
            button.setEnabled(true);
            button = null;
        }
    }
}
