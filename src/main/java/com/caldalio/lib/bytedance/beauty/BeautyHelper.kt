/*
 * Keeps the beauty, filter and sticker settings for a camera effect engine and sends them to an
 * IBeautyController. It holds a fixed list of ComposerNode entries and a CameraData that is read
 * from and written to shared preferences as JSON. initBeauty must run first: it sets the paths,
 * fills the node list and loads the cached data. UI callbacks then update both the stored percent
 * integers in BeautyData and the matching node value, which is the percent divided by 100.
 * updateComposeNode remaps some keys before sending. Every engine call uses the safe-call
 * operator, so nothing reaches the engine until setBeautyController has been called.
 */
package com.caldalio.lib.bytedance.beauty

import android.content.Context
import com.caldalio.constants.DialogID
import com.caldalio.lib.bytedance.R
import com.caldalio.lib.bytedance.beauty.entity.BeautyData
import com.caldalio.lib.bytedance.beauty.entity.CameraBeautyData
import com.caldalio.lib.bytedance.beauty.entity.CameraData
import com.caldalio.lib.bytedance.beauty.entity.ComposerNode
import com.caldalio.lib.bytedance.beauty.view.BeautyView
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.utils.JsonUtils
import com.live.common.base.BaseView
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import java.io.File

/**
 * 美颜
 */
object BeautyHelper {
    //美颜节点名
    var NODE_BEAUTY_LIVE = "beauty_Android_live"
    /**
     * These node names are appended to composePath in updateComposeNode to build the node path
     * sent to the controller.
     */
    var NODE_RESHAPE_LIVE = "reshape_live"
    var NODE_4ITEMS = "beauty_4Items"

    /**
     * Set only through closeBeauties(isLive) in this object.
     */
    var closeBeauties = false
    /**
     * These four are set by initBeauty, and reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var modelDir: String
    lateinit var filterDir: File
    lateinit var composePath: String
    lateinit var licensePath: String

    /**
     * Stays null until setBeautyController is called, so earlier node, filter and sticker updates
     * are dropped without error.
     */
    private var _effect: IBeautyController? = null
    /**
     * Holds thirteen nodes after initComposerNotes; each value is a fraction, for example 0.6 for
     * a stored percent of 60.
     */
    private val allNode = ArrayList<ComposerNode>()

    /**
     * Shared-preferences key under which the whole CameraData is stored as one JSON string.
     */
    private val cameraDataKey:String = "cameradata2"
    /**
     * The JvmName keeps the property getter from clashing on the JVM with the explicit
     * getCameraData() function below.
     */
    @get:JvmName("cameraData")
    lateinit var cameraData: CameraData

    fun getCameraData() = cameraData

    /**
     * Path of the last sticker shown with onlyHost false; clearSticker(true) restores it.
     */
    private var lastSticker= ""
    /**
     * The paths are assigned before loading because updateCameraBeautyDataToNode reads composePath
     * and filterDir.
     */
    fun initBeauty(context: Context, modelDir: String, composePath: String, licensePath: String, filterDir: File) {
        this.composePath = composePath
        this.licensePath = licensePath
        this.modelDir = modelDir
        this.filterDir = filterDir
        //第一步，加载state配置美颜文件，加载所有美颜的type，value初始为0.0f
        initComposerNotes()
        //第二步，加载缓存的美颜数据，覆盖所有美颜的value值
        loadCurrentCameraData(context)
    }
    //设置美颜引擎
    fun setBeautyController(beautyController: IBeautyController) {
        // Replacing the controller does not resend the stored values; call
        // updateCameraBeautyDataToNode afterwards to apply them to the new engine.
        _effect = beautyController
    }
    fun getCurrentBeautyData(): BeautyData = cameraData.currentData.beautyData
    /**
     * 1、将节点设置到所有美颜节点中，使不启用美颜功能是，value为0.0f
     */
    private fun initComposerNotes() {
        //脸型
        allNode.add(ComposerNode(NODE_RESHAPE_LIVE, ComposerNode.KEY_XIABA, 0f)) //下巴
        allNode.add(ComposerNode(NODE_RESHAPE_LIVE, ComposerNode.KEY_ETOU, 0f)) //额头
        allNode.add(ComposerNode(NODE_RESHAPE_LIVE, ComposerNode.KEY_SHOUBI, 0f)) //瘦鼻
        allNode.add(ComposerNode(NODE_RESHAPE_LIVE, ComposerNode.KEY_DAYAN, 0f)) //大眼
        allNode.add(ComposerNode(NODE_RESHAPE_LIVE, ComposerNode.KEY_ZHAILIAN, 0f)) //窄脸
        allNode.add(ComposerNode(NODE_RESHAPE_LIVE, ComposerNode.KEY_SHOULIAN, 0f)) //瘦脸
        allNode.add(ComposerNode(NODE_RESHAPE_LIVE, ComposerNode.KEY_ZUIXING, 0f)) //嘴型
        //美肤
        allNode.add(ComposerNode(NODE_BEAUTY_LIVE, ComposerNode.KEY_QINGXI, 0f)) //清晰
        allNode.add(ComposerNode(NODE_BEAUTY_LIVE, ComposerNode.KEY_MEIBAI, 0f)) //美白
        allNode.add(ComposerNode(NODE_BEAUTY_LIVE, ComposerNode.KEY_MOPI, 0f)) //磨皮
        allNode.add(ComposerNode(NODE_BEAUTY_LIVE, ComposerNode.KEY_RUIHUA, 0f)) //锐化
        //美型
        allNode.add(ComposerNode(NODE_4ITEMS, ComposerNode.KEY_LIANGYAN, 0f)) //亮眼
        allNode.add(ComposerNode(NODE_4ITEMS, ComposerNode.KEY_BAIYA, 0f)) //白牙
    }

    /**
     * 美颜弧、滤镜弹窗弹窗
     * param baseView 所属的view
     * param onShowing 弹窗弹出回调
     * param onDismiss 弹窗关闭回调
     **/
    fun showBeautyDialog(baseView: BaseView, onShowing: (() -> Unit)?, onDismiss: (() -> Unit)?) {
        // onShowing runs before the view is built or the dialog is shown.
        onShowing?.invoke()
        // Throws NullPointerException if baseView has no context.
        val view = BeautyView(baseView.context!!)
        view.initData(baseView)
        view.onCloseCallback = android.view.View.OnClickListener {
            closeBeautyDialog(baseView)
        }
        // The dialog is registered under BEAUTY_DIALOG, the id that closeBeautyDialog cancels.
        view.toDialog(style = R.style.view_dialog).apply {
            setOnDismissListener2 {
                onDismiss?.invoke()
            }
            baseView.showDialog(this, DialogID.BEAUTY_DIALOG)
        }
    }

    fun closeBeautyDialog(baseView: BaseView) {
        // Cancels the favorite dialog, the main beauty dialog and the favorite-title dialog by id.
        baseView.cancelDialog(DialogID.BEAUTY_FAVORITE_DIALOG)
        baseView.cancelDialog(DialogID.BEAUTY_DIALOG)
        baseView.cancelDialog(DialogID.BEAUTY_FAVORITE_TITLE_DIALOG)
    }

    fun closeBeauties(isLive: Boolean) {
        closeBeauties = isLive
    }

    fun getAllNode() = allNode

    /**
     * 6、将美颜缓存数据更新到所有美颜节点
     * 遍历，加载所有美颜的value值
     */
    fun updateCameraBeautyDataToNode(cameraBeautyData: CameraBeautyData = cameraData.currentData) {
        // When beautyEnable is false, every node is sent with value 0. Otherwise each known key
        // gets its percent divided by 100, so mopi 60 is sent as 0.6 before any remapping.
        allNode.forEach { node ->
            if (!cameraBeautyData.beautyData.beautyEnable) {
                node.value = 0f
                updateComposeNode(node, true)
            } else {
                when (node.key) {
                    ComposerNode.KEY_RUIHUA -> {
                        node.value = cameraBeautyData.beautyData.ruihua / 100f
                    }
                    ComposerNode.KEY_SHOULIAN -> {
                        node.value = cameraBeautyData.beautyData.shoulian / 100f
                    }
                    ComposerNode.KEY_QINGXI -> {
                        node.value = cameraBeautyData.beautyData.qingxi / 100f
                    }
                    ComposerNode.KEY_ZUIXING -> {
                        node.value = cameraBeautyData.beautyData.zuixing / 100f
                    }
                    ComposerNode.KEY_BAIYA -> {
                        node.value = cameraBeautyData.beautyData.baiya / 100f
                    }
                    ComposerNode.KEY_SHOUBI -> {
                        node.value = cameraBeautyData.beautyData.shoubi / 100f
                    }
                    ComposerNode.KEY_LIANGYAN -> {
                        node.value = cameraBeautyData.beautyData.liangyan / 100f
                    }
                    ComposerNode.KEY_MOPI -> {
                        node.value = cameraBeautyData.beautyData.mopi / 100f
                    }
                    ComposerNode.KEY_ETOU -> {
                        node.value = cameraBeautyData.beautyData.etou / 100f
                    }
                    ComposerNode.KEY_DAYAN -> {
                        node.value = cameraBeautyData.beautyData.dayan / 100f
                    }
                    ComposerNode.KEY_MEIBAI -> {
                        node.value = cameraBeautyData.beautyData.meibai / 100f
                    }
                    ComposerNode.KEY_XIABA -> {
                        node.value = cameraBeautyData.beautyData.xiaba / 100f
                    }
                    ComposerNode.KEY_ZHAILIAN -> {
                        node.value = cameraBeautyData.beautyData.zhailian / 100f
                    }
                }
                updateComposeNode(node, true)
            }
        }
        // The filter is applied even when beauty is disabled; an empty filterType2 gives a null
        // path.
        setFilterPath(getFilterPath(cameraBeautyData.beautyData.filterType2))
        updateFilterIntensity(cameraBeautyData.beautyData.filterProgress / 100f)
    }

    /**
     * 3、加载缓存的美颜数据，并更新到内存变量中
     */
    fun loadCurrentCameraData(context: Context) {
        // Replaces the in-memory data as a whole, then sends every node and the filter to the
        // engine.
        cameraData = getCameraDataFromCache(context)
        //4、遍历，加载所有美颜的value值
        updateCameraBeautyDataToNode(cameraData.currentData)
    }

    /**
     * Finds the node whose key equals the bean's composerKey, or returns null if there is none.
     */
    fun BeautyView.BeautyUiBean.toNode(): ComposerNode? {
        return allNode.firstOrNull { it.key == this.composerKey }
    }
    /**
     * 美颜adapter回调,更新缓存，更新节点值
     **/
    fun updateBeautyByUIBean(uiBean: BeautyView.BeautyUiBean?, progress: Int) {
        var node:ComposerNode? = null
        // A null bean or an unlisted key stores nothing. A null bean also leaves node null, so
        // updateComposeNode does nothing.
        when (uiBean?.composerKey) {
            ComposerNode.KEY_RUIHUA -> {
                cameraData.currentData.beautyData.ruihua = progress
            }
            ComposerNode.KEY_SHOULIAN -> {
                cameraData.currentData.beautyData.shoulian = progress
            }
            ComposerNode.KEY_LIANGYAN -> {
                cameraData.currentData.beautyData.liangyan = progress
            }
            ComposerNode.KEY_MOPI -> {
                cameraData.currentData.beautyData.mopi = progress
            }
            ComposerNode.KEY_ZUIXING -> {
                cameraData.currentData.beautyData.zuixing = progress
            }
            ComposerNode.KEY_BAIYA -> {
                cameraData.currentData.beautyData.baiya = progress
            }
            ComposerNode.KEY_QINGXI -> {
                cameraData.currentData.beautyData.qingxi = progress
            }
            ComposerNode.KEY_SHOUBI -> {
                cameraData.currentData.beautyData.shoubi = progress
            }
            ComposerNode.KEY_LIANGYAN -> {
                cameraData.currentData.beautyData.liangyan = progress
            }
            ComposerNode.KEY_ETOU -> {
                cameraData.currentData.beautyData.etou = progress
            }
            ComposerNode.KEY_DAYAN -> {
                cameraData.currentData.beautyData.dayan = progress
            }
            ComposerNode.KEY_MEIBAI -> {
                cameraData.currentData.beautyData.meibai = progress
            }
            ComposerNode.KEY_XIABA -> {
                cameraData.currentData.beautyData.xiaba = progress
            }
            ComposerNode.KEY_ZHAILIAN -> {
                cameraData.currentData.beautyData.zhailian = progress
            }
        }
        // For example, progress 50 sets the node value to 0.5, and that node is then pushed to the
        // engine.
        uiBean?.toNode()?.apply {
            value = progress / 100f
            node = this
        }
        updateComposeNode(node, true)
    }
    /**
     * 更改滤镜
     **/
    fun updateFilterToEffect(filterType: String, progress: Int) {
        // The filter type is stored and applied before progress is checked. With progress 0 or
        // less, the previous intensity and filterProgress stay unchanged.
        cameraData.currentData.beautyData.filterType2 = filterType
        setFilterPath(getFilterPath(filterType))
        if (progress > 0) {
            // An empty type with positive progress sets the intensity to 0 without storing the
            // progress.
            if (cameraData.currentData.beautyData.filterType2 == "") {
                updateFilterIntensity(0f)
            } else {
                cameraData.currentData.beautyData.filterProgress = progress
                updateFilterIntensity(progress / 100f)
            }
        }
    }

    /**
     * 保存美颜配置收藏
     **/
    fun saveBeautyCameraData(context: Context, title: String) {
        // The copy goes to the head of the list and becomes the current index, so the earlier
        // favorites move down by one. It is then saved to disk at once.
        val item = cameraData.currentData.copy()
        item.favoriteName = title
        cameraData.list.add(0, item)//在列表头部保存当前收藏
        cameraData.currentIndex = 0//收藏列表头部为开启状态
        saveCameraData(context)
    }

    /**
     * 保存美颜配置磁盘缓存数据
     **/
    fun saveCameraData(context: Context) {
        // Serializes the whole CameraData, including every favorite and the current index.
        val sharedPreferenceHelper = YzSharedPreferenceHelper.buildCommonDefault(context)
        sharedPreferenceHelper.write(cameraDataKey, JsonUtils.formatToJson(cameraData))
    }

    /**
     * 从磁盘获取收藏列表缓存数据
     **/
    fun getCameraDataFromCache(context: Context):CameraData {
        val sharedPreferenceHelper = YzSharedPreferenceHelper.buildCommonDefault(context)
        // Throws if getString returns null. An empty string falls through to the default data.
        var cameraDataContent = sharedPreferenceHelper.getString(cameraDataKey)!!
        val cameraData = if (cameraDataContent.isNotEmpty()) {
            JsonUtils.getBean(CameraData::class.java, cameraDataContent)!!
        } else {
            // The default is a single favorite at level 3 with the localized default name.
            val favoriteList = arrayListOf(CameraBeautyData(beautyData = BeautyData()).apply {
                beautyData.loadLevel(3)
                this.favoriteName = ResourceUtils.getString(R.string.morenshoucang)
            })
            CameraData(list = favoriteList)
        }
        //适配多语言的默认收藏名字
        if ("默认收藏" == cameraData.currentData.favoriteName) {
            cameraData.currentData.favoriteName = ResourceUtils.getString(R.string.morenshoucang)
        }
        return cameraData
    }

    /**
     * Returns the absolute path of the first file in filterDir whose name equals filterType. It
     * returns null for an empty type, when listFiles returns null, or when nothing matches.
     */
    fun getFilterPath(filterType: String): String? {
        if (filterType == "") {
            return null
        } else {
            filterDir.listFiles()?.firstOrNull {
                it.name == filterType
            }?.apply {
                return this.absolutePath
            }
        }
        return null
    }

    /**
     * 将美颜效果变更到features节点中，更新特效
     **/
    private fun updateComposeNode(composerNode: ComposerNode?, update: Boolean) {
        // Examples: meibai 0.3 is sent as 0.6, xiaba 0.2 as 0.6 through scaleValue, and shoulian
        // 0.3 as 0.8. Other keys are sent unchanged.
        composerNode?.apply {
            var uiValue = value
            when {
                //美白提高2倍
                this.key == ComposerNode.KEY_MEIBAI -> {
                    uiValue = value * 2
                }
                //下巴、额头、嘴型（大小）值调整为基准值[-1,1]
                this.key == ComposerNode.KEY_XIABA || this.key == ComposerNode.KEY_ETOU || this.key == ComposerNode.KEY_ZUIXING -> {
                    uiValue = uiValue.scaleValue()
                }
                //瘦脸加个基准值0.5
                this.key == ComposerNode.KEY_SHOULIAN -> {
                    uiValue = uiValue + 0.5f
                }
            }
            // The node name is joined to composePath without a separator, so composePath must
            // already end with one. The sent node is new, so allNode keeps the unmapped value.
            _effect?.updateComposerNodeIntensity(ComposerNode(composePath + node, this.key, uiValue))
            // Logs the node with its unmapped value, not the value that was sent.
            LogUtils.i("updateComposeNode:$this")
        }
    }

    private fun updateFilterIntensity(filterIntensity: Float) {
        _effect?.updateFilterIntensity(filterIntensity)
    }

    private fun setFilterPath(filterPath: String?) {
        _effect?.setFilter(filterPath)
    }

    /**
     * 特效
     */
    fun showSticker(path: String,onlyHost: Boolean){
        // A sticker shown with onlyHost true is not remembered, so clearSticker(true) will later
        // restore the one before it.
        if(!onlyHost){
            lastSticker = path
        }
        _effect?.setSticker(path)
    }

    /**
     * onlyHost true restores lastSticker, and onlyHost false sends an empty path. With
     * isCancelAllTicket set, lastSticker is cleared first, so both cases send an empty path.
     */
    fun clearSticker(onlyHost: Boolean,isCancelAllTicket:Boolean=false){
        if(isCancelAllTicket){
            lastSticker=""
        }
        if(onlyHost){
            _effect?.setSticker(lastSticker)
        }else{
            _effect?.setSticker("")
        }
    }
    fun release(){
        // Forgets the remembered sticker and sends an empty sticker path to the engine.
        lastSticker=""
        clearSticker(false)
    }
    //根据百分比计算新的值
    private fun Float.scaleValue(): Float = (this + 1) / 2
}
