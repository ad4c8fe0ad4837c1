package com.caldalio.entity.webview;

/**
 * A web page's call to open a page of the app: jumptype picks the page, url and topicId go with
 * it; isBox opens the gem-box page instead.
 */
public class WebViewBeanAllIntent {
    public Data data;

    public static class Data {
        public String url;
        public boolean isBox;
        public int jumptype;
        public String topicId;
    }
}
