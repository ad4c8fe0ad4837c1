package com.caldalio.main.homepage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldalio.entity.main.list.Language;
import com.caldalio.main.R;
import com.caldalio.main.homepage.adapter.HomeTabTitleAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.live.common.base.NullModel;
import com.live.common.base.NullPresenter;
import com.live.common.base.YzBaseFragment;
import com.live.common.ui.widget_m.BroadcastBean;
import com.live.common.ui.widget_m.HomeBroadcastHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * A home page that holds list pages in a pager: the top panel (tabs, broadcast marquee) that the
 * lists hide while they scroll up, the tab indicator, and the broadcasts. It has no model or
 * presenter of its own.
 */
public abstract class BaseListPageContainerFragment<T extends ViewDataBinding>
        extends YzBaseFragment<T, NullModel, NullPresenter> implements HomepageListCallback, IPlayerControl {
    private static final long PANEL_ANIMATION_DURATION = 200L;

    /** True while the live list shows the followed anchors (FollowSelectHelper posts it). */
    protected final InitMutableLiveData<Boolean> followSelect = new InitMutableLiveData<>(false);
    /** The language tab last chosen, null before any choice. */
    protected Language selectedLanguage;
    private HomeBroadcastHelper broadcastHelper;

    public abstract ViewPager getViewPage();

    public abstract ChildListFragment<Object>[] getSubChildFragment();

    /** The views of the top panel, moved up together when a list hides the panel. */
    public abstract View[] getPanelAnimationViews();

    @Override
    public abstract int topPanelHeight();

    /** The indicator the page titles go in; null for a container without one. */
    @Nullable
    public MagicIndicator getMagicIndicator() {
        return null;
    }

    /** True for the small sub-tab style of the titles. */
    public boolean isSubMagicIndicator() {
        return true;
    }

    @Override
    protected void setViewModePresent(@Nullable Bundle savedInstanceState) {
        // no model or presenter: the pages have their own
    }

    protected Fragment buildFragment(Class<? extends Fragment> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The child manager while this page is attached, null otherwise. */
    @Nullable
    public FragmentManager getFragmentChildManager() {
        return isAdded() ? getChildFragmentManager() : null;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstance) {
        super.initView(savedInstance);
        final ChildListFragment<Object>[] pages = getSubChildFragment();
        getViewPage().setOffscreenPageLimit(Math.max(1, pages.length - 1));
        getViewPage().setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position].getFragment();
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages[position].getTitle();
            }
        });
        initBroadcastHelper(null);
        final View followSwitch = binding.getRoot().findViewById(R.id.home_follow_select);
        if (followSwitch != null) {
            followSwitch.setOnClickListener(v -> follow(Boolean.TRUE.equals(followSelect.getValue())));
            followSelect.observe(getViewLifecycleOwner(), selected -> followSwitch.setSelected(Boolean.TRUE.equals(selected)));
        }
    }

    /** The titles of the pages in the indicator. */
    protected void loadIndicator() {
        List<String> titles = new ArrayList<>();
        for (ChildListFragment<Object> page : getSubChildFragment()) {
            titles.add(page.getTitle());
        }
        initIndicator(titles);
    }

    protected void initIndicator(List<String> titles) {
        MagicIndicator indicator = getMagicIndicator();
        if (indicator == null) {
            return;
        }
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new HomeTabTitleAdapter(isSubMagicIndicator(), getContext(), titles,
                index -> getViewPage().setCurrentItem(index)));
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, getViewPage());
    }

    /** A broadcast pushed while the app runs joins the marquee. */
    @Subscribe(tags = {@Tag("GlobalGiftAnimationView")})
    public void onBroadcastEvent(BroadcastBean broadcastBean) {
        if (viewIsCreated) {
            initBroadcastHelper(broadcastBean);
        }
    }

    /** Null loads the saved broadcasts, a bean adds a pushed one; a container without a marquee ignores both. */
    protected void initBroadcastHelper(@Nullable BroadcastBean broadcastBean) {
    }

    @Nullable
    public HomeBroadcastHelper getBroadcastHelper() {
        return broadcastHelper;
    }

    protected void setBroadcastHelper(@Nullable HomeBroadcastHelper broadcastHelper) {
        this.broadcastHelper = broadcastHelper;
    }

    public void selectLanguage(Language language, boolean isClick) {
        selectedLanguage = language;
    }

    /** Switches the live list between all and followed anchors; the panel comes back. */
    public void follow(boolean followSelect) {
        showPanel();
    }

    /** The home tab was tapped again: the panel comes back (subclasses scroll the page up). */
    public void scrollToTopOrRefresh() {
        showPanel();
    }

    @Override
    public void hidePanel() {
        movePanel(-topPanelHeight());
    }

    @Override
    public void showPanel() {
        movePanel(0);
    }

    private void movePanel(float translationY) {
        if (!viewIsCreated || binding == null) {
            return;
        }
        for (View view : getPanelAnimationViews()) {
            if (view != null) {
                view.animate().translationY(translationY).setDuration(PANEL_ANIMATION_DURATION).start();
            }
        }
    }

    @Override
    public boolean isShow() {
        return isAdded() && !isHidden();
    }

    @Override
    public void checkResume() {
        for (ChildListFragment<Object> page : getSubChildFragment()) {
            if (page.getFragment() instanceof IPlayerControl) {
                ((IPlayerControl) page.getFragment()).checkResume();
            }
        }
    }

    @Override
    public void checkPause() {
        for (ChildListFragment<Object> page : getSubChildFragment()) {
            if (page.getFragment() instanceof IPlayerControl) {
                ((IPlayerControl) page.getFragment()).checkPause();
            }
        }
    }
}
