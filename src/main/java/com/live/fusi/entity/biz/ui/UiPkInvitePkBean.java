/*
 * Turns a PK list response into a page of invite rows for one of two anchor lists, friend or hot,
 * chosen by the type passed in. The static build walks the response and creates each row through
 * the nested row bean's build. It passes the same type on, so each row's pkType matches the list
 * type (1 friend, 2 hot). The page accessors then expose that row list to the BaseUiBean paging.
 * Each row keeps its invite state, and setState notifies data binding so the button text is read
 * again.
 */
package com.live.fusi.entity.biz.ui;

import android.view.View;

import androidx.databinding.Bindable;

import com.caldalio.utils.CollectionsUtils;
import com.live.common.util.ResourceUtils;
import com.live.fusi.R;
import com.live.fusi.entity.base.BaseUiBean;
import com.live.fusi.entity.net.pk.RespPkList;

import java.util.ArrayList;
import java.util.List;

public class UiPkInvitePkBean extends BaseUiBean<UiPkInvitePkBean.UiInvitePkUserBean> {

    public static final int TYPE_FRIEND_ANCHOR = 1;
    private int type;
    public static final int TYPE_HOT_ANCHOR = 2;

    public UiPkInvitePkBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Any type other than TYPE_FRIEND_ANCHOR, not just TYPE_HOT_ANCHOR, gets the hot anchor title.
     */
    public String getTitle() {
        if (type == TYPE_FRIEND_ANCHOR) {
            return ResourceUtils.getString(R.string.friend_anchor_pk);
        } else {
            // 热门主播
            return ResourceUtils.getString(R.string.hot_anchor_pk);
        }
    }

    /**
     * Null until build assigns it, so a bean made only with the constructor has no rows.
     */
    public List<UiInvitePkUserBean> users;

    public static UiPkInvitePkBean build(RespPkList data, int type) {
        UiPkInvitePkBean bean = new UiPkInvitePkBean(type);
        bean.users = new ArrayList<>();
        // The response itself must be non-null; a null or empty data list yields an empty,
        // non-null row list.
        if (CollectionsUtils.isNotEmpty(data.data)) {
            for (RespPkList.PkUser pkUser : data.data) {
                bean.users.add(UiPkInvitePkBean.UiInvitePkUserBean.build(pkUser, type));
            }
        }
        return bean;
    }

    @Override
    public List<UiInvitePkUserBean> getPageData() {
        return users;
    }

    @Override
    public int getPageSize() {
        // Covers the constructor-only case where users is still null by reporting zero rows.
        return users == null ? 0 : users.size();
    }

    @Override
    public int getCurrentPageSize() {
        return super.getCurrentPageSize();
    }

    public static class UiInvitePkUserBean extends BaseUiBean {
        private String avatarUrl;
        private String name;
        private String timeLevel;
        private int richLevel;
        private String uid;
        private String subText1;
        public static final int STATE_NORMAL = 0;
        public static final int STATE_REFUSE = 1;
        public static final int STATE_IN_PK = 2;
        /**
         * These hold the same values as TYPE_FRIEND_ANCHOR and TYPE_HOT_ANCHOR, which lets build
         * copy the list type straight into pkType.
         */
        public static int PK_TYPE_FRIEND = 1;
        public static int PK_HOT = 2;
        private int pkType;

        private int state;

        private String subText2;

        /**
         * Only hot rows show the sub texts; friend rows, with pkType 1, hide them with GONE.
         */
        public int getSubTextVisibility() {
            return pkType == PK_HOT ? View.VISIBLE : View.GONE;
        }

        public static UiInvitePkUserBean buildFriendUser(String name, String uid, String avatarUrl, int state, int richLevel, String timeLevel) {
            UiInvitePkUserBean uiInvitePkUserBean = new UiInvitePkUserBean();
            uiInvitePkUserBean.name = name;
            uiInvitePkUserBean.uid = uid;
            uiInvitePkUserBean.avatarUrl = avatarUrl;
            uiInvitePkUserBean.state = state;
            uiInvitePkUserBean.richLevel = richLevel;
            uiInvitePkUserBean.timeLevel = timeLevel;
            uiInvitePkUserBean.pkType = PK_TYPE_FRIEND;
            return uiInvitePkUserBean;
        }


        public static UiInvitePkUserBean buildHotAnchor(String name, String uid, String avatarUrl, int state, int richLevel, String timeLevel, String subText1, String subText2) {

            // Starts from a friend row and then overrides pkType, so a hot row differs only by
            // pkType and the two sub texts.
            UiInvitePkUserBean uiInvitePkUserBean = buildFriendUser(name, uid, avatarUrl, state, richLevel, timeLevel);
            uiInvitePkUserBean.pkType = PK_HOT;
            uiInvitePkUserBean.subText1 = subText1;
            uiInvitePkUserBean.subText2 = subText2;
            return uiInvitePkUserBean;
        }

        public static UiInvitePkUserBean build(RespPkList.PkUser pkUser, int type) {
            UiInvitePkUserBean bean = new UiInvitePkUserBean();
            bean.setPkType(type);
            bean.setUid(pkUser.uid);
            // Each sub text fills the #NUMBER# placeholder of its own template; for example,
            // popularScore 120 puts "120" where the placeholder was.
            bean.setSubText2(ResourceUtils.getString(R.string.hot_num).replace("#NUMBER#",pkUser.popularScore+""));
            bean.setSubText1(ResourceUtils.getString(R.string.num_see).replace("#NUMBER#",pkUser.num+""));
            // The numeric lev is stored as a string, so 7 becomes "7".
            bean.setTimeLevel("" + pkUser.lev);
            bean.setRichLevel(pkUser.level);
            // Assigned directly rather than through setState, so no change notification fires
            // while the row is still being built.
            bean.state = pkUser.status;
            bean.setName(pkUser.nickname);
            bean.setAvatarUrl(pkUser.face);
            return bean;
        }

        @Bindable
        public String getInviteText() {
            switch (getState()) {
                case STATE_NORMAL:
                    return ResourceUtils.getString(R.string.invite_pk);
                case STATE_IN_PK:
                    return ResourceUtils.getString(R.string.in_pk);
                // The default label sits on the refuse case, so any state besides 0 and 2, for
                // example 5, shows the refuse text.
                default:
                case STATE_REFUSE:
                    return ResourceUtils.getString(R.string.refuse_pk);
            }
        }

        public int getPkType() {
            return pkType;
        }

        public void setPkType(int pkType) {
            this.pkType = pkType;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTimeLevel() {
            return timeLevel;
        }

        public void setTimeLevel(String timeLevel) {
            this.timeLevel = timeLevel;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public void setRichLevel(int richLevel) {
            this.richLevel = richLevel;
        }
        @Bindable
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
            // Notifies two bound properties by id so that views bound to this row refresh after a
            // state change; the other setters send no notification.
            notifyPropertyChanged(63);
            notifyPropertyChanged(162);
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSubText1() {
            return subText1;
        }

        public void setSubText1(String subText1) {
            this.subText1 = subText1;
        }

        public String getSubText2() {
            return subText2;
        }

        public void setSubText2(String subText2) {
            this.subText2 = subText2;
        }
    }
}
