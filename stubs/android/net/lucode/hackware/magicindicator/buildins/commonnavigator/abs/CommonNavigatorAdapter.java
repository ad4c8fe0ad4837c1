// Stand-in for MagicIndicator (net.lucode.hackware, not served by any registry here): supplies the tab
// count, each tab's title view and the indicator; notifyDataSetChanged rebuilds the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonNavigatorAdapter {
    private final List<Runnable> mObservers = new ArrayList<>();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(Runnable observer) {
        mObservers.add(observer);
    }

    public final void unregisterDataSetObserver(Runnable observer) {
        mObservers.remove(observer);
    }

    public final void notifyDataSetChanged() {
        for (Runnable observer : new ArrayList<>(mObservers)) {
            observer.run();
        }
    }
}
