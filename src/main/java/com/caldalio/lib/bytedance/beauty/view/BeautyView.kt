/*
 * Drives a beauty and filter control panel whose real state lives in the camera data held by
 * BeautyHelper, not in this view. Taps on list items, tabs and the seek bar update that shared
 * data, push it to the effect engine through BeautyHelper, and then repost cameraData and the
 * show* flags so the data-bound layout refreshes. The beauty and filter item lists keep only
 * per-item UI state, and updateUi rebuilds that state from the stored data. initData must run
 * first, because it sets the lifecycle owner, the binding variable and the lateinit baseView that
 * dialogs depend on. The camera data is saved when the view is detached.
 */
package com.caldalio.lib.bytedance.beauty.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.caldalio.constants.DialogID
import com.caldalio.lib.bytedance.BR
import com.caldalio.lib.bytedance.R
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.caldalio.lib.bytedance.beauty.entity.BeautyData
import com.caldalio.lib.bytedance.beauty.entity.CameraData
import com.caldalio.lib.bytedance.beauty.entity.ComposerNode
import com.caldalio.lib.bytedance.beauty.view.BeautyView.BeautyUiBean.Companion.ITEM_STATE_DISABLE
import com.caldalio.lib.bytedance.beauty.view.BeautyView.BeautyUiBean.Companion.ITEM_STATE_NORMAL
import com.caldalio.lib.bytedance.beauty.view.BeautyView.BeautyUiBean.Companion.ITEM_STATE_SELECTED
import com.caldalio.lib.bytedance.databinding.BeautyViewBinding
import com.caldalio.lib.ui.dialog.IDialogView
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.lib.ui.widget.SeekBarCenter
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils

/**
 * Shown as dialog content; onResume rebuilds the UI from stored data, and onPause and dismiss do
 * nothing.
 */
class BeautyView : FrameLayout, IDialogView {

    /**
     * Starts with the current camera data and is reposted after each change, so bindings observing
     * it re-read the shared object.
     */
    val cameraData: InitMutableLiveData<CameraData> = InitMutableLiveData(BeautyHelper.getCameraData())
    /**
     * True when beauty is disabled; only updateCloseButton sets it, and only while the beauty tab
     * is active.
     */
    val closeButtonSelected = MutableLiveData(false)
    /**
     * Shown when the selected beauty item has no composer key, which is the preset entry.
     */
    val showPresetUi = MutableLiveData(false)
    val showSeekBarUi = MutableLiveData(false)
    /**
     * True while the filter tab is active. It is read with !!, which relies on the initial false.
     */
    val currentSetFilter = MutableLiveData(false)
    /**
     * Assigned in the init block, which runs after the list properties above are initialised.
     */
    private val binding: BeautyViewBinding
    /**
     * Set by initData; close, myFavorite and the confirm dialog in closeAll fail if it is used
     * earlier.
     */
    lateinit var baseView: BaseView
    /**
     * Called by close before the dialog is cancelled.
     */
    var onCloseCallback: View.OnClickListener? = null

// region beauty_node

    /**
     * An item of the beauty or filter list; [itemState] is one of the ITEM_STATE_* values.
     */
    open class BeautyUiBean(
        val name: String, val resIcon: Int, var itemState: Int = ITEM_STATE_NORMAL,
        var composerKey: String = ""
    ) {
        companion object {
            // 0 为未勾选，可点击， 1 为勾选， 2 为不可点击
            const val ITEM_STATE_NORMAL = 0
            const val ITEM_STATE_SELECTED = 1
            const val ITEM_STATE_DISABLE = 2
        }
    }


    /**
     * The first entry has an empty composerKey, so selecting it shows the preset UI instead of the
     * seek bar. Every other entry's key selects the composer node that the seek bar edits.
     */
    val beauties = arrayListOf(
        BeautyUiBean(
            ResourceUtils.getString(R.string.yushedangwei),
            R.drawable.selector_beauty_yudingdangwei,
            ITEM_STATE_NORMAL,
            ""
        ),
        // mild
        BeautyUiBean(
            ResourceUtils.getString(R.string.meibai),
            R.drawable.selector_beauty_meibai,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_MEIBAI
        ),
        BeautyUiBean(
            ResourceUtils.getString(R.string.mopi),
            R.drawable.selector_beauty_mopi,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_MOPI
        ),
        BeautyUiBean(
            ResourceUtils.getString(R.string.qingxi),
            R.drawable.beauty_qingxi,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_QINGXI
        ),
        BeautyUiBean(
            ResourceUtils.getString(R.string.ruihua),
            R.drawable.selector_beauty_ruihua,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_RUIHUA
        ),
        // shape
        BeautyUiBean(
            ResourceUtils.getString(R.string.dayan),
            R.drawable.selector_beauty_dayan,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_DAYAN
        ),
        BeautyUiBean(
            context.getString(R.string.liangyan),
            R.drawable.selector_beauty_liangyan,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_LIANGYAN
        ),
        BeautyUiBean(
            ResourceUtils.getString(R.string.shoulian),
            R.drawable.selector_beauty_shoulian,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_SHOULIAN
        ),
        BeautyUiBean(
            ResourceUtils.getString(R.string.zhailian),
            R.drawable.selector_beauty_zhailian,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_ZHAILIAN
        ),
        BeautyUiBean(
            ResourceUtils.getString(R.string.shoubi),
            R.drawable.selector_beauty_shoubi,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_SHOUBI
        ),
        BeautyUiBean(
            ResourceUtils.getString(R.string.xiaba),
            R.drawable.selector_beauty_xiaba,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_XIABA
        ),
        BeautyUiBean(
            ResourceUtils.getString(R.string.etou),
            R.drawable.selector_beauty_etou,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_ETOU
        ),
        BeautyUiBean(
            context.getString(R.string.zuixing),
            R.drawable.selector_beauty_zuixing,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_ZUIXING
        ),
        BeautyUiBean(
            context.getString(R.string.baiya),
            R.drawable.selector_beauty_baiya,
            ITEM_STATE_NORMAL,
            ComposerNode.KEY_BAIYA
        )
    )

    // endregion

    // region select_effect_to_RenderMan

    class FilterUiBean(name: String, resIcon: Int, val filterType: String) :
        BeautyUiBean(name, resIcon, ITEM_STATE_NORMAL, "")

    /**
     * Entry 0, with an empty filterType, stands for no filter. closeAll relies on entry 1 as the
     * default filter.
     */
    val filters = arrayListOf(
        FilterUiBean(ResourceUtils.getString(R.string.close), R.drawable.beauty_filter_face_default, ""),
        FilterUiBean(ResourceUtils.getString(R.string.roubai), R.drawable.beauty_filter_roubai, "Filter_01_38"),
        FilterUiBean(ResourceUtils.getString(R.string.yangqi), R.drawable.beauty_filter_yangqi, "Filter_03_20"),
        FilterUiBean(ResourceUtils.getString(R.string.jiegeng), R.drawable.beauty_filter_jigeng, "Filter_04_12"),
        FilterUiBean(ResourceUtils.getString(R.string.chujian), R.drawable.beauty_filter_chujian, "Filter_24_Po2"),
        FilterUiBean(ResourceUtils.getString(R.string.chaotian), R.drawable.beauty_filter_chaotian, "Filter_25_Po3"),
        FilterUiBean(context.getString(R.string.mitao), R.drawable.beauty_filter_mitao, "Filter_06_03"),
        FilterUiBean(context.getString(R.string.makalong), R.drawable.beauty_filter_makalong, "Filter_07_06"),
        FilterUiBean(context.getString(R.string.wenrou), R.drawable.beauty_filter_wenrou, "Filter_23_Po1"),
        FilterUiBean(context.getString(R.string.qingtou), R.drawable.beauty_filter_qingtou, "Filter_37_L5"),
        FilterUiBean(context.getString(R.string.ziran), R.drawable.beauty_filter_ziran, "Filter_38_F1")
    )

    // endregion

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflates and attaches the layout; the binding's view variable and lifecycle owner stay unset
     * until initData.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.beauty_view, this, true)
    }

    /**
     * Re-read on every access, so it always reflects BeautyHelper's current data rather than a
     * copy taken at construction.
     */
    private val beautyData: BeautyData get() = BeautyHelper.getCameraData().currentData.beautyData

    fun initData(baseView: BaseView) {
        // The cast throws ClassCastException unless baseView also implements LifecycleOwner.
        binding.lifecycleOwner = baseView as LifecycleOwner
        binding.view = this
        this.baseView = baseView
        updateUi()
    }

    /**
     * updateTopUi runs before the beauty list is refreshed, and selectBeauty runs it again once a
     * selection exists.
     */
    private fun updateUi() {
        updateCloseButton()
        updateTopUi()
        updateBeautiesView()
        updateFilterView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Persists whatever the panel changed each time the view leaves the window.
        BeautyHelper.saveCameraData(context)
    }

    /**
     * Marks the filter whose filterType equals the stored filterType2 as selected, and leaves the
     * states of the other items as they are.
     */
    private fun updateFilterView() {
        filters.forEach {
            if (beautyData.filterType2 == it.filterType) {
                it.itemState = ITEM_STATE_SELECTED
            }
        }
        binding.filterRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * When enabled, reselects the current item, or the preset entry if none is selected.
     * selectBeauty resets every item to normal, which clears DISABLE states left from an earlier
     * disable.
     */
    private fun updateBeautiesView() {
        if (BeautyHelper.getCameraData().currentData.beautyData.beautyEnable) {
            selectBeauty(beauties.firstOrNull { it.itemState == ITEM_STATE_SELECTED }?:beauties.first())
        } else {
            beauties.forEach { it.itemState = ITEM_STATE_DISABLE }
        }
        binding.beautyRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * Truncates toward zero, so 37.9 becomes 37 and -12.6 becomes -12, and the change is always
     * treated as coming from the user.
     */
    fun centerSeekBarChange(bar: SeekBarCenter, value: Double) {
        seekBarChange(bar, value.toInt(), true)
    }

    /**
     * Routes the progress to the stored filter or to the selected beauty node, depending on the
     * active tab; seekBar and fromUser are not read.
     */
    fun seekBarChange(seekBar: View?, progress: Int, fromUser: Boolean) {
        val filter = currentSetFilter.value!!
        if (filter) {
            // setFilter
            val filterData = BeautyHelper.getCameraData().currentData.beautyData.filterType2
            BeautyHelper.updateFilterToEffect(filterData, progress)
        } else {
            // setBeauty
            val beauty = beauties.find { it.itemState == ITEM_STATE_SELECTED }
            // The condition is true only when an item is selected and its key is non-empty. This
            // excludes the preset entry and makes beauty!! non-null.
            if (!beauty?.composerKey.isNullOrEmpty()) {
                BeautyHelper.updateBeautyByUIBean(beauty!!, progress)
            }
        }
        cameraData.postValue(BeautyHelper.getCameraData())
    }

    /**
     * Each FilterUiBean passes an empty composerKey, so the comparison matches on every pass.
     * After the loop only item is selected, because every bean was reset first and item is set
     * again afterwards.
     */
    fun selectFilter(item: FilterUiBean) {
        filters.forEach { bean ->
            bean.itemState = ITEM_STATE_NORMAL
            if (item.composerKey == bean.composerKey) {
                item.itemState = ITEM_STATE_SELECTED
            }
        }
        // Filters always use the 0..100 range, and the bar shows the stored filterProgress, which
        // is also used to apply item.filterType.
        binding.seekBarCenter.setAbsoluteMinMaxValue(0.0, 100.0)
        binding.filterRecycler.adapter?.notifyDataSetChanged()
        binding.seekBarCenter.setProgress(BeautyHelper.getCameraData().currentData.beautyData.filterProgress)
        cameraData.postValue(BeautyHelper.getCameraData())
        BeautyHelper.updateFilterToEffect(item.filterType, BeautyHelper.getCameraData().currentData.beautyData.filterProgress)
        updateTopUi()
    }

    /**
     * Ignored while beauty is disabled, which keeps the DISABLE states set by updateBeautiesView.
     */
    fun selectBeauty(item: BeautyUiBean) {
        if (!BeautyHelper.getCameraData().currentData.beautyData.beautyEnable) {
            return
        }
        beauties.forEach { bean ->
            bean.itemState = ITEM_STATE_NORMAL
        }
        item.itemState = ITEM_STATE_SELECTED
        binding.beautyRecycler.adapter?.notifyDataSetChanged()
        // The range must be set before the progress, so that negative values fit for the symmetric
        // keys.
        updateBeautyProgressMinOrMaxValue(item.composerKey)
        // Node values are scaled by 100, so a value of 0.35 shows as 35.0; an item without a node
        // shows 0.
        binding.seekBarCenter.setProgress(BeautyHelper.run { item.toNode() }?.value?.times(100) ?: 0.0f)
        updateTopUi()
    }

    /**
     * Four shape keys can go in both directions and get -100..100. Every other key, including null
     * from an empty selection, gets 0..100.
     */
    private fun updateBeautyProgressMinOrMaxValue(composerKey: String?) {
        if (composerKey == ComposerNode.KEY_XIABA ||
            composerKey == ComposerNode.KEY_ETOU ||
            composerKey == ComposerNode.KEY_SHOUBI ||
            composerKey == ComposerNode.KEY_ZUIXING
        ) {
            binding.seekBarCenter.setAbsoluteMinMaxValue(-100.0, 100.0)
        } else {
            binding.seekBarCenter.setAbsoluteMinMaxValue(0.0, 100.0)
        }
    }

//endregion

    // region myFavorite
    fun myFavorite() {
        // Opens the favorites panel as a dialog under its own ID, and its close callback cancels
        // that same ID.
        val view = BeautyMyFavoriteView(context)
        view.closeCallback = {
            baseView.cancelDialog(DialogID.BEAUTY_FAVORITE_DIALOG)
        }
        view.initData(baseView)
        baseView.showDialog(view.toDialog() as YzDialogInterface, DialogID.BEAUTY_FAVORITE_DIALOG)
    }
//endregion

    val beautyViewBinder: RecyclerViewBindingAdapter.ViewBinder
        get() = object : RecyclerViewBindingAdapter.ViewBinder {
            // Gives each item layout its bean and this view, so item XML can call itemTextColor
            // and itemBeautyBackground.
            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
                binding.setVariable(BR.bean, item)
                binding.setVariable(BR.view, this@BeautyView)
            }
        }
    val filterViewBinder: RecyclerViewBindingAdapter.ViewBinder
        get() = object : RecyclerViewBindingAdapter.ViewBinder {
            // Same binding as beautyViewBinder; a new binder object is created on each access of
            // the getter.
            override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
                binding.setVariable(BR.bean, item)
                binding.setVariable(BR.view, this@BeautyView)
            }
        }

    /**
     * DISABLE and NORMAL get their own colors, and any other state, that is SELECTED, gets the
     * accent color.
     */
    fun itemTextColor(item: BeautyUiBean): Int {
        if (item.itemState == ITEM_STATE_DISABLE) return Color.parseColor("#B3B3B4")
        return if (item.itemState == ITEM_STATE_NORMAL) Color.parseColor("#333333") else Color.parseColor("#01d9e0")
    }

    /**
     * Uses the same state-to-style mapping as itemTextColor, but for the item's background
     * drawable.
     */
    fun itemBeautyBackground(item: BeautyUiBean): Drawable {
        if (item.itemState == ITEM_STATE_DISABLE) return ResourceUtils.getDrawable(R.drawable.shape_item_beauty_bg_disable)
        return if (item.itemState == ITEM_STATE_NORMAL) ResourceUtils.getDrawable(R.drawable.shape_item_beauty_bg_normal) else ResourceUtils.getDrawable(
            R.drawable.shape_item_beauty_bg_selected
        )
    }

    /**
     * True when no filter is stored, matching the close entry whose filterType is empty.
     */
    private fun isCloseFilter(): Boolean {
        return (BeautyHelper.getCameraData().currentData.beautyData.filterType2 == "")
    }

    /**
     * Decides which of the seek bar and the preset UI is visible for the active tab, and sets the
     * bar's range and progress to match. In the filter tab an empty filterType2 hides both; in the
     * beauty tab a keyed item shows the bar and the preset entry shows the preset UI.
     */
    private fun updateTopUi() {
        if (currentSetFilter.value!!) {
            binding.seekBarCenter.setAbsoluteMinMaxValue(0.0, 100.0)
            if (cameraData.value!!.currentData.beautyData.filterType2 == "") {
                showSeekBarUi.postValue(false)
                showPresetUi.postValue(false)
            } else {
                showSeekBarUi.postValue(true)
                if (isCloseFilter()) { // seekbar show 0
                    binding.seekBarCenter.setProgress(0.0)
                } else {
                    binding.seekBarCenter.setProgress(beautyData.filterProgress)
                }
                showPresetUi.postValue(false)
            }
        } else {
            if (BeautyHelper.getCameraData().currentData.beautyData.beautyEnable) {
                val beauty = beauties.find { it.itemState == ITEM_STATE_SELECTED }
                updateBeautyProgressMinOrMaxValue(beauty?.composerKey)
                if (!beauty?.composerKey.isNullOrEmpty()) {
                    showSeekBarUi.postValue(true)
                    // The !! calls rely on the non-empty key check above, which implies that an
                    // item is selected and that its node is expected to exist.
                    binding.seekBarCenter.setProgress(BeautyHelper.run { beauty!!.toNode() }!!.value * 100)
                    showPresetUi.postValue(false)
                } else {
                    showSeekBarUi.postValue(false)
                    showPresetUi.postValue(true)
                }
            } else {
                showSeekBarUi.postValue(false)
                showPresetUi.postValue(false)
            }
        }
        // Reposted at the end so bindings see the data after any selection changes made by the
        // callers.
        cameraData.postValue(BeautyHelper.getCameraData())
    }

    /**
     * Rebuilds the item states and visibility from the stored data each time the dialog resumes.
     */
    override fun onResume() {
        updateUi()
    }

    override fun onPause() {
    }

    override fun dismiss() {
    }

    /**
     * The callback runs before BEAUTY_DIALOG is cancelled, while baseView is still showing it.
     */
    fun close() {
        onCloseCallback?.onClick(this)
        baseView.cancelDialog(DialogID.BEAUTY_DIALOG)
    }

    /**
     * Reloads the stored level, which brings every item back to that level's values.
     */
    fun beautyReset() {
        loadBeautyLevel(BeautyHelper.getCameraData().currentData.beautyData.level)
        cameraData.postValue(BeautyHelper.getCameraData())
    }

    fun meiyanTabClick(v: View) {
        currentSetFilter.postValue(false)
        // The direct assignment makes the new tab visible to updateUi in this same call; postValue
        // alone would apply only later on the main thread.
        currentSetFilter.value = false
        updateUi()
    }

    fun lvjingTabClick(v: View) {
        // Same reasoning as meiyanTabClick: the value is set at once so that updateUi reads true.
        currentSetFilter.value = true
        currentSetFilter.postValue(true)
        updateUi()
    }

    /**
     * Does nothing in the filter tab, so the button keeps its last beauty-tab state there.
     */
    private fun updateCloseButton() {
        if (!currentSetFilter.value!!) {
            closeButtonSelected.postValue(!BeautyHelper.getCameraData().currentData.beautyData.beautyEnable)
        }
    }

    /**
     * In the filter tab, toggles between no filter and entry 1 of filters, "Filter_01_38". In the
     * beauty tab, enables beauty at once but asks for confirmation before disabling it.
     */
    fun closeAll() {
        if (currentSetFilter.value!!) { // toggle filter between none and the default one
            if (BeautyHelper.getCameraData().currentData.beautyData.filterType2 == "") {
                BeautyHelper.getCameraData().currentData.beautyData.filterType2 = "Filter_01_38"
            } else {
                BeautyHelper.getCameraData().currentData.beautyData.filterType2 = ""
            }
            updateCloseButton()
            if (BeautyHelper.getCameraData().currentData.beautyData.filterType2 == "") {
                filters.forEach {
                    it.itemState = ITEM_STATE_DISABLE
                }
            } else {
                // Reuses selectFilter so that the default filter is applied to the effect with the
                // stored progress.
                selectFilter(filters[1])
            }
            binding.filterRecycler.adapter?.notifyDataSetChanged()
            cameraData.postValue(BeautyHelper.getCameraData())
        } else if (!BeautyHelper.getCameraData().currentData.beautyData.beautyEnable) {
            setBeautyEnable(true)
        } else { // disable beauty all when enable
            val ydi = DialogUtils2.getMultiButtonDialog(
                context,
                null,
                ResourceUtils.getString(R.string.shifouguangbisuoyoumeiyantexiao),
                null,
                null,
                null, {
                    // Runs only when the confirming button is pressed, and then closes the COMMON
                    // dialog.
                    setBeautyEnable(false)
                    updateUi()
                    baseView.cancelDialog(DialogID.COMMON)
                }
            )
            baseView.showDialog(ydi, DialogID.COMMON)
        }
    }

    fun beautyLevelSelected(beautyLevel: Int) {
        // Reselecting the active level does nothing, so it does not overwrite values the user has
        // adjusted.
        if (beautyLevel == BeautyHelper.getCameraData().currentData.beautyData.level) {
            return
        }
        loadBeautyLevel(beautyLevel)
        cameraData.postValue(BeautyHelper.getCameraData())
    }

    /**
     * The level data is loaded first, because updateCameraBeautyDataToNode pushes the current data
     * to the nodes. The list and seek bar are then rebuilt from it.
     */
    private fun loadBeautyLevel(beautyLevel: Int) {
        BeautyHelper.getCameraData().currentData.beautyData.loadLevel(beautyLevel)
        BeautyHelper.updateCameraBeautyDataToNode(BeautyHelper.getCameraData().currentData)
        cameraData.postValue(BeautyHelper.getCameraData())
        updateUi()
    }

    /**
     * updateUi then either disables every beauty item or reselects one, according to the new flag.
     */
    private fun setBeautyEnable(beautyEnable: Boolean) {
        BeautyHelper.getCameraData().currentData.beautyData.beautyEnable = beautyEnable
        BeautyHelper.updateCameraBeautyDataToNode(BeautyHelper.getCameraData().currentData)
        cameraData.postValue(BeautyHelper.getCameraData())
        updateUi()
    }
}
