/*
 * Shows one main comment of a moment with its paged replies and a bottom reply editor, in a panel
 * that slides in over a host view group, and acts as the ICommentController for that editor. The
 * host calls initData to supply the presenter, moment, comment and callbacks, then calls show to
 * attach the view. The first-show animation callback runs onCreate, which installs the list and
 * emoji adapters and requests the first page. The list always starts with two fixed rows, the
 * header at position 0 and the empty view at 1, so reply index i sits at adapter position i +
 * headerCount. Editor state lives in LiveData fields read through data binding, and sharing, photo
 * picking and moment likes are passed on to momentDetailController.
 */
package com.caldalio.post.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.PagerAdapter

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.entity.hotdata.entity.RespMomentSwitch
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.entity.moments.RespReplyList
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.post.BR
import com.caldalio.post.R
import com.caldalio.post.contract.MomentDetailContract
import com.caldalio.post.databinding.ItemMomentDetailCommentsBinding
import com.caldalio.post.databinding.ItemMomentsDetailEmptyViewBinding
import com.caldalio.post.databinding.ItemReplyDetailHeaderBinding
import com.caldalio.post.databinding.ViewCommentDetailBinding
import com.caldalio.post.helper.HttpUtils
import com.caldalio.post.helper.ICommentController
import com.caldalio.post.helper.MomentHelper
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.helper.scroll.ScrollToPositionUiHelper
import com.live.common.ui.adapter.TextWatcherAdapter
import com.live.common.ui.widget.ChatEmojiExpressionView
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil

class CommentDetailView : FrameLayout, ICommentController {

    /**
     * The main comment whose replies are listed; it is lateinit, so initData must set it before
     * show, likeCommentSuccess or any reply request runs.
     */
    lateinit var currentComment: Comment

    private lateinit var presenter: MomentDetailContract.Presenter
    private lateinit var fragmentManger: FragmentManager
    private lateinit var currentMoment: RespMomentDetail
    private lateinit var binding: ViewCommentDetailBinding
    /**
     * Captured when the adapter creates the header row, and null until then, so header updates
     * made earlier are skipped.
     */
    private var headerBinding: ItemReplyDetailHeaderBinding? = null
    /**
     * Next page to request; page 1 clears the list in the success handler, and the value only
     * advances after a successful response.
     */
    private var currentPage = 1
    /**
     * Fixed rows ahead of the replies: the header at position 0 and the empty view at position 1.
     */
    private val headerCount = 2
    /**
     * Backing list for adapter positions from headerCount onward; newly sent replies are inserted
     * at its front.
     */
    private val comments = ArrayList<Comment>()
    private var viewHiddenChangeCallback: ((Boolean) -> Unit)? = null
    private var momentDetailController: ICommentController? = null
    private var emptyView: View? = null
    private var subComment: Comment? = null
    /**
     * Reply placed first on page 1 and scrolled to; addComments drops it from server pages so it
     * does not appear twice.
     */
    private var focusComment: Comment? = null
    private var autoShowKeyboard = false
    private var momentDetailView: MomentDetailContract.View? = null

    /**
     * Draft text keyed by the commentId of the current reply target, so switching targets restores
     * each target's own unfinished text.
     */
    private val editContentRecorder = HashMap<String, String>()
    /**
     * Lazy because binding and momentDetailView only exist after construction and initData.
     */
    private val scrollToPositionUiHelper by lazy {
        ScrollToPositionUiHelper(momentDetailView?.baseActivity, binding.recyclerView)
    }
    /**
     * Switched to the disabled icon in initData when the user's level is below the send threshold.
     */
    override val sendPictureDrawable: InitMutableLiveData<Drawable> = InitMutableLiveData(
        ResourceUtils.getDrawable(R.drawable.selector_btn_comment_add_pic)
    )
    override var photoCurrentChoice: MutableLiveData<AlbumMediaEntity> = MutableLiveData()
    override var isKeyboardShowing: MutableLiveData<Boolean> = InitMutableLiveData(false)
    override val sendButtonEnable by lazy {
        MutableLiveData<Boolean>().apply {
            value = false
        }
    }
    override val emojiIsShow: MutableLiveData<Boolean> = InitMutableLiveData(false)

    override var isEditFunctionEditor = MutableLiveData<Boolean>()
    override var replyComment = MutableLiveData<Comment>()
    override var replyHint = MutableLiveData<String>()

    var replyCount: MutableLiveData<Int> = InitMutableLiveData(0)

    override var textWatcherAdapter: TextWatcherAdapter = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            // Requires replyComment to hold a value, which initData guarantees; setText("") after
            // a successful send also passes through here and clears the draft for that target.
            editContentRecorder[replyComment.value!!.commentId] = s.toString()
            checkSenderButtonState()
        }
    }

    constructor(context: Context) : super(context) {
        // Each constructor inflates the same layout attached to this view, so binding is ready
        // before any other member is used.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_comment_detail, this, true
        )
        isEditFunctionEditor.postValue(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_comment_detail, this, true
        )
        isEditFunctionEditor.postValue(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_comment_detail, this, true
        )
        isEditFunctionEditor.postValue(false)
    }

    /**
     * Send is enabled when the trimmed text is non-blank or a photo is chosen; for example, "   "
     * with no photo gives false.
     */
    private fun checkSenderButtonState() {
        sendButtonEnable.postValue(
            binding.bottomCommentEditFuntion.edtComment.text?.trim()?.isNotBlank() == true
                    || photoCurrentChoice.value != null
        )
    }

    /**
     * Tapping the text field makes the main comment the reply target.
     */
    override fun clickEditText() {
        replyComment(null)
    }

    /**
     * Resetting to page 1 makes the success handler clear the current replies before adding the
     * new page.
     */
    fun refresh() {
        currentPage = 1
        requestReplyList()
    }

    /**
     * Requests whatever page the last successful response left in currentPage.
     */
    fun loadMore() {
        requestReplyList()
    }

    /**
     * initData must run first, because onCreate reads currentMoment and currentComment. onCreate
     * is deferred to the first-show animation callback, so the adapter and first request wait for
     * the panel to appear. Sliding down reports the panel as hidden and detaches the view.
     * layoutParams is read after addView has given the view its parent's params.
     */
    fun show(viewGroup: ViewGroup) {
        binding.crCommentDetail.visibility = INVISIBLE
        viewGroup.addView(this)
        val view = this
        binding.crCommentDetail.onFirstShowAnimationCallback = {
            onCreate()
        }
        binding.crCommentDetail.slideDownCallback = {
            ToastUtils.debugApp("关闭页面")
            viewHiddenChangeCallback?.invoke(false)
            (view.parent as? ViewGroup)?.removeView(view)
        }
        OneShotPreDrawListener.add(view, PreDrawRunnable(view, this))
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        requestLayout()
        viewHiddenChangeCallback?.invoke(true)
    }

    /**
     * The "all replies" label and the divider appear only when at least one reply is loaded.
     */
    private fun updateHeaderFirstLineUi() {
        headerBinding?.textAllReply?.visibility =
            if (comments.isEmpty()) View.GONE else View.VISIBLE
        headerBinding?.headerLine?.visibility = if (comments.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows window attachment, so the view is only subscribed while show has it
        // in a parent.
        EventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    fun likeCommentSuccess(cancel: Boolean, likeTotal: Long, comment: Comment) {
        // Only likes on the main comment update the header's like-user list; cancel true removes
        // the current user's like.
        if (currentComment.commentId == comment.commentId) {
            if (cancel) {
                headerBinding?.recyclerViewLikeUser?.cancelLike()
            } else {
                headerBinding?.recyclerViewLikeUser?.iLike()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initData(
        focusComment: Comment?,
        autoShowKeyboard: Boolean,
        fragmentManager: FragmentManager,
        presenter: MomentDetailContract.Presenter,
        momentDetail: RespMomentDetail,
        viewHiddenChange: (Boolean) -> Unit,
        lifecycleOwner: LifecycleOwner,
        momentDetailController: ICommentController,
        comment: Comment,
        momentDetailView: MomentDetailContract.View
    ) {
        this.autoShowKeyboard = autoShowKeyboard
        this.fragmentManger = fragmentManager
        this.focusComment = focusComment
        this.presenter = presenter
        replyHint.postValue(ResourceUtils.getString(R.string.reply))
        this.viewHiddenChangeCallback = viewHiddenChange
        this.momentDetailController = momentDetailController
        binding.lifecycleOwner = lifecycleOwner
        this.momentDetailView = momentDetailView
        // When given a reply, its parent becomes the main comment; for reply R with parent P, the
        // list shows P's replies while R stays the first reply target.
        if (comment.parentComment != null) {
            currentComment = comment.parentComment!!
            subComment = comment
        } else {
            currentComment = comment
        }
        // Set synchronously rather than posted, so the text watcher and clickComment in onCreate
        // can read it right away.
        replyComment.value = comment
        currentMoment = momentDetail
        // Seeded from the passed comment until the first page response replaces it with
        // replyTotal.
        replyCount.postValue(comment.replyCount)
        binding.moment = momentDetail
        binding.comment = currentComment
        binding.commentDetailView = this
        // Re-checks the send button whenever a photo is chosen or removed.
        photoCurrentChoice.observe(lifecycleOwner) {
            checkSenderButtonState()
        }
        SingletonDataHelper.getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch> {
            override fun success(t: RespMomentSwitch) {
                val user = AccountInfoUtils.getCurrentUser()
                // For example, a user at level 3 with a threshold of 5 gets the disabled icon; a
                // failed lookup keeps the default.
                if (user.level < t.dynamicSendShowSwitch) {
                    sendPictureDrawable.postValue(ResourceUtils.getDrawable(R.mipmap.moment_edit_keyboard_disable))
                }
            }

            override fun fail(msg: String?) {
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onCreate() {
        binding.recyclerView.adapter = object : BaseRecyclerAdapter<Any>(context) {
            override fun onBindView(binding: ViewDataBinding, position: Int) {
                super.onBindView(binding, position)
                // Toggles the empty row on any bind, but only on a transition: it collapses to
                // height 0 and GONE once replies exist, and returns to WRAP_CONTENT and VISIBLE
                // when the list becomes empty.
                emptyView?.let {
                    if (comments.isNotEmpty() && it.visibility == VISIBLE) {
                        emptyView?.apply {
                            layoutParams?.height = 0
                            visibility = GONE
                            LogUtils.i("comments.isEmpty()")
                        }
                    } else if (comments.isEmpty() && it.visibility == GONE) {
                        emptyView?.apply {
                            this.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            visibility = VISIBLE
                            LogUtils.i("comments.isNotEmpty()")
                        }
                    }
                }
                if (binding is ItemMomentDetailCommentsBinding) {
                    binding.momentDetailView = momentDetailView
                    binding.contentMaxLine = Int.MAX_VALUE
                    // Reply rows are offset by the fixed rows; with 3 replies, positions 2 to 4
                    // map to indexes 0 to 2, and position 4 is marked last.
                    binding.comment = comments[position - headerCount]
                    binding.isLastComment = position == comments.lastIndex + headerCount
                }
            }

            // The header binding is stored and given the main comment and moment. A long press
            // opens the more dialog for the main comment. Pending bindings execute before
            // initUserData so the bound variables are already applied.
            override fun onViewBindingCreated(dataBinding: ViewDataBinding, viewType: Int) {
                super.onViewBindingCreated(dataBinding, viewType)
                dataBinding.setVariable(BR.momentDetailView, momentDetailView)
                if (dataBinding is ItemReplyDetailHeaderBinding) {
                    this@CommentDetailView.headerBinding = dataBinding
                    dataBinding.setVariable(BR.comment, currentComment)
                    dataBinding.setVariable(BR.moment, currentMoment)
                    dataBinding.commentDetailView = this@CommentDetailView
                    dataBinding.root.setOnLongClickListener {
                        momentDetailView?.showMoreDialog(true, currentComment)
                        true
                    }
                    dataBinding.executePendingBindings()
                    dataBinding.recyclerViewLikeUser.initUserData()
                } else if (dataBinding is ItemMomentsDetailEmptyViewBinding) {
                    emptyView = dataBinding.root
                    dataBinding.tips = ResourceUtils.getString(R.string.no_reply_now)
                }
            }

            override fun getItemViewType(position: Int): Int {
                // View types are layout ids chosen by position alone.
                return when (position) {
                    0 -> {
                        R.layout.item_reply_detail_header
                    }

                    1 -> {
                        R.layout.item_moments_detail_empty_view
                    }

                    else -> {
                        R.layout.item_moment_detail_comments
                    }
                }
            }

            override fun getItemCount(): Int {
                // Never less than two, so the header and empty rows exist even with no replies.
                return comments.size + headerCount
            }

            override fun isBindingAdapter(): Boolean {
                return true
            }
        }
        requestReplyList()
        // A single emoji page; it needs momentDetailView.fragment to be non-null, so initData must
        // supply a view that has a fragment.
        binding.bottomCommentEditFuntion.emojisPager.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val layout = ChatEmojiExpressionView(container.context)
                layout.setHostFragment(momentDetailView?.fragment!!)
                container.addView(layout)
                layout.setOnSendExpressionListener(ExpressionSendListener(this@CommentDetailView))
                return layout
            }

            override fun getCount(): Int {
                return 1
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return true
            }
        }
        // Opens the editor on the comment passed to initData.
        if (autoShowKeyboard) {
            clickComment(replyComment.value!!)
        }
    }

    // 发送评论/回复成功
    @SuppressLint("NotifyDataSetChanged")
    fun sendCommentSuccess(comment: Comment) {
        // The new reply goes to index 0, which is adapter position headerCount. The main comment's
        // replies and counts are updated to match, the chosen photo is cleared, and the list
        // scrolls to that row with the zone background.
        comments.add(0, comment)
        // 主评
        currentComment.replies.add(0, comment)
        currentComment.replyCount += 1
        replyCount.postValue(replyCount.value!! + 1)
        photoCurrentChoice.postValue(null)
        scrollToPositionUiHelper.start(
            headerCount,
            headerCount,
            null,
            ColorDrawable(ResourceUtils.getColor(R.color.zone_bg))
        )

        // Position headerCount matches index 0 of comments.
        binding.recyclerView.adapter?.notifyItemInserted(headerCount)
        binding.bottomCommentEditFuntion.edtComment.setText("")

        hideKeyboardAndEmojiPanel()

        // 更新列表刷新标记
        momentDetailView?.refreshComment(currentComment)
        updateHeaderFirstLineUi()
    }

    /**
     * With the keyboard up, the editor stays expanded and the emoji panel closes; with it down,
     * the editor stays expanded only while the emoji panel is showing.
     */
    fun onKeyboardSwitch(isKeyboardShow: Boolean) {
        isKeyboardShowing.value = isKeyboardShow
        if (isKeyboardShowing.value!!) {
            isEditFunctionEditor.postValue(true)
            emojiIsShow.postValue(false)
        } else {
            isEditFunctionEditor.postValue(emojiIsShow.value)
        }
    }

    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(binding.root)
    }

    fun hide() {
        binding.crCommentDetail.doAnimationHide()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteCommentSuccess(comment: Comment) {
        // The match uses equals, so a comment not in the list changes nothing except the header
        // line; index 0 maps to adapter position 2.
        val indexOf = comments.indexOf(comment)
        if (indexOf >= 0) {
            comments.removeAt(indexOf)
            replyCount.postValue(replyCount.value!! - 1)
            binding.recyclerView.adapter?.notifyItemRemoved(indexOf + headerCount)
            binding.recyclerView.adapter?.notifyItemChanged(headerCount)
            if (comments.isEmpty()) {
                // Rebinds the empty view so it shows again.
                binding.recyclerView.adapter?.notifyItemChanged(headerCount - 1)
            }
        }
        updateHeaderFirstLineUi()
    }

    override fun hideKeyboardAndEmojiPanel() {
        hideKeyboard()
        isEditFunctionEditor.postValue(false)
        emojiIsShow.postValue(false)
    }

    fun onBackKeyPress(): Boolean {
        // 拦截返回事件
        return if (this.parent != null) {
            hide()
            true
        } else {
            false
        }
    }

    override fun showKeyboard() {
        KeyboardUtil.showKeyboard(binding.bottomCommentEditFuntion.edtComment)
    }

    override fun showShare() {
        momentDetailController?.showShare()
    }

    override fun showEmojisPop() {
        // Cycles three states: emoji shown switches to the keyboard, keyboard shown switches to
        // emoji, and neither shown opens the editor with emoji.
        if (emojiIsShow.value!!) {
            emojiIsShow.postValue(false)
            showKeyboard()
            isEditFunctionEditor.postValue(true)
        } else if (isKeyboardShowing.value!!) {
            emojiIsShow.postValue(true)
            hideKeyboard()
        } else {// 键盘也没出来
            isEditFunctionEditor.postValue(true)
            emojiIsShow.postValue(true)
        }
    }

    override fun clickComment(comment: Comment) {
        replyClick(comment)
    }

    fun replyComment(comment: Comment?) {
        // A null target means the main comment; the target's saved draft is restored before the
        // keyboard opens.
        replyComment.value = if (comment == null) {
            currentComment
        } else {
            comment
        }
        updateLastEditViewContent()
        showKeyboard()
    }

    override fun sendCommentOrReply(
        comment: Comment?,
        momentDetail: RespMomentDetail?,
        replyId: String?
    ) {
        // Passes the current text, the given comment, the chosen photo and replyId to the
        // presenter.
        presenter.sendCommentOrReply(
            binding.bottomCommentEditFuntion.edtComment.text.toString(),
            comment,
            photoCurrentChoice.value, replyId
        )
    }

    override fun chooseCommentPhoto() {
        momentDetailController?.chooseCommentPhoto()
    }

    override fun removeCommentPhoto() {
        photoCurrentChoice.postValue(null)
    }

    private fun updateLastEditViewContent() {
        // Puts the caret at the end of the restored draft. Replying to the main comment clears
        // replyId and uses the plain hint; any other target sets replyId to its commentId and
        // appends @nickname.
        val comment = replyComment.value!!
        val text = editContentRecorder[comment.commentId] ?: ""
        binding.bottomCommentEditFuntion.edtComment.setText(text)
        binding.bottomCommentEditFuntion.edtComment.setSelection(text.length)
        val isReplyMain = comment.commentId == currentComment.commentId
        binding.replyId = if (isReplyMain) null else comment.commentId
        if (isReplyMain) {// 回复主评
            replyHint.postValue(ResourceUtils.getString(R.string.reply))
        } else {
            replyHint.postValue(ResourceUtils.getString(R.string.reply) + "@" + comment.nickname)
        }
    }

    override fun replyClick(comment: Comment) {
        replyComment(comment)
    }

    override fun likeMomentFromEdit(
        v: View,
        momentDetail: RespMomentDetail?,
        comment: Comment?
    ) {
        momentDetailController?.likeMomentFromEdit(v, momentDetail, comment)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestReplyList() {
        // Reply content is parsed in doOnNext before the UI subscriber sees it. On page 1, counts
        // and the main comment's replies are replaced and focusComment is put first. Each page is
        // then appended without duplicates. On page 1 with a focus comment, the list scrolls to
        // position 2, where that comment sits. An empty page marks the end of the list.
        HttpUtils
            .requestReplyList(currentMoment.topic.topicId, currentComment.commentId, currentPage)
            .doOnNext {
                val list = it.replyList
                for (comment in list) {
                    comment.textContent = MomentHelper.parserContent(comment.content)
                }
            }
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespReplyList>() {
                override fun onSuccess(bean: RespReplyList) {
                    if (bean.httpRequestSuccess()) {
                        bean.fullReplyList(currentComment)
                        if (currentPage == 1) {
                            replyCount.postValue(bean.replyTotal)
                            currentComment.replyCount = bean.replyTotal
                            comments.clear()
                            binding.smartRefreshLayout.finishRefresh(true)
                            currentComment.replies = bean.replyList
                            momentDetailView?.refreshComment(currentComment)
                            focusComment?.let(comments::add)
                        }
                        if (bean.replyList.isEmpty()) {
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.smartRefreshLayout.finishLoadMore()
                        }
                        addComments(bean.replyList.toMutableList())
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                        if (currentPage == 1 && focusComment != null) {
                            scrollToPositionUiHelper.start(
                                2,
                                2,
                                null,
                                ColorDrawable(ResourceUtils.getColor(R.color.zone_bg))
                            )
                        }
                        // Advances only after success, so a failed request is retried on the same
                        // page by the next loadMore.
                        currentPage++
                        updateHeaderFirstLineUi()
                    } else {
                        // Ends both refresh and load-more as failed, since the same request serves
                        // both.
                        binding.smartRefreshLayout.finishRefresh(false)
                        binding.smartRefreshLayout.finishLoadMore(false)
                        bean.toastDetail(context)
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                    binding.smartRefreshLayout.finishRefresh(false)
                    binding.smartRefreshLayout.finishLoadMore(false)
                    YzToastUtils.showNetWorkError(e)
                }
            })
    }

    /**
     * Drops incoming replies already present by equals, so the focus comment or a locally sent
     * reply is not repeated; for example, local [A, B] plus page [B, C] adds only C.
     */
    private fun addComments(comments: MutableList<Comment>) {
        comments.removeAll(this.comments)
        this.comments.addAll(comments)
    }
}
