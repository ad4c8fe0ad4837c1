/*
 * Holds the current PK game type as shared state and derives the PK icons, texts, help page and
 * dialogs from it. Callers set pkGameType first, and every later lookup reads it at call time, so
 * changing it affects all calls that follow. The icon getters search
 * AppStyleHelper.pkStyleDataMap.iconData for an entry whose type equals the numeric game type,
 * then that entry's iconList by icon type. When nothing usable is found they fall back to bundled
 * resources. The text getters choose string resources by comparing pkGameType with the type
 * constants.
 */
package com.live.fusi.helper.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

import com.caldalio.entity.AfterLogin
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.webview.fragment.YzWebView
import com.selvanor.apptheme.AppThemeHelper
import com.live.common.helper.AppStyleHelper
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.ui.biz.live.widget.newPk.IBackController
import com.live.fusi.ui.biz.live.widget.newPk.helper.PkDialogHelper

object PkTypeConfig {
    const val TYPE_RENQI_PK = "101"
    const val TYPE_GAME_PK = "102"
    const val TYPE_LIKE_PK = "103"
    const val TYPE_GIFT_PK = "104"

    /**
     * The default "0" matches none of the type constants, so every is*Pk check returns false and
     * the text getters take their else branch until this is set.
     */
    var pkGameType = "0"

    fun isLikePk(): Boolean {
        return TYPE_LIKE_PK == pkGameType
    }

    fun isGamePk(): Boolean {
        return TYPE_GAME_PK == pkGameType
    }

    fun isGiftPk(): Boolean {
        return TYPE_GIFT_PK == pkGameType
    }

    fun getPkProgressRawId() {
    }

    /**
     * An empty pkGameType counts as 0. For example, pkGameType "103" with type 6 finds the
     * iconData entry of type 103 and then its icon of iconType 6. If either is missing, the type-6
     * default resource URI is returned.
     */
    fun getPkIcon(type: Int): String {
        val gameType = if (pkGameType == "") 0 else pkGameType.toInt()
        return AppStyleHelper.pkStyleDataMap.iconData
            .firstOrNull { it.type == gameType }
            ?.iconList
            ?.firstOrNull { it.iconType == type }
            ?.iconUrl
            ?.also {
                // also is inline, so this return exits getPkIcon itself and gives the default icon
                // for an empty URL instead of resolving it.
                if (it == "") {
                    return defaultPkIcon(type)
                }
            }
            ?.let { ResourceUrlGetter.getSrcPic(it) }
            ?: run { defaultPkIcon(type) }
    }

    fun getPkIconGift(): String {
        return "res:///${R.drawable.lb_pk}"
    }

    private fun defaultPkIcon(type: Int): String {
        return when (type) {
            6 -> "res:///${R.drawable.basin_minge}"
            else -> "res:///${R.drawable.anjiantubiao}"
        }
    }

    /**
     * pk排行
     */
    fun getGongxianText(): String {
        return when (pkGameType) {
            TYPE_LIKE_PK -> ResourceUtils.getString(R.string.anzanzhigongxianbang)
            TYPE_GIFT_PK -> ResourceUtils.getString(R.string.liwuzhigongxianbang)
            else -> ResourceUtils.getString(R.string.pkrenqi1)
        }
    }

    /**
     * pk记录
     */
    fun getPkRecordText(): String {
        return when (pkGameType) {
            TYPE_LIKE_PK -> ResourceUtils.getString(R.string.anzanzhijilu)
            TYPE_GIFT_PK -> ResourceUtils.getString(R.string.liwuzhijilu)
            else -> ResourceUtils.getString(R.string.renqizhijilu)
        }
    }

    /**
     * Uses icon type 2 for the pink side and 3 otherwise. A recycled cached bitmap is skipped.
     * Otherwise it is copied as mutable, using ARGB_8888 when its config is null, so the drawable
     * gets its own bitmap.
     */
    suspend fun getPkPiaoIcon(leftPink: Boolean): Drawable {
        return AppStyleHelper.pkStyleDataMap.iconData
            .firstOrNull { it.type == pkGameType.toIntOrNull() }
            ?.let { iconTheme ->
                iconTheme.iconList
                    .firstOrNull { it.iconType == if (leftPink) 2 else 3 }
                    ?.iconUrl
            }
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                FrescoImageLoader.getFrescoCacheBitmapKt(ResourceUrlGetter.getSrcPic(it))
            }
            ?.takeIf { !it.isRecycled }
            ?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, true) }
            ?.let { BitmapDrawable(ResourceUtils.getResource(), it) }
            ?: run { ResourceUtils.getDrawable(R.mipmap.qi_increment) }
    }

    fun getPkPopDrawable(context: Context, isPink: Boolean): Drawable {
        return AppThemeHelper.getDrawable(
            context,
            if (isPink) {
                R.string.theme_key_icon_bezier_pink_qi
            } else R.string.theme_key_icon_bezier_blue_qi,
            false
        )

    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    fun getPkPiaoTextColor(leftPink: Boolean): Int {
        return if (leftPink) {
            R.color.pinkProgressColor
        } else R.color.blueProgressColor
    }

    fun clickQuestWebDialog(pkDialogHelper: PkDialogHelper) {
        pkDialogHelper.showYingXinDialog()
    }

    /**
     * 多人PK排行
     */
    fun clickLeft(pkDialogHelper: PkDialogHelper, pkHelper: PkHelper, isLeft: Boolean) {
        pkDialogHelper.showPkMutiRank(pkHelper.leftPink, isLeft)
    }
    /**
     * pk帮助页，whichPage 作为 illustrateType 参数
     */
    suspend fun showQuestionWeb(
        webView: YzWebView,
        iBackController: IBackController,
        webRoot: View,
        justLoad: Boolean,
        whichPage: String = "0"
    ) {
        // Without init data, nothing is loaded and no view is shown.
        val initData = SingletonDataHelper.getInitDataKt(false) as AfterLogin?
        if (initData != null) {
            val helpUrl = initData.vsUrlConfig.helpUrl
            // pageType is added to helpUrl first, then illustrateType is added to that result.
            webView.loadUrl(
                YzWebView.addParam(
                    "illustrateType", whichPage,
                    YzWebView.addParam("pageType", pkGameType, helpUrl)
                )
            )
            // When justLoad is true the page is only preloaded; otherwise the back controller
            // navigates to the web root.
            if (!justLoad) {
                iBackController.goView(webRoot)
            }
        }
    }

}
