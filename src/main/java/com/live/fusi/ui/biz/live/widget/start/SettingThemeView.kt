/*
 * Shows a data-bound panel where the user picks a live title theme from a server-supplied list and
 * types a title, and stores the chosen theme as JSON in shared preferences under the key
 * "LiveTitleTheme". On construction it reads the stored theme and then requests the theme list.
 * When the list arrives it puts a default entry first, fills the adapter, and reselects the stored
 * theme. Item clicks and that restore step both go through selectedTheme, which moves the single
 * selected flag. The companion functions read and write the same preference key for code that has
 * no view instance.
 */
package com.live.fusi.ui.biz.live.widget.start

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.caldalio.entity.live.LiveTitleTheme
import com.caldalio.entity.live.RespStartLiveTheme
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.caldalio.utils.JsonUtils
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.ToastUtils
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.YzApplication
import com.live.fusi.databinding.LayoutStartLiveThemeBinding
import com.live.fusi.net.HttpUtils

/**
 * The context is force-unwrapped, and baseView is later cast to LifecycleOwner, so a BaseView that
 * is not one throws during construction.
 */
class SettingThemeView(private val baseView: BaseView) : FrameLayout(baseView.context!!) {

    var cancelClickListener: View.OnClickListener? = null
    var confirmClickListener: ((LiveTitleTheme) -> Unit)? = null

    val respStartLiveTheme = InitMutableLiveData(RespStartLiveTheme())

    private val settingThemeBinding: LayoutStartLiveThemeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_start_live_theme,
            this,
            true
    )

    /**
     * Read synchronously in init, before the list request starts, so it is already set when
     * setLastTitleTheme runs after the response.
     */
    private var lastSetTitleTheme: LiveTitleTheme? = null

    private val themeAdapter: BaseBindingAdapter2<LiveTitleTheme> =
            object : BaseBindingAdapter2<LiveTitleTheme>() {
                override fun onBindingView(binding: ViewDataBinding, position: Int, item: LiveTitleTheme) {
                    binding.setVariable(BR.bean, item)
                    binding.setVariable(BR.settingThemeView, this@SettingThemeView)
                }

                override fun getItemTypeLayout(position: Int): Int {
                    return R.layout.item_live_theme
                }
            }


    init {
        getLiveTitleThemeLocal(true) {
            lastSetTitleTheme = it
        }
        requestStartLiveTheme()
        settingThemeBinding.lifecycleOwner = (baseView as LifecycleOwner)
        settingThemeBinding.settingThemeView = this
    }


    /**
     * Removes typed newlines by resetting the text without them and putting the cursor at the end,
     * so "ab\n" becomes "ab" with the cursor at 2; the counter shows the length against 20, such
     * as "7/20".
     */
    fun onThemeTitleTextChange(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.contains("\n")) {
            val notEnter = s.toString().replace("\n", "")
            //返回焦点
            settingThemeBinding.settingThemeTitle.setText(notEnter)
            settingThemeBinding.settingThemeTitle.setSelection(notEnter.length)
        }
        settingThemeBinding.tvTextCount.text = "${s.length}/20"
    }

    fun cancel() {
        cancelClickListener?.onClick(this)
    }

    /**
     * Acts on the first selected item, so nothing is saved and no listener fires when no item is
     * selected; a none theme clears storage, and any other theme has the typed title copied into
     * its content before saving.
     */
    fun onConfirmTitleTheme() {
        val themeList = respStartLiveTheme.value!!.dataList
        val selectTheme = themeList.firstOrNull {
            it.selected
        }

        val text = settingThemeBinding.settingThemeTitle.text
        // A whitespace-only title counts as empty, but only when a real theme is chosen.
        if (text.trim().isEmpty() && selectTheme != null && !selectTheme.isNone()) {
            ToastUtils.show(context.getString(R.string.qingshuruzhibozhutineirong))
            return
        }
        selectTheme?.let {
            if (it.isNone()) {
                //去掉直播主题
                saveThemeToLocal(null)
            } else {
                it.content = settingThemeBinding.settingThemeTitle.text.toString()
                saveThemeToLocal(it)
            }
            confirmClickListener?.invoke(it)

        }

    }


    /**
     * Only a successful response fills the list; any other response leaves the panel without
     * items.
     */
    private fun requestStartLiveTheme() {
        HttpUtils.getLiveThemeList()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespStartLiveTheme>() {
                    override fun onSuccess(bean: RespStartLiveTheme) {
                        if (bean.httpRequestSuccess()) {
                            //服务器给的都非默认主题，这里添加一项默认主题
                            val theme = LiveTitleTheme(
                                    selected = true,
                                    localImageCoverResId = "res://drawable/2131231858",
                                    defaultTheme = true
                            )
                            // The default item goes in at index 0 and starts selected, and
                            // selectedTheme relies on that position as its fallback.
                            bean.dataList.add(0, theme)
                            respStartLiveTheme.postValue(bean)

                            settingThemeBinding.themeRecyclerview.adapter = themeAdapter
                            themeAdapter.refresh(bean.dataList)

                            // Must run after refresh because restoring the selection reads the
                            // adapter's dataSource.
                            setLastTitleTheme()
                        }
                    }
                })
    }

    //设置最后一次设置的theme
    private fun setLastTitleTheme() {
        lastSetTitleTheme?.let {
            // Guards the index-0 fallback in selectedTheme against an empty list.
            if (themeAdapter.dataSource.isNotEmpty()) {
                selectedTheme(it)
            }
        }
    }


    fun onThemeItemClick(bean: LiveTitleTheme) {
        selectedTheme(bean)
    }

    /**
     * Matches by id, so with items [default, A id 5, B id 7] and a bean with id 7, only B ends up
     * selected; if no id matches, item 0 is selected instead.
     */
    private fun selectedTheme(bean: LiveTitleTheme) {
        var noneTheme = true
        themeAdapter.dataSource.forEach {
            it.selected = false
            if (it.id == bean.id) {
                it.selected = true
                noneTheme = false
            }
        }
        if (noneTheme) {
            themeAdapter.dataSource[0].selected = true
        }
        // An empty content keeps whatever title is already typed.
        if (bean.content.isNotEmpty()) {
            settingThemeBinding.settingThemeTitle.setText(bean.content)
        }
        settingThemeBinding.tvShuruzhutineirong.visibility = if (bean.isNone()) GONE else VISIBLE
        settingThemeBinding.llThemeText.visibility = if (bean.isNone()) GONE else VISIBLE

        // Needed because the selected flags are changed in place on the items.
        themeAdapter.notifyDataSetChanged()
    }


    companion object {
        /**
         * Clearing writes an empty string, which getLiveTitleThemeLocal reads as no stored theme.
         */
        fun saveThemeToLocal(bean: LiveTitleTheme?) {
            if (bean == null) {
                YzSharedPreferenceHelper.buildUserDefault(YzApplication.getAppContext()).write("LiveTitleTheme", "")
            } else {
                val liveTitleTheme: String = JsonUtils.formatToJson(bean)
                YzSharedPreferenceHelper.buildUserDefault(YzApplication.getAppContext()).write("LiveTitleTheme", liveTitleTheme)

            }
        }

        /**
         * Uses the server-checked lookup, so the answer is false when nothing is stored, when the
         * stored id is no longer listed, or when its title field is empty.
         */
        fun hasThemeTitle(hasTheme: (Boolean) -> Unit) {
            getLiveTitleThemeLocal { bean ->
                if (bean?.title.isNullOrEmpty()) {
                    hasTheme(false)
                    return@getLiveTitleThemeLocal
                }
                hasTheme(true)
            }
        }

        /**
         * If nothing is stored, the null theme is passed on and storage is written back as empty.
         */
        fun updateThemeTitle(title: String) {
            getLiveTitleThemeLocal(true) {
                it?.content = title
                saveThemeToLocal(it)
            }
        }


        /**
         * Returns null at once for an empty stored value, and calls back synchronously when
         * onlyFromLocal is true. Otherwise it answers only after the list request succeeds.
         */
        fun getLiveTitleThemeLocal(onlyFromLocal: Boolean = false, liveThemeCallback: (LiveTitleTheme?) -> Unit) {
            var liveTitleTheme: String = YzSharedPreferenceHelper.buildUserDefault(YzApplication.getAppContext()).getString("LiveTitleTheme", "")!!
            if (liveTitleTheme.isEmpty()) {
                liveThemeCallback(null)
            } else {
                val theme = JsonUtils.getBean(LiveTitleTheme::class.java, liveTitleTheme)
                if (onlyFromLocal) {
                    liveThemeCallback(theme)
                } else {
                    // 本地主题仍在服务器列表中时才回调本地主题
                    HttpUtils.getLiveThemeList().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespStartLiveTheme>() {
                        override fun onSuccess(bean: RespStartLiveTheme) {
                            // The stored theme counts only if the request succeeded and some
                            // listed item has the same id, such as a stored id of 5 with 5 in the
                            // list; otherwise the caller gets null.
                            if (bean.httpRequestSuccess() && bean.dataList.any { it.id == theme?.id }) {
                                liveThemeCallback(theme)
                            } else {
                                liveThemeCallback(null)
                            }
                        }
                    })
                }
            }
        }
    }


}
