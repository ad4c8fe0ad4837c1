package com.caldalio.entity.common;

/**
 * A user as a user list shows it (fans, follows): id, nickname, face, sex, age and level.
 */
public class UserEntity {
    public long uid;
    public String nickname;
    public String face;
    public int sex;
    public int age;
    public int level;

    public String getFace() {
        return face;
    }

    public String getNickname() {
        return nickname;
    }
}
