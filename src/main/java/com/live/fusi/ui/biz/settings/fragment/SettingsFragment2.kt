/*
 * Settings screen that binds itself to its layout as the click and data source, and exposes four
 * LiveData fields (notification state, language label, cache size, update red dot) that the layout
 * observes. initView binds the fragment and current account and fills the language and agreement
 * text, while onResume and onResumeFragment refresh the notification flag and red dot each time
 * the screen returns. Click methods either open sub-setting fragments or run actions such as
 * leaving the account, rating in the store, clearing cache, speed testing through the presenter,
 * and zipping and sending crash logs.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.constants.DialogID
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.caldalio.notification.app.AppNotificationHelper
import com.caldalio.span.html.Html2
import com.caldalio.utils.FileUtil
import com.caldalio.zone.fragment.EditInfoFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseApplication
import com.live.common.base.BaseFragment
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.MainBottomHelper
import com.live.common.helper.html2.Html2SpannableHelper
import com.live.common.util.CleanCacheUtil
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.YzApplication
import com.live.fusi.YzCrashHandler
import com.live.fusi.databinding.FragmentSettings2Binding
import com.live.fusi.ui.biz.settings.helper.AccountSecurityHelper
import com.live.fusi.ui.biz.settings.model.Settings2Model
import com.live.fusi.ui.biz.settings.presenter.Settings2Presenter
import com.live.fusi.util.YzUtils
import java.io.File
import kotlinx.coroutines.launch

class SettingsFragment2 :
    BaseFragment<FragmentSettings2Binding, Settings2Model, Settings2Presenter>() {

    /**
     * Reset from AppNotificationHelper on every onResume, so the shown state follows changes made
     * in system settings while the app was away.
     */
    val isAppNotificationOn: InitMutableLiveData<Boolean> by lazy {
        InitMutableLiveData(false)
    }
    val currentLanguage: InitMutableLiveData<String> by lazy {
        InitMutableLiveData("")
    }
    /**
     * Lazily set to the cache size at first access. clearCache later posts null here to blank the
     * shown size.
     */
    val cacheSize: InitMutableLiveData<String> by lazy {
        InitMutableLiveData(CleanCacheUtil.getAllCashSize())
    }
    val needShowDot: InitMutableLiveData<Boolean> by lazy {
        InitMutableLiveData(false)
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_settings2
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // Makes this fragment's fields and click methods reachable from the layout, and
        // lifecycleOwner lets bound LiveData update the views.
        binding.fragment = this
        binding.lifecycleOwner = this
        binding.respSyncMe = AccountInfoUtils.getCurrentAccount().syncMeResp
        currentLanguage.postValue(getLanguage())
        // Joins all agreement links and a second resource string with a line break into one HTML
        // string. Its links are handled by the default URL click listener bound to this fragment.
        binding.tvGuide.text = Html2.fromHtml(
            binding.tvGuide,
            Html2SpannableHelper.getAgreementPair(Html2SpannableHelper.getAllAgreementPairs())
                    + "<br>" + ResourceUtils.getString(R.string.个推纰漏), Html2SpannableHelper.getDefaultUrlClickListener(this)
        )
    }

    fun showBuildCode() {
        try {
            val text= BuildConfigUtil.getBuildTime()
            ToastUtils.show("build:$text")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /***
     * 当前语言的显示名称
     */
    fun getLanguage(): String {
        // Maps the stored language code to a fixed display name. -1 uses the localized "for
        // system" string, and unmapped codes such as 0 or 6 fall through to an empty string.
        val code = SettingManager.getInstance().language
        when (code) {
            -1 -> {

                return getResString(R.string.for_system)
            }

            1 ->
                return "English"

            2 ->
                return "繁體中文"

            3 ->
                return "ไทย"

            5 ->
                return "Bahase Indoneia"

            4 ->
                return "日本語"

            7 ->
                return "العربية"

            else -> {}
        }
        return ""
    }

    fun clickExit() {
        // Both buttons dismiss the EXIT_APP dialog, but only the quit button calls exitLogin(true)
        // first.
        showDialog(
            CustomDialogUtils.showTextTwoButtonDialog(
                activity,
                null,
                getString(R.string.exit_tips),
                getString(R.string.cancel),
                getString(R.string.quit),
                { dialog: View? -> this.cancelDialog(DialogID.EXIT_APP) },
                { dialog: View? ->
                    YzUtils.exitLogin(true)
                    this.cancelDialog(DialogID.EXIT_APP)
                },
                resources.getColor(R.color.dialog_back_ok),
                resources.getColor(R.color.dialog_back_ok),
                -1
            ), DialogID.EXIT_APP
        )
    }

    override fun onResume() {
        super.onResume()
        isAppNotificationOn.postValue(AppNotificationHelper.areNotificationsEnabled())
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // Re-read on each fragment resume so the update dot goes away after checkUpdateVersion
        // clears it.
        needShowDot.setValueAndPost(MainBottomHelper.redDot.needUpdateDot)
        binding.helper = AccountSecurityHelper
    }

    fun clickCommunityBindFragment() {
        this.startFragment(CommunityAccountBindingFragment::class.java)
    }

    fun clickUserInfoSetting() {
        this.startFragment(EditInfoFragment::class.java)
    }

    fun clickAccountSecuritySettings() {
        this.startFragment(AccountSecurityFragment::class.java)
    }

    fun clickAppNotificationSettings() {
        this.startFragment(NotificationSettingsFragment::class.java)
    }

    fun clickLiveFunctionSettings() {
        this.startFragment(LiveSettingsFragment::class.java)
    }

    fun clickMessageSettings() {
        this.startFragment(MessageSettingsFragment::class.java)
    }

    fun languageSettings() {
        this.startFragment(LanguageFragment::class.java)
    }

    fun markOnStore() {
        showRateDialog()
    }


    private fun showRateDialog() {
        try {
            val uri =
                Uri.parse("market://details?id=" + requireContext().packageName)
            val goToMarket = Intent("android.intent.action.VIEW", uri)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireActivity().startActivity(goToMarket)
        } catch (e: Exception) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_android_market))
            e.printStackTrace()
        }
    }

    private val REQUEST_CODE = 123

    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        if (status == ConnectionResult.SUCCESS) {

            return true

        } else {
            if (googleApiAvailability.isUserResolvableError(status)) {
                val dialog = googleApiAvailability.getErrorDialog(this, status, REQUEST_CODE)
                dialog?.show()
            }
            return false
        }
    }

    fun clearCache() {//清理缓存
        // This local shadows the cacheSize field, so the confirm action must write this.cacheSize
        // to clear the shown value. A null size skips the dialog and shows the "no cache" toast.
        val cacheSize = CleanCacheUtil.getAllCashSize()
        if (cacheSize != null) {
            showDialog(
                DialogUtils2.getMultiButtonDialog(
                    requireContext(),
                    ResourceUtils.getString(R.string.clear_cache),
                    String.format(ResourceUtils.getString(R.string.qinglihuancun_tips), cacheSize),
                    null,
                    null,
                    null,
                    { dialog: View? ->
                        this.cacheSize.postValue(null)
                        CleanCacheUtil.deleteCache()
                        // The spinner and the "cache cleared" toast are timed by a fixed 2000 ms
                        // delay on the shared handler. They are not tied to when deleteCache
                        // finishes.
                        binding.progressClearCache.visibility = View.VISIBLE
                        BaseApplication.commonHandler.postDelayed({
                            binding.progressClearCache.visibility = View.GONE
                            ToastUtils.show(ResourceUtils.getString(R.string.cache_already_clear))
                        }, 2000)
                    }), DialogID.COMMON
            )

        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.not_available_cache))
        }
    }

    /**
     * 网络测速
     */
    fun networkTest() {
        presenter.requestSpeedSurvey()
    }

    /**
     * 日志收集
     */
    fun logUpload(): Boolean {
        // The whole flow runs only when uploadDebugLog() is true. Either way the method returns
        // true.
        if (BuildConfigUtil.uploadDebugLog()) {
            showLoading("正在整理日志")
            lifecycleScope.launch {

                val logFile = requireContext().cacheDir.absolutePath + File.separator+("app_debug_log.zip")
                // Removes any earlier zip first, so the dialog never offers a stale archive from
                // an older run.
                FileUtil.deleteFileIfExists(logFile)
                val logPath = YzCrashHandler.getCrashLogPath()
                val result = YzCrashHandler.compressFilesInFolder(logPath, logFile)
                // A non-empty result from compressing the crash log folder counts as success.
                // Anything else only shows a toast.
                if(result.isNotEmpty()){
                    val dialog = DialogUtils2.getMultiButtonDialog(requireContext(),null,
                        "日志整理完成，是否上传给我们分析排除故障？我们不会收集您的信息，仅收集运行日志，按\"返回键\"取消此次分析",
                        "通过第三方软件发送",null, { _->
                            val file = File(logFile)
                            // The authority must match a FileProvider declared as packageName +
                            // ".fileprovider". The read-URI grant lets the app chosen in the
                            // chooser open the zip.
                            val uri = FileProvider.getUriForFile(
                                requireContext(),
                                requireContext().packageName + ".fileprovider", file
                            )
                            val shareIntent = Intent(Intent.ACTION_SEND)
                            shareIntent.type = "application/zip"
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            startActivity(Intent.createChooser(shareIntent, "发送文件"))
                        }, { _->
                            OssUploadHelper().uploadFile(YzApplication.getAppContext(),AccountInfoUtils.getCurrentUid(),
                                arrayOf(logFile),logUploadCallback()
                            )
                        },false)
                    dialog.setCancelable(true)
                    showDialog(dialog, DialogID.COMMON)
                }else{
                    ToastUtils.show("没有可以上传的日志")
                }
                // Runs after the dialog or toast is shown, so the loading indicator covers only
                // the compression step.
                hideLoading()
            }
        }
        return true
    }

    fun checkUpdateVersion() {
        // Clears the update red dot before opening the update page.
        MainBottomHelper.onClickUpdateVersionRedDot()
        startFragment(UpdateVersionFragment::class.java)
    }

    fun testCrash():Boolean {
        val list1:MutableList<String> = mutableListOf()
        // Reading index 199 of an empty list throws IndexOutOfBoundsException. The toast never
        // shows and the method never returns normally.
        ToastUtils.show(list1[199])
        return true
    }

    /** Tells the user whether the zipped logs reached the server. */
    private fun logUploadCallback() = object : OssUploadCallback {
        override fun onUploadSuccess(urls: Array<String>?) {
            ToastUtils.show(ResourceUtils.getString(R.string.log_upload_success))
        }

        override fun onUploadFailed(errorMsg: String?) {
            ToastUtils.show(ResourceUtils.getString(R.string.log_upload_failed))
        }
    }
}
