/*
 * Share content for a web page, built by ShareContentHelper or by a caller with the long
 * constructor. ShareManager sends its title, content and link as plain text joined by newlines.
 * Every field except url is fixed at construction, and setUrl can replace the link after the page
 * is built.
 */
package com.caldalio.share;

/**
 * A web page to share: title, description and link, with a local picture (imageUrl) or a picture
 * on the network; the link and the network picture may have an English form.
 */
public class ShareContentWebpage implements IShareContent {
    /**
     * 3 marks a web page. ShareManager sends it as text because only SHARE_WAY_PIC takes the image
     * branch.
     */
    public static final int SHARE_WAY_WEBPAGE = 3;

    private final String title;
    private final String content;
    /**
     * Not final, unlike the others, because setUrl may replace it.
     */
    private String url;
    private final String urlEN;
    private final String imageUrl;
    private final String netImageUrl;
    private final String netImageUrlEN;

    /**
     * The short form used by ShareContentHelper. The English link and the English network picture
     * are both left null.
     */
    public ShareContentWebpage(String title, String content, String url, String imageUrl, String netImageUrl) {
        this(title, content, url, null, imageUrl, netImageUrl, null);
    }

    public ShareContentWebpage(String title, String content, String url, String urlEN, String imageUrl,
                               String netImageUrl, String netImageUrlEN) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.urlEN = urlEN;
        this.imageUrl = imageUrl;
        this.netImageUrl = netImageUrl;
        this.netImageUrlEN = netImageUrlEN;
    }

    /**
     * Replaces only the main link. urlEN keeps its value.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getURL() {
        return url;
    }

    /**
     * Null whenever the short constructor built this page.
     */
    @Override
    public String getURL_EN() {
        return urlEN;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getNetImageUrl() {
        return netImageUrl;
    }

    @Override
    public String getNetImageUrlEN() {
        return netImageUrlEN;
    }

    @Override
    public String getMusicUrl() {
        return null;
    }

    /**
     * A local picture path. ShareContentHelper always passes null here and puts its picture in
     * netImageUrl.
     */
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int getShareWay() {
        return SHARE_WAY_WEBPAGE;
    }

    @Override
    public String getShareCode() {
        return null;
    }
}
