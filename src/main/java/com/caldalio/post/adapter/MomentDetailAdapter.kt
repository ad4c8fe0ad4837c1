/*
 * Shows one moment as a list: the moment itself as a header row, then a placeholder tip or its
 * comments. The backing list always keeps the moment at index 0. The header row takes one of three
 * layouts chosen from the topic type: rich HTML in a web view, a photo banner, or a video player.
 * Adding, removing and clearing rows all go through onEmptyViewChange, which keeps the "no
 * comment" tip at index 1 only while there are no comments. Top-level comments are inserted ahead
 * of the existing ones after a short delay, and replies rebind their parent row.
 */
package com.caldalio.post.adapter

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.entity.common.AlbumPreviewEntity
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.Photo
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.entity.moments.Video
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.post.BR
import com.caldalio.post.R
import com.caldalio.post.contract.MomentDetailContract
import com.caldalio.post.databinding.ItemCommentsBinding
import com.caldalio.post.databinding.ItemMomentDetailHtmlBinding
import com.caldalio.post.databinding.ItemMomentDetailPictureBinding
import com.caldalio.post.databinding.ItemMomentDetailVideoBinding
import com.caldalio.post.databinding.ItemMomentsDetailEmptyViewBinding
import com.caldalio.post.helper.MomentHelper
import com.caldalio.post.helper.MomentMediaPlayer
import com.caldalio.post.helper.RichEditor
import com.caldalio.post.helper.ShowRichEditor
import com.caldalio.post.widget.LikeUserRecyclerView
import com.caldalio.post.widget.MomentDetailBannerView
import com.caldalio.post.widget.MomentVideoItemPlayView
import com.caldalio.utils.SystemTool
import com.caldalio.widget.Banner
import com.live.common.base.BaseApplication
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.scroll.ScrollToPositionUiHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.FileDirManager
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import java.io.File
import java.util.UUID
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

class MomentDetailAdapter(
    private var momentDetailView: MomentDetailContract.View,
    private var details: RespMomentDetail,
    var mediaPlayer: MomentMediaPlayer? = null
) : BaseRecyclerAdapter<Any>(momentDetailView.context) {
    var isAddList = false;

    /**
     * Built on first use, so the activity and recycler view are read from the contract view only
     * once a comment is scrolled to.
     */
    private val scrollToPositionUiHelper by lazy {
        ScrollToPositionUiHelper(momentDetailView.baseActivity, momentDetailView.recyclerView)
    }

    private val photoList: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    var headerBinding: ViewDataBinding? = null

    /**
     * The list starts as just the moment, so onEmptyViewChange sees a size of 1 and inserts the
     * tip at index 1.
     */
    init {
        duplicateRemoval = true
        mData = detailBeanToList()
        onEmptyViewChange()
    }


    /**
     * The time stamp plus a random UUID makes the name unique even when two paths are requested in
     * the same millisecond.
     */
    fun photoPath(): String {
        return FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP) + File.separator + System.currentTimeMillis() + "_" + UUID.randomUUID() + ".jpg"
    }

    /**
     * Each mutating override re-runs onEmptyViewChange, so the tip row is added or dropped after
     * every change.
     */
    override fun removeData(data: Any?): Boolean {
        return super.removeData(data).also { onEmptyViewChange() }
    }

    override fun addDataAll(data: MutableList<*>?) {
        super.addDataAll(data)
        onEmptyViewChange()
    }

    /**
     * Every created binding gets the moment from index 0 as respDetail, whatever its row type,
     * because index 0 always holds the moment.
     */
    override fun onViewBindingCreated(binding: ViewDataBinding, viewType: Int) {
        super.onViewBindingCreated(binding, viewType)
        val detail: RespMomentDetail = mData[0] as RespMomentDetail
        binding.setVariable(BR.respDetail, detail)
        when (binding) {
            is ItemMomentDetailHtmlBinding -> {
                binding.also { htmlBinding ->
                    htmlBinding.momentDetailView = momentDetailView

                    val richWebview = htmlBinding.richWebview

                    val content = MomentHelper.parserContent(detail.topic.content)?.text ?: ""

                    val root = htmlBinding.momentHtmlRoot

                    initRichWebView(richWebview, content, root)

                    likeUserRecyclerView = htmlBinding.bottomView.recyclerViewLikeUser

                    headerBinding = binding

                    // The loading indicator is started here, before the web view has loaded its
                    // content.
                    momentDetailView.showLoading2()

                    htmlBinding.lifecycleOwner = momentDetailView as LifecycleOwner

                    // A tap on this text view shows the parsed plain text of the topic in a toast.
                    binding.testText.setOnClickListener {
                        val content = MomentHelper.parserContent(detail.topic.content)
                        ToastUtils.show(content?.text)
                    }
                }
            }
            is ItemMomentDetailPictureBinding -> {
                binding.also { pictureBinding ->
                    pictureBinding.momentDetailView = momentDetailView
                    pictureBinding.lifecycleOwner = momentDetailView as LifecycleOwner
                    // If the view is not a Banner of strings, the safe cast gives null and the
                    // banner is not set up at all.
                    val bannerView = pictureBinding.momentPicture as? Banner<String>
                    bannerView?.apply {
                        setBannerData(
                            pictureBinding.tvIndicator,
                            this,
                            MomentHelper.parserContent(detail.topic.content)?.images ?: arrayListOf()
                        )
                    }

                    likeUserRecyclerView = pictureBinding.bottomView.recyclerViewLikeUser

                    headerBinding = binding
                }
            }
            is ItemMomentDetailVideoBinding -> {
                binding.also { videoBinding ->
                    videoBinding.momentDetailView = momentDetailView
                    videoBinding.lifecycleOwner = momentDetailView as LifecycleOwner
                    val viewTextureViewRoot = videoBinding.viewTextureViewRoot

                    //初始化视频播放控制器
                    MomentHelper.parserContent(detail.topic.content)?.videos?.firstOrNull()?.let {
                        initVideo(viewTextureViewRoot, it)
                    }

                    likeUserRecyclerView = videoBinding.bottomView.recyclerViewLikeUser

                    headerBinding = binding
                }
            }
        }
    }


    /**
     * After clearing, the saved header is added back through addData, which also calls
     * onEmptyViewChange. The tip row then returns, because the list size is 1 again.
     */
    override fun clearData() {
        val obj: Any? = if (mData.isEmpty()) null else mData[0]//记录第一条,清空后需要把第一条重新add进去
        super.clearData()
        if (obj != null) {
            addData(obj)
        }
        onEmptyViewChange()
    }

    /**
     * iLike and cancelLike need a header binding to have been created first, or the lateinit
     * access throws. initLikeDataUser checks for this instead.
     */
    fun iLike() {
        likeUserRecyclerView.iLike()
    }

    fun cancelLike() {
        likeUserRecyclerView.cancelLike()
    }

    /**
     * 加载点赞用户显示列表
     */
    private lateinit var likeUserRecyclerView: LikeUserRecyclerView

    fun initLikeDataUser() {
        if (::likeUserRecyclerView.isInitialized) {
            likeUserRecyclerView.initUserData()
            likeUserRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun addData(data: Any?): Boolean {
        return super.addData(data).also { onEmptyViewChange() }
    }

    override fun onBindView(binding: ViewDataBinding, position: Int) {
        super.onBindView(binding, position)
        when (val item = getmData()[position]) {
            is Comment -> {
                (binding as ItemCommentsBinding).apply {
                    comment = item
                    // Only the comment in the final list position is flagged as the last one, so
                    // its layout can differ from the others.
                    isLastComment = position == mData.lastIndex
                    setContentMaxLine(6)
                    momentDetailView = this@MomentDetailAdapter.momentDetailView
                }
            }
            is String -> {
                (binding as ItemMomentsDetailEmptyViewBinding).tips = item
            }
        }
    }

    /**
     * Each bind of a picture header starts the banner turning, with a page change every 3000 ms.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Any?, position: Int) {
        super.onBindViewHolder(holder, item, position)
        (holder.binding as? ItemMomentDetailPictureBinding)?.apply {
            momentPicture.startTurning(3 * 1000L)
        }
    }

    /**
     * Topic type 1 gives the HTML layout and 2 the picture layout. Any other value falls back to
     * the video layout. Rows that are not the moment, a String or a Comment make this method
     * throw.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getmData()[position]) {
            is RespMomentDetail -> {
                when (item.topic.type) {
                    1 -> R.layout.item_moment_detail_html
                    2 -> R.layout.item_moment_detail_picture
                    else -> R.layout.item_moment_detail_video
                }
            }
            is String -> R.layout.item_moments_detail_empty_view
            is Comment -> R.layout.item_comments
            else -> throw RuntimeException("错误的item类型，未定义:$item")
        }
    }

    override fun isBindingAdapter(): Boolean {
        return true
    }

    private fun detailBeanToList(): MutableList<Any> {
        val list: MutableList<Any> = ArrayList<Any>()
        list.add(details)
        return list
    }

    /**
     * Sets up the web view, registers the RPC object as the JavaScript interface named "live", and
     * loads the moment as a standalone HTML page. Loading with a null base URL means the page has
     * no origin of its own. File-URL pages get no universal or cross-file access, but plain file
     * access stays allowed.
     */
    private fun initRichWebView(richEditor: ShowRichEditor, content: String, rootView: ConstraintLayout) {
        val settings: WebSettings = richEditor.settings
        val webViewRPC = momentDetailView.getWebRPC(richEditor as RichEditor)
        richEditor.addJavascriptInterface(webViewRPC, "live")
        settings.loadWithOverviewMode = true
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.allowFileAccessFromFileURLs = false
        richEditor.setVerticalScrollBarEnabled(false)
        richEditor.setHorizontalScrollBarEnabled(false)
        settings.javaScriptCanOpenWindowsAutomatically = true
        richEditor.getSettings().setJavaScriptEnabled(true)
        richEditor.setEditorBackgroundColor(ResourceUtils.getColor(R.color.white))
        richEditor.setEditorFontColor(ResourceUtils.getColor(R.color.black1))

        val baseUrl: String? = null
        val mimeType = "text/html"
        val encoding = "utf-8"
        val historyUrl: String? = null
        val time: Long = System.currentTimeMillis()
        var newContent: String? = content

        // The stylesheet URL carries the current time as a query value, so every load asks for it
        // afresh instead of using a cached copy.
        val htmlHead: String = "<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\"/>" +
                "<script type=\"text/javascript\" src=\"https://app.moments.example/static/js/fsize.js\">"+ "</script>" +
                "<link rel=\"stylesheet\" href=\"https://app.moments.example/static/css/news2.css?v=" + time + "\">"

        // The moment's HTML is the user's own: its scripts and event attributes are dropped; its text, pictures, links and @mentions stay.
        newContent = "$htmlHead<div>${Jsoup.clean(content, Safelist.relaxed().addTags("input").addAttributes("input", "type", "class", "readonly", "value", "data-uid"))}</div>"
        // The page is made of the head markup followed by the cleaned body in one div. The
        // cleaning uses the relaxed Jsoup list plus input elements, and each input keeps only its
        // type, class, readonly, value and data-uid attributes.
        richEditor.loadDataWithBaseURL(baseUrl, newContent, mimeType, encoding, historyUrl)

        // getImages joins every img src with '#' and gives each image a click that navigates to a
        // "myweb:imageClick:" URL. When isCid is true, it also passes the list as JSON to
        // appCollaboration.
        val imgUrl = "function getImages(isCid){var objs = document.getElementsByTagName(\"img\");    var imgUrlStr='';    for(var i=0;i<objs.length;i++){    if(i==0){    imgUrlStr=objs[i].src;    }else{    imgUrlStr+='#'+objs[i].src;    }    objs[i].onclick=function(){    document.location=\"myweb:imageClick:\"+this.src;    };    };    if(isCid){    var obj3={\"cid\":34,\"reqCode\": new Date().getTime(),\"imgList\":imgUrlStr};    var obj2=JSON.stringify(obj3);    appCollaboration(obj2);    }    return imgUrlStr;    }"
        // getAtClick makes each input element navigate to a "myweb:userClick:" URL built from its
        // data-uid. The web client given both scripts can catch these navigations.
        val atClick = "function getAtClick(){var objs = document.getElementsByTagName(\"input\");    for(var i=0;i<objs.length;i++){    objs[i].onclick=function(){    document.location=\"myweb:userClick:\"+this.getAttribute('data-uid');    };    };    }"
        richEditor.setWebClienct(imgUrl, atClick, momentDetailView, rootView, webViewRPC)
    }

    /**
     * Both branches bind the texture view and prepare the resolved video URL. They differ only in
     * the second prepare argument: the current Wi-Fi state when the app provider allows media
     * playback, and false otherwise. If mediaPlayer is null, every player call is skipped and the
     * play view gets null.
     */
    private fun initVideo(itemPlayView: MomentVideoItemPlayView, videoMomentDetail: Video) {
        LogUtils.i("MomentMediaPlayer->initVideo--" + videoMomentDetail.url)
        val isCanPlay: Boolean = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.canPlayMedia(true) ?: false
        LogUtils.i("MomentMediaPlayer->initVideo--isCanPlay$isCanPlay")
        if (SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.canPlayMedia(true) == true) {
            mediaPlayer?.bindPlayView(itemPlayView.findViewById(R.id.textureView_moment), false)
            mediaPlayer?.prepare(
                ResourceUrlGetter.getVideoUrlPic(videoMomentDetail.url), SystemTool.isWiFi(BaseApplication.appContext)
            )
            itemPlayView.mediaPlayer = mediaPlayer
            itemPlayView.setPlayStateListener(
            )
        } else {
            mediaPlayer?.bindPlayView(itemPlayView.findViewById(R.id.textureView_moment), false)
            mediaPlayer?.prepare(ResourceUrlGetter.getVideoUrlPic(videoMomentDetail.url), false)
            itemPlayView.mediaPlayer = mediaPlayer
            itemPlayView.setPlayStateListener()
        }
    }

    /**
     * The indicator starts at "1/n" only when there is more than one photo. After that, each page
     * change sets it to position+1 over the size; for three photos, selecting position 2 shows
     * "3/3".
     */
    private fun setBannerData(
        indicatorText: TextView, banner: Banner<String>, list: ArrayList<Photo>
    ) {
        banner.visibility = View.VISIBLE
        if (list.size > 1) {
            indicatorText.text = "1/" + list.size
        }

        val urlList: ArrayList<String> = arrayListOf<String>().apply {
            list.forEach { this.add(it.url) }
        }

        // Each page's click converts all photo URLs to full resource URLs and opens the preview.
        // It passes the tapped page's value along with two separate copies of the media list.
        banner.setPages({
            MomentDetailBannerView {
                val preList = ArrayList<AlbumMediaEntity>().apply {
                    urlList.forEach {
                        val albumMediaEntity = AlbumMediaEntity()
                        albumMediaEntity.originalPath = ResourceUrlGetter.getResourceUrl(it)
                        this.add(albumMediaEntity)
                    }
                }

                momentDetailView.goPicturePreview(
                    it, AlbumPreviewEntity(
                        ArrayList(preList), ArrayList(preList), 6,
                        "6",
                        10 * 1024 * 1000,
                        900
                    )
                )
            }
        }, urlList)

        banner.setCanLoop(true)
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                indicatorText.text = (position + 1).toString() + "/" + list.size
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        banner.setcurrentitem(0)
    }

    /**
     * A comment with no parent is inserted at the first comment position 200 ms later, through the
     * shared handler. If that handler is null, nothing is posted. A reply does not insert a row;
     * it refreshes its parent comment instead.
     */
    fun addComment(comment: Comment, scrollAndChangeColor: Boolean = true) {
        if (comment.parentComment == null) {
            // The position is computed now, before the delay. Rows changed within those 200 ms are
            // not reflected in it.
            val firstCommentPosition = getFirstCommentPosition()
            BaseApplication.commonHandler?.postDelayed({
                if (firstCommentPosition >= 0) {
                    addData(firstCommentPosition, comment)
                    notifyItemInserted(firstCommentPosition)
                    // With the list [moment, tip], the comment goes in at 2. This call then
                    // removes the tip, which moves the comment to index 1. scrollToComment runs
                    // after that and looks the index up again, so it finds index 1.
                    onEmptyViewChange()
                    if (scrollAndChangeColor) {
                        scrollToComment(comment)
                    }
                }
            }, 200)
        } else {
            refreshComment(comment.parentComment!!)
        }
    }

    /**
     * The index is looked up by equality on each call. If the comment is not in the list, -1 is
     * passed to the helper. The zone background colour is given as the highlight drawable.
     */
    fun scrollToComment(comment: Comment) {
        val indexOf = mData.indexOf(comment)
        scrollToPositionUiHelper.start(indexOf, indexOf, null, ColorDrawable(ResourceUtils.getColor(R.color.zone_bg))
        )
    }

    /**
     * The tip is removed only when there are more than two rows, so [moment, tip] stays as it is.
     * The tip is added only when the list is exactly the moment alone.
     */
    private fun onEmptyViewChange() {
        if (mData.size > 2 && mData[1] is String) {//大于2并且是无评论的标志
            mData.removeAt(1)
            notifyItemRemoved(1)
        } else if (mData.size == 1 && mData[0] is RespMomentDetail) {
            addEmptyView()
            notifyDataSetChanged()
        }
    }

    private fun addEmptyView() {
        mData.add(1, ResourceUtils.getString(R.string.no_comment_now))
    }

    /**
     * Returns the index of the first Comment row. If none is found, or the list is empty, it
     * returns 2, the slot just after the moment and the tip. For [moment, c1, c2] it returns 1.
     */
    private fun getFirstCommentPosition(): Int {
        if (mData.lastIndex >= 0) {
            for (i in 0..mData.lastIndex) {
                if (mData[i] is Comment) {
                    return i
                }
                if (i == mData.lastIndex) {
                    return 2
                }
            }
        }
        return 2
    }

    /**
     * The same object is removed and put back at the same index, so the row keeps its place and
     * notifyItemChanged rebinds it with the object's current fields. A parent comment that is not
     * in the list is ignored.
     */
    fun refreshComment(parentComment: Comment) {
        val indexOf = mData.indexOf(parentComment)
        if (indexOf >= 0) {
            mData.removeAt(indexOf)
            mData.add(indexOf, parentComment)
            onEmptyViewChange()
            notifyItemChanged(indexOf)
        }
    }
}
