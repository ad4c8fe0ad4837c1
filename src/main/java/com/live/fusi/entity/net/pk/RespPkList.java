package com.live.fusi.entity.net.pk;

import com.caldalio.base.BaseBean;

import java.util.List;

/**
 * The anchors that can be invited to a PK: each with face, name, levels, viewers, popularity and
 * PK state (0 free, 1 refused, 2 in a PK).
 */
public class RespPkList extends BaseBean {
    public List<PkUser> data;

    public static class PkUser {
        public String uid;
        public String nickname;
        public String face;
        public int lev;
        public int level;
        public int num;
        public long popularScore;
        public int status;
    }
}
