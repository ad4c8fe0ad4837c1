package com.caldalio.entity.hotdata.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldalio.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The common info synced at start: the anchor's live in progress and the stream qualities to
 * choose from. Parcelable, as it is handed to the anchor's room in the fragment's arguments.
 */
public class RespAllData extends BaseBean implements Parcelable {
    public Livedata livedata;
    public List<BitrateOptions> bitrateOptionsList = new ArrayList<>();

    public RespAllData() {
    }

    protected RespAllData(Parcel in) {
        livedata = in.readParcelable(Livedata.class.getClassLoader());
        in.readList(bitrateOptionsList, BitrateOptions.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(livedata, flags);
        dest.writeList(bitrateOptionsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RespAllData> CREATOR = new Creator<RespAllData>() {
        @Override
        public RespAllData createFromParcel(Parcel in) {
            return new RespAllData(in);
        }

        @Override
        public RespAllData[] newArray(int size) {
            return new RespAllData[size];
        }
    };
}
