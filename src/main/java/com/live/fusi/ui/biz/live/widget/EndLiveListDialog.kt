/*
 * Full-screen dialog that pages through users for one channel. It shows the contribution rank when
 * listType is LIST_TYPE_YINGHUO_RANK, and the new-follower list for any other value. onCreate
 * builds a single-layout adapter and loads page one. loadMore repeats the same request for
 * currentPage, which only advances after a page returns a non-null list. isGettingData is set
 * before each request and cleared in onComplete, so a call made while a request is in flight is
 * dropped, not queued.
 */
package com.live.fusi.ui.biz.live.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.adapter.BaseBindingAdapter2
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.databinding.DialogEndListUserBinding
import com.live.fusi.entity.net.room.RespEndLiveNewFollowedList
import com.live.fusi.entity.net.room.RespEndLiveNewYinghuoRankList
import com.live.fusi.entity.net.room.RespEndLiveNewZhenaiMemberList
import com.live.fusi.net.HttpUtils
import com.live.fusi.util.BusinessHelper

class EndLiveListDialog(private val baseView: BaseView, private val channelId: String, private val listType: Int) : BaseFireflyDialog(baseView.context!!, R.style.style_dialog_fullscreen) {
    private val binding: DialogEndListUserBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_end_list_user, null, false)
    /**
     * Assigned in onCreate; reaching onDataChange before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseBindingAdapter2<Any>

    val respEndLiveNewZhenaiMemberList = InitMutableLiveData(RespEndLiveNewZhenaiMemberList())
    /**
     * One-based page to request next. A failed or null response leaves it unchanged, so the next
     * loadMore asks for the same page again.
     */
    var currentPage = 1
    /**
     * Shared by both request methods, so only one request of either kind runs at a time.
     */
    var isGettingData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lifecycleOwner = baseView as LifecycleOwner
        binding.view = this
        setDialogSize()

        adapter = object : BaseBindingAdapter2<Any>() {
            override fun onBindingView(binding2: ViewDataBinding, position: Int, item: Any) {
                // The item layout receives the row bean, this dialog as view and the position,
                // which the rank helpers and goZone below rely on.
                binding2.setVariable(BR.bean, adapter.dataSource[position])
                binding2.setVariable(BR.view, this@EndLiveListDialog)
                binding2.setVariable(BR.position, position)
            }

            override fun getItemTypeLayout(position: Int): Int {
                // Every row uses the same layout, whichever list type is shown.
                return R.layout.item_end_live_user
            }
        }

        binding.recyclerView.adapter = adapter
        getPageData()
    }

    private fun getPageData() {
        // LIST_TYPE_FOLLOWED, LIST_TYPE_ZHENAI_MEMBER and any unknown value all take the else
        // branch.
        when (listType) {
            LIST_TYPE_YINGHUO_RANK -> {
                binding.title.setText(R.string.yinghuogongxianbang)
                yinghuoRank(currentPage)
            }

            else -> {
                binding.title.setText(R.string.append_attention)
                showNewFollowedList(currentPage)
            }
        }
    }


    /**
     * canGetMemberDataNow exposes the same in-flight flag to callers. Even without that check,
     * each request method returns early while isGettingData is true.
     */
    fun loadMore() {
        getPageData()
    }

    fun canGetMemberDataNow(): Boolean {
        return !isGettingData
    }

    /** 新增关注列表获取接口 */
    fun showNewFollowedList(page: Int) {
        if (isGettingData) {
            return
        }
        isGettingData = true
        HttpUtils.endLiveNewFollowedList(AccountInfoUtils.getCurrentUid(), channelId, page).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespEndLiveNewFollowedList>() {
            override fun onSuccess(bean: RespEndLiveNewFollowedList) {
                if (bean.httpRequestSuccess()) {
                    onDataChange(bean.dataList)
                } else {
                    // On a failed response only a toast shows; currentPage and the empty view stay
                    // as they were.
                    bean.toastDetail(context)
                }
            }

            override fun onComplete() {
                super.onComplete()
                isGettingData = false
            }
        })
    }

    private fun onDataChange(dataList: List<Any>? = null) {
        // Pages are appended, not replaced. Example: the first page returns 5 items, giving 5
        // rows, currentPage 2 and emptyView GONE. If the first page instead returns an empty list,
        // the page still advances to 2 and emptyView becomes VISIBLE.
        if (dataList != null) {
            adapter.addAllData(dataList)
            adapter.notifyDataSetChanged()
            currentPage++
        }
        if (adapter.dataSource.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    /** 萤火贡献榜获取接口 */
    fun yinghuoRank(page: Int) {
        if (isGettingData) {
            return
        }
        isGettingData = true
        HttpUtils.endLiveYinghuoRankList(AccountInfoUtils.getCurrentUid(), channelId, page).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespEndLiveNewYinghuoRankList>() {
            override fun onSuccess(bean: RespEndLiveNewYinghuoRankList) {
                if (bean.httpRequestSuccess()) {
                    onDataChange(bean.dataList)
                } else {
                    bean.toastDetail(context)
                }
            }

            override fun onComplete() {
                super.onComplete()
                isGettingData = false
            }
        })
    }

    /**
     * Positions 0 to 2 hide the number, since an image badge is shown instead. From position 3 the
     * number is visible. The return value is the one-based rank, e.g. position 4 gives "5".
     */
    fun setYinghuoRankTextView(textView: TextView, position: Int): String {
        if (position >= 3) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
        return (position + 1).toString()
    }

    @DrawableRes
    fun setYinghuoRankImageView(imageView: ImageView, position: Int): Int {
        if (position >= 3) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
        }
        // Position 2 keeps the rank_3 default. Positions 3 and above also return rank_3, but their
        // image view is GONE.
        var icon = R.mipmap.rank_3
        if (position == 0) {
            icon = R.mipmap.rank_1
        } else if (position == 1) {
            icon = R.mipmap.rank_2
        }
        return icon
    }

    fun showDialog() {
        baseView.showDialog(this, DialogID.END_LIVE_LIST_DIALOG)
    }

    fun cancelDialog() {
        baseView.cancelDialog(DialogID.END_LIVE_LIST_DIALOG)
    }

    fun goZone(uid: String?) {
        // A null or empty uid does nothing.
        if (!uid.isNullOrEmpty()) {
            BusinessHelper.goOtherZone(baseView, "" + uid)
        }
    }

    companion object {
        const val LIST_TYPE_ZHENAI_MEMBER = 3

        /** 萤火贡献榜 */
        const val LIST_TYPE_YINGHUO_RANK = 2

        /** 关注 */
        const val LIST_TYPE_FOLLOWED = 1
    }
}
