/*
 * Runs a dialog for choosing a user to mention. Edits in the search box start a search 600 ms
 * later. The search asks the server for one page of matches for the keyword. Pages are merged
 * without duplicates into friendList, which backs the result list. A footer on that list shows the
 * searching, no-more and failed states. An intimacy list, loaded through IntimacyListController,
 * is shown when there is no search. Tapping one of its entries posts a WriteAtEvent with the
 * nickname and uid. A response for any keyword other than the latest one is dropped.
 */
package com.caldalio.post.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import android.widget.ListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.post.R
import com.caldalio.post.adapter.AtIntimacyAdapter
import com.caldalio.post.adapter.AtSearchAdapter
import com.caldalio.post.databinding.DialogAtSearchBinding
import com.caldalio.post.event.WriteAtEvent
import com.caldalio.post.helper.HttpUtils
import com.caldalio.utils.StringUtils
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.lcodecore.tkrefreshlayout.Footer.YzFooterView
import com.live.common.base.BaseView
import com.live.common.entity.dynamic.AtIntimacyList
import com.live.common.entity.dynamic.AtSearchListBean
import com.live.common.helper.PullToRefreshDataController
import com.live.common.ui.adapter.TextWatcherAdapter
import com.live.common.ui.widget.CommonEmptyView
import com.live.common.util.ClickUtil
import com.live.common.util.HandlerDelayUtil
import com.live.common.util.ResourceUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.lib_event_bus.EventBus

class AtSearchDialog(val baseview: BaseView, context: Context?) :
    CustomDialog<DialogAtSearchBinding>(R.layout.dialog_at_search, context), PullToRefreshBase.OnLastItemVisibleListener,
    AbsListView.OnScrollListener, View.OnKeyListener {


    private var adapter: AtSearchAdapter<AtSearchListBean.DataBean>? = null
    /**
     * Shared with AtSearchAdapter: it is changed in place, and then the adapter is notified.
     */
    val friendList: ArrayList<AtSearchListBean.DataBean> by lazy { ArrayList<AtSearchListBean.DataBean>() }
    /**
     * Set true when a request is sent. Cleared when a response with data arrives and in
     * onComplete.
     */
    var getData: Boolean = false
    /**
     * Reset to 1 for every new keyword, and advanced only after a page that brought results.
     */
    var currentPage: Int = 1
    private var keyword: String? = null
    private var listView: ListView? = null
    private var handlerDelay: Handler? = null
    var footerView: YzFooterView? = null

    val intimacyAdapter by lazy { AtIntimacyAdapter(context) }
    private var controller: PullToRefreshDataController<AtIntimacyList>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

    override fun initView() {
        super.initView()
        fitWidth()
        binding.dialog = this
        binding.atSearchResult.mode = PullToRefreshBase.Mode.DISABLED
        binding.atSearchResult.setOnLastItemVisibleListener(this)
        binding.atSearchResult.setOnScrollListener(this)
        listView = binding.atSearchResult.refreshableView
        listView?.let {
            // The footer is added before setAdapter is called. ListView on older platform versions
            // only accepts footers added before its adapter is set.
            footerView = YzFooterView(context, R.color.post_at_search)
            footerView?.setNoMoreText(ResourceUtils.getString(R.string.no_more_data))
            it.addFooterView(footerView as View?)
            adapter = AtSearchAdapter(baseview, friendList).also {adapter ->
                binding.atSearchResult.setAdapter(adapter)
            }
        }
        initEvent()
        handlerDelay = Handler()

        binding.recycleIntimacy.setRightViewWidth(ResourceUtils.getDimensionPixelSize(R.dimen.at_search_height))
        binding.recycleIntimacy.setLayoutManager(LinearLayoutManager(context))
        binding.recycleIntimacy.setAdapter(intimacyAdapter)

        controller =
            IntimacyListController(this, intimacyAdapter, baseview, binding.refreshIntimacy, CommonEmptyView(context))
        controller?.initData()

        // Casts the tapped item to IntimacyFriendBean and sends its nickname and its uid,
        // converted with toInt, to listeners of WriteAtEvent.
        intimacyAdapter.setOnItemClickListener { view, position ->
            val bean = intimacyAdapter.getmData()[position] as AtIntimacyList.IntimacyFriendBean
            EventBus.get().post(WriteAtEvent(bean.nickname, bean.uid.toInt()))
        }

        binding.atRootLayout.slideDownCallback = {
            dismiss()
        }
    }

    fun initEvent() {
        binding.atSearchText.setOnKeyListener(this)
        binding.atSearchText.addTextChangedListener(object : TextWatcherAdapter() {
            // Each edit hands a delayed search to HandlerDelayUtil on handlerDelay. The search
            // reads the box when it runs, not when it is queued. Leading and trailing characters
            // at or below a space are trimmed, and the search restarts at page 1.
            override fun afterTextChanged(s: Editable) {
                HandlerDelayUtil.setDelayRunnable(handlerDelay, {
                    keyword = binding.atSearchText.text.toString().trim { it <= ' ' }
                    currentPage = 1
                    goSearchFriend(keyword!!)
                }, 600)
            }
        })

        binding.atSearchCancel.setOnClickListener { dismiss() }
    }

    fun goSearchFriend(keyword: String) {
        binding.yztvAddFriendHint.text = ResourceUtils.getString(R.string.at_search_no_data)
        // A keyword of exactly "%" clears the shown results and shows the hint. It then still
        // falls through to the request below, since it is not empty.
        if ("%" == keyword) {
            friendList.clear()
            adapter?.notifyDataSetChanged()
            binding.llSearchFriendHint.visibility = View.VISIBLE
        }
        getData = false
        // getData was cleared just above, so only an empty keyword takes this branch.
        if (StringUtils.isEmpty(keyword) || getData) {
            if (!friendList.isEmpty()) {
                friendList.clear()
            }
            adapter?.notifyDataSetChanged()
            showTips()
        } else {
            getData = true
            this.keyword = keyword
            setGettingDataText(context.getString(R.string.be_being_search) + " \"" + keyword + "\"")
            // The callback keeps the keyword of this request, so a late reply can be matched
            // against the current keyword.
            HttpUtils.requestSearchUid(keyword, AccountInfoUtils.getCurrentCityCode(), currentPage)
                .subscribeUiHttpRequest(WebSearchAddFriendListCallBack(keyword))
        }
    }

    /**
     * The final if/else decides the result. If the intimacy adapter holds any items, the intimacy
     * list shows and the hint hides; otherwise the hint shows. The visibility set earlier in this
     * method is overwritten.
     */
    fun showTips() {
        if (binding.llSearchFriendHint.visibility != View.VISIBLE) {
            binding.llSearchFriendHint.visibility = View.VISIBLE
        }
        binding.yztvAddFriendHint.text = ResourceUtils.getString(R.string.at_search_no_data)
        goneFooterView()
        binding.llSearchFriendHint.visibility =View.VISIBLE
        if (intimacyAdapter.getmData().size > 0) {
            binding.refreshIntimacy.visibility = View.VISIBLE
            binding.llSearchFriendHint.visibility = View.GONE
        } else {
            binding.refreshIntimacy.visibility = View.GONE
            binding.llSearchFriendHint.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the hint and the intimacy list, and turns the footer into a loading row with the given
     * text.
     */
    fun setGettingDataText(searchContent: String) {
        binding.llSearchFriendHint.visibility = View.GONE
        binding.refreshIntimacy.visibility = View.GONE
        visibleFooterView()
        footerView?.setGettingDataText(searchContent)
        footerView?.showGettingData()
    }

    fun visibleFooterView() {
        footerView?.let {
            if (it.view.visibility != View.VISIBLE) {
                it.view.visibility = View.VISIBLE
            }
        }
    }

    fun goneFooterView() {
        // INVISIBLE rather than GONE, so the footer still takes up its space at the end of the
        // list.
        footerView?.view?.visibility = View.INVISIBLE
    }


    fun showNoMore() {
        footerView?.let {
            visibleFooterView()
            footerView?.showNoMore()
        }
    }

    /**
     * Appends the page, then passes the list through a LinkedHashSet. This drops duplicates, as
     * judged by DataBean's equals and hashCode, and keeps first-seen order. Example: [A, B] plus a
     * page of [B, C] gives [A, B, B, C], then [A, B, C].
     */
    fun setRequestData(result: AtSearchListBean) {
        //更新数据集
        val searchResultSet: LinkedHashSet<AtSearchListBean.DataBean> = LinkedHashSet<AtSearchListBean.DataBean>()
        friendList.addAll(result.getData())
        searchResultSet.addAll(friendList)
        friendList.clear()
        friendList.addAll(searchResultSet)

        adapter?.notifyDataSetChanged()
    }


    /**
     * Calls isFastDoubleClick only for its side effect. Returning false lets the search box handle
     * the key as usual.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        ClickUtil.isFastDoubleClick()
        return false
    }

    override fun onLastItemVisible() {

    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

    }

    private inner class WebSearchAddFriendListCallBack(private val keyword: String) : HttpRxCallbackSubscriber<AtSearchListBean>() {

        override fun onSuccess(bean: AtSearchListBean) {
            // A response for a keyword other than the latest one is ignored.
            if (keyword != this@AtSearchDialog.keyword) {
                return
            }
            AtSearchListBean.setKeyword(keyword)
            goneFooterView()
            // When the response reports no data, its details are shown as a toast and the list is
            // left unchanged.
            if (bean.httpRequestHasData()) {
                getData = false
                // The first page replaces the old results; later pages add to them.
                if (currentPage == 1) {
                    friendList.clear()
                }
                // An empty later page shows "no more" in the footer. An empty first page shows the
                // hint and puts focus back on the search box. The list is still notified, because
                // page 1 was just cleared.
                if (bean.getData() == null || bean.getData().isEmpty()) {
                    if (currentPage != 1) {
                        showNoMore()
                    }
                    if (currentPage == 1) {
                        binding.llSearchFriendHint.visibility = View.VISIBLE
                        binding.atSearchText.requestFocus()
                    }
                    adapter?.notifyDataSetChanged()
                    return
                }
                setRequestData(bean)
                // Only a page with results moves paging on, so an empty or failed page keeps
                // currentPage where it was.
                ++currentPage
            } else {
                bean.toastDetail(this@AtSearchDialog.context)
            }
        }

        override fun onComplete() {
            super.onComplete()
            // Clears the in-flight flag whatever the response held.
            getData = false
        }

        /**
         * On failure, a network error toast appears and the footer turns into its failed state.
         * The results and currentPage stay as they were.
         */
        override fun onFailed(e: Throwable?) {
            super.onFailed(e)
            YzToastUtils.showNetWorkError(e)
            footerView?.let {
                visibleFooterView()
                footerView?.showGetDataFail()
            }
        }
    }
}
