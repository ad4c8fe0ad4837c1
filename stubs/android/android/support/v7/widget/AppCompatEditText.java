// Stand-in for the pre-AndroidX support library's AppCompatEditText (com.android.support, whose resources
// clash with the AndroidX ones this build uses): the served emojicon 1.4.1's EmojiconEditText extends this
// old name, so it is AndroidX's AppCompatEditText under that name, as a jetifier rename would make it.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
