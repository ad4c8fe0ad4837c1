package com.live.fusi.ui.bindingadapter;

import android.content.Context;
import android.text.Html;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding adapters of the app's screens: hiding the soft keyboard of an input on demand, and
 * showing HTML text.
 */
public class ViewBindingAdapter {
    public static void hideSoftInput(EditText view, boolean hide) {
        if (!hide) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    public static void setHtmlText(TextView view, String html) {
        view.setText(html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
