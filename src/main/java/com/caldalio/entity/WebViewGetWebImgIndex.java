package com.caldalio.entity;

import java.util.ArrayList;
import java.util.List;

/** A web page's pictures and the one tapped (data.index), to show in the picture viewer. */
public class WebViewGetWebImgIndex {
    private Data data = new Data();

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> imgList = new ArrayList<>();
        private int index;

        public List<String> getImgList() {
            return imgList;
        }

        public int getIndex() {
            return index;
        }
    }
}
