/*
 * Share content for one picture file. Only getImageUrl and getShareWay return values, so
 * ShareManager inserts that path into the media store and sends it as an image stream.
 */
package com.caldalio.share;

/** A picture on this device to share; its path is the image URL. */
public class ShareContentPic implements IShareContent {
    /**
     * 2 marks picture content. ShareManager compares getShareWay with this constant to choose its
     * image branch.
     */
    public static final int SHARE_WAY_PIC = 2;

    /**
     * A file path on this device, passed to MediaStore.Images.Media.insertImage. An unreadable
     * path makes the share report fail.
     */
    private final String imagePath;

    public ShareContentPic(String imagePath) {
        this.imagePath = imagePath;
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
        return null;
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
        return imagePath;
    }

    @Override
    public int getShareWay() {
        return SHARE_WAY_PIC;
    }

    @Override
    public String getShareCode() {
        return null;
    }
}
