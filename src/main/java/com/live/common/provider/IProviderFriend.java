package com.live.common.provider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Friends and chats: unread counts, the blacklist, and the chat list fragments.
 */
public interface IProviderFriend extends IProvider {
    int getAllUnreadCount();

    boolean isShowFireFlyShareDot();

    boolean isBlackUser(String userId);

    int getKefuUnreadCount();

    int getSingleChatUnreadCount();

    Fragment getZhaixinFragment(FragmentManager fragmentManager);

    Fragment getZhaiYouFragment(FragmentManager fragmentManager);
}
