package com.caldalio.entity.zone;

import com.caldalio.base.BaseBean;

/**
 * Answer to a nickname change: on code -6002 the change needs the rename prop named here.
 */
public class NicknamePropBean extends BaseBean {
    public Props props;

    public static class Props {
        public String icon;
        public String name;
    }
}
