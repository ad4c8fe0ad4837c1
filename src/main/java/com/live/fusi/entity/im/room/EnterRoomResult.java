/*
 * Carries the room entry response: room identity and state, the anchor's profile, guard ranks,
 * heat rank and privileges. It is Parcelable, but only sixteen of its fields are written and read
 * back. Fields such as roomName, channelId, theme and introduce do not survive a parcel round
 * trip. The write and read methods must keep the same field order so that each value lands in the
 * right field.
 */
package com.live.fusi.entity.im.room;

import android.os.Parcel;
import android.os.Parcelable;

import com.caldalio.entity.Privilege;
import com.caldalio.entity.live.LiveTitleTheme;
import com.live.common.util.ResourceUtils;
import com.live.fusi.R;
import com.live.fusi.biz_rank_list.entity.HeatRank;
import com.live.fusi.entity.base.BaseRoomResponse;

public class EnterRoomResult extends BaseRoomResponse implements Parcelable {

    /** 房间类型 0:视频房间 1：电台房间 */
    public int roomType = 0;

    public LiveTitleTheme theme;
    public Boolean isDarkLastFace;
    /** 签名 */
    public String introduce;

    public  float micDivide;
    public Long liveBonds;//荧光棒数量
    public int monGuard;//月守护身份 1普通守护 2黄金守护 3白金守护 4黑金守护 5水晶守护 0非守护用户
    public int dayGuard;//日守护身份 1普通守护 2黄金守护 3白金守护 4黑金守护 5水晶守护 0非守护用户

    public String addr;
    public String roomName;
    public String roundId;
    public String channelId;
    public Integer roomId;
    public int liveState;
    public int anchorNew;
    public int lookSum;
    public int total;
    public int age;
    public int rating;
    /** 性别 1男 */
    public int sex;
    public int liveScope;
    public Integer isLike;
    public Integer collectTicket;
    //0发言 1限言 2仅自己可见
    public Integer isControl;

    /**日榜/月榜为0时不显示*/
    public HeatRank hotResult;
    public Privilege privilege;
    public String nickName;
    public String face;//用户头像
    public Long rich;//	用户财富级别

    public Integer level;

    public int lev; //时光等级

    public Integer uid;


    public String getRoomIdStr() {
        // Requires roomId to be non-null before it is called.
        return roomId.toString();
    }


    public String ageString() {
        return age+"";
    }

    public int getAgeColor() {
        // Only sex 1 gets the blue colour; every other value, including 0, gets pink.
        if (sex == 1) {
            return ResourceUtils.getColor(R.color.sex_color_blue);
        }
        return ResourceUtils.getColor(R.color.verified_pink);
    }
    public EnterRoomResult( ) {
        // Delegates to the Parcel constructor with a freshly obtained Parcel, so every parcelled
        // field is filled by reading from that parcel.
        this(Parcel.obtain());
    }
    /**
     * Reads in exactly the order writeToParcel writes. Moving, adding or removing a field in one
     * method without the other shifts every later value.
     */
    protected EnterRoomResult(Parcel in) {
        liveState = in.readInt();
        roomId = in.readInt();
        face = in.readString();
        liveBonds =  in.readLong();
        level = in.readInt();
        lev =  in.readInt();
        lookSum = in.readInt();
        hotResult = in.readParcelable(HeatRank.class.getClassLoader());
        privilege = in.readParcelable(Privilege.class.getClassLoader());
        rich = in.readLong();
        uid = in.readInt();
        liveScope = in.readInt();
        monGuard = in.readInt();
        dayGuard = in.readInt();
        isLike = in.readInt();
        isControl = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Same field order as the Parcel constructor reads
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The boxed fields roomId, liveBonds, level, rich, uid, isLike and isControl are unboxed
        // here, so each must be non-null before writing.
        out.writeInt(liveState);
        out.writeInt(roomId);
        out.writeString(face);
        out.writeLong(liveBonds);
        out.writeInt(level);
        out.writeInt(lev);
        out.writeInt(lookSum);
        out.writeParcelable(hotResult,flags);
        out.writeParcelable(privilege,flags);
        out.writeLong(rich);
        out.writeInt(uid);
        out.writeInt(liveScope);
        out.writeInt(monGuard);
        out.writeInt(dayGuard);
        out.writeInt(isLike);
        out.writeInt(isControl);
    }

    /**
     * Rebuilds instances through the Parcel constructor when a parcel is read back.
     */
    public static final Parcelable.Creator<EnterRoomResult > CREATOR = new Parcelable.Creator<EnterRoomResult >() {
        @Override
        public EnterRoomResult createFromParcel(Parcel source) {
            return new EnterRoomResult (source) ;
        }

        @Override
        public EnterRoomResult[] newArray(int size) {
            return new EnterRoomResult[size];
        }
    };
}
