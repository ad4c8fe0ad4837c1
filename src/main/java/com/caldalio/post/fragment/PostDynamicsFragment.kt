/*
 * Runs the screen for writing a post: a title field, a WebView rich-text editor reached through
 * WebViewRPC, an emoji panel in a ViewPager, an album picker, @-mentions and a location switch.
 * Several listeners each recompute whether the post button (titlePost) is enabled, from the title
 * length, the editor HTML and the editor's mention list. Results from the editor arrive through
 * asynchronous callbacks, so publishing in startPost is a chain of them: read the mentions and the
 * image sources, compress and upload the images, swap in the new sources, then pass the encoded
 * post to the presenter. pannelVisible keeps showPanel, ofPanelVisiable and the panel button's
 * state in step, and the RxBus handlers feed mention, preview and editor-tap events back in.
 */
package com.caldalio.post.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.caldalio.ObfuseTableBase64
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.DialogID
import com.caldalio.entity.WebViewGetWebImgIndex
import com.caldalio.entity.common.AlbumMediaEntity
import com.caldalio.entity.common.AlbumPreviewEntity
import com.caldalio.entity.eventbus.RichEditFocusEvent
import com.caldalio.entity.eventbus.WebImgPreviewEvent
import com.caldalio.entity.moments.PostDynamicsBean
import com.caldalio.image.ImageUtil
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.post.R
import com.caldalio.post.contract.PostDynamicsContract
import com.caldalio.post.databinding.FragmentPostBinding
import com.caldalio.post.dialog.AtSearchDialog
import com.caldalio.post.event.WriteAtEvent
import com.caldalio.post.helper.RichUtils
import com.caldalio.post.model.PostDynamicsModel
import com.caldalio.post.presenter.PostDynamicsPresenter
import com.caldalio.utils.JsonUtils
import com.caldalio.webview.helper.WebViewRPC
import com.hwangjr.rxbus.annotation.Subscribe
import com.kelin.mvvmlight.base.CustomObservableBoolean
import com.kelin.mvvmlight.base.CustomObservableInt
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.base.YzBaseFragment
import com.live.common.entity.setting.ReadingPriceBean
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.ui.dialog.LiveTermDialog
import com.live.common.ui.widget.ChatEmojExpressionFragment
import com.live.common.ui.widget.ExpressionFragmentAdapter
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil
import org.json.JSONArray

/**
 * 发布动态
 *
 * 1.初始化文本编辑器
 * 1.1 显示占位文字
 * 1.2 显示文件编辑背景
 * 1.3 字体大小
 * 1.4 字体颜色
 * 1.5 字体监听
 * 1.5.1 动态标题无内容时，不可点击
 * 1.5.2 动态标题有内容时，可点击
 * 2.设置图册
 * 3.选择喜欢的表态跟大家交流
 * 4. 撤销上一步操作
 * 5.恢复已撤销操作将其恢复
 * 6. 取消发布
 * 7. @好友
 * 8. 发布动态
 * 9. 设置动态标题
 * 10. 隐藏和要不要位置显示
 */
class PostDynamicsFragment : YzBaseFragment<FragmentPostBinding, PostDynamicsModel, PostDynamicsPresenter>(), View.OnClickListener, PostDynamicsContract.View {
    /**
     * Read from MOMENT_LAST_LOCATION in onViewCreated; startPost saves it as true only when a
     * location string was filled in.
     */
    var lastTimeLocation = false
    /**
     * True only between pannelVisible(View.VISIBLE) and pannelVisible(View.GONE); onBackPressed
     * uses it to choose between closing the panel and leaving the screen.
     */
    private var showPanel = false
    /**
     * Passed to insertAt and then incremented, so the mentions get 0, 1, 2 and so on in insertion
     * order; it is never reset.
     */
    var atIndex = 0
    private var webViewRPC: WebViewRPC? = null
    /**
     * Incremented after each image inserted in onActivityResult, so indices keep growing across
     * several picks within one screen.
     */
    var imgIndex = 0
    /**
     * Empty means no location; only setLocation fills it on success, and switching the location
     * off clears it; startPost sends it as is.
     */
    private var location = ""
    private val listFragmet: ArrayList<Fragment> by lazy { ArrayList() }
    private val iProviderApp  by lazy { SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) }
    /**
     * Created lazily; onViewCreated gives it a fresh images list, and startPost adds compressed
     * images and sets text and title just before encoding it.
     */
    private val postDynamicsBean by lazy { PostDynamicsBean() }
    /**
     * Holds View.GONE or View.VISIBLE and is read by the layout through binding.viewModel.
     */
    var ofPanelVisiable = CustomObservableInt(View.GONE)
    var ofCancelPanelSelect = CustomObservableBoolean(false)
    /**
     * JSON array text from the editor's getAtList; other code treats "[]" as no mentions.
     */
    var atList: String = ""
    var isFirstTime: Boolean = true
    /**
     * Replaced in startPost by the image sources read from the editor; getRichImgList hands it to
     * the contract.
     */
    var webImgList: List<String> = ArrayList()
    /**
     * Forwards to the Boolean overload below; isOpen must not be null, because !! throws
     * NullPointerException on null.
     */
    override fun setLocation(title: String?, isOpen: Boolean?) {
        setLocation(title, isOpen!!)
    }

    /**
     * The price, VIP, adapter-list and clearBean callbacks of the contract do nothing on this
     * screen.
     */
    override fun setCurrentPrice(priceItem: ReadingPriceBean.DataList?) {
    }

    override fun showPriceList(readingPriceBeans: MutableList<ReadingPriceBean.DataList>?) {
    }

    override fun setLastPriceList(readingPriceBeans: MutableList<ReadingPriceBean.DataList>?) {
    }

    override fun startVipFragment() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_post
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below only get
        // events while the fragment exists.
        registerEventBus()
        // Lets the layout read ofPanelVisiable and call onInputPanelSelected; set before any of
        // those values change.
        binding.viewModel = this
        initWebEditor()
        initPanelViewpager()
        ofPanelVisiable.set(View.GONE)
        binding.postAlbum.setOnClickListener(this)
        binding.postPanel.setOnClickListener(this)
        binding.postRevert.setOnClickListener(this)
        binding.postRedo.setOnClickListener(this)
        binding.titleCancel.setOnClickListener(this)
        binding.postAt.setOnClickListener(this)
        binding.titlePost.setOnClickListener(this)
        binding.postTitle.setOnClickListener(this)
        // Must be non-null before startPost, which adds the compressed images with addAll.
        postDynamicsBean.images = ArrayList()
        isFirstTime = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(MOMENT_FIRST_TIME, true)
        lastTimeLocation = YzSharedPreferenceHelper.buildUserDefault(context).getBoolean(MOMENT_LAST_LOCATION, false)
        if (isFirstTime) {  //第一次
            binding.postLocation.itemRightView.isSelected = true
            presenter?.getUserPosition()
        }
        // The switch starts on for a first visit, or when the last post carried a location; for
        // example, a last post with an empty location saved false, so the switch starts off and no
        // position is requested.
        if (lastTimeLocation || isFirstTime)//第一次 或 上次开启了
        {
            binding.postLocation.itemRightView.isSelected = true
            presenter?.getUserPosition()
        } else {
            binding.postLocation.itemRightView.isSelected = false
        }
        // Turning the switch on shows the locating text and asks the presenter for a position,
        // which comes back through setLocation; turning it off clears location, so the next post
        // sends "" and saves false.
        binding.postLocation.itemRightView.setOnClickListener {
            if (!binding.postLocation.itemRightView.isSelected) {
                binding.postLocation.itemRightView.isSelected = true
                presenter?.getUserPosition()
                binding.postLocation.setItemLeftText(ResourceUtils.getString(R.string.locating))
            } else {
                binding.postLocation.setItemLeftText(ResourceUtils.getString(R.string.privacy_location))
                binding.postLocation.itemRightView.isSelected = false
                location = ""
            }
        }
        // While the title has focus, the function bar, the warning and the panel are hidden. When
        // focus leaves, spaces are removed before counting, so "ab cd" counts 4 and shows the
        // warning; the warning stays until the title gains focus again.
        binding.postTitle.setOnFocusChangeListener { v, hasFocus ->
            val title = binding.postTitle.text.toString().replace(" ", "")
            if (hasFocus) {
                binding.postTitleWarn.visibility = View.GONE
                binding.postFunction.visibility = View.GONE
                pannelVisible(View.GONE)
            } else {  //失去焦点的时候
                if (title.length < 5) {  //小于5字提示
                    binding.postTitleWarn.visibility = View.VISIBLE
                }
                binding.postFunction.visibility = View.VISIBLE
            }
        }
        // Gaining focus in the editor always closes the emoji panel; the panel button therefore
        // clears editor focus before it opens the panel.
        binding.postContent.setOnFocusChangeListener { v, hasFocus ->
            //如果富文本获取焦点，关闭面板view
            if (hasFocus) {
                pannelVisible(View.GONE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    /**
     * Reuses an existing WebViewRPC; the same instance is exposed to page script as "live" and
     * passed to getAtList, getImgList and replaceImg.
     */
    fun initWebEditor() {
        if (webViewRPC == null) {
            webViewRPC = WebViewRPC(binding.postContent, this)
        }
        binding.postContent.addJavascriptInterface(webViewRPC!!, "live")
        binding.postContent.placeholder = ResourceUtils.getString(R.string.post_content_hint)
        binding.postContent.setEditorFontSize(16)
        binding.postContent.setEditorFontColor(ResourceUtils.getColor(R.color.black1))
        val webSettings = binding.postContent.settings
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        binding.postContent.setEditorBackgroundColor(ResourceUtils.getColor(R.color.white))
        // The post button is enabled only if the title has at least 5 characters other than
        // spaces, and the content has visible text.
        binding.postContent.setOnTextChangeListener { text ->
            if (binding.postTitle.text.toString().replace(" ", "").length < 5) {
                binding.titlePost.isSelected = false
                binding.titlePost.isEnabled = false
                return@setOnTextChangeListener
            }
            if (TextUtils.isEmpty(text)) {
                binding.titlePost.isSelected = false
                binding.titlePost.isEnabled = false
            } else {
                // Html.fromHtml drops the markup, so content made only of tags that render no
                // characters still counts as empty and keeps the button off.
                if (TextUtils.isEmpty(Html.fromHtml(text))) {
                    binding.titlePost.isSelected = false
                    binding.titlePost.isEnabled = false
                } else {
                    binding.titlePost.isSelected = true
                    binding.titlePost.isEnabled = true
                }
            }
        }
        binding.postTitle!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs on every title edit. An empty editor first disables the button but still falls
            // through to the mention check; HTML with no visible text returns at once. The HTML is
            // read once here and reused inside the callback.
            override fun afterTextChanged(s: Editable) { //动态标题输入辅助内容
                val html = binding.postContent.html
                if (TextUtils.isEmpty(html)) {
                    binding.titlePost.isSelected = false
                    binding.titlePost.isEnabled = false
                } else {
                    if (TextUtils.isEmpty(Html.fromHtml(html))) {
                        binding.titlePost.isSelected = false
                        binding.titlePost.isEnabled = false
                        return
                    } else {
                        binding.titlePost.isSelected = true
                        binding.titlePost.isEnabled = true
                    }
                }
                val title = s.toString().replace(" ", "")
                // The mention list arrives later, so this callback sets the final state: no
                // content and "[]" keeps the button off; otherwise the title decides, e.g. "a b c
                // d" becomes "abcd" (4) and disables, "hello" (5) enables.
                binding.postContent.getAtList(webViewRPC) { result ->
                    if (result == "[]" && TextUtils.isEmpty(html)) {
                        binding.titlePost.isSelected = false
                        binding.titlePost.isEnabled = false
                        return@getAtList
                    } else {
                        binding.titlePost.isSelected = true
                        binding.titlePost.isEnabled = true
                    }
                    if (title.length < 5) {  //小于5字提示
                        binding.titlePost.isSelected = false
                        binding.titlePost.isEnabled = false
                    } else {  //大于5个字，发布动态可点击
                        binding.titlePost.isSelected = true
                        binding.titlePost.isEnabled = true
                    }
                }
            }
        })
    }

    override fun getAdapterList(): MutableList<AlbumMediaEntity>? {
        return null
    }

    override fun clearBean() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on resultCode, not requestCode: RESULT_OK carries album picks under
        // "extra_result", and 21 carries a single photo path.
        when (resultCode) {
            //选择照片
            Activity.RESULT_OK -> if (data != null) {
                val zoneMediaResult = data.getParcelableArrayListExtra<AlbumMediaEntity>("extra_result")
                // !! throws when the extra is missing; an empty list inserts nothing but still
                // reaches the delayed focus step below.
                if (zoneMediaResult!!.isNotEmpty()) {
                    val zoneMedia = zoneMediaResult[0]!!
                    // The first item's mimeType decides the whole batch: when it is 1, every
                    // picked item is inserted with the next imgIndex.
                    if (zoneMedia.mimeType == 1) {
                        for (media in zoneMediaResult) {
                            LogUtils.i("ZoneMediaResult---->" + media.originalPath)
                            //将更改过的内容添加到富文本
                            binding.postContent!!.insertImage("file://" + media.originalPath, imgIndex++, "error")
                        }
                    }
                }
            }
            21 -> if (data != null) {
                val path = data.getStringExtra(EXTRA_STRING_PHOTO_PATH)!!
                val mediaEntity = AlbumMediaEntity()
                mediaEntity.originalPath = path
                //将更改过的内容添加到富文本
                binding.postContent!!.insertImage("file://" + mediaEntity.originalPath, imgIndex++, "error")
            }
            else -> {
            }
        }
        // Runs for every result, cancelled ones included; after 400 ms it scrolls the editor to
        // the bottom, shows the keyboard and moves editor focus to the end.
        binding.postContent!!.postDelayed({
            //移动光标到内容底部
            if (binding.postContent == null) {
                return@postDelayed
            }
            binding.postContent!!.scrollToBottom()
            //弹出软键盘
            KeyboardUtil.showKeyboard(binding.postTitle)
            //设置编辑框焦点到底部
            binding.postContent!!.focusEditor()
        }, 400)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.post_album ->  //插入媒体文件
            {
                // Up to 6 images in total: with 2 already in the HTML the picker allows 4, and
                // with 6 or more a toast is shown and no picker opens; an empty editor allows 6.
                var maxCount = 6
                if (!TextUtils.isEmpty(binding.postContent.html)) {
                    val zoneMediaList = RichUtils.returnImageUrlsFromHtml(binding.postContent.html)
                    if (zoneMediaList.size >= 6) {
                        ToastUtils.show(ResourceUtils.getString(R.string.media_max_count_tips))
                        return
                    }
                    maxCount = 6 - zoneMediaList.size
                }
                val finalMaxCount = maxCount
                // The picker opens only when every permission is granted, with
                // REQUEST_CODE_CHOOSE_PHOTO, and its result comes back through onActivityResult.
                PermissionMananger.getInstances().requestCameraAndExternalStorage({ isAllGranted: Boolean ->
                        if (isAllGranted) { //打开相册
                            iProviderApp?.startAlbumSelectActivityForResult(
                                   this@PostDynamicsFragment,
                                    finalMaxCount,
                                    ResourceUtils.getString(R.string.media_max_count_tips),
                                    1,
                                    1000,
                                    900,
                                    true, REQUEST_CODE_CHOOSE_PHOTO, true)
                        } else {
                            ToastUtils.show(getString(R.string.accept_permission_before_use_function))
                        }
                    }, activity)
            }
            // postPanel.isSelected mirrors showPanel because pannelVisible sets both, so this
            // branch toggles the panel.
            R.id.post_panel -> if (!binding.postPanel.isSelected) //打开键盘面板
            {
                // Focus is cleared first; otherwise the editor's focus listener would close the
                // panel whenever the editor gained focus.
                binding.postContent.clearFocusEditor()
                pannelVisible(View.VISIBLE)
                binding.viewPager.currentItem = 0
                binding.tvEmoj.isSelected = true
            } else {
                binding.postContent.focusEndEditor()
                pannelVisible(View.GONE)
            }
            R.id.post_revert -> binding.postContent!!.undo()
            // In DEBUG_MODE, redo also logs and toasts the full HTML read from the editor.
            R.id.post_redo -> if (CommonConfig.DEBUG_MODE) {
                binding.postContent!!.redo()
                binding.postContent.getAllHtml {
                    LogUtils.debug("查看当前HTML$it")
                    ToastUtils.show("查看当前HTML$it")
                    LogUtils.debug("查看当前HTMLL" + binding.postContent.html)
                }
            } else {
                binding.postContent!!.redo()
            }
            R.id.post_at ->  //@好友
                showDialog(AtSearchDialog(this, context), DialogID.AT_SERACH_DIALOG)
            R.id.title_post ->  //发布动态
            {
                // The first post shows the terms dialog: its first callback posts, closes it and
                // saves false so later taps post directly; its second shows the select-all notice.
                if (sharePreference.getBoolean("FIRST_POST_DYNAMIC", true)) {
                    showDialog(LiveTermDialog(this, false, {
                        startPost()
                        cancelDialog(DialogID.POST_DYNAMIC_DIALOG)
                        sharePreference.write("FIRST_POST_DYNAMIC", false)
                    }, {
                        startSelectAllDialog(this)
                    }
                    ), DialogID.POST_DYNAMIC_DIALOG)
                } else {
                    startPost()
                }
            }
            R.id.title_cancel -> isCancelPost()
            R.id.post_title -> {
                if (ofPanelVisiable.get() == View.VISIBLE) {
                    pannelVisible(View.GONE)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shows a one-button notice whose click does nothing beyond the dialog's own handling.
     */
    fun startSelectAllDialog(baseView: BaseView) {
        baseView.showDialog(DialogUtils2.getSingleButtonDialog(DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
                baseView.context, null, ResourceUtils.getString(R.string.您需要勾選所有確認事項後發布動態),
                ResourceUtils.getString(R.string.confirm)) { view ->
        }, DialogID.ROOM_TERM_CONFIRM)
    }

    /**
     * 发布动态
     */
    private fun startPost() { //显示loading
        // The loading view stays until the presenter reacts to postDynamics; both preference flags
        // are written before any editor call, even if the post later fails.
        showLoading()
        YzSharedPreferenceHelper.buildUserDefault(context).write(MOMENT_LAST_LOCATION, location.length != 0) //位置信息
        YzSharedPreferenceHelper.buildUserDefault(context).write(MOMENT_FIRST_TIME, false)
        //获取富文本At好友的列表
        binding.postContent.getAtList(webViewRPC) { atList = it }
        //获取富文本的图集
        binding.postContent.getImgList(webViewRPC) { s ->
            val list1 = JSONArray(s)
            // Parses the editor's image sources as a JSON array; atList, set by the earlier
            // getAtList callback, is read only later inside replaceImg callbacks, so that answer
            // must arrive first.
            val count = list1.length()
            val list2 = ArrayList<String>()
            for (i in 0 until count) {
                list2.add(list1.get(i).toString())
            }
            webImgList = list2
            // With no images, the HTML is fetched through replaceImg with null and posted at once,
            // and the image loop below is skipped.
            if (list2.size == 0) {
                //将更改过的内容添加到富文本
                binding.postContent.replaceImg(webViewRPC, null) {
                    // The result is decoded as a JSON string and becomes the post text; the title
                    // is taken raw, spaces included.
                    val content = JsonUtils.getBean(String::class.java, it)
                    postDynamicsBean.text = content
                    LogUtils.debug("富文本内容T$content")
                    postDynamicsBean.title = binding.postTitle.text.toString()
                    val data = JsonUtils.formatToJson(postDynamicsBean)
                    // The bean is turned into JSON and encoded with ObfuseTableBase64 before
                    // postDynamics gets it, together with type POST_TEXT_DYNAMICS, location and
                    // atList.
                    val text = ObfuseTableBase64.encode(data)
                    presenter?.postDynamics(POST_TEXT_DYNAMICS, text, "", location, atList, 0)
                }
                return@getImgList
            }
            // isSuccess is set only inside the replaceImg callback, so it stops later compression
            // callbacks only once the first post has been sent.
            var isSuccess = false
            //循环遍历图集
            val imgList = list2
            for (media in imgList) {
                val bit = ImageUtil.getBitmapSize(media.replace("file://", ""))
                val a = bit[0]
                val b = bit[1]
                presenter?.upLoadMap(media.replace("file://", ""), a, b)
                //压缩列表
                presenter?.compressLocalImage(media.replace("file://", ""), true) {
                    // Each compression callback gets a list of pictures; their url values become
                    // the new sources given to replaceImg, and the pictures themselves are added
                    // to the bean.
                    if (!isSuccess) {
                        LogUtils.debug("富文本内容$it")
                        val localPath: MutableList<String> = ArrayList()
                        for (picture in it) {
                            localPath.add(picture.url)
                        }
                        postDynamicsBean.images.addAll(it)
                        //将更改过的内容添加到富文本
                        binding.postContent!!.replaceImg(webViewRPC, localPath) {
                            // Checked again because replaceImg also answers asynchronously; the
                            // first callback to get here posts and sets isSuccess.
                            if (!isSuccess) {
                                LogUtils.debug("富文本内容" + binding.postContent.html)
                                val content = JsonUtils.getBean(String::class.java, it)
                                postDynamicsBean.text = content
                                LogUtils.debug("富文本内容T$content")
                                postDynamicsBean.title = binding.postTitle.text.toString()
                                val data = JsonUtils.formatToJson(postDynamicsBean)
                                val text = ObfuseTableBase64.encode(data)
                                presenter?.postDynamics(POST_TEXT_DYNAMICS, text, "", location, atList, 0)
                                isSuccess = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads mentions first, then checks the HTML on the view's thread through post.
     */
    fun isCancelPost() { //@好友列表
        binding.postContent.getAtList(webViewRPC) { atResult ->
            binding.postContent.post {
                // Leaves at once when the title is empty and the HTML is null with no mentions, or
                // when HTML and title are both empty strings; title length counts spaces, so a
                // title of " " brings up the dialog.
                if (binding.postTitle.text.toString().length == 0 && binding.postContent.html == null && atResult == "[]") {
                    finish()
                } else if (binding.postContent.html != null && binding.postContent.html.toString().length == 0 && binding.postTitle.text.toString().length == 0) {
                    finish()
                } else {  //显示是否退出发布
                    showDialog(CustomDialogUtils.showTitleContentTwoButtonDialog(false, context, "", ResourceUtils.getString(R.string.confirm_cancel_post), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), {
                        cancelDialog(DialogID.IS_CANCEL_POST)
                    }, {
                        finish()
                        cancelDialog(DialogID.IS_CANCEL_POST)
                    }, ResourceUtils.getColor(R.color.dialog_back_ok), ResourceUtils.getColor(R.color.dialog_back_ok)), DialogID.IS_CANCEL_POST)
                }
            }
        }
    }

    /**
     * Always consumes the back press: an open panel is only closed, otherwise the cancel check
     * runs.
     */
    override fun onBackPressed(): Boolean {
        if (!showPanel) {
            isCancelPost()
        } else {
            pannelVisible(View.GONE)
        }
        return true
    }

    override fun getRichImgList(): MutableList<String> {
        // The cast holds because webImgList starts as an ArrayList and startPost replaces it with
        // another ArrayList.
        return webImgList as MutableList<String>
    }

    /**
     * Sent after a friend is picked: closes the search dialog, inserts the mention with its uid,
     * then enables the button from title length alone.
     */
    @Subscribe
    fun onEvent(writeAtEvent: WriteAtEvent) {
        cancelDialog(DialogID.AT_SERACH_DIALOG)
        binding.postContent!!.insertAt(writeAtEvent.nickName, atIndex, writeAtEvent.uid)
        if (binding.postTitle.text.toString().replace(" ", "").length < 5) {
            binding.titlePost.isSelected = false
            binding.titlePost.isEnabled = false
        } else {
            binding.titlePost.isSelected = true
            binding.titlePost.isEnabled = true
        }
        atIndex++
    }

    /**
     * Opens the album preview at the tapped index, built from every image source the editor
     * reports; the same list fills both lists of the preview entity.
     */
    @Subscribe
    fun onEvent(preViewEvent: WebImgPreviewEvent) {
        val webImgIndex = preViewEvent.`object` as WebViewGetWebImgIndex
        val mediaList = ArrayList<AlbumMediaEntity>()
        for (string in webImgIndex.getData().getImgList()) {
            val media = AlbumMediaEntity()
            media.originalPath = string
            mediaList.add(media)
        }
        val previewEntity = AlbumPreviewEntity(ArrayList(mediaList), ArrayList(mediaList), 6, "6", 10240000, 900)
        //预览图片
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startAlbumPreviewActivityForResult(
                this,
                previewEntity,
               webImgIndex.getData().index,
                1, false, 1)
    }

    /**
     * 富文本点击事件
     */
    @Subscribe
    fun onEvent(event: RichEditFocusEvent) {
        // Only type 1 with the panel open closes it; other types are ignored.
        if (event.type == 1 && showPanel) {
            pannelVisible(View.GONE)
        }
    }

    /**
     * 刷新地理位置
     */
    fun setLocation(city: String?, isOpen: Boolean) {
        // Acts only while the switch is on, so a position that arrives after the user turned it
        // off is dropped. On success a null city changes the label but keeps the previous
        // location; on failure the switch turns off and location is left unchanged.
        if (binding.postLocation.itemRightView.isSelected && isOpen) {  //打开且成功
            binding.postLocation.setItemLeftText(city)
            if (city != null) {
                location = city
            }
        } else if (binding.postLocation.itemRightView.isSelected && !isOpen) {
            binding.postLocation.itemRightView.isSelected = false
            binding.postLocation.setItemLeftText(ResourceUtils.getString(R.string.get_location_fail))
        }
    }

    /**
     * 选取表态
     */
    fun onInputPanelSelected(view: View, isSelected: Boolean) {
        // Called from the layout. Selecting the emoji tab shows page 0; selecting any other view
        // hides the panel without clearing showPanel, while deselecting closes it fully.
        if (isSelected) {
            if (view.id == R.id.tv_emoj) {
                binding.viewPager.currentItem = 0
                ofPanelVisiable.set(View.VISIBLE)
            } else {
                ofPanelVisiable.set(View.GONE)
            }
        } else {
            pannelVisible(View.GONE)
        }
    }

    /**
     * Only View.GONE and View.VISIBLE do anything. Showing sets state at once, but ofPanelVisiable
     * flips after 200 ms.
     */
    fun pannelVisible(view: Int) {
        when (view) {
            View.GONE -> { //关闭键盘面板
                binding.postPanel.setImageResource(R.drawable.selector_post_panel)
                showPanel = false
                binding.postPanel.isSelected = false
                binding.tvEmoj.isSelected = false
                ofPanelVisiable.set(View.GONE)
            }
            View.VISIBLE -> { //打开键盘面板
                binding.postPanel.setImageResource(R.drawable.selector_post_keyboard)
                showPanel = true
                binding.postPanel.isSelected = true
                binding.viewPager.setCurrentItem(0)
                binding.tvEmoj.isSelected = true
                binding.postContent.postDelayed({ ofPanelVisiable.set(View.VISIBLE) }, 200)
            }
        }
    }

    /**
     * One page per fragment from initFragmentList; returning to page 0 selects the emoji tab
     * again.
     */
    private fun initPanelViewpager() {
        initFragmentList()
        val adapter = ExpressionFragmentAdapter(fragment?.childFragmentManager, listFragmet)
        binding.viewPager.adapter = adapter
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.tvEmoj.isSelected = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The emoji is added to the end of the HTML string, not at the cursor, and a null HTML leaves
     * only the emoji; the editor then scrolls to the bottom.
     */
    private fun initFragmentList() {
        val expressionDiaFragment = ChatEmojExpressionFragment()
        listFragmet.add(expressionDiaFragment)
        expressionDiaFragment.setOnSendExpressionListener { expressionEntityBean ->
            val etContent = if (binding.postContent.html == null) {
                expressionEntityBean.emojiString
            } else {
                binding.postContent.html + expressionEntityBean.emojiString
            }
            binding?.postContent?.setHtml(etContent)
            // Spaces are not counted, as in the editor's text listener.
            if (binding.postTitle.text.toString().replace(" ", "").length < 5) {
                binding.titlePost.isSelected = false
                binding.titlePost.isEnabled = false
            } else {
                binding.titlePost.isSelected = true
                binding.titlePost.isEnabled = true
            }
            binding.postContent.scrollToBottom()
        }
    }

    companion object {
        const val POST_TEXT_DYNAMICS = 1
        /**
         * Passed to the album picker; onActivityResult does not check it.
         */
        const val REQUEST_CODE_CHOOSE_PHOTO = 18
        const val INSERT_PICTURE = 104
        const val MOMENT_FIRST_TIME = "moment_first_time"
        /**
         * Preference keys for the first-post flag and last location choice, both written in
         * startPost and read in onViewCreated.
         */
        const val MOMENT_LAST_LOCATION = "moment_last_loaction_open"
        const val EXTRA_STRING_PHOTO_PATH = "EXTRA_STRING_PHOTO"
    }
    /**
     * Built with the application context when the fragment is constructed; it holds the
     * FIRST_POST_DYNAMIC flag checked before posting.
     */
    private val sharePreference = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
}
