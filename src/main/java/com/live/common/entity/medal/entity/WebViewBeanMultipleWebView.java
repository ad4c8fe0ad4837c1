package com.live.common.entity.medal.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages shown side by side as tabs in one web view fragment, each a title and a url.
 */
public class WebViewBeanMultipleWebView {
    public List<Tab> data = new ArrayList<>();

    public static class Tab {
        public String title;
        public String url;
    }

    public static WebViewBeanMultipleWebView buildBean(String title1, String url1, String title2, String url2) {
        WebViewBeanMultipleWebView bean = new WebViewBeanMultipleWebView();
        bean.data.add(tab(title1, url1));
        bean.data.add(tab(title2, url2));
        return bean;
    }

    private static Tab tab(String title, String url) {
        Tab tab = new Tab();
        tab.title = title;
        tab.url = url;
        return tab;
    }
}
