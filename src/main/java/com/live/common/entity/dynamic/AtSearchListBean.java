package com.live.common.entity.dynamic;

import com.caldalio.base.BaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One page of users found for an @-mention. Two entries are the same user when their uids are.
 */
public class AtSearchListBean extends BaseBean {
    /** The keyword of the latest answered search, which the result rows mark. */
    private static String keyword;

    private List<DataBean> data = new ArrayList<>();

    public static String getKeyword() {
        return keyword;
    }

    public static void setKeyword(String keyword) {
        AtSearchListBean.keyword = keyword;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String uid;
        public String nickname;
        public String face;
        public int level;

        @Override
        public boolean equals(Object o) {
            return o instanceof DataBean && Objects.equals(uid, ((DataBean) o).uid);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(uid);
        }
    }
}
