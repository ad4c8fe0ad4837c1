// Stand-in for TwinklingRefreshLayout's DensityUtil (com.lcodecore, not served by any registry here):
// dp to pixels with the display's density.
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public class DensityUtil {
    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
