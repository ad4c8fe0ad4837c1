package com.live.fusi.entity.im.room;

import com.caldalio.entity.live.RoomPacket;
import com.live.fusi.entity.im.room.msg.TipsMsg;

/**
 * Push of a user who enters the room in a vehicle (座驾): the user, the tip shown in the banner,
 * the vehicle and the grade of its car view.
 */
public class PushZuojiaEnter extends RoomPacket {
    public RoomUser user;
    public TipsMsg tips;
    public Vehicle vehicle;
    /** Grade of the car view; 1 when the push has none. */
    public int carGrade = 1;
    public com.caldalio.entity.fanshome.GroupValue groupValue;

    /** The vehicle: its id in the motoring resource list and its picture. */
    public static class Vehicle {
        public int mid;
        public String resource;

        public String getResource() {
            return resource;
        }
    }
}
