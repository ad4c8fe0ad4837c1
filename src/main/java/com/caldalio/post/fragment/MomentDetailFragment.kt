/*
 * Shows one moment's detail screen: the moment, its paged comment list, a bottom editor for
 * commenting with text, emoji or one picture, and menus to follow, share, delete or report.
 * Requests go to the presenter (loadComments, requestNotifyComment, sending, likes, deletes,
 * reports). Result methods here, such as loadMomentDataSuccess, onLoadCommentsSuccess and
 * sendCommentSuccess, update the adapter and a set of LiveData fields that the layout binding
 * reads. While a CommentDetailView overlay is open, replies, comment likes, photo results, back
 * presses and deletions are routed to it first. The keyboard, emoji panel and expanded editor
 * share the state in isKeyboardShowing, emojiIsShow and isEditFunctionEditor.
 */
package com.caldalio.post.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebStorage
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.analytics.AnalyticsManager
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.DialogID
import com.caldalio.entity.RespReportTypeBean
import com.caldalio.entity.WebViewGetWebImgIndex
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.entity.common.AlbumPreviewEntity
import com.caldalio.entity.eventbus.WebImgPreviewEvent
import com.caldalio.entity.hotdata.entity.RespMomentSwitch
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.RespCommentList
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.ext.toMin
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.CommonHotDataGetter
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.ImageUtil
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.post.R
import com.caldalio.post.adapter.MomentDetailAdapter
import com.caldalio.post.contract.MomentDetailContract
import com.caldalio.post.databinding.FragmentMomentDetailBinding
import com.caldalio.post.dialog.MomentDetailMoreDialog
import com.caldalio.post.helper.HttpUtils
import com.caldalio.post.helper.MomentHelper
import com.caldalio.post.helper.MomentMediaPlayHelper
import com.caldalio.post.helper.MomentMediaPlayer
import com.caldalio.post.helper.RichEditor
import com.caldalio.post.model.MomentDetailModelImpl
import com.caldalio.post.presenter.MomentDetailPresenter
import com.caldalio.post.widget.CommentDetailView
import com.caldalio.share.ShareCallback
import com.caldalio.share.ShareContentWebpage
import com.caldalio.utils.StringReplaceHelper
import com.caldalio.utils.StringUtils
import com.caldalio.webview.helper.WebViewRPC
import com.caldalio.widget.SharePopupWindow
import com.hwangjr.rxbus.annotation.Subscribe
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseApplication
import com.live.common.base.YzBaseFragment
import com.live.common.helper.NotificationSettingsDialogHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderZone
import com.live.common.ui.adapter.TextWatcherAdapter
import com.live.common.ui.widget.ChatEmojExpressionFragment
import com.live.common.ui.widget.ChatEmojiExpressionView
import com.live.common.util.ClickUtil
import com.live.common.util.DialogUtils2
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil

/**
 * Acts as the contract's view: the binding gets this fragment as momentDetailView, so layout
 * expressions call its methods and observe its LiveData fields.
 */
class MomentDetailFragment : YzBaseFragment<FragmentMomentDetailBinding, MomentDetailModelImpl, MomentDetailPresenter>(), MomentDetailContract.View {

    /**
     * Created in onViewCreated and handed to both the helper and the adapter, so it is null until
     * the view exists.
     */
    var mediaPlayer: MomentMediaPlayer? = null

    /**
     * Wraps mediaPlayer; lifecycle and back-key calls reach it through safe calls, so they do
     * nothing before onViewCreated.
     */
    private var mediaPlayHelper: MomentMediaPlayHelper? = null

    /**
     * Non-null only while the comment thread overlay is open; its visibility callback sets this
     * back to null when the overlay hides.
     */
    private var commentDetailView: CommentDetailView? = null

    /**
     * Set on each moment load by comparing the moment's author with the current user, and passed
     * to the picture previews.
     */
    private var isMyMoment = false

    /**
     * Rebuilt on every successful moment load together with the adapter.
     */
    private var lineaLayoutManager: LinearLayoutManager? = null

    /**
     * Latest loaded moment; showMoreDialog asserts it is non-null and followOrCancelFollow skips
     * when it is null, so both depend on loadMomentDataSuccess having run.
     */
    private var momentDetail: RespMomentDetail? = null

    private var momentDetailAdapter: MomentDetailAdapter? = null

    /**
     * Kept so share and delete can dismiss it and so activity results can be forwarded to it.
     */
    private var moreMenuDialog: MomentDetailMoreDialog? = null

    /**
     * Running sum of vertical scroll deltas since the list was created; 0 means the top.
     */
    private var totalScrollY = 0

    private val notificationSettingsDialogHelper: NotificationSettingsDialogHelper by lazy { NotificationSettingsDialogHelper(this) }

    /**
     * Scroll distance, in pixels, over which the title icon alpha falls from 1 to 0.
     */
    private val titleScrollOffset = 300

    /**
     * Starts at 0, is set from the moment's comment count, and then moves by one for each
     * top-level comment sent or deleted.
     */
    override val allReplyCount: MutableLiveData<Long> = InitMutableLiveData(0L)

    override val allShareCount: MutableLiveData<Long> = InitMutableLiveData(0L)

    /**
     * Written synchronously in onKeyboardShow so that updateEditFunctionView reads the new value
     * at once.
     */
    override var isKeyboardShowing: MutableLiveData<Boolean> = InitMutableLiveData(false)

    /**
     * Next comment page to request; reset to 1 on each moment load and set to page + 1 after each
     * comment page arrives.
     */
    private var currentPage = 1


    /**
     * Whether the bottom editor is expanded; init sets it to false because a plain MutableLiveData
     * starts with no value.
     */
    override var isEditFunctionEditor: MutableLiveData<Boolean> = MutableLiveData()

    override fun getLayoutId() = R.layout.fragment_moment_detail

    override val titleIconAlpha: MutableLiveData<Float> = InitMutableLiveData(1.00f)

    override val isFollowed: MutableLiveData<Boolean> = InitMutableLiveData(false)

    override val emojiIsShow: MutableLiveData<Boolean> = InitMutableLiveData(false)

    /**
     * Drawable for the add-picture button; init may post it again once the switch settings arrive.
     */
    override val sendPictureDrawable = InitMutableLiveData(ResourceUtils.getDrawable(R.drawable.selector_btn_comment_add_pic))

    /**
     * Read lazily from the arguments written by getFragmentIntent.
     */
    private val momentId by lazy { intent.getString(MOMENT_ID) }

    private val commentId by lazy { intent.getString(COMMENT_ID) }

    /**
     * When true, onViewCreated opens the keyboard shortly after the view is created.
     */
    private val jumpShowKeyBoard by lazy { intent.getBoolean(JUMP_SHOW_KEYBOARD) }

    /**
     * True when the adapter holds more than one item, or after a top-level comment is sent.
     */
    override val firstLineVisible: MutableLiveData<Boolean> = InitMutableLiveData(false)

    override var replyComment: MutableLiveData<Comment> = MutableLiveData()

    /**
     * Reset to the default hint when the first comment page is empty; replyComment replaces it
     * with the reply target.
     */
    override var replyHint: MutableLiveData<String> = InitMutableLiveData(ResourceUtils.getString(R.string.reply_comment_hint))

    /**
     * Starts false; checkSenderButtonState enables it when the text is non-blank or a picture is
     * chosen.
     */
    override val sendButtonEnable by lazy {
        val data: MutableLiveData<Boolean> = MutableLiveData()
        data.value = false
        return@lazy data
    }

    /**
     * The single picture attached to the next top-level comment; cleared after sending or by
     * removeCommentPhoto.
     */
    override var photoCurrentChoice: MutableLiveData<AlbumMediaEntity> = MutableLiveData()

    /**
     * Runs at construction, before any view or binding exists.
     */
    init {
        isEditFunctionEditor.value = false
        // Observed with the fragment as lifecycle owner, so choosing or clearing a picture
        // re-evaluates the send button while the fragment is active.
        photoCurrentChoice.observe(this, Observer {
            checkSenderButtonState()
        })

        // Fetches the moment switch settings; the picture drawable is posted again only when the
        // user's level is below dynamicSendShowSwitch, and a failure is ignored.
        SingletonDataHelper.getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch> {
            override fun success(result: RespMomentSwitch) {
                if (AccountInfoUtils.getCurrentUser().level < result.dynamicSendShowSwitch) {
                    sendPictureDrawable.postValue(ResourceUtils.getDrawable(R.drawable.selector_btn_comment_add_pic))
                }
            }

            override fun fail(msg: String?) {

            }
        })

    }


    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Resizes the window for the soft keyboard so the bottom editor stays above it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Three cases. If the panel is open, it is closed and the keyboard comes back. If the keyboard
     * is up, the panel is shown and the keyboard hidden. If neither is showing, the editor expands
     * with the panel shown.
     */
    override fun showEmojisPop() {
        if (emojiIsShow.value!!) {
            emojiIsShow.postValue(false)
            showKeyboard()
            isEditFunctionEditor.postValue(true)
        } else {
            if (isKeyboardShowing.value!!) {
                emojiIsShow.postValue(true)
                hideKeyboard()
            } else {
                isEditFunctionEditor.postValue(true)
                emojiIsShow.postValue(true)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.getInstance().logEvent2("entered_content")
        binding.lifecycleOwner = this
        binding.momentDetailView = this
        // Needed for the @Subscribe handler onEvent to receive WebImgPreviewEvent.
        registerEventBus()
        LogUtils.i("MomentMediaPlayer->-->onViewCreated")
        // The player must exist before the helper binds it and before loadMomentDataSuccess passes
        // it to the adapter.
        mediaPlayer = MomentMediaPlayer().apply {
            registerFragment(this@MomentDetailFragment)
        }
        mediaPlayHelper = MomentMediaPlayHelper().apply {
            bindMomentMediaPlayer(mediaPlayer!!)
        }

        val fragments = mutableListOf<Any>()

        val emojFragment = ChatEmojExpressionFragment().apply {
            setOnSendExpressionListener {
                // Appends the chosen emoji string and one space to the end of the current comment
                // text, then replaces the whole text.
                val content = StringUtils.getNotNullString(this@MomentDetailFragment.binding.bottomMomentEditFunction.edtComment.text.toString()) + it.emojiString + " "
                this@MomentDetailFragment.binding.bottomMomentEditFunction.edtComment.setText(content)
            }
        }

        fragments.add(emojFragment)
        // Single-page pager: getCount is 1, instantiateItem builds and adds the one emoji view,
        // and isViewFromObject accepts any pair since only one page exists.
        binding.bottomMomentEditFunction.emojisPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return 1
            }

            override fun instantiateItem(parent: ViewGroup, position: Int): Any {
                val context = parent.context
                val itemView = ChatEmojiExpressionView(context)
                // Same append rule as the fragment listener: existing text, then the emoji, then a
                // space.
                itemView.setOnSendExpressionListener { bean ->
                    val content = StringUtils.getNotNullString(binding.bottomMomentEditFunction.edtComment.text.toString()) + bean.emojiString + " "
                    binding.bottomMomentEditFunction.edtComment.setText(content)
                }
                itemView.setHostFragment(this@MomentDetailFragment)
                parent.addView(itemView)
                return itemView
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return true
            }
        }

        if (jumpShowKeyBoard) {
            // Opens the keyboard 200 ms later on the common handler instead of during
            // onViewCreated.
            BaseApplication.getCommonHandler().postDelayed({ showKeyboard() }, 200)
        }

    }

    override val detailMomentId: String
        get() = momentId

    override val detailCommentId: String
        get() = commentId

    override fun showKeyboard() {
        KeyboardUtil.showKeyboard(binding.bottomMomentEditFunction.edtComment)
    }

    override fun getWebRPC(richEditor: RichEditor): WebViewRPC {
        return WebViewRPC(richEditor, this)
    }

    /**
     * Stores the moment, publishes follow state and counts, installs a fresh layout manager and
     * adapter, then starts loading comments.
     */
    override fun loadMomentDataSuccess(momentDetail: RespMomentDetail) {
        this.momentDetail = momentDetail
        // isFollow equal to 1 means followed; any other value maps to false.
        isFollowed.postValue(momentDetail.topic.isFollow == 1)
        allReplyCount.postValue(momentDetail.topic.comment)
        allShareCount.postValue(momentDetail.topic.forward)
        binding.titlebar.rightView.setText(R.string.moment_more)
        // The title's right button always opens the moment menu, with operation buttons and no
        // comment.
        binding.titlebar.rightView.setOnClickListener { v -> showMoreDialog(true, null) }
        lineaLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.moment = momentDetail
        binding.bottomMomentEditFunction.likeDewView.setLikeDewBean(MomentHelper.getLikeDewBean(momentDetail, true))
        binding.recyclerView.setLayoutManager(lineaLayoutManager)
        momentDetailAdapter = MomentDetailAdapter(this, momentDetail, mediaPlayer)
        binding.recyclerView.setAdapter(momentDetailAdapter)
        // Each moment load restarts comment paging from page 1.
        currentPage = 1
        // With a target comment id, the notify-comment request replaces the plain first-page load;
        // for topic type 1 it is left to onLoadHtmlSuccess.
        if (commentId.isNotEmpty()) {
            if (momentDetail.topic.type != 1) {
                presenter.requestNotifyComment(momentId, commentId)
            }

        } else {
            presenter.loadComments(currentPage, null)
        }
        isMyMoment = AccountInfoUtils.isMe(momentDetail.topic.uid)
    }

    /**
     * Requests the target comment once the HTML content has loaded, whenever a comment id was
     * passed.
     */
    override fun onLoadHtmlSuccess() {
        if (commentId.isNotEmpty()) {
            presenter.requestNotifyComment(momentId, commentId)
        }
    }


    /**
     * Does nothing until a moment is loaded. isFollowed changes only after the server reports
     * success; otherwise the response details are shown as a toast.
     */
    override fun followOrCancelFollow(follow: Boolean) {
        if (this.momentDetail != null) {
            val commentSendSubscriber: HttpRxCallbackSubscriber<BaseBean> = object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(baseBean: BaseBean) {
                    if (baseBean.httpRequestSuccess()) {
                        isFollowed.postValue(follow)

                    } else {
                        baseBean.toastDetail(context)
                    }
                }
            }
            if (follow) {
                HttpUtils.followRoom(this.momentDetail!!.topic.uid).subscribeUiHttpRequest(commentSendSubscriber)
            } else {
                HttpUtils.cancelFollow(this.momentDetail!!.topic.uid).subscribeUiHttpRequest(commentSendSubscriber)
            }
        }
    }

    /**
     * longClickComment null means the menu is for the moment itself; hasOpButton is passed
     * straight to the dialog.
     */
    override fun showMoreDialog(hasOpButton: Boolean, longClickComment: Comment?) {
        this.moreMenuDialog = MomentDetailMoreDialog(this, this.momentDetail!!, longClickComment)
        this.moreMenuDialog!!.setHasOpButton(hasOpButton)
        if (this.moreMenuDialog != null) {
            this.moreMenuDialog!!.setOnDeleteOrReportMomentCallback {
                // The author to check is the long-pressed comment's, or else the moment's.
                val uid = longClickComment?.uid ?: this.momentDetail?.topic?.uid!!
                // Picks the prompt text: with no comment, the delete-moment text; for a comment
                // without a parent, the delete-comment text; for a reply, the generic delete text.
                val tips = if (longClickComment == null) R.string.delete_moment_tips else if (longClickComment.parentComment == null) R.string.sure_to_delete_comment else R.string.sure_to_delete
                val context= ResourceUtils.getString(tips)
                // The user's own content gets a delete confirmation; anyone else's goes straight
                // to the report list.
                if (AccountInfoUtils.isMe(uid)) {
                    showDialog(DialogUtils2.getMultiButtonDialog(requireContext(), null, context, null, null, View.OnClickListener { cancelDialog(DialogID.MOMENT_DETAIL_DELETE_TIPS) }, View.OnClickListener { _: View? ->
                        if (longClickComment == null) {
                            presenter.deleteMoment(momentId)
                        } else {
                            presenter.deleteComment(momentId, longClickComment)
                        }
                        // Closes the more menu once the delete has been requested.
                        this@MomentDetailFragment.moreMenuDialog?.dismiss()
                    }, false), DialogID.MOMENT_DETAIL_DELETE_TIPS)
                } else {
                    // Closes the more menu before the report list opens.
                    cancelDialog(DialogID.MOMENT_DETAIL_MORE)
                    showReportDialog(longClickComment)
                }
            }
        }

        this.moreMenuDialog?.setSetBeVideoCoverCallback {
            presenter.setVideoCover(momentId)
        }

        // Shown under MOMENT_DETAIL_MORE, the id that the report path cancels.
        showDialog(this.moreMenuDialog!!, DialogID.MOMENT_DETAIL_MORE)
    }

    /**
     * Loads the report reasons, lists their names, and reports either the comment or the moment
     * using the chosen reason's pid.
     */
    private fun showReportDialog(longClickComment: Comment?) {
        CommonHotDataGetter.getInstance().get(560, object : HotDataGetterCallback<RespReportTypeBean> {

            override fun success(result: RespReportTypeBean) {
                if (result.httpRequestSuccess()) {

                    // Names are copied index by index, so a clicked position maps straight back to
                    // result.list[clickPosition].
                    val reportNames = arrayOfNulls<String>(result.list.size)
                    for (i in reportNames.indices) {
                        reportNames[i] = result.list[i].name
                    }
                    // Requires the fragment to still be attached when the reasons arrive.
                    val dialog = ListPopDialog(ResourceUtils.getString(R.string.cancel), context!!, reportNames.requireNoNulls())
                    dialog.onItemClick = { clickPosition ->
                        cancelDialog(DialogID.MOMENT_DETAIL_REPORT)
                        val clickReportInfo = result.list[clickPosition]
                        if (longClickComment != null) {
                            presenter.reportComment(longClickComment, clickReportInfo.pid)
                        } else {
                            presenter.reportMoment(momentId, clickReportInfo.pid)
                        }
                    }

                    showDialog(dialog, DialogID.MOMENT_DETAIL_REPORT)
                } else {
                    result.toastDetail(context)
                }
            }

            override fun fail(msg: String?) {

            }
        }, RespReportTypeBean::class.java)
    }

    /**
     * Page 1 replaces the list and later pages append to it; a focused comment is placed before
     * the page's comments.
     */
    override fun onLoadCommentsSuccess(commentList: RespCommentList, focusComment: Comment?, page: Int) {
        if (page == 1) {
            // An empty first page leaves the adapter as it is, marks that there is no more data
            // and returns before currentPage is changed.
            if (commentList.comments.isEmpty()) {
                binding.trlayout.finishLoadMoreWithNoMoreData()
                replyHint.postValue(ResourceUtils.getString(R.string.reply_comment_hint))
                showLikeUsers()
                return
            } else {
                momentDetailAdapter?.clearData()
                binding.trlayout.finishRefresh(true)
                showLikeUsers()
            }
        }
        // For example, after page 1 arrives currentPage becomes 2, which the next loadMore
        // requests.
        currentPage = page + 1
        if (focusComment != null) {
            momentDetailAdapter?.addData(focusComment)
        }
        momentDetailAdapter?.addDataAll(commentList.comments)

        // An empty page tells the refresh layout that there is no more data; otherwise it simply
        // ends the load-more spinner.
        if (commentList.comments.isEmpty()) {
            binding.trlayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.trlayout.finishLoadMore()
        }

        // With a focused comment the adapter scrolls to it; otherwise it just refreshes.
        if (focusComment != null) {
            momentDetailAdapter?.scrollToComment(focusComment)
        } else {
            momentDetailAdapter?.notifyDataSetChanged()
        }

        // Recomputes the divider visibility from the new item count.
        checkUpdateLineView()
    }

    override fun removeCommentPhoto() {
        photoCurrentChoice.postValue(null)
    }


    /**
     * Sends the reply to the open thread overlay, or opens an overlay on this comment with the
     * keyboard shown.
     */
    override fun replyClick(comment: Comment) {
        if (commentDetailView != null) {
            commentDetailView!!.replyClick(comment)
        } else {
            showCommentDetailView(null, comment, true)
        }
    }


    /**
     * Only a VIP user whose level reaches dynamicCommentLevelStint gets the album picker, after
     * the storage permission is granted. Every other successful response falls through to the VIP
     * dialog.
     */
    override fun chooseCommentPhoto() {
        SingletonDataHelper.getSwitchStint(object : HotDataGetterCallback<RespMomentSwitch> {
            override fun success(result: RespMomentSwitch) {
                if (result.httpRequestSuccess()) {
                    if (AccountInfoUtils.getCurrentUser().privilege.vip) {
                        if (AccountInfoUtils.getCurrentUser().level >= result.dynamicCommentLevelStint) {
                            PermissionMananger.getInstances().requestReadAndWriteExternalStorage({ requestResult ->
                                if (requestResult) {
                                    // Asks for a single picture; the result returns to
                                    // onActivityResult under REQUEST_CODE_CHOOSE_PHOTO.
                                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startAlbumSelectActivityForResult(this@MomentDetailFragment, 1, ResourceUtils.getString(R.string.image_choose_num).format(1), 1, 1000, 900,
                                            true, PostDynamicsFragment.REQUEST_CODE_CHOOSE_PHOTO, true)
                                } else {
                                    ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                                }
                            }, baseActivity)
                            // Skips the VIP dialog once the picker path has been taken.
                            return
                        }
                    }
                    // The dialog text names the required level; its second button opens the VIP
                    // detail page for that level.
                    val vipDialog = DialogUtils2.getMultiButtonDialog(context!!, null, ResourceUtils.getString(R.string.send_picture_limit_tips).format(StringReplaceHelper.replaceVipLevel(result.dynamicCommentLevelStint)), null, ResourceUtils.getString(R.string.go_detail), View.OnClickListener { cancelDialog(DialogID.MOMENT_VIP_DIALOG)}, View.OnClickListener { v: View? ->
                        cancelDialog(DialogID.MOMENT_VIP_DIALOG)
                        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startVipDetailFragmentForLevel(this@MomentDetailFragment, result.dynamicCommentLevelStint)
                    }, false)
                    showDialog(vipDialog, DialogID.MOMENT_VIP_DIALOG)
                } else {
                    result.toastDetail(context)
                }
            }

            override fun fail(msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * Plays full screen into flFullPlayRoot only when the app provider allows media playback.
     */
    override fun fullScreenVideo(tv: View, momentDetail: RespMomentDetail) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.let {
            if (it.canPlayMedia(true)) {
                mediaPlayHelper?.fullScreenPlay(tv, momentDetail, binding.flFullPlayRoot)
            }
        }

    }

    /**
     * cancel true means the like was removed; the adapter updates the moment's like state.
     */
    override fun likeMomentSuccess(cancel: Boolean, likeTotal: Long) {
        if (cancel) {
            momentDetailAdapter?.cancelLike()
        } else {
            momentDetailAdapter?.iLike()
        }
    }

    /**
     * Comment likes are only shown in the thread overlay; with no overlay open, nothing changes.
     */
    override fun likeCommentSuccess(cancel: Boolean, likeTotal: Long, comment: Comment) {
        commentDetailView?.likeCommentSuccess(cancel, likeTotal, comment)
    }

    override fun refreshComment(parentComment: Comment) {
        momentDetailAdapter?.refreshComment(parentComment)
    }

    private fun showLikeUsers() {
        momentDetailAdapter?.initLikeDataUser()
    }

    /**
     * Every text change re-evaluates the send button.
     */
    override var textWatcherAdapter: TextWatcherAdapter = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            checkSenderButtonState()
        }
    }

    /**
     * Adds each scroll delta to the total and refreshes the title alpha.
     */
    override val recyclerScroller = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            totalScrollY += dy
            updateTitle()
        }
    }

    private fun updateTitle() {
        // Example: totalScrollY 150 gives (300 − 150) / 300 = 0.5; at 300 or more the ratio is 0
        // or negative, and it is passed to toMin with 0f.
        titleIconAlpha.postValue(toMin((titleScrollOffset - totalScrollY) / titleScrollOffset.toFloat(), 0f))
    }

    private fun checkSenderButtonState() {
        // Either non-blank text or an attached picture alone is enough to enable sending.
        sendButtonEnable.postValue(!binding.bottomMomentEditFunction.edtComment.text.isNullOrBlank() || photoCurrentChoice.value != null)
    }

    override fun clickEditText() {
        showKeyboard()
    }

    /**
     * Applies only when no thread overlay is open. A shown keyboard forces the editor open and the
     * emoji panel shut; with the keyboard hidden, the editor stays open only if the emoji panel is
     * showing.
     */
    private fun updateEditFunctionView() {
        if (commentDetailView == null) {
            if (isKeyboardShowing.value!!) {
                isEditFunctionEditor.postValue(true)
                emojiIsShow.postValue(false)
            } else {
                isEditFunctionEditor.postValue(emojiIsShow.value)
            }
        }
    }

    override fun onKeyboardShow(isShowing: Boolean) {
        // Uses value, not postValue, because updateEditFunctionView reads it immediately and
        // postValue would apply later on the main thread.
        isKeyboardShowing.value = isShowing
        updateEditFunctionView()
    }

    /**
     * Event from the web content: each image url becomes a media entity, and the preview opens at
     * the tapped index.
     */
    @Subscribe
    fun onEvent(event: WebImgPreviewEvent) {
        // The payload must be a WebViewGetWebImgIndex; any other type fails this cast.
        val imgsResult = event.`object` as WebViewGetWebImgIndex
        val medias = mutableListOf<AlbumMediaEntity>()
        for (item in imgsResult.data.imgList) {
            medias.add(AlbumMediaEntity().apply {
                setOriginalPath(item)
            })
        }

        // The same image list is given as both lists of the preview entity.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startAlbumPreviewActivityForResult(this, AlbumPreviewEntity(ArrayList(medias), ArrayList(medias), 6, "6",
                10240000, 900), imgsResult.data.index, 2, isMyMoment, 1)

    }

    override fun onResume() {
        super.onResume()
        // Playback follows the fragment's resume, pause, destroy and hidden state through the
        // helper.
        mediaPlayHelper?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayHelper?.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()

        mediaPlayHelper?.onDestroy()
        // WebStorage.deleteAllData clears the JavaScript storage of every WebView in the app, not
        // only this screen's.
        WebStorage.getInstance().deleteAllData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mediaPlayHelper?.onHiddenChanged(hidden)
    }

    /**
     * Clears the attached picture first. Replies go to the open thread overlay. Top-level comments
     * raise the count, close input, clear the text and are added to the adapter.
     */
    override fun sendCommentSuccess(comment: Comment) {
        photoCurrentChoice.postValue(null)
        if (comment.parentComment != null) {
            commentDetailView?.sendCommentSuccess(comment)
        } else {
            allReplyCount.postValue(allReplyCount.value!! + 1)
            hideKeyboardAndEmojiPanel()
            binding.bottomMomentEditFunction.edtComment.setText("")
            momentDetailAdapter?.addComment(comment)
            firstLineVisible.postValue(true)
        }

    }


    private fun checkUpdateLineView() {
        // Elvis binds tighter than >, so this reads (itemCount ?: 0) > 1; with no adapter the line
        // stays hidden.
        firstLineVisible.postValue(momentDetailAdapter?.itemCount ?: 0 > 1)
    }

    /**
     * Results are forwarded to the more menu before the result check, so it also sees cancelled
     * ones.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        moreMenuDialog?.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        // result of the album selection started from chooseCommentPhoto
        if (requestCode == PostDynamicsFragment.REQUEST_CODE_CHOOSE_PHOTO) {
            // Takes the first selected picture; an empty list or a missing extra throws here.
            val sendPic = data.getParcelableArrayListExtra<AlbumMediaEntity>("extra_result")!![0]
            // Index 0 of the returned size is stored as the width and index 1 as the height.
            val size = ImageUtil.getBitmapSize(sendPic.originalPath)
            sendPic.height = size[1]
            sendPic.width = size[0]
            // The picture goes to whichever editor is active, and that editor's keyboard opens one
            // second later.
            if (commentDetailView != null) {
                commentDetailView?.photoCurrentChoice?.postValue(sendPic)
                binding.root.postDelayed({ commentDetailView?.showKeyboard() }, 1000)
            } else {
                this.photoCurrentChoice.postValue(sendPic)
                binding.root.postDelayed({ showKeyboard() }, 1000)
            }
        }
    }


    override fun goZone(uid: String) {
        SettingManager2.getInstance().setBehaviorSrc(4)
        SingletonServiceHelper.getInstance().getSingleton(IProviderZone::class.java)?.goZonePage(this, uid)

    }

    /**
     * Closes both input surfaces and collapses the editor.
     */
    override fun hideKeyboardAndEmojiPanel() {
        hideKeyboard()
        isEditFunctionEditor.postValue(false)
        emojiIsShow.postValue(false)
    }

    override fun goPicturePreview(position: Int, pictureList: AlbumPreviewEntity) {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startAlbumPreviewActivityForResult(this, pictureList,
                position, 2, isMyMoment, 1)
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(binding.root)
    }

    /**
     * Shares the moment's shareLink with the moment share text (a null moment gives a null link),
     * then closes the more menu.
     */
    override fun showShare() {
        val sharePopupWindow = SharePopupWindow(this, object : ShareCallback() {
            override fun showLoadingDialog() {
                showLoading()
            }

            override fun hideLoadingDialog() {
                hideLoading()
            }
        }, false)
        sharePopupWindow.isShareInMoment = true
        sharePopupWindow.initView()
        val content = ShareContentWebpage(" ", ResourceUtils.getString(R.string.web_share_moment_content), momentDetail?.shareLink, null, null)
        sharePopupWindow.showCustomShareStyleWithType(content, null, null, 3, 3,
                3, 3, 3, 3, 3, null, null, 1, "")
        moreMenuDialog?.dismiss()
    }

    override fun sendCommentOrReply(comment: Comment?, momentDetail: RespMomentDetail?, replyId: String?) {

        // Sends the main editor's text together with the attached picture, if any.
        presenter.sendCommentOrReply(binding.bottomMomentEditFunction.edtComment.text.toString(), comment, photoCurrentChoice.value, replyId)
    }


    /**
     * Opens the thread of the top-level comment, or of the comment itself when it has no parent.
     */
    override fun clickComment(comment: Comment) {
        showCommentDetailView(comment.parentComment ?: comment)
    }

    override fun replyMoment(momentDetail: RespMomentDetail) {
        showKeyboard()
    }

    override fun replyComment(comment: Comment) {
        showKeyboard()
        // The hint becomes the reply text, then "@", then the replied-to nickname.
        replyHint.postValue(ResourceUtils.getString(R.string.reply) + "@" + comment.nickname)
    }

    /**
     * Back is consumed, in order, by full-screen playback, then the thread overlay, then an open
     * emoji panel; only after those does the default handling run.
     */
    override fun onBackPressed(): Boolean {
        if (mediaPlayHelper != null && mediaPlayHelper!!.onKeyDown(binding.flFullPlayRoot)) {
            return true
        }

        if (commentDetailView != null && commentDetailView!!.onBackKeyPress()) {
            return true
        }

        if (emojiIsShow.value!!) {
            emojiIsShow.postValue(false)
            return true
        }

        return super.onBackPressed()
    }

    override fun closeReplyDetail() {
        if (commentDetailView != null) {
            commentDetailView!!.hide()
        }
    }

    override fun showCommentPicturePreview(picUrl: String) {

        // Resolves the stored picture path to a full resource url before previewing it.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.showMomentCommentPicture(this, ResourceUrlGetter.getResourceUrl(picUrl), 2)
    }

    override fun showCommentDetailView(comment: Comment) {
        showCommentDetailView(null, comment, false)
    }

    /**
     * Creates the overlay only when none is open, so a call made while one is showing is ignored.
     * It needs presenter.momentDetails and comment to be non-null. The visibility callback clears
     * commentDetailView on hide, so a later call builds a new overlay.
     */
    private fun showCommentDetailView(focusComment: Comment?, comment: Comment?, autoShowKeyBorad: Boolean) {
        if (commentDetailView == null) {
            commentDetailView = CommentDetailView(requireContext())
            commentDetailView?.show(binding.clRoot)
            commentDetailView?.initData(focusComment, autoShowKeyBorad, fragmentChildManager, presenter, presenter.momentDetails!!, { isShowing ->
                if (!isShowing) {
                    commentDetailView = null
                }
            }, this@MomentDetailFragment, this@MomentDetailFragment, comment!!, this@MomentDetailFragment)
        }
    }

    /**
     * A reply also opens its parent's thread with the reply in focus; in every case page 1 is
     * reloaded with the focus comment placed first.
     */
    override fun focusReplyOrComment(focusComment: Comment?) {
        if (focusComment != null) {
            val parentComment: Comment = if (focusComment.parentComment != null) {
                focusComment.parentComment!!
            } else {
                focusComment
            }
            if (focusComment.isReply) {
                showCommentDetailView(focusComment, parentComment, false)
            }
            presenter.loadComments(1, focusComment)
        }
    }

    override fun likeMomentFromEdit(v: View, momentDetail: RespMomentDetail?, comment: Comment?) {
        // A fast repeat tap is dropped before it reaches the presenter.
        if (ClickUtil.isFastDoubleClick()) {
            return
        }
        presenter.likeMomentFromEdit(v, momentDetail, comment)
    }

    override fun likeMoment(v: View, momentDetail: RespMomentDetail) {
        if (ClickUtil.isFastDoubleClick()) {
            return
        }
        presenter.likeMoment(v, momentDetail)
    }

    override fun likeComment(v: View, comment: Comment) {
        presenter.likeComment(v, comment)
    }

    override fun deleteMomentSuccess() {
        ToastUtils.show(R.string.delete_success)
        finish()
    }

    /**
     * Hides the overlay if it shows the deleted comment and lets it update. Replies are then
     * removed from their parent's replies list; top-level comments leave the adapter and the count
     * drops, for example from 5 to 4.
     */
    override fun deleteCommentSuccess(comment: Comment) {
        if (commentDetailView?.currentComment?.commentId == comment.commentId) {
            commentDetailView?.hide()
        }
        commentDetailView?.deleteCommentSuccess(comment)
        if (comment.isReply) {
            comment.parentComment?.replies?.remove(comment)
        } else {
            momentDetailAdapter?.removeData(comment)
            allReplyCount.postValue(allReplyCount.value!! - 1)
        }
        momentDetailAdapter?.notifyDataSetChanged()
        checkUpdateLineView()
    }

    override fun refresh() {
        // Reloads the moment through the presenter rather than only the comments.
        presenter.initMomentData()

    }

    override fun loadMore() {
        // Requests currentPage, which onLoadCommentsSuccess advanced after the last page arrived.
        presenter.loadComments(currentPage, null)
    }

    companion object {

        private const val MOMENT_ID = "moment_id"

        private const val COMMENT_ID = "comment_id"

        private const val JUMP_SHOW_KEYBOARD = "jump_show_keyboard"

        /**
         * A null showKeyBoard is stored as false; commentId defaults to an empty string, which
         * loadMomentDataSuccess treats as having no target comment.
         */
        fun getFragmentIntent(momentId: String, showKeyBoard: Boolean? = false, commentId: String? = ""): FragmentIntent {
            val intent = FragmentIntent(MomentDetailFragment::class.java)
            intent.putString(MOMENT_ID, momentId)
            intent.putBoolean(JUMP_SHOW_KEYBOARD, showKeyBoard != null && showKeyBoard)
            intent.putString(COMMENT_ID, commentId)
            return intent
        }
    }
}
