/*
 * Base fragment for a live room screen. It reads room arguments from a FragmentIntent, builds a
 * view, model and presenter through abstract factory methods, and forwards lifecycle, back, key
 * and result events to them. setViewModePresent passes mRoomEntity, roomId and liveScope into
 * instanceModel, so it relies on initExtra having already filled those fields. The companion
 * object builds launch intents for ViewerFragment and AnchorFragment with the same EXTRA keys that
 * initExtra reads. It also exposes a static reference that is set in onViewCreated and cleared in
 * onDestroyView, and it caches dialogs shown while the fragment is hidden so they can be shown
 * again later.
 */
package com.live.fusi.ui.biz.live.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.main.RoomEntity
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.utils.CollectionsUtils
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.ScreenshotUtils
import com.live.common.base.BaseView
import com.live.common.base.YzBaseFragment
import com.live.common.helper.FirstRunHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.LogUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.FragmentLiveBaseBinding
import com.live.fusi.service.YzService
import com.live.fusi.socket.MySocketService
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.model.BaseLiveModelImpl
import com.live.fusi.ui.biz.live.presenter.BaseLivePresentImpl
import com.live.fusi.ui.biz.live.view.BaseLiveViewImpl
import com.live.fusi.ui.biz.live.widget.LiveRoomDialog
import com.live.fusi.util.YzToastUtils
import com.live.common.util.ImageUtil
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.live.fusi.helper.LiveRTCToken

import java.util.ArrayList

/**
 * Subclasses supply the concrete model, view and presenter through instanceModel, instanceView and
 * instancePresent, and this class wires them together with setMV.
 */
abstract class BaseLiveFragment : YzBaseFragment<FragmentLiveBaseBinding, BaseLiveContract.BaseLiveModel, BaseLivePresentImpl<*, *>>() {
    /**
     * When true, onAlwaysKeepShow shows the room loading state with loadingBitmap for as long as
     * the presenter has not reported a successful join.
     */
    protected var isRevertToRoomChat = false

    /**
     * Assigned only in setViewModePresent, so lifecycle callbacks such as onPause, onBackPressed
     * and onKeyDown throw UninitializedPropertyAccessException if they run before it.
     */
    protected lateinit var view: BaseLiveContract.BaseLiveView

    /**
     * 直播类型
     */
    private var liveScope: Int = 0

    /**
     * 房主信息
     */
    var mRoomEntity: RoomEntity? = null

    /**
     * Read from EXTRA_SHOW_FANS_GIFT in initExtra and read again in onNewIntent.
     */
    var showFansHomeGiftDialog = false

    override fun getEdgeRootView(): View? {
        return null
    }

    /**
     * Only the entity is cleared; roomId, roomKey, liveScope and the room lists keep their values.
     */
    fun reset() {
        mRoomEntity = null
    }

    /**
     * 更新房间信息
     */
    fun updateRoomEntity(mRoomEntity: RoomEntity?) {
        this.mRoomEntity = mRoomEntity
    }

    fun getBaseLiveView(): BaseLiveContract.BaseLiveView {
        return view
    }

    /**
     * Taken from mRoomEntity.roomId, or 0 when that is null; when there is no entity at all, the
     * current user's uid is used instead.
     */
    protected var roomId = 0

    /**
     * 房间key
     */
    protected var roomKey: String? = null

    /**
     * 用于预显示房间的图片
     */
    protected var loadingBitmap: Bitmap? = null

    /**
     * 房间列表数据
     */
    protected var mRoomList: ArrayList<RoomEntity>? = null
    /**
     * A separate ArrayList built by getCopyList, so adding or removing rooms in mRoomList does not
     * change it, although both lists share the same RoomEntity objects.
     */
    protected var mCopyList: List<RoomEntity>? = null

    /**
     * 房间列表位置
     */
    protected var mListPosition = 0

    /**
     * 任务
     */
    private var task = 0

    /**
     * 密码
     */
    var password = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_base
    }

    override fun initExtra(intent: FragmentIntent) {
        super.initExtra(intent)
        // Sets the class loader on the arguments so the RoomEntity parcelables can be
        // unmarshalled; without it, reading them can fail with a ClassNotFoundException.
        if (intent.arguments != null) {
            intent.arguments?.classLoader = RoomEntity::class.java.classLoader
        }
        // If any read throws, the exception is printed and the fields after it keep their
        // defaults; for example, a failure on EXTRA_LOADING_BITMAP leaves task at 0 and password
        // empty.
        try {
            mRoomEntity = intent.getParcelable(EXTRA_ROOM_ENTITY)
            roomKey = intent.getString(EXTRA_ROOM_KEY)
            liveScope = intent.getInt(EXTRA_LIVE_TYPE)
            showFansHomeGiftDialog = intent.getBoolean(EXTRA_SHOW_FANS_GIFT)
            loadingBitmap = intent.getParcelable(EXTRA_LOADING_BITMAP)
            task = intent.getInt(EXTRA_ROOM_TASK)
            password = intent.getString(EXTRA_PASSWORD, "")
            // Intents from startLive carry no EXTRA_ROOM_ENTITY, so they take this branch: roomId
            // becomes the user's own uid and liveScope is forced to 0, whatever EXTRA_LIVE_TYPE
            // holds.
            if (mRoomEntity == null) {
                // 没有房间信息时,使用自己的uid作为房间id
                roomId = AccountInfoUtils.getIntUid()
                // 没有房间信息时,设置直播类型默认值
                liveScope = 0
            } else {
                roomId = mRoomEntity?.roomId ?: 0
                // The list and its position are read only when a room entity is present, even
                // though getWatchLiveFragmentIntent always writes them.
                mListPosition = intent.getInt(EXTRA_ROOM_LIST_POSITION)
                mRoomList = intent.getParcelableArrayList(EXTRA_ROOM_LIST)
                mCopyList = getCopyList(mRoomList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 复制一份
     */
    protected fun getCopyList(list: List<RoomEntity>?): List<RoomEntity> {
        // 前置条件检查
        val arrayList = ArrayList<RoomEntity>()
        // Input that CollectionsUtils.isEmpty reports as empty returns a new empty list instead of
        // null.
        if (CollectionsUtils.isEmpty(list)) {
            return arrayList
        }
        // 准备要返回的list
        return ArrayList(list!!)
    }

    override fun initView(savedInstance: Bundle?) {
        LogUtils.debug("chenhj, intent -> initView ")
        // Passes the task read in initExtra to the presenter; onNewIntent repeats this after it
        // re-reads the task.
        presenter?.task = task
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Published through the companion's baseLiveFragment and cleared in onDestroyView.
        baseLiveFragment = this
        presenter?.onCreate(arguments, savedInstanceState)
        ScreenUtils.init(activity)
        // Every ACTION_DOWN on the root layout re-reports the current room to MySocketService
        // through onTouchDown. onDestroyView removes this listener before calling super.
        binding.liveRootParent.onRootActionDownListener = {
            LogUtils.debug("BaseLiveFragment 收到根布局 ACTION_DOWN，roomId=$roomId")
            onTouchDown()
        }
    }

    /**
     * Open so subclasses can change it; the default reports this fragment's roomId, roomKey and
     * liveScope.
     */
    open fun onTouchDown() {
        MySocketService.onActivityResume(requireContext(), roomId, roomKey, liveScope)
    }

    override fun onDestroyView() {
        binding.liveRootParent.onRootActionDownListener = null
        super.onDestroyView()
        baseLiveFragment = null
        // Pairs with the enterLive and leaveLive calls in onHiddenChanged.
        FirstRunHelper.leaveLive()
    }

    override fun onAlwaysKeepShow() {
        super.onAlwaysKeepShow()
        if (isRevertToRoomChat) {
            // If the presenter is null, the comparison is not false, so no loading view is shown.
            if (presenter?.hasSuccessJoinRoom() == false) {
                view.showRoomTypeLoading(loadingBitmap)
            }
        }
    }

    override fun setViewModePresent(savedInstanceState: Bundle?) {
        // The order matters: the view and the model are created before the presenter, so setMV
        // receives both. The cast throws if the BaseLiveViewImpl does not implement BaseLiveView.
        view = instanceView(this) as BaseLiveContract.BaseLiveView
        LogUtils.i("初始化View")
        model = instanceModel(
            mRoomEntity,
            roomId,
            liveScope
        )
        LogUtils.i("初始化Model")
        presenter = instancePresent()
        LogUtils.i("根据ViewModel初始化Presenter")
        presenter?.setMV(model, view)
    }

    /**
     * 截屏
     */
    fun screenshot() {
        // On grant, starts a capture and hands the resulting bitmap, possibly null, to the
        // presenter; on denial, shows a toast. view.baseActivity is cast to Activity for the
        // request.
        PermissionMananger.getInstances().requestReadAndWriteExternalStorage({ success ->
            if (success) {
                ScreenshotUtils.startOnScreenShot(
                    this@BaseLiveFragment,
                    null
                ) { bitmap: Bitmap? -> presenter?.imageCaptureCallBack(bitmap) }
            } else {
                YzToastUtils.show(R.string.accept_permission_before_use_function)
            }
        }, view.baseActivity as Activity)
    }

    protected abstract fun instanceModel(roomLiveEntity: RoomEntity?, roomId: Int, liveType: Int): BaseLiveModelImpl

    protected abstract fun instanceView(baseView: BaseView): BaseLiveViewImpl<*>

    abstract fun instancePresent(): BaseLivePresentImpl<*, *>?

    override fun onBackPressed(): Boolean {
        // An open half web view is closed first; only when none is open does the presenter close
        // the room. The method returns true in both cases, so the back press never reaches the
        // default handler.
        if (null == view.halfWebView) {
            presenter?.close(true)
        } else {
            view.closeHalfWebView()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(args: Bundle) {
        super.onNewIntent(args)
        // Only the fans-gift flag, the task and the password are refreshed; the room entity, key,
        // list and roomId stay as initExtra set them.
        showFansHomeGiftDialog = intent.getBoolean(EXTRA_SHOW_FANS_GIFT)
        task = intent.getInt(EXTRA_ROOM_TASK)
        password = intent.getString(EXTRA_PASSWORD, "")
        presenter?.task = task
    }

    override fun onPause() {
        super.onPause()
        view.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        if (view != null) {
            view.onResume()
        }
        // Reports the presenter's roomId, whereas onTouchDown reports this fragment's roomId
        // field.
        MySocketService.onActivityResume(requireContext(), presenter.roomId, roomKey, liveScope)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The share manager receives every result, including those with null data; the screenshot
        // handler runs only when data is non-null and a context is attached.
        presenter?.shareManager?.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            return
        }
        if (context != null) {
            ScreenshotUtils.onScreenshotResult(
                context!!,
                resultCode,
                requestCode,
                data,
                YzService::class.java
            )
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, intent: FragmentIntent) {
        super.onFragmentResult(requestCode, resultCode, intent)
        view.onFragmentResult(requestCode, resultCode, intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The view gets the key first; the default handling runs only if the view does not consume
        // it.
        return if (view.onKeyDown(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Holds a dialog that was dismissed because it was shown while this fragment was hidden; an id
     * of -1 means nothing is cached.
     */
    private var mHiddenDialog: YzDialogInterface? = null
    private var mHiddenDialogId = -1
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.debug("yaoshi ----->BaseLiveFragment,onHiddenChanged:$hidden")
        // On becoming visible, the cached dialog is shown again only if the room has not been
        // exited. The cache is cleared either way, so a dialog is shown again at most once.
        if (!hidden && mHiddenDialog != null) {
            if (presenter?.hasExitedRoom() == false) {
                showDialog(mHiddenDialog, mHiddenDialogId)
            }
            mHiddenDialog = null
            mHiddenDialogId = -1
        }
        if (!hidden) {
            val provider = SingletonServiceHelper.getInstance().getSingleton(
                IProviderApp::class.java
            )
            if (provider != null) {
                // Each time the fragment becomes visible, it asks the app provider, if one is
                // registered, to hide its mini view.
                provider.hideMini()
            }
        }
        if (hidden) {
            FirstRunHelper.leaveLive()
        } else {
            FirstRunHelper.enterLive()
        }
    }

    /**
     * super shows the dialog first. If the fragment is hidden and the room is still active, the
     * dialog is then dismissed and remembered for onHiddenChanged to show again. A LiveRoomDialog
     * returns before this step, so it stays as super left it even while the fragment is hidden.
     */
    override fun showDialog(dialog: YzDialogInterface?, id: Int) {
        super.showDialog(dialog, id)
        // LiveRoomDialog 不缓存到恢复显示
        if (dialog is LiveRoomDialog) {
            return
        }
        if (isHidden) {
            if (presenter?.hasExitedRoom() == false) {
                mHiddenDialog = dialog
                mHiddenDialogId = id
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }

    companion object {
        private val EXTRA_ROOM_KEY = "ROOM_KEY"
        const val EXTRA_ROOM_ENTITY = "ROOM_ENTITY"
        const val EXTRA_LOADING_BITMAP = "LOADING_BITMAP"
        const val EXTRA_LIVE_TYPE = "LIVE_TYPE"
        const val EXTRA_SHOW_FANS_GIFT = "EXTRA_SHOW_FANS_GIFT"
        protected val EXTRA_ROOM_ID = "ROOM_ID"
        private val EXTRA_CREATE_ROOM = "EXTRA_CREATE_ROOM"
        val EXTRA_LIVE_DATA = "EXTRA_LIVE_DATA"
        val EXTRA_IS_REVERT_ROOM_CHAT_BOOLEAN = "EXTRA_IS_REVERT_ROOM_CHAT"
        val EXTRA_LIVE_CONFIG = "EXTRA_LIVE_CONFIG"
        const val EXTRA_ROOM_LIST_POSITION = "ROOM_LIST_POSITION"
        const val EXTRA_ROOM_LIST = "ROOM_LIST_CURRENT"
        const val EXTRA_ROOM_TASK = "room_task"
        const val EXTRA_PASSWORD = "EXTRA_PASSWORD"
        /**
         * Readable from anywhere but writable only inside this class, in onViewCreated and
         * onDestroyView.
         */
        var baseLiveFragment: BaseLiveFragment? = null
            private set

        /**
         * 创建观看直播界面fragment，使用startFragmentForResult
         */
        fun startFragment(
            view: BaseView,
            liveRoomEntity: RoomEntity?,
            roomKey: String?,
            liveType: Int,
            loadingBitmap: Bitmap?,
            list: ArrayList<RoomEntity>?,
            position: Int,
            password: String,
        ) {
            // 创建FragmentIntent对象
            val fragmentIntent = getWatchLiveFragmentIntent(
                liveRoomEntity,
                roomKey,
                liveType,
                loadingBitmap,
                list,
                position,
                false,
                password
            )
            // 使用BaseView的startFragmentForResult方法，传入FragmentIntent和请求码
            view.startFragmentForResult(fragmentIntent, 9001)
        }

        /**
         * 创建观看直播界面fragment，使用startFragmentForResult
         */
        fun startFragment(
            view: BaseView,
            liveRoomEntity: RoomEntity?,
            roomKey: String?,
            liveType: Int,
            loadingBitmap: Bitmap?,
            list: ArrayList<RoomEntity>?,
            position: Int,
            task: Int,
            showFansHomeGiftDialog: Boolean,
            password: String?,
        ) {
            // 创建FragmentIntent对象
            val fragmentIntent = getWatchLiveFragmentIntent(
                liveRoomEntity,
                roomKey,
                liveType,
                loadingBitmap,
                list,
                position,
                task,
                showFansHomeGiftDialog,
                password
            )
            // 使用BaseView的startFragmentForResult方法，传入FragmentIntent和请求码
            view.startFragmentForResult(fragmentIntent, 9001)
        }

        /**
         * 使用startFragmentForResult
         */
        fun getWatchLiveFragmentIntent(
            mRoomEntity: RoomEntity?,
            roomKey: String?,
            liveType: Int,
            loadingBitmap: Bitmap?,
            list: ArrayList<RoomEntity>?,
            position: Int,
            showFansGiftDialog: Boolean,
            password: String,
        ): FragmentIntent {
            // Passes task -1, so intents built without a task carry -1 in EXTRA_ROOM_TASK. The
            // password-only startFragment overload reaches this method with showFansGiftDialog set
            // to false.
            return getWatchLiveFragmentIntent(
                mRoomEntity,
                roomKey,
                liveType,
                loadingBitmap,
                list,
                position,
                -1,
                showFansGiftDialog,
                password
            )
        }

        /**
         * 使用startFragmentForResult
         */
        fun getWatchLiveFragmentIntent(
            mRoomEntity: RoomEntity?,
            roomKey: String?,
            liveType: Int,
            loadingBitmap: Bitmap?,
            list: ArrayList<RoomEntity>?,
            position: Int,
            task: Int,
            showFansHomeGiftDialog: Boolean,
            password: String?,
        ): FragmentIntent {
            // All watch intents target ViewerFragment, and its initExtra reads these keys back.
            val fragmentIntent = FragmentIntent(ViewerFragment::class.java)
            fragmentIntent.setLaunchFlag(16)
            fragmentIntent.putString(EXTRA_ROOM_KEY, roomKey)
            fragmentIntent.putParcelable(EXTRA_ROOM_ENTITY, mRoomEntity)
            fragmentIntent.putInt(EXTRA_LIVE_TYPE, liveType)
            fragmentIntent.putBoolean(EXTRA_SHOW_FANS_GIFT, showFansHomeGiftDialog)
            fragmentIntent.putParcelable(EXTRA_LOADING_BITMAP, loadingBitmap)
            fragmentIntent.putParcelableArrayList(EXTRA_ROOM_LIST, list)
            fragmentIntent.putInt(EXTRA_ROOM_LIST_POSITION, position)
            fragmentIntent.putInt(EXTRA_ROOM_TASK, task)
            // A null password is stored as an empty string, matching the default that initExtra
            // and onNewIntent read.
            fragmentIntent.putString(EXTRA_PASSWORD, password ?: "")
            return fragmentIntent
        }

        /**
         * Runs inside view.launch, where LiveRTCToken.preInitRTCToken is called before the intent
         * is built. In room-chat mode, the start waits for the Fresco cache lookup of the user's
         * avatar; when a bitmap is found, it is scaled to 100 by 100 and attached as the loading
         * bitmap. A null bitmap still starts the fragment, just without a preview. The intent
         * carries no room entity, so the anchor screen takes initExtra's own-uid branch.
         */
        @JvmStatic
        fun startLive(view: BaseView, liveData: RespAllData?, roomChat: Boolean) {
            view.launch {
                LiveRTCToken.preInitRTCToken()
                val fragmentIntent = FragmentIntent(AnchorFragment::class.java).apply {
                    putParcelable(EXTRA_LIVE_DATA, liveData)
                    setLaunchFlag(16)
                    putBoolean(EXTRA_IS_REVERT_ROOM_CHAT_BOOLEAN, roomChat)
                }
                if (roomChat) {
                    val avatar = AccountInfoUtils.getCurrentUser().face
                    FrescoImageLoader.getFrescoCacheBitmap(
                        ResourceUrlGetter.getSrcPic(avatar),
                        view.context, true, false
                    ) { bitmap ->
                        if (bitmap != null) {
                            fragmentIntent.putParcelable(
                                EXTRA_LOADING_BITMAP,
                                ImageUtil.zoomBitmap(bitmap, 100, 100)
                            )
                        }
                        view.startFragment(fragmentIntent)
                    }
                } else {
                    view.startFragment(fragmentIntent)
                }
            }
        }
    }
}
