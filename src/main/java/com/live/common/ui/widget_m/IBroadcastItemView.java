package com.live.common.ui.widget_m;

import com.live.common.base.BaseView;

/**
 * One line of the broadcast marquee ({@link HomeBroadcastView}): it shows an entry, hands it back,
 * and opens its target through the screen it is given.
 */
public interface IBroadcastItemView<T> {
    void updateItemView(T obj);

    T getItemData();

    void setBaseViewContext(BaseView context);
}
