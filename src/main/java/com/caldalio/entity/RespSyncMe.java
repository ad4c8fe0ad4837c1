package com.caldalio.entity;

import com.caldalio.base.BaseBean;
import com.live.common.entity.myinfo.VoiceChat;

/**
 * The answer of the account sync: the current user and which profile fields it is reminded to
 * fill in.
 */
public class RespSyncMe extends BaseBean {
    public UserEntity user = new UserEntity();
    public RemindToData remindToData;
    public UserRiskLevel userRiskLevel;

    public UserEntity getUser() {
        return user;
    }

    /**
     * The signed-in user's profile and balances.
     */
    public static class UserEntity implements Cloneable, java.io.Serializable {
        public int uid;
        public String nickname;
        public String face;
        public int sex;
        public String sign;
        public String birth;
        public String height;
        public String weight;
        public String work;
        public String culture;
        public String cultureValue;
        public String addr;
        public int level;
        /** 时光等级 */
        public int lev;
        public long rich;
        public long diamond;
        public long chip;
        public int isnew;
        public int hideStatus;
        public int roomId;
        public Privilege privilege = new Privilege();
        public VoiceChat voiceChat;
        /** How many more times the birth, nickname and sex may be changed. */
        public int changedBirth;
        public int changedNickName;
        public int changedSex;

        public String getFace() {
            return face;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSign() {
            return sign;
        }

        /** True while the user still has no face of their own. */
        public boolean useDefaultAvatar() {
            return face == null || face.isEmpty();
        }

        @Override
        public UserEntity clone() {
            try {
                return (UserEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * 1 for each profile field the user is reminded to fill in.
     */
    public static class RemindToData implements java.io.Serializable {
        public int toFace;
        public int toNickname;
        public int toAddr;
        public int toSign;
        public int toBirth;
        public int toHeight;
        public int toWeight;

        /** True when the server asks for any of the profile fields (a flag of 1). */
        public boolean needEdit() {
            return toFace == 1 || toNickname == 1 || toAddr == 1 || toSign == 1 || toBirth == 1 || toHeight == 1 || toWeight == 1;
        }
    }

    /** How safe the account is: riskLevel -2 unsafe, -1 at risk, else safe; riskText says why. */
    public static class UserRiskLevel implements java.io.Serializable {
        public int riskLevel;
        public String riskText;
    }
}
