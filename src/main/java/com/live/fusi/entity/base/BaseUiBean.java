package com.live.fusi.entity.base;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * A bean that a screen binds; one that shows a list gives its page of items.
 */
public class BaseUiBean<T> extends BaseObservable {

    /**
     * The items this bean shows, null for a bean without a list.
     */
    public List<T> getPageData() {
        return null;
    }

    public int getPageSize() {
        List<T> data = getPageData();
        return data == null ? 0 : data.size();
    }

    public int getCurrentPageSize() {
        return getPageSize();
    }
}
