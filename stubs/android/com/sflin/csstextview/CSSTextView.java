// Stand-in for CSSTextView (com.sflin, not served by any registry here): the project uses it only as a
// TextView in a layout, so it is a plain TextView.
package com.sflin.csstextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CSSTextView extends TextView {
    public CSSTextView(Context context) {
        super(context);
    }

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
