/*
 * A panel that lists saved beauty presets and lets the user add, load, rename or delete them.
 * Every action changes the shared BeautyHelper.cameraData, which holds the list and currentIndex.
 * It then persists the data through BeautyHelper and posts the same object into the cameraData
 * LiveData so observers see the change. Tapping a row goes to clickFavoriteItem, which opens a
 * list dialog whose choices lead to the private load, rename and delete helpers. Naming goes
 * through showFavoriteTitleDialog, which enforces unique names. initData must run before any
 * dialog opens, because every dialog is shown through baseView.
 */
package com.caldalio.lib.bytedance.beauty.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.caldalio.constants.DialogID
import com.caldalio.ext.inflaterBindingView
import com.caldalio.lib.bytedance.BR
import com.caldalio.lib.bytedance.R
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.caldalio.lib.bytedance.beauty.entity.CameraBeautyData
import com.caldalio.lib.bytedance.beauty.entity.CameraData
import com.caldalio.lib.bytedance.databinding.BeautyMyFavoriteBinding
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.caldalio.lib.ui.dialog.toDialog
import com.live.common.base.BaseView
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.ui.dialog.CommonEditView
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils

class BeautyMyFavoriteView : ConstraintLayout {

    /**
     * Only close() invokes this, and it does nothing until a caller sets it.
     */
    var closeCallback: (() -> Unit)? = null

    /**
     * Set by initData; reading it earlier throws because it is lateinit.
     */
    lateinit var baseView: BaseView

    /**
     * Seeded from the cached data at construction; after each mutation below,
     * BeautyHelper.cameraData is posted into it again.
     */
    val cameraData = MutableLiveData<CameraData>(BeautyHelper.getCameraDataFromCache(context))

    val binding: BeautyMyFavoriteBinding = inflaterBindingView(R.layout.beauty_my_favorite)

    constructor(context: Context) : super(context) {}

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {}

    /**
     * Call once after construction. The context must be a LifecycleOwner or the cast throws, and
     * binding.view exposes this view to the layout.
     */
    fun initData(baseView: BaseView) {
        this.baseView = baseView
        binding.lifecycleOwner = context as LifecycleOwner
        binding.view = this
    }

    fun close() {
        closeCallback?.invoke()
    }

    /**
     * Gives each list row its item as bean, this view as view and its index as position.
     */
    fun favoriteViewBinder() = object : RecyclerViewBindingAdapter.ViewBinder {
        override fun onBindingView(
            binding: ViewDataBinding,
            position: Int,
            item: Any?
        ) {
            binding.setVariable(BR.bean, item)
            binding.setVariable(BR.view, this@BeautyMyFavoriteView)
            binding.setVariable(BR.position, position)
        }
    }

    private fun modifyBeautyDataName(item: CameraBeautyData) {
        showFavoriteTitleDialog(ResourceUtils.getString(R.string.xiugaishoucangmingcheng), item) {
            item.favoriteName = it
            BeautyHelper.saveCameraData(context)
            cameraData.postValue(BeautyHelper.cameraData)
        }
    }

    /**
     * An unused name saves the current beauty settings as a new entry under that name.
     */
    fun addFavorite() {
        showFavoriteTitleDialog {
            BeautyHelper.saveBeautyCameraData(context, it)
            cameraData.postValue(BeautyHelper.cameraData)
        }
    }

    /**
     * Removing an entry shifts later entries down, so the current index is looked up again by
     * object. For example, if the current entry is at 3 and entry 1 is deleted, the current index
     * becomes 2. The current entry never reaches here, because its menu offers only renaming.
     */
    private fun deleteBeautyData(position: Int, item: CameraBeautyData) {
        var ydi = DialogUtils2.getMultiButtonDialog (
            context,
            context.getString(R.string.shanchumeiyanshoucang),
            String.format(ResourceUtils.getString(R.string.shifouquerenshanchushoucang),
                item.favoriteName),
            endListener = {
                val currentData = BeautyHelper.cameraData.currentData
                BeautyHelper.cameraData.list.removeAt(position)
                BeautyHelper.cameraData.currentIndex = BeautyHelper.cameraData.list.indexOf(currentData)
                BeautyHelper.saveCameraData(context)
                cameraData.postValue(BeautyHelper.cameraData)
            })
        baseView.showDialog(ydi, DialogID.CONFIRM_DIALOG)

    }

    /**
     * Selects the position, persists that choice, then has BeautyHelper apply that entry. The
     * value is posted both before and after loading.
     */
    private fun loadBeautyData(position: Int) {
        BeautyHelper.cameraData.currentIndex = position
        cameraData.postValue(BeautyHelper.cameraData)
        BeautyHelper.saveCameraData(context)
        BeautyHelper.loadCurrentCameraData(context)
        cameraData.postValue(BeautyHelper.cameraData)
    }

    /**
     * The full menu maps 0 to load, 1 to rename and 2 to delete; the delete label is wrapped in
     * red font markup.
     */
    fun clickFavoriteItem(item: CameraBeautyData, position: Int) {
        var dialog: ListPopDialog

        var ss:Array<String> = arrayOf(
            context.getString(R.string.jiazaishoucang),
            context.getString(R.string.xiugaimingcheng),
            "<font color=#ff0000>${context.getString(R.string.delete)}</font>"
        )

        // The selected entry gets a rename-only menu, so it can be neither reloaded nor deleted
        // from here.
        if (BeautyHelper.cameraData.currentIndex == position) {
            ss = kotlin.arrayOf(
                context.getString(R.string.xiugaimingcheng)
            )

            dialog = ListPopDialog(context = context, listPop = ss).apply {
                onItemClick = {
                    modifyBeautyDataName(item)
                }
            }
        } else {
            dialog = ListPopDialog(context = context, listPop = ss).apply {
                onItemClick = {
                    when (it) {
                        0 -> { loadBeautyData(position) }
                        1 -> { modifyBeautyDataName(item) }
                        2 -> { deleteBeautyData(position, item) }
                    }
                    baseView.cancelDialog(DialogID.COMMON)
                }
            }
        }
        baseView.showDialog(dialog, DialogID.COMMON)
    }

    /**
     * A name already used by any entry is rejected with a toast, and the dialog stays open. When
     * renaming, an unchanged name matches its own entry and is rejected too. Only an unused name
     * reaches titleCallback and closes the dialog. targetCameraData only prefills the field.
     */
    private fun showFavoriteTitleDialog(
        title:String = ResourceUtils.getString(R.string.xinzengshoucang),
        targetCameraData: CameraBeautyData? = null,
        titleCallback: ((String) -> Unit)) {
        CommonEditView(context, title, targetCameraData?.favoriteName , ResourceUtils.getString(R.string.qingshurunindeshoucangmingcheng)).apply {
            setTitleCallback {
                BeautyHelper.cameraData.list.find { item -> item.favoriteName == it }?.let {
                    ToastUtils.show(this@BeautyMyFavoriteView.context.getString(R.string.shoucangmingchengyicunzai))
                } ?: run {
                    titleCallback(it)
                    baseView.cancelDialog(DialogID.BEAUTY_FAVORITE_TITLE_DIALOG)
                }
            }
        }.toDialog().let {
            baseView.showDialog(it, DialogID.BEAUTY_FAVORITE_TITLE_DIALOG)
        }
    }
}
