/*
 * Share content that holds only text. The title, link, picture and music getters all return null.
 */
package com.caldalio.share;

/** Plain text to share. */
public class ShareContentText implements IShareContent {
    /**
     * 1 marks text. In ShareManager, any value other than SHARE_WAY_PIC is sent as text/plain
     * built from the title, content and link.
     */
    public static final int SHARE_WAY_TEXT = 1;

    /**
     * May be null. ShareManager skips empty or blank parts when it joins the text.
     */
    private final String content;

    public ShareContentText(String content) {
        this.content = content;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getURL() {
        return null;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getNetImageUrl() {
        return null;
    }

    @Override
    public String getMusicUrl() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public int getShareWay() {
        return SHARE_WAY_TEXT;
    }

    @Override
    public String getShareCode() {
        return null;
    }
}
