/*
 * Runs a step-by-step wizard that fills in the user's profile, one page per step, stacking each
 * step's page in viewContainer. In secret mode the steps are nickname, avatar,
 * birth/height/weight, signature, location and voice; otherwise they are avatar through location.
 * currentStep is a 1-based index into stepsPagers; showNext pushes the next page and previous pops
 * the top one. updateNextButtonState checks whichever page is showing, and the LiveData observers
 * feed its result into nextButtonEnable. nextButtonClick checks the step again with toasts and
 * gathers changed fields into params for the presenter. A new avatar goes from camera or album,
 * through the crop screen, to an OSS upload and then presenter.uploadAvatarToServer.
 */
package com.live.fusi.ui.biz.zone.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.center.data.SettingManager2
import com.caldalio.center.data.UserConfigHelper
import com.caldalio.constants.DialogID
import com.caldalio.entity.Account
import com.caldalio.entity.RespSyncMe
import com.caldalio.entity.zone.InfoChangedBean
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.zone.dialog.ZoneEditBirthdayDialog
import com.caldalio.zone.dialog.ZoneEditSingleWheelViewDialog
import com.caldalio.zone.dialog.ZoneMediaSelectDialog
import com.caldalio.zone.helper.ZoneVoiceManager
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.CustomDialogUtils
import com.live.common.helper.UriSupportHelper
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.ui.adapter.TextWatcherAdapter
import com.live.common.util.DeleteFileUtils
import com.live.common.util.FileDirManager
import com.live.common.util.ImageUtil
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.databinding.FragmentCompleteUserInfoBinding
import com.live.fusi.databinding.ViewCompleteUserInfo0Binding
import com.live.fusi.databinding.ViewCompleteUserInfo1Binding
import com.live.fusi.databinding.ViewCompleteUserInfo2Binding
import com.live.fusi.databinding.ViewCompleteUserInfo3Binding
import com.live.fusi.databinding.ViewCompleteUserInfo4Binding
import com.live.fusi.databinding.ViewCompleteUserInfo5Binding
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil
import com.live.fusi.ui.biz.zone.model.CompleteUserInfoModel
import com.live.fusi.ui.biz.zone.presenter.CompleteUserInfoPresenter
import java.io.File
import kotlinx.coroutines.launch

class CompleteUserInfoFragment : KtBaseFragment<FragmentCompleteUserInfoBinding, CompleteUserInfoModel, CompleteUserInfoPresenter>() {

    /**
     * Pages in step order, assigned in initView, so its length matches totalStep; the page for
     * step n is at index n - 1.
     */
    private lateinit var stepsPagers: Array<ViewDataBinding>
    /**
     * 1-based step number; previous, showNext and updateNextButtonState all subtract 1 to index
     * stepsPagers.
     */
    val currentStep by lazy { InitMutableLiveData(1) }
    /**
     * The initial 6 is replaced in initView by 6 or 4, depending on from.
     */
    val totalStep by lazy { InitMutableLiveData(6) }

    /**
     * Posting to this re-runs the button check; the location step reads locationState from
     * SettingManager.
     */
    val settingManager by lazy { InitMutableLiveData(SettingManager.getInstance()) }
    /**
     * The dialogs below write their edits into this object and call postCurrent to notify
     * observers; changeAvatarSuccess also writes the face to AccountInfoUtils' current user.
     */
    val user by lazy { InitMutableLiveData(AccountInfoUtils.getCurrentUser().clone()) }

    // 1秘聊，0默认
    val from by lazy { InitMutableLiveData(0) }

    //标题
    val userInfo1Title = InitMutableLiveData("")
    val userInfo3Title = InitMutableLiveData("")
    val userInfo4Title = InitMutableLiveData("")


    val nextButtonEnable by lazy { InitMutableLiveData(true) }

    /**
     * Changed fields keyed "sign", "birth", "weight" and "height". Nothing here clears the map, so
     * entries from earlier steps stay in it when it goes to presenter.saveParamNext.
     */
    val params: HashMap<String, String> = HashMap()

    /**
     * Each page is inflated lazily with no parent, so the first access must come after the
     * fragment has a context.
     */
    private val infoBinding0: ViewCompleteUserInfo0Binding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_complete_user_info_0, null, false) }
    private val infoBinding1: ViewCompleteUserInfo1Binding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_complete_user_info_1, null, false) }
    private val infoBinding2: ViewCompleteUserInfo2Binding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_complete_user_info_2, null, false) }
    private val infoBinding3: ViewCompleteUserInfo3Binding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_complete_user_info_3, null, false) }
    private val infoBinding4: ViewCompleteUserInfo4Binding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_complete_user_info_4, null, false) }
    private val infoBinding5: ViewCompleteUserInfo5Binding by lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_complete_user_info_5, null, false) }
    /**
     * Mirrors the nickname field; the nickname step compares it with the account's current
     * nickname.
     */
    private val nickName = InitMutableLiveData("")
    /**
     * Set in initView; onPause and onDetach use it, so they rely on initView having run.
     */
    lateinit var zoneVoiceManager: ZoneVoiceManager

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // A missing argument falls back to 0, the default flow.
        from.setValueAndPost(arguments?.getInt(FROM) ?: 0)

        binding.lifecycleOwner = this
        binding.view = this

        // The default flow leaves out infoBinding0 and infoBinding5, but later lines of initView
        // still inflate and wire them.
        if (from.value == FROM_SECRET) {
            totalStep.setValueAndPost(6)
            stepsPagers = arrayOf(infoBinding0, infoBinding1, infoBinding2, infoBinding3, infoBinding4, infoBinding5)
        } else {
            totalStep.setValueAndPost(4)
            stepsPagers = arrayOf(infoBinding1, infoBinding2, infoBinding3, infoBinding4)
        }

        for (binding in stepsPagers) {
            // Lets LiveData bound in each page layout update with this fragment's lifecycle.
            binding.lifecycleOwner = this
            // 186：布局中绑定本页面的变量 id
            binding.setVariable(186, this)
        }
        // Only the first page is added here; showNext stacks each later page on top of it.
        binding.viewContainer.addView(stepsPagers[0].root)

        // Recomputes the enabled state without toasts whenever the edited user changes.
        user.observe(this) {
            // 更新按钮状态
            nextButtonEnable.postValue(updateNextButtonState(it))
        }

        settingManager.observe(this) {
            nextButtonEnable.postValue(updateNextButtonState(user.value!!))
        }

        currentStep.observe(this) {
            // Hidden on the first step because there previous() closes the wizard. INVISIBLE keeps
            // the button's space in the layout.
            binding.previous.visibility = if (it != null && it == 1) View.INVISIBLE else View.VISIBLE
            nextButtonEnable.postValue(updateNextButtonState(user.value!!))
        }

        // The post reaches the observer above, which sets the previous button's visibility and the
        // enabled state for the first page.
        currentStep.postValue(1)

        // The signature check reads edtSign directly, not user, so each edit has to trigger the
        // check itself.
        infoBinding3.edtSign.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                nextButtonEnable.postValue(updateNextButtonState(user.value!!))
            }
        })

        //昵称
        infoBinding0.editNickname.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // nickName must be updated before the check below, because the nickname step reads
                // it.
                nickName.setValueAndPost(s.toString())
                nextButtonEnable.postValue(updateNextButtonState(user.value!!))
            }
        })

        // Must exist before updateUiState and initClickEvent, which both use it.
        zoneVoiceManager = ZoneVoiceManager()
        updateUiState()
        zoneVoiceManager.updatePermission(this)
        initClickEvent()

        zoneVoiceManager.updateSignSuggestText(infoBinding5.itemVoice.tvExampleText)

        zoneVoiceManager.initVoiceRecordHelper(requireContext())

        infoBinding5.tvVoiceSign.text = ResourceUtils.getString(R.string.voice_sign)

        // Runs after from has been set, because each title getter branches on from.value.
        userInfo1Title.setValueAndPost(getTitleText())
        userInfo3Title.setValueAndPost(getTitle3Text())
        userInfo4Title.setValueAndPost(getTitle4Text())

    }

     fun nicknameDesc(): String{
        val nameDecal = ResourceUtils.getString(R.string.xiugainichengjiangxiaohao)
        // Fills the string's placeholder with renameCardPrice from the user config.
        return String.format(nameDecal, UserConfigHelper.getInstance().getConfig().renameCardPrice)
    }

    /**
     * 更新ui播放及录音状态
     */
    private fun updateUiState() {
        // Hands the voice step's record and playback widgets to the manager, which sets their
        // state.
        zoneVoiceManager.updateUiState(infoBinding5.itemVoice.ivRecord, infoBinding5.itemVoice.groupVoiceSet, infoBinding5.tvVoiceSign, infoBinding5.itemVoice.ivAnimStartRecord, infoBinding5.itemVoice.tvRecordLongPress, infoBinding5.itemVoice.tvRecordTime)
    }

    private fun updateUiPlayState() {
        zoneVoiceManager.updateUiPlayState(infoBinding5.itemVoice.ivRecord, infoBinding5.itemVoice.groupVoiceSet, infoBinding5.tvVoiceSign, infoBinding5.itemVoice.ivAnimStartRecord, infoBinding5.itemVoice.tvRecordLongPress, infoBinding5.itemVoice.tvRecordTime)
    }


    /**
     * 初始化点击事件
     */
    private fun initClickEvent() {
        /**
         * 随机语音签名
         */
        infoBinding5.itemVoice.randVoiceSign.setOnClickListener {
            // Shows another suggested text for the voice signature.
            zoneVoiceManager.updateSignSuggestText(infoBinding5.itemVoice.tvExampleText)
        }
        /**
         * 录音全部播放完成 的回调监听
         */
        zoneVoiceManager.voicePlayerHelperFinishCallBack(infoBinding5.itemVoice.tvRecordTime) {
            // Restores the recording UI once playback has finished.
            updateUiState()
        }
        /**
         * 语音录制结束回调时间
         */
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled with the fragment's lifecycle; a true
            // result refreshes the UI.
            val voiceTvRecordCallBackTime = zoneVoiceManager.tvRecordCallBackTime(infoBinding5.itemVoice.tvRecordTime)
            if (voiceTvRecordCallBackTime) {
                updateUiState()
            }
        }

        /**
         * 重新录制
         */
        infoBinding5.itemVoice.ivReset.setOnClickListener {
            zoneVoiceManager.resetText()
            updateUiState()
        }

        /**
         * 保存录音
         */
        infoBinding5.itemVoice.ivSave.setOnClickListener {
            // The voice step's check reads voiceChat from AccountInfoUtils' current user, not from
            // user.
            lifecycleScope.launch { zoneVoiceManager.setVoiceSign(this@CompleteUserInfoFragment) }
        }
        /**
         * 开启录音
         */
        lifecycleScope.launch {
            zoneVoiceManager.ivRecordOnTouch(infoBinding5.itemVoice.ivRecord, this@CompleteUserInfoFragment, infoBinding5.itemVoice.tvRecordTime, infoBinding5.tvVoiceSign) {
                // Code 1 switches to the recording-state UI, code 2 to the playback-state UI;
                // other codes are ignored.
                when (it) {
                    1 -> {
                        updateUiState()
                    }
                    2 -> {
                        updateUiPlayState()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun getTitleText(): String {
        // In secret mode, titles 1, 3 and 4 all use new_start_tip2.
        return if (from.value == FROM_SECRET) ResourceUtils.getString(R.string.new_start_tip2) else  ResourceUtils.getString(R.string.new_start_tips1)
    }

    fun getTitle3Text(): String {
        return if (from.value == FROM_SECRET) ResourceUtils.getString(R.string.new_start_tip2) else  ResourceUtils.getString(R.string.newstart_tips3)
    }

    fun getTitle4Text(): String {
        return if (from.value == FROM_SECRET) ResourceUtils.getString(R.string.new_start_tip2) else  ResourceUtils.getString(R.string.xinxing_tips)
    }

    fun getTitle5Text(): String {
        return  ResourceUtils.getString(R.string.yuyinqianmingkeyitongguo)
    }

    fun switchLocationButton() {
        // The location step checks SettingManager's locationState, which this toggle goes through
        // the presenter to change.
        presenter.switchLocationState()
    }

    private fun updateNextButtonState(userEntity: RespSyncMe.UserEntity, toast: Boolean = false): Boolean {
        // Picks the check by the page's binding type, not by the step number, so one method serves
        // both flows. For example, step 1 is the avatar page in the default flow but the nickname
        // page in secret mode. Returns false when no type matches; toast adds a hint naming what
        // is missing.
        val binding = stepsPagers[currentStep.value!! - 1]

        if (binding is ViewCompleteUserInfo0Binding) {
            //昵称
            val qualification = SettingManager2.getInstance().qualification
            // Blocks only when qualification exists, nickUpdate is 0, and nickName is non-empty
            // and equal to the current nickname. An empty field passes.
            return qualification == null || qualification.nickUpdate != 0 || nickName.value != AccountInfoUtils.getCurrentUser().nickname || "" == nickName.value
        }

        if (binding is ViewCompleteUserInfo1Binding) {
            // 头像
            val bDefaultAvatar = userEntity.useDefaultAvatar()
            val ret = !bDefaultAvatar
            if (toast && bDefaultAvatar)
                ToastUtils.show(getString(R.string.weishezhitouxiang))
            return ret
        }

        if (binding is ViewCompleteUserInfo2Binding) {
            // 信息
            var ret = false
            // Passes only when birth, weight and height are all non-null and non-empty.
            if ((userEntity.birth != null && userEntity.birth!!.isNotEmpty()) &&
                (userEntity.weight != null && userEntity.weight!!.isNotEmpty()) &&
                (userEntity.height != null && userEntity.height!!.isNotEmpty())) {
                ret = true
            }

            if (!ret && toast) {
                // The toast names the first missing field in the order birth, height, weight.
                val lackText =  when {
                    userEntity.birth.isNullOrEmpty() -> ResourceUtils.getString(R.string.zone_birthday)
                    userEntity.height.isNullOrEmpty() -> ResourceUtils.getString(R.string.zone_height)
                    userEntity.weight.isNullOrEmpty() -> ResourceUtils.getString(R.string.zone_weight)
                    else -> ""
                }
                ToastUtils.show(String.format(getString(R.string.weishezhiziliao), lackText))
            }

            return ret
        }

        if (binding is ViewCompleteUserInfo3Binding) {
            // 签名
            val ret = infoBinding3.edtSign.text.isNotEmpty() && infoBinding3.edtSign.text.toString().trim() != getDefaultSign()
            if (!ret && toast) {
                ToastUtils.show(getString(R.string.weishezhiqianmingneirong))
            }
            return ret
        }

        if (binding is ViewCompleteUserInfo4Binding) {
            // 定位
            val hasLocation = SettingManager.getInstance().locationState
            if (!hasLocation && toast) {
                ToastUtils.show(getString(R.string.ninweidakaidingweixianshi))
            }
            return hasLocation
        }
        if (binding is ViewCompleteUserInfo5Binding) {
            //语音
            val hasSetVoiceChat = (AccountInfoUtils.getCurrentUser().voiceChat != null && ("" != AccountInfoUtils.getCurrentUser().voiceChat.url))
            if (!hasSetVoiceChat && toast) {
                ToastUtils.show(ResourceUtils.getString(R.string.ninweitijiaoyuyin))
            }

            return hasSetVoiceChat
        }
        return false
    }

    private fun getDefaultSign(): String {
        // Returns the current user's sign only when the sync-me response's remindToData has toSign
        // == 1; every other case gives "".
        val accountRsp: Account? = AccountInfoUtils.getCurrentAccount()
        if (accountRsp != null) {
            if (accountRsp.getSyncMeResp() != null) {
                if (accountRsp.getSyncMeResp().remindToData != null) {
                    if (1 == accountRsp.getSyncMeResp().remindToData.toSign) {
                        return AccountInfoUtils.getCurrentUser().sign
                    }
                }
            }
        }
        return ""
    }

    fun nextButtonClick() {
        // Re-runs the current step's check with toasts and stops if it fails.
        if (!updateNextButtonState(user.value!!, true)) {
            return
        }

        // 签名
        if (stepsPagers[currentStep.value!! - 1] is ViewCompleteUserInfo3Binding) {
            // Records the untrimmed text, but only when its trimmed form differs from the user's
            // trimmed sign.
            if (infoBinding3.edtSign.text.trim().toString() != user.value!!.sign.trim().toString()) {
                params["sign"] = infoBinding3.edtSign.text.toString()
            }
        }

        // On the last step the wizard closes before saveParamNext, so params are not passed to the
        // presenter on that step.
        if (currentStep.value == totalStep.value) {
            finish()
            return
        }

        if (stepsPagers[currentStep.value!! - 1] is ViewCompleteUserInfo0Binding) {
            // A changed, non-empty nickname goes through modifyNickName and returns early,
            // skipping saveParamNext; modifySucessNickName then updates user.
            if ("" != nickName.value && nickName.value != AccountInfoUtils.getCurrentUser().nickname) {
                presenter.modifyNickName(nickName.value!!)
                return
            }
        }

        presenter.saveParamNext(params)
    }

    fun modifySucessNickName(nickname: String) {
        // Posting re-runs the button check through the user observer.
        user.value?.nickname = nickname
        user.postCurrent()
    }

    /**
     * Cached result of requestInfoChanged. It stays null until a request returns a value, so the
     * next dialog open requests again.
     */
    var changedInfo: InfoChangedBean? = null

    fun showBirthdaySetDialog() {
        lifecycleScope.launch {
            if (changedInfo == null) {
                showLoading()
                changedInfo = model.requestInfoChanged().whenAllDone(this@CompleteUserInfoFragment.context)
            }
            // Also called when the cached value is used and no loading was shown.
            hideLoading()
            if (changedInfo == null) return@launch

            val infoChanged = changedInfo?.infoChanged
            // Birthday editing goes ahead only when changedBirth is 0; any other value, or missing
            // data, shows a toast.
            if (changedInfo == null || infoChanged == null || infoChanged.changedBirth != 0) {
                ToastUtils.show(R.string.tv_toast_edit_birthday_onece)
                return@launch
            }

            val dateStr = user.value!!.birth
            // Defaults of 1996-6-6 are used when birth equals the unknown string or doesn't split
            // into three dash-separated parts. For example, "1990-02-15" gives 1990, 2 and 15.
            // toInt throws on a non-numeric part.
            var year = 1996
            var month = 6
            var day = 6
            if (ResourceUtils.getString(R.string.unknow) != dateStr) {
                dateStr?.split("-")?.let {
                    if (it.size == 3) {
                        year = it[0].toInt()
                        month = it[1].toInt()
                        day = it[2].toInt()
                    }
                }
            }
            val newBirthday = ZoneEditBirthdayDialog.showBirthdayChooseDialog(this@CompleteUserInfoFragment, year, month, day) ?: ""

            // Only a changed date is written to params and to user.
            if (dateStr != newBirthday) {
                params["birth"] = newBirthday
                user.value!!.birth = newBirthday
                user.postCurrent()
            }

        }
    }

    fun showWeightSetDialog() {
        ZoneEditSingleWheelViewDialog(this, 2, requireContext()).apply {
            // Opens the dialog at the current weight; the callback records a selection only when
            // it differs from that weight.
            setCurrentEditHeight(user.value!!.weight)
            selectCallBack = {
                if (it != user.value!!.weight) {
                    params["weight"] = it
                    user.value!!.weight = it
                    user.postCurrent()
                }
            }
            showDialog(this, DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
        }
    }

    fun showHeightSetDialog() {
        ZoneEditSingleWheelViewDialog(this, 1, requireContext()).apply {
            // Same flow as the weight dialog, applied to height.
            setCurrentEditHeight(user.value!!.height)
            selectCallBack = {
                if (it != user.value!!.height) {
                    params["height"] = it
                    user.value!!.height = it
                    user.postCurrent()
                }
            }
            showDialog(this, DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true so the back press counts as handled; previous() decides whether to close or
        // step back.
        previous()
        return true
    }

    fun previous() {
        if (currentStep.value!! == 1) {
            finish()
        } else {
            currentStep.setValueAndPost(currentStep.value!! - 1)
            // The last child is the current page, since showNext always appends, so removing it
            // shows the previous step again.
            binding.viewContainer.removeViewAt(binding.viewContainer.childCount - 1)
        }
    }

    companion object {
        const val FROM_SECRET = 1
        /**
         * Argument key read in initView.
         */
        const val FROM = "FROM_TO_COMPLETE"
    }

    //region 修改头像
    private var mImageUri: Uri? = null
    private var mSaveBitmapPath: String = ""
    private var filePath: String? = ""
    private var uploadAvatarWidth = 0
    private var uploadAvatarHeight = 0

    fun showNext() {
        // After the increment, the page at the new index is appended on top of viewContainer, with
        // the keyboard hidden first.
        if (currentStep.value!! > stepsPagers.size) {
            return
        }
        KeyboardUtil.hideKeyboard(binding.root)
        currentStep.setValueAndPost(currentStep.value!! + 1)
        binding.viewContainer.addView(stepsPagers[currentStep.value!! - 1].root)
    }

    //修改用户头像
    fun showUploadAvatarDialog() {
        if (context == null) {
            return
        }
        val providerApp = YzRouter.get(IProviderApp::class.java)
        ZoneMediaSelectDialog(this, requireContext(), false, true).apply {
            cameraCallBack = {
                PermissionMananger.getInstances().requestCameraAndExternalStorage({ isPermissionAllow: Boolean ->
                    if (isPermissionAllow) {
                        // Camera capture goes ahead only when the provider reports isMini false
                        // and liveState other than 2; otherwise a toast is shown.
                        if (!providerApp?.isMini!! && providerApp.liveState != 2) {
                            //创建文件
                            mSaveBitmapPath = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP) + File.separator + (System.currentTimeMillis().toString() + ".jpeg")
                            //跳转到系统拍照
                            mImageUri = UriSupportHelper.getUriForFile(requireContext(), mSaveBitmapPath)
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
                            // Request code 1 comes back to onActivityResult and is routed to
                            // fromCamera.
                            startActivityForResult(intent, 1)
                        } else {
                            ToastUtils.show(ResourceUtils.getString(R.string.quit_live_take_photo))
                        }
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                    }
                }, activity)
                cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
            }

            albumCallBack = {
                PermissionMananger.getInstances().requestReadAndWriteExternalStorage({ isPermissionAllow: Boolean ->
                    if (isPermissionAllow) {
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        intent.type = "image/*"
                        // Request code 2 is routed to fromPhotoAlbum.
                        startActivityForResult(intent, 2)
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                    }
                }, baseActivity as Activity?)
            }
            showDialog(this, DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 1 and 2 start cropping; 257 is the crop screen's result. Any result other than
        // RESULT_OK is ignored.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1 -> fromCamera()
                2 -> fromPhotoAlbum(data)
                257 -> {
                    // 需要delete旧的头像图
                    DeleteFileUtils.deleteTempFile(filePath)
                    val avatarPath = onClippingFace(data)
                    if (avatarPath != null) {
                        changeAvatar(avatarPath)
                    }
                    // Becomes the new crop path, or null if that image was rejected.
                    filePath = avatarPath
                }
            }
        }
    }

    /**
     * 上传头像
     */
    private fun changeAvatar(filePath: String) {
        // Shows a loading dialog while the upload runs and passes the remote path and the
        // dimensions saved by isPicSizeOk to the presenter.
        val ossUploadHelper = OssUploadHelper()
        ossUploadHelper.uploadFile(requireContext(), AccountInfoUtils.getCurrentUid(), arrayOf(filePath), object : OssUploadCallback {
            override fun onUploadStart() {
                showDialog(CustomDialogUtils.showCommonLoadingDialog(context, ResourceUtils.getString(R.string.plz_wait)), DialogID.LOADING)
            }

            override fun onFileUploadComplete(localPath: String, ossPath: String) {
                cancelDialog(DialogID.LOADING)
            }

            override fun onAllComplete(fileMap: HashMap<String, String>) {
                cancelDialog(DialogID.LOADING)
                // fileMap is keyed by local path; here filePath is this method's parameter, which
                // shadows the field.
                val fileUploadPath = fileMap[filePath]!!
                presenter.uploadAvatarToServer(fileUploadPath, uploadAvatarWidth, uploadAvatarHeight)
            }

            override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {
            }

            override fun onError(filePath: String?, exception: Exception?) {
                cancelDialog(DialogID.LOADING)
                ToastUtils.show(R.string.net_error)
            }
        })
    }

    fun changeAvatarSuccess(avatarUrl: String) {
        // The face is written both to the edited copy and to the shared current user, so the
        // avatar step's check sees it.
        user.value!!.face = avatarUrl
        // 更新单例
        AccountInfoUtils.getCurrentUser().face = avatarUrl
        user.postCurrent()
    }

    private fun isPicSizeOk(filePath: String?): Boolean {
        // 判断图片是否满尺寸
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true // 只解析图片边沿，获取宽高
        options.inPreferredConfig = Bitmap.Config.RGB_565
        BitmapFactory.decodeFile(filePath, options)
        // Side effect: changeAvatar sends these dimensions to the server.
        uploadAvatarWidth = options.outWidth
        uploadAvatarHeight = options.outHeight
        // Both sides must reach avatar_size_min. For example, with a minimum of 200, a 300x150
        // image fails.
        if (uploadAvatarWidth < ResourceUtils.getInteger(R.integer.avatar_size_min) || uploadAvatarHeight < ResourceUtils.getInteger(R.integer.avatar_size_min)) {
            return false
        }
        return true
    }

    private fun onClippingFace(data: Intent?): String? {
        if (data == null) {
            return null
        }
        // Path of the cropped file, returned by the crop screen as an extra.
        val path = data.getStringExtra("crop_image_path")
        if (isPicSizeOk(path)) {
            filePath = path
            return path
        }
        ToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid))
        return null
    }

    private fun fromPhotoAlbum(data: Intent?) {
        if (data != null) {
            // Turns the picked URI into a file path and opens the crop screen with request code
            // 257.
            val imagePath = ImageUtil.getImagePathFromSystemPhotoUri(requireContext(), data.getData())
            mImageUri = Uri.parse(imagePath)
            val providerApp = YzRouter.get(IProviderApp::class.java)
            providerApp?.goToCropAct(mImageUri, imagePath, true, this, 257)
        }
    }

    private fun fromCamera() {
        val providerApp = YzRouter.get(IProviderApp::class.java)
        // Relies on mImageUri and mSaveBitmapPath having been set before the camera was launched.
        providerApp?.goToCropAct(mImageUri, mSaveBitmapPath, true, this, 257)
    }

    //endregion

    override fun onPause() {
        super.onPause()
        // A true result from the manager's pause handling refreshes the voice UI.
        lifecycleScope.launch {
            val pause = zoneVoiceManager.onPause(infoBinding5.itemVoice.tvRecordTime)
            if (pause) {
                updateUiState()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        KeyboardUtil.hideKeyboard(binding.root)
        // Releases the voice manager when the fragment leaves its activity.
        zoneVoiceManager.onDestroy()
        updateUiState()
    }

    override fun getLayoutId() = R.layout.fragment_complete_user_info
}
