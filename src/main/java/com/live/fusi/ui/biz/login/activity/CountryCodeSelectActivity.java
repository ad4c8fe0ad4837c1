/*
 * Shows a searchable list of country calling codes, sorted by the pinyin of each country name and
 * grouped under first letters, and returns the tapped country and code to the caller. filledData
 * tags every entry with a sort letter and marks the entry whose name was passed in; the list is
 * then sorted and handed to the adapter. The scroll listener uses the same letters to keep a
 * sticky section header in step, and the side bar jumps to a letter. A layout listener compares
 * the visible window height with the root view height to detect the soft keyboard, hiding the side
 * bar while the keyboard is up and restoring it afterwards. isInputShowState is shared with
 * hideInput so that restore runs once. Typing in the search box re-filters the source list by name
 * or code.
 */
package com.live.fusi.ui.biz.login.activity;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.caldalio.entity.CountryRegionInfoBean;
import com.caldalio.utils.CountryRegionInfoUtils;
import com.caldalio.utils.ScreenUtils;
import com.caldalio.utils.StringUtils;
import com.live.common.base.BaseActivity;
import com.live.common.base.BaseView;
import com.live.common.helper.SearchEditText;
import com.live.common.ui.adapter.TextWatcherAdapter;
import com.live.common.ui.widget.YZTitleBar;
import com.live.common.ui.widget.YzTextView;
import com.live.common.util.UiTool;
import com.live.fusi.R;
import com.live.fusi.ui.biz.login.adapter.SortGroupMemberAdapter;
import com.live.fusi.ui.widget.login.CountrySelectRootViewGroup;
import com.live.fusi.ui.widget.login.SideBar;
import com.live.fusi.util.CharacterParserUtils;
import com.live.fusi.util.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择国家代码界面.
 *
 */
public class CountryCodeSelectActivity extends BaseActivity implements SectionIndexer, View.OnClickListener, CountrySelectRootViewGroup.ShouldHideInputListener {

    private ListView sortListView;
    private SideBar sideBar;
    private TextView dialog;
    private SortGroupMemberAdapter adapter;
    private SearchEditText mClearEditText;
    private LinearLayout lyNofriends;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParserUtils characterParser;
    /**
     * Full sorted list; filterData builds its matches from it, and the header and section lookups
     * index into it by list position.
     */
    private List<CountryRegionInfoBean> SourceDateList;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;

    /**
     * 头部遮盖层.
     */
    private LinearLayout titleLayout;
    private TextView title;
    private CountrySelectRootViewGroup root_layout;
    private View mChildOfContent;

    /**
     * 搜索按钮动画移动距离.
     */
    private float searchBoxMovedistance;

    private YZTitleBar yzTitleBar;

    /**
     * Starts at -1 so the first onScroll call resets the header margin and sets its text.
     */
    private int lastFirstVisibleItem = -1;

    private InputMethodManager inputManager;

    /**
     * Visible window height from the last layout pass; it starts at the screen height, so the
     * first pass that measures a different value counts as a change.
     */
    private int usableHeightPrevious;
    private int keyHeight; // 屏幕高度的三分之一
    /**
     * Set when a layout pass detects the keyboard; cleared by the keyboard-hidden branch or by
     * hideInput, whichever runs first.
     */
    private boolean isInputShowState;
    private YzTextView yztvSearchBox;

    /**
     * 传过来的当前选中国家名称.
     */
    private String currentSelectedCountry;
    /**
     * Set by filledData to the entry matching currentSelectedCountry; it stays null when nothing
     * matches, so the indexOf in initViews gives -1 and the list is not scrolled.
     */
    private CountryRegionInfoBean currentSelectedBean;

    /**
     * These keys name the incoming extra and also the two values in the result bundle.
     */
    public static final String EXTRA_COUNTRY_CODE = "selectCountryCode";
    public static final String EXTRA_COUNTRY_NAME = "selectCountryName";

    /**
     * Request code for startForResult; the picked values come back with RESULT_OK from
     * selectCountryReturn.
     */
    public static final int SELECT_COUNTRY_REQUEST_CODE = 1001;
    public static final int SETTING_PASSWORD_REQUEST_CODE = 1002;

    /**
     * 开始自己的Activity.
     *
     * @param baseView 基础View.
     * @param currentSelectCountry 当前选中的国家名称.
     */
    public static void startForResult(BaseView baseView, String currentSelectCountry) {
        // The launch goes through baseView, so the result is delivered to whatever that view
        // forwards startActivityForResult to.
        Intent intent = new Intent( baseView.getContext(), CountryCodeSelectActivity.class);
        intent.putExtra(EXTRA_COUNTRY_NAME, currentSelectCountry);
        baseView.startActivityForResult(intent, SELECT_COUNTRY_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code_select);
        initViews();
    }

    /**
     * 初始化视图.
     */
    private void initViews() {
        // This is read first because filledData, called further down, compares every entry's
        // country against it.
        currentSelectedCountry = getIntent().getStringExtra(EXTRA_COUNTRY_NAME);
        titleLayout = (LinearLayout) findViewById(R.id.yazhai_title_layout);
        title = (TextView) findViewById(R.id.title_layout_catalog);
        yzTitleBar = (YZTitleBar) findViewById(R.id.yzTitleBar);
        root_layout = (CountrySelectRootViewGroup) findViewById(R.id.root_layout);
        lyNofriends = (LinearLayout) findViewById(R.id.title_layout_no_friends);

        // 实例化汉字转拼音类
        characterParser = CharacterParserUtils.getInstance();
        pinyinComparator = new PinyinComparator();

        // In right-to-left layouts the header letter is aligned to the end edge, so it sits on the
        // same side as the text.
        if (UiTool.isRTL(context)) {
            title.setGravity(Gravity.END | Gravity.TOP);
        } else {
            title.setGravity(Gravity.START | Gravity.TOP);
        }
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);

        usableHeightPrevious = ScreenUtils.getScreenHeight(this);
        keyHeight = usableHeightPrevious / 3;
        isInputShowState = false;
        root_layout.setShouldHideInputListener(this);
        inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        SourceDateList = filledData();

        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortGroupMemberAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);

        // This container is the view whose window frame is measured to detect the keyboard.
        mChildOfContent = root_layout.findViewById(R.id.fr_list);
        mClearEditText = (SearchEditText) findViewById(R.id.filter_edit);

        yzTitleBar.setOnTitlebarClickListener(new YZTitleBar.OnTitlebarClickListener() {
            @Override
            public void onTitlebarClick(View view, int type) {
                // Only a click of type 0 closes the screen. No result is set on this path, so the
                // caller receives a canceled result.
                if (type == 0) {
                    finish();
                }
            }
        });

        yzTitleBar.setOnBackClickListener(new YZTitleBar.OnBackPressListener() {
            @Override
            public boolean onBackClick() {
                finish();
                return true;
            }
        });

        // The listener fires on every layout pass, including passes caused by the keyboard opening
        // or closing; possiblyResizeChildOfContent ignores passes where the height is unchanged.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                CountryCodeSelectActivity.this.possiblyResizeChildOfContent();
            }
        });
        initEvent();

        // The list scrolls to the row before the current country, so that entry shows as the
        // second row. Index 0 and -1 (no match) leave the list at the top.
        int i = SourceDateList.indexOf(currentSelectedBean);
        if(i > 0) {
            sortListView.setSelection(i - 1);
        }

    }

    /**
     * 为ListView填充数据.
     *
     * @return 返回列表数据.
     */
    private List<CountryRegionInfoBean> filledData() {
        List<CountryRegionInfoBean> mSortList = new ArrayList<CountryRegionInfoBean>();
        // The utility's list is copied into a new ArrayList, but the bean objects are shared, so
        // setCurrentSelected and setSortLetters change the same objects.
        List<CountryRegionInfoBean> list = CountryRegionInfoUtils.INSTANCE.getCountryCodeWithoutBan(getContext());
        mSortList.addAll(list);

        for (int i = 0; i < mSortList.size(); i++) {
            CountryRegionInfoBean bean = mSortList.get(i);
            // A null currentSelectedCountry never matches. If several entries share the name,
            // every one is flagged, but only the last is kept as currentSelectedBean.
            if (bean.getCountry().equals(currentSelectedCountry)) {
                bean.setCurrentSelected(true);
                currentSelectedBean = bean;
            }
            // 汉字转换成拼音
            String country = mSortList.get(i).getCountry();
            String pinyin = characterParser.getSelling(country);
            // The first pinyin character is upper-cased. A pinyin starting with "z" gives "Z",
            // while one starting with a digit or symbol fails the [A-Z] test and is grouped under
            // "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                mSortList.get(i).setSortLetters(sortString.toUpperCase());
            } else {
                mSortList.get(i).setSortLetters("#");
            }
        }
        return mSortList;

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值.
     *
     * @param position ListView位置.
     */
    @Override
    public int getSectionForPosition(int position) {
        // The value is the character code of the entry's sort letter, for example 65 for "A" or 35
        // for "#". getPositionForSection compares against this code.
        return SourceDateList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置.
     *
     * @param sectionIndex 位置.
     *
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // This is a linear scan that returns the first row whose sort letter has this code, or -1
        // when no row has it.
        for (int i = 0; i < SourceDateList.size(); i++) {
            String sortStr = SourceDateList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据可见区域高度的变化判断软键盘的弹出与收起.
     */
    private void possiblyResizeChildOfContent() {
        // Example: with a root height of 1920 and a visible height of 1000, the difference of 920
        // exceeds 1920/4 = 480, so the keyboard counts as shown.
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {// 键盘弹出
                sideBar.setVisibility(View.GONE);
                isInputShowState = true;
            } else { // 收键盘
                // The restore runs only after a detected keyboard, so height changes while the
                // keyboard is already hidden do not re-show the side bar or replay its fade.
                if (isInputShowState) {
                    showSideBar();
                    endSearch();
                    isInputShowState = false;
                }
            }
            mChildOfContent.requestLayout();
            // The new height is stored so the next layout pass acts only if the height changes
            // again.
            usableHeightPrevious = usableHeightNow;
        }
    }


    private void initEvent() {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no entry has that letter, and the list stays where it is.
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read from the adapter, which may hold filtered search results, so a
                // tapped search hit returns that entry.
                String country = ((CountryRegionInfoBean) adapter.getItem(position)).getCountry();
                String countryCode = ((CountryRegionInfoBean) adapter.getItem(position)).getCountryCode();
                // 回传数据给上一个Activity;
                selectCountryReturn(country, countryCode);
            }
        });

        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem是第一个可见项的索引, section是该项所属分类的首字母
                int section = getSectionForPosition(firstVisibleItem);
                // nextSecPosition is the first row of the section that the next row belongs to. It
                // equals firstVisibleItem + 1 only when the next row starts a new section.
                int nextSecPosition = getPositionForSection(getSectionForPosition(firstVisibleItem + 1));
                // The header is reset to its resting place and relabelled only when a different
                // row reaches the top. This avoids a layout request on every scroll pixel within
                // one row.
                if (firstVisibleItem != lastFirstVisibleItem) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                    params.topMargin = 0;
                    titleLayout.setLayoutParams(params);
                    // The text comes from the first row of the current section, which carries the
                    // same letter as the top row.
                    title.setText(SourceDateList.get(getPositionForSection(section)).getSortLetters());
                }
                if (nextSecPosition == firstVisibleItem + 1) {// 上一个section的最后一项将要滚动出视野
                    View childView = view.getChildAt(0);
                    if (childView != null) {
                        int titleHeight = titleLayout.getHeight();
                        int bottom = childView.getBottom();
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
                        // Example: with a header 60 px tall and the top row's bottom at 20 px, the
                        // margin becomes -40, so the next section's first row pushes the header
                        // up.
                        if (bottom < titleHeight) {
                            float pushedDistance = bottom - titleHeight;
                            params.topMargin = (int) pushedDistance;
                            titleLayout.setLayoutParams(params);
                        } else {
                            // The margins are reset only if the header was shifted, so no layout
                            // request is made when it is already in place.
                            if (params.topMargin != 0) {
                                params.topMargin = 0;
                                params.rightMargin = 1;
                                titleLayout.setLayoutParams(params);
                            }
                        }
                    }
                }

                lastFirstVisibleItem = firstVisibleItem;

            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });

        mClearEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The sticky header is hidden while there is search text and shown again once the
                // search box is cleared.
                titleLayout.setVisibility(TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
                // 根据输入框输入值的改变来过滤搜索
                filterData(s.toString());
            }
        });
    }

    /**
     * The visible display frame excludes the area covered by the keyboard. Its height shrinks when
     * the keyboard opens and grows back when it closes.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * The side bar comes back only when the search box is empty. It fades from fully transparent
     * to opaque over 400 ms.
     */
    private void showSideBar() {
        if (StringUtils.isEmpty(mClearEditText.getText().toString())) {
            sideBar.setVisibility(View.VISIBLE);
            alphaAnime(sideBar, 0, 1, null);
        }
    }

    private void endSearch() {
        StringUtils.isNotEmpty(mClearEditText.getText().toString());
    }

    /**
     * The country and code go back in one bundle under the same keys used for the incoming extra,
     * and the screen finishes.
     */
    private void selectCountryReturn(String country, String countryCode) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_COUNTRY_CODE, countryCode);
        bundle.putString(EXTRA_COUNTRY_NAME, country);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView.
     *
     * @param filterStr 过滤关键字.
     */
    private void filterData(String filterStr) {
        List<CountryRegionInfoBean> filterDateList = new ArrayList<CountryRegionInfoBean>();

        // An empty filter uses SourceDateList itself rather than a copy. The sort below therefore
        // re-sorts the source in place, and the adapter gets the full list back.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
            lyNofriends.setVisibility(View.GONE);
        } else {
            filterDateList.clear();
            lyNofriends.setVisibility(View.GONE);
            for (CountryRegionInfoBean sortModel : SourceDateList) {
                String name = sortModel.getCountry();
                // A name matches if it contains the typed text as a case-sensitive substring, or
                // if its pinyin starts with that text.
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }

                // The code is tested the same way, so typing "86" matches any entry whose code
                // contains "86".
                String number = sortModel.getCountryCode();
                // Code matches are added only when the entry was not already added by its name.
                if (!filterDateList.contains(sortModel) && (number.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(number).startsWith(filterStr.toString()))) {
                    filterDateList.add(sortModel);
                }

            }
        }
        // Matches are kept in pinyin order so that section letters stay grouped in the filtered
        // list.
        Collections.sort(filterDateList, pinyinComparator);
        adapter.updateListView(filterDateList);
        // The empty-result view is hidden at the start of each filter and shown here only when
        // nothing matched.
        if (filterDateList.size() == 0) {
            lyNofriends.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animates the view's alpha from s to e over 400 ms and attaches the listener only when one is
     * given.
     */
    private void alphaAnime(final View v, float s, float e, AnimatorListenerAdapter adapter) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "alpha", s, e);
        anim.setDuration(400);
        if (adapter != null) {
            anim.addListener(adapter);
        }
        anim.start();
    }

    /**
     * Makes the search box visible and toggles the soft keyboard. Because this is a toggle, a
     * click while the keyboard is up would hide it instead.
     */
    @Override
    public void onClick(View v) {
        startSearch();

        // 开启输入
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void startSearch() {
        mClearEditText.setVisibility(View.VISIBLE);
    }


    /**
     * This is called by the root layout to dismiss input. It acts only while the keyboard is
     * marked as shown, and clearing the flag stops the next layout pass from repeating the side
     * bar restore.
     */
    @Override
    public void hideInput() {
        if (isInputShowState) {
            showSideBar();
            endSearch();
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            isInputShowState = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_code_select;
    }
}
