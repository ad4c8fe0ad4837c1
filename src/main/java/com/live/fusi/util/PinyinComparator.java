package com.live.fusi.util;

import com.caldalio.entity.CountryRegionInfoBean;

import java.util.Comparator;

/** Orders countries by their index letter, A to Z, with the "#" group last. */
public class PinyinComparator implements Comparator<CountryRegionInfoBean> {
    @Override
    public int compare(CountryRegionInfoBean o1, CountryRegionInfoBean o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        if (other1 != other2) return other1 ? 1 : -1;
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
