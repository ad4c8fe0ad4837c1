package com.caldalio.lib.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.NumberPicker;

/**
 * A wheel picker showing the texts of an adapter's items (its getItem's text) and keeping one of
 * them selected. It follows the adapter's changes; when the entries shrink below the selected
 * position, the last one is selected.
 */
public class FireflyWheelView extends NumberPicker {
    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public FireflyWheelView(Context context) {
        super(context);
    }

    public FireflyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        refresh();
    }

    private void refresh() {
        int count = adapter == null ? 0 : adapter.getCount();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = String.valueOf(adapter.getItem(i));
        }
        int selected = Math.min(getValue(), texts.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(selected);
    }

    /** Selects the entry at position; a position outside the entries is ignored. */
    public void setDefaultSelection(int position) {
        if (position >= 0 && position <= getMaxValue()) {
            setValue(position);
        }
    }

    public int getCurrentSelectPosition() {
        return getValue();
    }
}
