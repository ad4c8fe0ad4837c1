package com.live.fusi.entity.im.room;

import com.caldalio.entity.Privilege;

import java.io.Serializable;

/**
 * A user in the live room's viewer list or entering the room.
 */
public class RoomUser implements Serializable {
    private String face;
    private int isHide;
    private Privilege privilege;
    private int level;
    public int isdisplay;
    public int realUid;
    /** 荣耀值 */
    public int userGrade;
    /** The user's real rich level. */
    public int realLevel;

    public String getFace() { return face; }
    public void setFace(String face) { this.face = face; }
    public int getIsHide() { return isHide; }
    public void setIsHide(int isHide) { this.isHide = isHide; }
    public Privilege getPrivilege() { return privilege; }
    public void setPrivilege(Privilege privilege) { this.privilege = privilege; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
}
