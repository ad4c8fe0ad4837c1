/*
 * Holds one picked or captured media item and passes it between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two must always change together. The getters and setters only read and write the
 * fields.
 */
package com.caldalio.entity.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video picked from the album or taken: its file, compressed copy, type
 * (mimeType 1: picture; pictureType the MIME type, such as video/mp4), size and when it was added.
 * An empty item is the "add" slot of a media grid.
 */
public class AlbumMediaEntity implements Parcelable {
    private String originalPath;
    private String compressFilePath;
    private int mimeType;
    private int width;
    private int height;
    private boolean isEmptyItem;
    private String pictureType;
    private long addTime;

    public AlbumMediaEntity() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; if a field is added to one
     * side only, every later read gets the wrong value.
     */
    protected AlbumMediaEntity(Parcel in) {
        originalPath = in.readString();
        compressFilePath = in.readString();
        mimeType = in.readInt();
        width = in.readInt();
        height = in.readInt();
        // The boolean travels as an int (true as 1, false as 0), and any nonzero value reads back
        // as true.
        isEmptyItem = in.readInt() != 0;
        pictureType = in.readString();
        addTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel's writeString accepts null, and readString then returns null, so the path fields
        // may be unset.
        dest.writeString(originalPath);
        dest.writeString(compressFilePath);
        dest.writeInt(mimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(isEmptyItem ? 1 : 0);
        dest.writeString(pictureType);
        dest.writeLong(addTime);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR when it unparcels the object, so the name
     * must stay; newArray returns an array of nulls.
     */
    public static final Creator<AlbumMediaEntity> CREATOR = new Creator<AlbumMediaEntity>() {
        @Override
        public AlbumMediaEntity createFromParcel(Parcel in) {
            return new AlbumMediaEntity(in);
        }

        @Override
        public AlbumMediaEntity[] newArray(int size) {
            return new AlbumMediaEntity[size];
        }
    };

    public String getOriginalPath() { return originalPath; }
    public void setOriginalPath(String originalPath) { this.originalPath = originalPath; }
    public String getCompressFilePath() { return compressFilePath; }
    public void setCompressFilePath(String compressFilePath) { this.compressFilePath = compressFilePath; }
    public int getMimeType() { return mimeType; }
    public void setMimeType(int mimeType) { this.mimeType = mimeType; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public boolean isEmptyItem() { return isEmptyItem; }
    public void setEmptyItem(boolean emptyItem) { isEmptyItem = emptyItem; }
    public String getPictureType() { return pictureType; }
    public void setPictureType(String pictureType) { this.pictureType = pictureType; }
    public long getAddTime() { return addTime; }
    public void setAddTime(long addTime) { this.addTime = addTime; }
}
