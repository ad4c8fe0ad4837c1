/*
 * Lets the signed-in user edit their profile: nickname, sex, birthday, height, weight, education,
 * work, signature, avatar, area and voice signature. The fragment fills its views from the cached
 * current user. After that, each field's click or text listener updates its view and calls
 * setRightViewState(presenter.isChange()) to turn the save button on or off. The presenter reads
 * the edits back through getEditBean and calls updateInfoSuccess, updateInfoChanged,
 * setVerifyStatus, updateUserInfo and the nickname callbacks when its requests finish. Several of
 * these paths re-post accountLive and fire an EditInfoEvent on the EventBus, which is registered
 * in onViewCreated and unregistered in onDestroy.
 */
package com.caldalio.zone.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.DialogID
import com.caldalio.entity.RespSyncMe
import com.caldalio.entity.common.IModifyNickName
import com.caldalio.entity.eventbus.EditInfoEvent
import com.caldalio.entity.zone.InfoChangedBean
import com.caldalio.entity.zone.VerifyStatusBean
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.zone.R
import com.caldalio.zone.bean.EditUserInfoBean
import com.caldalio.zone.contract.ZoneEditInfoContract
import com.caldalio.zone.databinding.FragmentEditInfoBinding
import com.caldalio.zone.model.ZoneInfoEditModel
import com.caldalio.zone.presenter.ZoneInfoEditPresenter
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseApplication
import com.live.common.base.YzBaseFragment
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.common.ui.adapter.TextWatcherAdapter
import com.live.common.ui.dialog.EditCallBack
import com.live.common.ui.widget.YZTitleBar
import com.live.common.ui.widget.YzTextView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ViewUtils
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil

class EditInfoFragment : YzBaseFragment<FragmentEditInfoBinding, ZoneInfoEditModel, ZoneInfoEditPresenter>(), ZoneEditInfoContract.View, YZTitleBar.OnBackPressListener {
    /**
     * Read from the arguments in onCreate. initData uses them to open the nickname dialog at once,
     * or the avatar dialog after a 1000 ms delay.
     */
    private var isAutoEditName = false
    private var isAutoEditAvatar = false
    /**
     * Built on first use from the current account's syncMeResp. postValue and postCurrent re-emit
     * it, so whatever observes getAccount sees account changes.
     */
    private val accountLive: InitMutableLiveData<RespSyncMe> by lazy {
        InitMutableLiveData(AccountInfoUtils.getCurrentAccount().syncMeResp)
    }
    override fun getAccount(): InitMutableLiveData<RespSyncMe>  = accountLive
    override fun getLayoutId(): Int = R.layout.fragment_edit_info
    /**
     * Captured when the fragment is constructed. initData and the location click read this
     * snapshot, while onResumeFragment reads AccountInfoUtils.getCurrentUser() again.
     */
    private var userInfo: RespSyncMe.UserEntity? = AccountInfoUtils.getCurrentUser()
    /**
     * Hold the bare numbers without units, or "-" when unset. getEditBean sends them as they are,
     * and the picker dialogs get them as the current choice.
     */
    private var currentEditHeight = ""
    private var currentEditWeight = ""
    /**
     * Cast on first use. It throws ClassCastException if the title bar's right view is not a
     * TextView.
     */
    private val rightView: TextView by lazy {
        binding.titleBarEdit.rightView as TextView
    }
    /**
     * One instance is reused, and getEditBean overwrites every field it sets on each call.
     */
    private val editUserInfoBean: EditUserInfoBean by lazy {
        EditUserInfoBean()
    }
    /**
     * 1已修改性别、生日；0未修改性别、生日；
     */
    private var infoChanged: InfoChangedBean.InfoChanged? = null

    /**
     * Handle returned by IProviderApp.modifyNickName. Resume, success and failure are forwarded to
     * it, and it stays null if the dialog was never opened or no provider was found.
     */
    private var modifyNickName: IModifyNickName?=null

    companion object {
        const val IS_AUTO_EDITTEXT = "IS_AUTO_EDITTEXT"
        const val IS_AUTO_AVATAR = "IS_AUTO_AVATAR"
        const val IS_FROM_ZONE = "IS_FROM_ZONE"

        /**
         * Compared with voiceChat.status in updateUserInfo. Any other status leaves the voice row
         * unchanged.
         */
        const val VOICE_SIGN_PASS = 1
        const val VOICE_SIGN_CHECKING = 0
        const val VOICE_SIGN_REFUSE = -1
    }

    /**
     * initData runs before initClickEvent attaches the text watchers, so filling the fields does
     * not trigger isChange. The save button then starts disabled. The sign and work fields are
     * capped at 80 and 20 characters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.get().register(this)
        ViewUtils.setTextLength(binding.etZoneSign, 80)
        ViewUtils.setTextLength(binding.etZoneWork, 20)
        presenter.requestVerify()
        initData()
        initClickEvent()
        setRightViewState(false)
        binding.lifecycleOwner = this
        binding.view = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires the refresh event even when nothing was saved, so listeners pick up avatar or
        // nickname changes made while the screen was open.
        postUpdateUserInfo()
        EventBus.get().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            isAutoEditName = getBoolean(IS_AUTO_EDITTEXT, false)
            isAutoEditAvatar = getBoolean(IS_AUTO_AVATAR, false)
        }
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        // The binding is only touched once the view exists. Re-reading the current user shows an
        // address that was filled in by location while the fragment was in the background.
        if (viewIsCreated){
            AccountInfoUtils.getCurrentUser().let {
                updateArea(it)
            }
            modifyNickName?.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // Flags and user data are fetched again on every resume, so the sex and birthday locks and
        // the voice status stay current.
        presenter.requestInfoChanged()
        presenter.synUserInfo()
    }

    private fun initClickEvent() {
        // The nickname is not typed inline. The row opens the provider's dialog, seeded with the
        // text currently shown.
        binding.constrainName.setOnClickListener {
            openModifyNicknameDialog(binding.etZoneName.text.toString())
        }
        binding.etZoneSign.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRightViewState(presenter.isChange())
            }
        })
        binding.constrainWork.setOnClickListener {
            // "-" is only a placeholder, so it is cleared before the keyboard opens and typing
            // does not append to it. The cursor is then moved to the end.
            if (binding.etZoneWork.text.toString() == "-") {
                binding.etZoneWork.text = Editable.Factory.getInstance().newEditable("")
            }
            binding.etZoneWork.setSelection(binding.etZoneWork.text.toString().length)
            KeyboardUtil.showKeyboard(binding.etZoneWork)
        }
        // Returning false lets the EditText still handle the touch (focus, cursor) after the
        // placeholder is cleared.
        binding.etZoneWork.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && binding.etZoneWork.text.toString() == "-") {
                binding.etZoneWork.text = Editable.Factory.getInstance().newEditable("")
            }
            false
        }
        binding.etZoneWork.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRightViewState(presenter.isChange())
            }
        })
        binding.zoneEditItemSex.setOnClickListener {
            // Once the server reports changedSex == 1, sex can no longer be edited, and only a
            // toast is shown.
            if ( this.infoChanged?.changedSex==1){
                ToastUtils.show(R.string.tv_toast_edit_sex_onece)
              return@setOnClickListener
            }
            KeyboardUtil.hideKeyboard(binding.zoneEditItemSex)
            presenter.showSexSelectDialog { it ->
                binding.tvZoneEditSexContent.text = it
                setRightViewState(presenter.isChange())
            }
        }
        binding.zoneEditItemBirthday.setOnClickListener {
            // Birthday follows the same one-time rule, using changedBirth.
            if (this.infoChanged?.changedBirth==1){
                ToastUtils.show(R.string.tv_toast_edit_birthday_onece)
            return@setOnClickListener
            }
            presenter.showBirthdaySelectDialog(binding.tvZoneEditBirthContent.text.toString()) {
                binding.tvZoneEditBirthContent.text = it
                setRightViewState(presenter.isChange())
            }
        }
        binding.zoneEditItemHeight.setOnClickListener {
            // The dialog gets the raw number. For example, picking "170" stores "170" in
            // currentEditHeight but shows "170cm".
            presenter.showHeightSelectDialog(currentEditHeight) {
                currentEditHeight = it
                binding.tvZoneEditHeightContent.text = "${it}cm"
                setRightViewState(presenter.isChange())
            }
        }
        binding.zoneEditItemWeight.setOnClickListener {
            presenter.showWeightSelectDialog(currentEditWeight) {
                currentEditWeight = it
                // Unlike height, weight goes through setEditContent, so a blank pick would show
                // "-".
                binding.tvZoneEditWeightContent.setEditContent("${it}kg")
                setRightViewState(presenter.isChange())
            }
        }
        binding.zoneEditItemEducation.setOnClickListener {
            // The education text shown is passed as the current choice. getEditBean maps it back
            // to a value through the presenter.
            presenter.showEducationSelectDialog(binding.tvZoneEditCultureContent.text.toString()) {
                binding.tvZoneEditCultureContent.setEditContent(it)
                setRightViewState(presenter.isChange())
            }
        }
        binding.ivEditAvatar.setOnClickListener {
            showAvatarDialog()
        }
        rightView.setText(R.string.remark_save)
        // Saving is delegated to the presenter. On success, updateInfoSuccess recomputes the
        // button state and closes the screen.
        rightView.setOnClickListener {
            if (verifyBean!=null&& verifyBean?.authStatus==2){
                presenter.requestSaveChangedInfo()
            }else{
                presenter.requestSaveChangedInfo()
            }
            // Recomputed right after the request is issued, before its result is known.
            setRightViewState(presenter.isChange())
        }
        binding.titleBarEdit.setOnBackClickListener(this)
    }

    /**
     * After a save succeeds, listeners are notified, the account snapshot is re-posted, the lock
     * flags are refreshed, and the screen is closed.
     */
    override fun updateInfoSuccess() {
        postUpdateUserInfo()
        accountLive.postValue(AccountInfoUtils.getCurrentAccount().syncMeResp)
        setRightViewState(presenter.isChange())
        presenter.requestInfoChanged()
        finish()
    }

    private fun showAvatarDialog() {
        // authStatus 1, which also shows the verifing badge, blocks avatar changes with a toast.
        if (verifyBean != null && verifyBean?.authStatus == 1) {
            ToastUtils.show(R.string.cannot_verify_again)
            return
        }
        presenter.showEditAvatarDialog()
    }

    /**
     * Only isEnabled differs between the two states, because both branches set the same color.
     */
    fun setRightViewState(state: Boolean) {
        if (state) {
            rightView.setTextColor(ResourceUtils.getColor(R.color.black1))
        } else {
            rightView.setTextColor(ResourceUtils.getColor(R.color.black1))
        }
        rightView.isEnabled = state
    }

    /**
     * Updates the field, the cached user's nickname and the toNickname reminder, in both the
     * account cache and the accountLive value, then re-emits accountLive. It throws if accountLive
     * has no value.
     */
    override fun modifyNickNameSuccess(nickname: String) {
        binding.etZoneName.setText(nickname)
        AccountInfoUtils.getCurrentUser().nickname=nickname
        AccountInfoUtils.getCurrentAccount().syncMeResp?.remindToData?.toNickname=0
        accountLive.value!!.remindToData.toNickname=0
        accountLive.postCurrent()
        modifyNickName?.onSuccess()
        postUpdateUserInfo()
    }

    override fun modifyNickNameFailed() {
        modifyNickName?.onFailed()
    }

    fun openModifyNicknameDialog(nickname: String) {
        // ADJUST_PAN pans the window so the keyboard does not resize the layout behind the dialog.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val iProviderApp=YzRouter.get(IProviderApp::class.java)
         // Text confirmed in the dialog goes to presenter.editNickName. The result comes back
         // through modifyNickNameSuccess or modifyNickNameFailed, which forward to the stored
         // handle.
         modifyNickName=iProviderApp?.modifyNickName(0,this@EditInfoFragment,1,nickname,object :EditCallBack{
            override fun editText(editText: String) {
                presenter.editNickName(editText)
                setRightViewState(presenter.isChange())
            }
        })
    }

    private fun initData() {
        // With no cached user, nothing below runs, including the location click listener.
        userInfo ?: return
        binding.etZoneName.setText(userInfo!!.nickname)
        binding.tvZoneEditSexContent.setEditContent(presenter.getSex(userInfo!!.sex))
        binding.tvZoneEditBirthContent.setEditContent(userInfo!!.birth, ResourceUtils.getString(R.string.birthday_not_set))
        updateArea(userInfo!!)
        if (isAutoEditName) {
            openModifyNicknameDialog(userInfo!!.nickname)
        }
        if (isAutoEditAvatar) {
            // Posted on the shared handler with a 1000 ms delay, so the dialog opens after the
            // screen has settled.
            BaseApplication.getCommonHandler().postDelayed({
                showAvatarDialog()
            }, 1000)
        }

        binding.locationSet.setOnClickListener {
            // If location is turned off in settings, the user is sent to a settings dialog
            // instead.
            if (!SettingManager.getInstance().locationState) {
                oPenLocationDialog()
                return@setOnClickListener
            }
            // Location is only started when no address is set. It clears the toAddr reminder and
            // saves the account. If an address exists, the click does nothing.
            if (userInfo?.addr.isNullOrBlank()){
                val iProviderApp=SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                iProviderApp?.startLocation()
                AccountInfoUtils.getCurrentAccount().syncMeResp?.remindToData?.toAddr=0
                AccountInfoUtils.saveChange()
            }
        }

        // When blank, the placeholder becomes real text in the field, so getEditBean reads it as
        // newSign unless the user edits it.
        if (!userInfo!!.sign.isNullOrBlank())
            binding.etZoneSign.setText(userInfo!!.sign)
        else {
            binding.etZoneSign.setText(ResourceUtils.getString(R.string.personal_des_is_not_set))
        }
        // An unset height becomes "-". Because "${currentEditHeight}cm" is never blank, it shows
        // as "-cm" through the normal path.
        currentEditHeight = if (!userInfo!!.height.isNullOrBlank())
            userInfo!!.height
        else {
             "-"
        }
        currentEditWeight = if (!userInfo!!.weight.isNullOrBlank()) {
            userInfo!!.weight
        } else {
            "-"
        }
        binding.tvZoneEditHeightContent.setEditContent("${currentEditHeight}cm", "-cm")
        binding.tvZoneEditWeightContent.setEditContent("${currentEditWeight}kg", "-kg")
        binding.tvZoneEditCultureContent.setEditContent(userInfo!!.culture)
        // A blank work value leaves the field empty, and a click clears only the "-" placeholder.
        if (!userInfo!!.work.isNullOrBlank())
            binding.etZoneWork.setText(userInfo!!.work)
    }

    private fun updateArea(it: RespSyncMe.UserEntity) {
        val currentArea: String?
        if (!it.addr.isNullOrBlank()) {
            currentArea = it.addr.replace(ResourceUtils.getString(R.string.city), "").replace(ResourceUtils.getString(R.string.province), "")
            it.addr = currentArea
            AccountInfoUtils.getCurrentAccount().syncMeResp?.remindToData?.toAddr=0
            binding.tvZoneEditAreaContent.setTextColor(ResourceUtils.getColor(R.color.gray19_color))
            AccountInfoUtils.saveChange()
            accountLive.postCurrent()
        } else {
            // With no address, the no_setting text is shown in the warning red color.
            currentArea = ResourceUtils.getString(R.string.no_setting)
            binding.tvZoneEditAreaContent.setTextColor(ResourceUtils.getColor(R.color.title_warn_red))
        }
        binding.tvZoneEditAreaContent.setEditContent(currentArea)
    }

    override fun updateInfoChanged(infoChangedBean: InfoChangedBean) {
        // A response with no infoChanged keeps the earlier flags and tips.
        infoChangedBean.infoChanged?.let{
            infoChanged=it
            // A value of 0 means the field can still be changed, so the tip is shown. Otherwise
            // the tip is hidden and the sex text is greyed.
            if (it.changedSex==0){
                binding.tvZoneEditSexTips.visibility=View.VISIBLE
                binding.tvZoneEditSexTips.text=ResourceUtils.getString(R.string.tv_tips_edit_sex)
            }else{
                binding.tvZoneEditSexTips.visibility=View.GONE
                binding.tvZoneEditSexContent.setTextColor(ResourceUtils.getColor(R.color.black12))
            }
            if (it.changedBirth==0){
                binding.tvZoneEditBirthTips.visibility=View.VISIBLE
                binding.tvZoneEditBirthTips.text=ResourceUtils.getString(R.string.tv_tips_edit_birthday)
            }else{
                binding.tvZoneEditBirthTips.visibility=View.GONE
            }
            if (it.changedNickName==0){
                // The tip text depends on platformStoreShowSwitch. The not-yet-changed case reads
                // it from afterLogin, and the changed case reads it from bean.
                if (  SettingManager2.getInstance().afterLogin?.platformStoreShowSwitch==1){
                    binding.tvZoneEditNameTips.text=ResourceUtils.getString(R.string.xiugaigaimingka)
                }else{
                    binding.tvZoneEditNameTips.text=ResourceUtils.getString(R.string.update_name_hint)
                }

            }else{//已改过昵称
                if (SettingManager2.getInstance().bean?.platformStoreShowSwitch==1){
                    binding.tvZoneEditNameTips.text=ResourceUtils.getString(R.string.xiugaiduoshaogaimingka)
                }else{
                    binding.tvZoneEditNameTips.text=ResourceUtils.getString(R.string.update_name_hint_changed)
                }
            }
        }
    }

    private fun postUpdateUserInfo() {
        // Fired with code 19 after avatar, nickname, save or sync updates, and again in onDestroy.
        EventBus.get().post(EditInfoEvent(19))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are passed to the presenter.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        KeyboardUtil.hideKeyboard(binding.titleBarEdit)
        // If the presenter handles the back press (returns true), the press stops here. Otherwise
        // the base fragment handles it.
        return if (presenter.onBack()) {
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackClick(): Boolean {
        KeyboardUtil.hideKeyboard(binding.titleBarEdit)
        // For the title bar's back button, the presenter's result is returned directly, with no
        // fallback to super.
        return presenter.onBack()
    }

    override fun showCurrentFace(filePath: String?) {
        filePath?.run {
            FrescoImageLoader.showImageWithAttribute(binding.ivEditAvatar, "file://$this")
        }
        setRightViewState(presenter.isChange())
        postUpdateUserInfo()
    }

    override fun updateUserInfo(syncMe: RespSyncMe) {
        // A missing voiceChat is treated the same as a refused one: it shows "not recorded", and a
        // click opens the recorder.
        if (syncMe.user.voiceChat == null || syncMe.user.voiceChat.status == VOICE_SIGN_REFUSE) {
            binding.tvVoiceStatus.text = ResourceUtils.getString(R.string.have_not_recorded)
            binding.tvVoiceStatus.setTextColor(ResourceUtils.getColor(R.color.title_warn_red))
            // Each call replaces the row's click listener, so the latest status decides what a
            // click does.
            binding.constrainVoiceSign.setOnClickListener {
                startFragment(ZoneVoiceRecordFragment::class.java)
            }
        } else if (syncMe.user.voiceChat.status == VOICE_SIGN_CHECKING) {
            binding.tvVoiceStatus.text = ResourceUtils.getString(R.string.checking)
            binding.tvVoiceStatus.setTextColor(ResourceUtils.getColor(R.color.title_warn_red))
            binding.constrainVoiceSign.setOnClickListener {
                ToastUtils.show(ResourceUtils.getString(R.string.voice_sign_checking))
            }
        } else if (syncMe.user.voiceChat.status == VOICE_SIGN_PASS) {
            // For a passed voice signature, the text shows the duration in seconds, for example 12
            // becomes "12s". A click asks for confirmation before recording again.
            binding.tvVoiceStatus.text = syncMe.user.voiceChat.duration.toString() + "s"
            binding.tvVoiceStatus.setTextColor(ResourceUtils.getColor(R.color.gray19_color))
            binding.constrainVoiceSign.setOnClickListener {
                val mRestVoiceSignDialog = CustomDialogUtils.showTextTwoButtonDialog(context,
                        null, ResourceUtils.getString(R.string.ask_if_reset_voice_sign),
                        ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm),
                        { cancelDialog(DialogID.RESET_VOICE_SIGN_DIALOG) }, {
                    startFragment(ZoneVoiceRecordFragment::class.java)
                    cancelDialog(DialogID.RESET_VOICE_SIGN_DIALOG)
                },
                        ResourceUtils.getColor(R.color.dialog_back_ok),
                        ResourceUtils.getColor(R.color.dialog_back_ok), -1)
                showDialog(mRestVoiceSignDialog, DialogID.RESET_VOICE_SIGN_DIALOG)
            }
        }
        // A non-blank server address overwrites the area text without the city and province
        // stripping done in updateArea.
        if(!syncMe.user.addr.isNullOrBlank()) {
            binding.tvZoneEditAreaContent.text = syncMe.user.addr
        }
        postUpdateUserInfo()
        accountLive.postValue(AccountInfoUtils.getCurrentAccount().syncMeResp)
    }

    /**
     * Everything is read back from the views and the height and weight fields. Sex and education
     * are turned back into values by the presenter from their display text.
     */
    override fun getEditBean(): EditUserInfoBean {
        editUserInfoBean.nickname=binding.etZoneName.text.toString()
        editUserInfoBean.sex=presenter.getSexInt(binding.tvZoneEditSexContent.text.toString())
        editUserInfoBean.birth=binding.tvZoneEditBirthContent.text.toString()
        editUserInfoBean.newSign=binding.etZoneSign.text.toString()
        editUserInfoBean.faceimg=presenter.getFaceImage()
        editUserInfoBean.height=currentEditHeight
        editUserInfoBean.weight=currentEditWeight
        editUserInfoBean.work=binding.etZoneWork.text.toString()
        editUserInfoBean.culture=binding.tvZoneEditCultureContent.text.toString()
        editUserInfoBean.cultureValue=presenter.getCultureValueByName(binding.tvZoneEditCultureContent.text.toString())
        return editUserInfoBean
    }

    /**
     * Null or blank content shows defaultContent, which is "-" unless a caller passes another
     * default.
     */
    private fun YzTextView.setEditContent(editContent: String?, defaultContent: String = "-") {
        text = if (editContent.isNullOrBlank()) {
            defaultContent
        } else {
            editContent
        }
    }

    /**
     * Stays null until setVerifyStatus runs, and the avatar click is not blocked until then.
     */
    private var verifyBean: VerifyStatusBean? = null
    override fun setVerifyStatus(bean: VerifyStatusBean) {
        verifyBean = bean
        // The avatar comes from authFace when there is one, otherwise from the cached user's face.
        if (bean.authFace.isNullOrEmpty()) {
            FrescoImageLoader.showImageWithAttribute(binding.ivEditAvatar, ResourceUrlGetter.getResourceUrl(userInfo?.face))
        } else {
            FrescoImageLoader.showImageWithAttribute(binding.ivEditAvatar, ResourceUrlGetter.getResourceUrl(bean.authFace))
        }
        // authStatus 0 hides both badges, 1 shows verifing and 2 shows verified. Any other value
        // leaves the badges as they were.
        if (bean.authStatus == 0) {
            binding.verified.setVisibility(View.GONE)
            binding.verifing.setVisibility(View.GONE)
        }
        if (bean.authStatus == 1) {
            binding.verifing.setVisibility(View.VISIBLE)
            binding.verified.setVisibility(View.GONE)
        }
        if (bean.authStatus == 2) {
            binding.verifing.setVisibility(View.GONE)
            binding.verified.setVisibility(View.VISIBLE)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.i("EditInfoFragment--->$hidden")
    }
    var mOpenLocationDialog: YzDialogInterface? = null
    /**
     * Confirming closes the dialog and opens the privacy settings fragment from IProviderApp.
     * Cancelling passes no action.
     */
    private fun oPenLocationDialog() {
        mOpenLocationDialog = CustomDialogUtils.sureAndCancleCommonDialog(context,
                ResourceUtils.getString(R.string.open_location_tips), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_to_setting),
                {
            cancelDialog(DialogID.OPEN_LOCATION_SETTING)
            val iProviderApp=YzRouter.get(IProviderApp::class.java)
            startFragment(iProviderApp?.privacySettingFragmentIntent())
        }, -1)
        showDialog(mOpenLocationDialog, DialogID.OPEN_LOCATION_SETTING)
    }
}
