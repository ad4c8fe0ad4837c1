/*
 * Carries a room id, a living type and an optional bitmap between screens as a Parcelable.
 * RoomInfoBuilder fills the private fields, and the Parcel constructor and writeToParcel move them
 * in one fixed order.
 */
package com.live.fusi.entity.net;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The room (or zone) that the main screen is asked to open: its id, living type and the picture
 * shown while it loads. Built with {@link RoomInfoBuilder} and passed as an intent extra.
 */
public class RoomInfoEntity implements Parcelable {
    private int roomId;
    private int livingType;
    private Bitmap loadBitmap;

    public RoomInfoEntity() {
    }

    /**
     * Reads the values in the order writeToParcel writes them (int, int, parcelable); changing
     * only one side shifts every later value.
     */
    protected RoomInfoEntity(Parcel in) {
        roomId = in.readInt();
        livingType = in.readInt();
        loadBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public int getRoomId() {
        return roomId;
    }

    public int getLivingType() {
        return livingType;
    }

    public Bitmap getLoadBitmap() {
        return loadBitmap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomId);
        dest.writeInt(livingType);
        dest.writeParcelable(loadBitmap, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this CREATOR to rebuild the object from a parcel; it hands the parcel to the
     * protected constructor.
     */
    public static final Creator<RoomInfoEntity> CREATOR = new Creator<RoomInfoEntity>() {
        @Override
        public RoomInfoEntity createFromParcel(Parcel in) {
            return new RoomInfoEntity(in);
        }

        @Override
        public RoomInfoEntity[] newArray(int size) {
            return new RoomInfoEntity[size];
        }
    };

    public static class RoomInfoBuilder {
        /**
         * build() returns this same instance, so a setter called after build() also changes the
         * entity already handed out.
         */
        private final RoomInfoEntity entity = new RoomInfoEntity();

        public RoomInfoBuilder setRoomId(int roomId) {
            entity.roomId = roomId;
            return this;
        }

        public RoomInfoBuilder setLivingType(int livingType) {
            entity.livingType = livingType;
            return this;
        }

        public RoomInfoBuilder setLoadBitmap(Bitmap loadBitmap) {
            entity.loadBitmap = loadBitmap;
            return this;
        }

        public RoomInfoEntity build() {
            return entity;
        }
    }
}
