/*
 * Pushed room packet announcing that someone entered the room, carrying the user records, a tips
 * message, group value, counts and two on/off switches. It satisfies IEnterFromNickName by
 * returning the same toForm instance each time, created along with the packet. total starts at -1
 * rather than 0 until it is assigned. toString prints only user, tips, num and the packet code.
 */
package com.live.fusi.entity.im.room;

import com.caldalio.entity.live.RoomPacket;
import com.live.fusi.entity.im.room.msg.IEnterFromNickName;
import com.live.fusi.entity.im.room.msg.TipsMsg;

public class PushSomeoneEnterRoom extends RoomPacket implements IEnterFromNickName {

    public RoomUser user;

    public RoomUser roomuser;
    public TipsMsg tips;
    public com.caldalio.entity.fanshome.GroupValue groupValue;
    public int num;
    public int total = -1;

    public int bitrateClose;//资源文件关闭
    public int muteClose;//静音开关


    public TextFromNickName toForm = new TextFromNickName();

    @Override
    public TextFromNickName getTextFromNickName() {
        return toForm;
    }




    @Override
    public String toString() {
        return "PushSomeoneEnterRoom{" +
                "user=" + user +
                ", tips=" + tips +
                ", num=" + num +
                ", code=" + getCode() +
                '}';
    }

    public static class UserEntity {
        public int age;
        public long enterTime;

       public String face;
       public int gag;
       public int lev;
       public int level;
       public String nickname;
       public int sex;
       public int uid;
       public String xingzuo;
   }
}
