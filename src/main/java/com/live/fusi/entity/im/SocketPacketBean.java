/*
 * Wraps one YzMessage so it can travel inside an Intent as a Parcelable. writeToParcel writes the
 * message as a nested Parcelable, and CREATOR reads it back.
 */
package com.live.fusi.entity.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.fusi.socket.YzMessage;

/** A room socket message handed to the socket service in an Intent. */
public class SocketPacketBean implements Parcelable {
    public YzMessage yzMessage;

    public SocketPacketBean(YzMessage yzMessage) {
        this.yzMessage = yzMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(yzMessage, flags);
    }

    public static final Creator<SocketPacketBean> CREATOR = new Creator<SocketPacketBean>() {
        @Override
        public SocketPacketBean createFromParcel(Parcel in) {
            // YzMessage's class loader is passed so that the nested Parcelable's class can be
            // found when it is read back.
            return new SocketPacketBean(in.readParcelable(YzMessage.class.getClassLoader()));
        }

        @Override
        public SocketPacketBean[] newArray(int size) {
            return new SocketPacketBean[size];
        }
    };
}
