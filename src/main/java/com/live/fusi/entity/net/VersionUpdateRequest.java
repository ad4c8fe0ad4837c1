package com.live.fusi.entity.net;

import com.caldalio.base.BaseBean;

/** The answer of the update check: the new version's title, what it brings and where to get it. */
public class VersionUpdateRequest extends BaseBean {
    public ResultEntity result;

    public static class ResultEntity {
        public String title;
        public String text;
        public String url;
    }
}
