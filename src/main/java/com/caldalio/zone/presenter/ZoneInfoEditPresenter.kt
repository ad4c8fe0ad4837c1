/*
 * Runs the profile-editing screen. When created, it loads the gender and education options. It
 * opens pickers for sex, birthday, height, weight and education, and sends the collected edits to
 * the server on save or on a confirmed back press. A new avatar goes through a chain of steps: a
 * camera or gallery intent, a crop activity whose result returns under request code 257, a size
 * check, an OSS upload, and a server call that carries the OSS path and the measured width and
 * height. Verification flags from requestVerify decide whether a cropped avatar first passes
 * through a reverify dialog. The class registers with the event bus in onCreate and unregisters in
 * onDestroy.
 */
package com.caldalio.zone.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.DialogID
import com.caldalio.entity.RespSyncMe
import com.caldalio.entity.eventbus.RequestVerifiedSuccess
import com.caldalio.entity.zone.CultureConfBean
import com.caldalio.entity.zone.InfoChangedBean
import com.caldalio.entity.zone.NicknamePropBean
import com.caldalio.entity.zone.SexConfBean
import com.caldalio.entity.zone.VerifyStatusBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.resource.entity.GiftBean
import com.caldalio.zone.R
import com.caldalio.zone.bean.EditUserInfoBean
import com.caldalio.zone.contract.ZoneEditInfoContract
import com.caldalio.zone.dialog.ZoneEditBirthdayDialog
import com.caldalio.zone.dialog.ZoneEditDataListUtil
import com.caldalio.zone.dialog.ZoneEditSingleWheelViewDialog
import com.caldalio.zone.dialog.ZoneMediaSelectDialog
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.UriSupportHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DeleteFileUtils
import com.live.common.util.FileDirManager
import com.live.common.util.ImageUtil
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.lib_event_bus.EventBus
import com.taltarex.bag.SettingBagHelper
import java.io.File

class ZoneInfoEditPresenter : ZoneEditInfoContract.Presenter() {

    companion object {

        /**
         * onActivityResult matches this code to send a capture result on to the crop step. It must
         * stay distinct from 257, which is the crop request code.
         */
        const val REQUEST_CODE_TAKE_PHOTO = 1     //相机

        const val REQUEST_CODE_CHOOSE_PHOTO = 2   //相册

        const val PHOTO_SIZE = 700

        /**
         * MIME filter set on the gallery pick intent, so the picker offers only images.
         */
        const val imgType = "image/*"

        const val FILE_PATH_PRE = "comm/"

        /**
         * Sex codes shared with the server. getSexInt maps any unrecognized label to SEX_PRIVATE,
         * and getSex maps any other number to the private label.
         */
        const val SEX_PRIVATE = -1

        const val SEX_FEMALE = 0

        const val SEX_MALE = 1

        const val height_unit = "cm"

        const val weight_unit = "kg"

        const val empty_height = "-cm"

        const val empty_weight = "-kg"
    }

    /**
     * Resolved on first use. Most calls go through ?., so a missing provider skips the navigation
     * quietly.
     */
    private val iProvideApp by lazy { SingletonServiceHelper.getInstance().getSingleton<IProviderApp>(IProviderApp::class.java) }

    /**
     * Points at the camera output file before capture, or at the parsed gallery path. fromCamera
     * and fromPhotoAlbum hand it to the crop screen.
     */
    private var mImageUri: Uri? = null

    /**
     * isPicSizeOk fills both dimensions from the decoded image bounds, and uploadAvatarToServer
     * sends them. The check therefore has to run on a cropped file before its upload.
     */
    private var uploadAvatarWidth = 0

    private var uploadAvatarHeight = 0

    /**
     * True only when the last successful verify response had authStatus 2. It sends a freshly
     * cropped avatar to showReverifyDialog instead of uploading it directly.
     */
    private var isVerified = false

    /**
     * Read by the confirm button of the reverify dialog. True re-uploads the avatar with the
     * reverify flag; false opens the first-time verification screen.
     */
    private var isNewVersionAuth = false

    /**
     * Refreshed from view.getEditBean() by isChange and by the sex dialog click.
     * pushUserInfoToServer dereferences its parametr, so a bean must already be cached there.
     */
    private var mEditUserInfoBean: EditUserInfoBean? = null

    /**
     * Kept so the sex list click lambda can return the chosen label to the caller.
     */
    private var sexCallBack: ((String) -> Unit)? = null

    /**
     * Holds the display labels, with the cancel label always appended last. It is filled by
     * requestGenderList or setDefaultSexList.
     */
    private val sexList by lazy { arrayListOf<String>() }

    /**
     * Source for getCultureValueByName. It stays empty until requestCultureList gets a successful,
     * non-empty reply.
     */
    private val cultureList by lazy { arrayListOf<CultureConfBean.CultureItemBean>() }

    /**
     * Current avatar path. It starts as the account face in onCreate and is replaced by each
     * accepted crop. onBack deletes it as a temp file when the user discards changes.
     */
    private var filePath: String? = ""

    /**
     * Absolute path the camera writes into. It is reused as the crop source when the capture
     * returns.
     */
    private var mSaveBitmapPath = ""

    /**
     * Both option requests start before the account read. The account LiveData must already hold a
     * value here, because the !! throws on null.
     */
    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        EventBus.get().register(this)
        requestGenderList()
        requestCultureList()
        val respSyncMe: RespSyncMe? = view.getAccount().value
        filePath = respSyncMe!!.user.face
    }

    /**
     * Sends the nickname change. Success sets the nickname-update flag and notifies the view. Code
     * -100 shows a two-button dialog, and code -6002 shows a bag item dialog built from the
     * returned props. Any other failure toasts the server detail.
     */
    override fun editNickName(nickname: String) {
        manage.add((model as ZoneEditInfoContract.Model).modeifyNickName(nickname).subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<NicknamePropBean>() {
                override fun onSuccess(bean: NicknamePropBean) {
                    if (bean.httpRequestSuccess()) {
                        SettingManager2.getInstance().qualification?.setNickUpdate(1)
                        view.modifyNickNameSuccess(nickname)
                    } else if (bean.code == -100) {
                        val clickListener = View.OnClickListener {
                            view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                            view.finish()
                        }
                        val clickRechargeListener = View.OnClickListener {
                            iProvideApp?.startBuyGemFragment(view)
                            view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                        }
                        val contentDialog = CustomDialogUtils.showTextTwoButtonDialog(context,
                                null,
                                ResourceUtils.getString(R.string.diamond_insufficient_cannot_change_sex),
                                ResourceUtils.getString(R.string.not_money),
                                ResourceUtils.getString(R.string.recharge),
                                clickListener,
                                clickRechargeListener,
                                ResourceUtils.getColor(R.color.dialog_back_ok),
                                ResourceUtils.getColor(R.color.dialog_back_ok),
                                -1)
                        view.showDialog(contentDialog, DialogID.INSUFFICIENT_BALANCE)
                        view.modifyNickNameFailed()
                    } else if (bean.code == -6002) {
                        // The prop's icon and name become a GiftBean with a fixed description
                        // string, for the bag dialog.
                        val giftBean = GiftBean()
                        giftBean.resource = bean.props.icon
                        giftBean.name = bean.props.name
                        giftBean.describe = ResourceUtils.getString(R.string.gaimingka)
                        SettingBagHelper.getInstance().inffDialog(view, giftBean)
                    } else {
                        bean.toastDetail(context)
                    }
                }
            }))
    }

    /**
     * Fetches the account from the server and passes the result to view.updateUserInfo. No failure
     * handling is added here.
     */
    override fun synUserInfo() {
        manage.add((model as ZoneEditInfoContract.Model).syncUserInfo()
                ?.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespSyncMe>() {
                    override fun onSuccess(bean: RespSyncMe) {
                        view.updateUserInfo(bean)
                    }
                }))
    }

    /**
     * Rebuilds sexList from the server values. Values other than the three known codes are
     * skipped, and cancel is appended. For example, the values [1, 0] give [boy label, girl label,
     * cancel]. A reply with an unsuccessful code leaves the list untouched, and a request failure
     * falls back to the defaults.
     */
    private fun requestGenderList() {
        manage.add((model as ZoneEditInfoContract.Model).requestGenderList().subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<SexConfBean>() {
                override fun onSuccess(bean: SexConfBean) {
                    if (bean.httpRequestSuccess()) {
                        sexList.clear()
                        bean.list.forEach {
                            when (it.value) {
                                SEX_FEMALE -> sexList.add(ResourceUtils.getString(R.string.sex_girl))
                                SEX_MALE -> sexList.add(ResourceUtils.getString(R.string.sex_boy))
                                SEX_PRIVATE -> sexList.add(ResourceUtils.getString(R.string.sex_xx))
                            }
                        }
                        sexList.add(ResourceUtils.getString(R.string.cancel))
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    setDefaultSexList()
                }
            }))
    }

    /**
     * Fallback order is boy, girl, cancel. showSexSelectDialog also uses it when the list is still
     * empty.
     */
    private fun setDefaultSexList() {
        sexList.clear()
        sexList.add(ResourceUtils.getString(R.string.sex_boy))
        sexList.add(ResourceUtils.getString(R.string.sex_girl))
        sexList.add(ResourceUtils.getString(R.string.cancel))
    }

    /**
     * 请求学历列表
     */
    private fun requestCultureList() {
        // Replaces the cached education list only on a successful, non-empty reply, so an earlier
        // list survives a bad response. The same list is also handed to ZoneEditDataListUtil.
        manage.add((model as ZoneEditInfoContract.Model).requestCultureList().subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<CultureConfBean>() {
                override fun onSuccess(bean: CultureConfBean) {
                    if (bean.httpRequestSuccess() && !bean.list.isNullOrEmpty()) {
                        cultureList.clear()
                        cultureList.addAll(bean.list!!)
                        ZoneEditDataListUtil.setEducationList(cultureList)
                    }
                }
            }))
    }

    /**
     * 上传修改个人信息
     */
    override fun requestSaveChangedInfo() {
        // isChange caches the edit bean that pushUserInfoToServer needs. The loading dialog opened
        // here is dismissed in the push subscriber's onComplete. When nothing changed, the method
        // does nothing.
        if (isChange()) {
            val loadingDialog = CustomDialogUtils.showCommonLoadingDialog(context, ResourceUtils.getString(R.string.plz_wait))
            view.showDialog(loadingDialog, DialogID.LOADING_DIALOG)
            pushUserInfoToServer()
        }
    }

    /**
     * 弹出重新认证
     */
    private fun showReverifyDialog(path: String) {
        // Cancel only closes the dialog, and the cropped path stays in filePath without being
        // uploaded.
        val clickCancelListener = View.OnClickListener {
            view.cancelDialog(DialogID.ASK_TO_REVERIFY)
        }
        val clickConfirmListener = View.OnClickListener {
            // Here filePath equals path, because onActivityResult assigned the crop result before
            // calling this dialog.
            if (isNewVersionAuth) {
                changeAvatar(path, true)
            } else {
                iProvideApp?.startRealVerifiedFirstFragment(view, filePath, 1)
            }
            view.cancelDialog(DialogID.ASK_TO_REVERIFY)
        }
        val contentDialog = CustomDialogUtils.showTextTwoButtonDialog(context,
                null,
                ResourceUtils.getString(R.string.ask_to_reverify),
                ResourceUtils.getString(R.string.cancel),
                ResourceUtils.getString(R.string.reverify),
                clickCancelListener, clickConfirmListener,
                ResourceUtils.getColor(R.color.dialog_back_ok),
                ResourceUtils.getColor(R.color.dialog_back_ok),
                -1)
        view.showDialog(contentDialog, DialogID.ASK_TO_REVERIFY)

    }

    private fun pushUserInfoToServer() {
        // Sends every changed field in one request. Success saves the bean locally, records the
        // change in AccountInfoUtils and notifies the view. Code -100 shows the same two-button
        // dialog as editNickName, and other codes toast the server message.
        manage.add(model.requestSaveAllChangedInfo(mEditUserInfoBean?.parametr!!).subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        mEditUserInfoBean?.save()
                        AccountInfoUtils.saveChange()
                        view.updateInfoSuccess()
                    } else if (bean.code == -100) {
                        val clickListener = View.OnClickListener {
                            view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                            view.finish()
                        }
                        val clickRechargeListener = View.OnClickListener {
                            iProvideApp?.startBuyGemFragment(view)
                            view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                        }
                        val contentDialog = CustomDialogUtils.showTextTwoButtonDialog(context,
                                null,
                                ResourceUtils.getString(R.string.diamond_insufficient_cannot_change_sex),
                                ResourceUtils.getString(R.string.not_money),
                                ResourceUtils.getString(R.string.recharge),
                                clickListener,
                                clickRechargeListener,
                                ResourceUtils.getColor(R.color.dialog_back_ok),
                                ResourceUtils.getColor(R.color.dialog_back_ok),
                                -1)
                        view.showDialog(contentDialog, DialogID.INSUFFICIENT_BALANCE)
                    } else {
                        ToastUtils.show(bean.msg)
                    }
                }

                // Closes the loading dialog opened by requestSaveChangedInfo.
                override fun onComplete() {
                    super.onComplete()
                    view.cancelDialog(DialogID.LOADING_DIALOG)
                }
            }))
    }

    /**
     * 获取头像路径
     */
    override fun getFaceImage(): String? {
        return filePath
    }

    /**
     * 上传头像，reVerifyAvatar 为 true 时重新提交认证
     */
    private fun changeAvatar(avatarPath: String, reVerifyAvatar: Boolean = false) {
        // Uploads one local file to OSS. onAllComplete looks up the remote path by the same local
        // path key, then registers it with the server. The loading view shown at the start is
        // hidden on error here, or in uploadAvatarToServer's onComplete after a successful upload.
        val ossUploadHelper = OssUploadHelper()
        ossUploadHelper.uploadFile(context!!, AccountInfoUtils.getCurrentUid(), arrayOf(avatarPath), object : OssUploadCallback {
            override fun onUploadStart() {
                view.showLoading()
            }

            override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {
            }

            override fun onAllComplete(fileMap: HashMap<String, String>) {
                uploadAvatarToServer(fileMap[avatarPath]!!, reVerifyAvatar)
            }

            override fun onFileUploadComplete(localPath: String, ossPath: String) {
            }

            override fun onError(filePath: String?, exception: Exception?) {
                view.hideLoading()
                YzToastUtils.showNetWorkError(null)
            }
        })
    }

    /**
     * 请求资料变更信息
     */
    override fun requestInfoChanged() {
        // Only a successful reply reaches the view. Failures are left to the subscriber's default
        // handling.
        manage.add((model as ZoneEditInfoContract.Model).requestInfoChanged().subscribeUiHttpRequest(
                object : HttpRxCallbackSubscriber<InfoChangedBean>() {
                    override fun onSuccess(bean: InfoChangedBean) {
                        if (bean.httpRequestSuccess()) {
                            view.updateInfoChanged(bean)
                        }
                    }
                }))
    }

    /**
     * 认证状态
     */
    override fun requestVerify() {
        manage.add((model as ZoneEditInfoContract.Model).requestVerifyStatus().subscribeUiHttpRequest(
            object : HttpRxCallbackSubscriber<VerifyStatusBean>() {
                override fun onSuccess(bean: VerifyStatusBean) {
                    if (bean.httpRequestSuccess()) {
                        view.setVerifyStatus(bean)
                        // An unsuccessful reply leaves both flags at their previous values. Before
                        // the first reply, they start as false.
                        isVerified = bean.authStatus == 2
                        isNewVersionAuth = (bean.isNewAuth == 1)
                    }
                }
            }))
    }

    /**
     * 是否修改了某些数据
     */
    override fun isChange(): Boolean {
        // Compares the view's edit bean with the account's current user. A missing bean, or a null
        // result from the comparison, counts as no change. It also caches the bean, which
        // pushUserInfoToServer reads.
        mEditUserInfoBean = view.getEditBean()
        return if (mEditUserInfoBean != null) {
            val respSyncMe: RespSyncMe? = view.getAccount().value
            mEditUserInfoBean?.isChange(respSyncMe?.user) ?: false
        } else {
            false
        }
    }

    /**
     * The dialog lists only the first two labels, and its cancel action is passed separately. With
     * the default list, it offers boy and girl. The clicked index is looked up in sexList,
     * converted by getSexInt into the freshly fetched edit bean, and the label is sent to the
     * callback.
     */
    override fun showSexSelectDialog(callBack: (String) -> Unit) {
        sexCallBack = callBack
        if (sexList.isNullOrEmpty()) {
            setDefaultSexList()
        }
        val listDialog = ListPopDialog(ResourceUtils.getString(R.string.cancel), context!!, arrayOf(sexList[0], sexList[1]))
        listDialog.onItemClick = { index ->
            val sexStr = sexList[index]
            mEditUserInfoBean = view.getEditBean()
            mEditUserInfoBean?.sex = getSexInt(sexStr)
            sexCallBack?.invoke(sexStr)
        }
        view.showDialog(listDialog, DialogID.EDIT_SEX_DIALOG)
    }

    /**
     * The dialog is shown before its time is set. No time is set when the birthday equals the
     * unknown label. "1990-03-15" sets 1990, 3, 15, and a string that does not split into three
     * parts gets a fixed default date.
     */
    override fun showBirthdaySelectDialog(currentBirthday: String, callBack: (String) -> Unit) {
        val birthdayDialog = ZoneEditBirthdayDialog(view, context!!)
        birthdayDialog.chooseCompleteCallBack = callBack
        view.showDialog(birthdayDialog, DialogID.ZONE_EIDIT_BIRTHDAY_DIALOG)
        if (ResourceUtils.getString(R.string.unknow) != currentBirthday) {
            val birthdayStr = currentBirthday.split("-")
            if (birthdayStr.size == 3) {
                val year = birthdayStr[0].toInt()
                val month = birthdayStr[1].toInt()
                val days = birthdayStr[2].toInt()
                birthdayDialog.setTime(year, month, days)
            } else {
                birthdayDialog.setTime(1996, 6, 6)
            }

        }
    }

    /**
     * All three wheel dialogs preset the current value through setCurrentEditHeight, whatever the
     * type number. The picked string goes straight to the caller's callback.
     */
    override fun showHeightSelectDialog(currentHeight: String, callBack: (String) -> Unit) {
        // 1: 身高
        val heightDialog = ZoneEditSingleWheelViewDialog(view, 1, context!!)
        heightDialog.setCurrentEditHeight(currentHeight)
        heightDialog.selectCallBack = callBack
        view.showDialog(heightDialog, DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
    }

    override fun showWeightSelectDialog(currentWeight: String, callBack: (String) -> Unit) {
        // 2: 体重
        val weightDialog = ZoneEditSingleWheelViewDialog(view, 2, context!!)
        weightDialog.setCurrentEditHeight(currentWeight)
        weightDialog.selectCallBack = callBack
        view.showDialog(weightDialog, DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
    }

    override fun showEducationSelectDialog(currentEducation: String, callBack: (String) -> Unit) {
        // 3: 学历
        val educationDialog = ZoneEditSingleWheelViewDialog(view, 3, context!!)
        educationDialog.setCurrentEditHeight(currentEducation)
        educationDialog.selectCallBack = callBack
        view.showDialog(educationDialog, DialogID.ZONE_EDIT_SINGLE_WHEEL_DIALOG)
    }

    /**
     * Returns the value of the first item whose name matches exactly. It returns an empty string
     * when nothing matches or the list has not loaded.
     */
    override fun getCultureValueByName(cultureName: String): String {
        return cultureList.find { item ->
            item.name == cultureName
        }?.value ?: ""
    }

    /**
     * Matches against the woman and man labels. Any other text, including the cancel label,
     * becomes SEX_PRIVATE.
     */
    override fun getSexInt(sexStr: String): Int {
        return when (sexStr) {
            ResourceUtils.getString(R.string.woman) -> SEX_FEMALE
            ResourceUtils.getString(R.string.man) -> SEX_MALE
            ResourceUtils.getString(R.string.sex_xx) -> SEX_PRIVATE
            else -> SEX_PRIVATE
        }
    }

    override fun getSex(sex: Int): String {
        return when (sex) {
            SEX_FEMALE -> ResourceUtils.getString(R.string.woman)
            SEX_MALE -> ResourceUtils.getString(R.string.man)
            SEX_PRIVATE -> ResourceUtils.getString(R.string.sex_xx)
            else -> ResourceUtils.getString(R.string.sex_xx)
        }
    }

    /**
     * Does nothing without a context. The picker offers a camera branch and an album branch, and
     * each one requests its permissions before launching an intent.
     */
    override fun showEditAvatarDialog() {
        if (context == null) {
            return
        }
        val selectDialog = ZoneMediaSelectDialog(view, context!!, false, true)
        selectDialog.cameraCallBack = {
            PermissionMananger.getInstances().requestCameraAndExternalStorage(object : PermissionMananger.CallBack {
                override fun call(pass: Boolean) {
                    if (pass) {
                        // Capture is refused while isMini is true or the live state equals 2.
                        if (iProvideApp?.isMini()!! || iProvideApp?.getLiveState() == 2) {
                            ToastUtils.show(ResourceUtils.getString(R.string.quit_live_take_photo))
                        } else {
                            // The target file is the public temp picture directory plus the
                            // current millis and ".jpeg". EXTRA_OUTPUT makes the camera write the
                            // full image to that URI, and the result intent's data is not used.
                            val file = FileDirManager.getPublicDir(FileDirManager.PubDirType.PUB_DIR_TYPE_PIC_TEMP)
                            val filename = "" + System.currentTimeMillis() + ".jpeg"
                            mSaveBitmapPath = "$file${File.separator}$filename"
                            mImageUri = UriSupportHelper.getUriForFile(context!!, mSaveBitmapPath)
                            val intentFromCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri)
                            view.startActivityForResult(intentFromCapture, REQUEST_CODE_TAKE_PHOTO)
                        }
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                    }
                }
            }, view.baseActivity)
            view.cancelDialog(DialogID.ZONE_EDIT_AVATAR_DIALOG)
        }
        selectDialog.albumCallBack = {
            PermissionMananger.getInstances().requestReadAndWriteExternalStorage(object : PermissionMananger.CallBack {
                override fun call(pass: Boolean) {
                    if (pass) {
                        val intentFromGallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        intentFromGallery.type = imgType
                        view.startActivityForResult(intentFromGallery, REQUEST_CODE_CHOOSE_PHOTO)
                    } else {
                        ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
                    }
                }
            }, view.baseActivity)
        }
        view.showDialog(selectDialog, DialogID.ZONE_EDIT_AVATAR_DIALOG)
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera, gallery or crop screen changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_TAKE_PHOTO -> fromCamera()
                REQUEST_CODE_CHOOSE_PHOTO -> fromPhotoAlbum(data)
                // 裁剪结果
                257 -> {
                    // Deletes whatever file the previous filePath points to, then replaces it. A
                    // rejected crop leaves filePath null, and no upload follows.
                    DeleteFileUtils.deleteTempFile(filePath)
                    filePath = onClippingFace(data)
                    filePath?.let {
                        if (isVerified) {
                            showReverifyDialog(it)
                        } else {
                            changeAvatar(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 拍照后进入裁剪
     */
    private fun fromCamera() {
        // Relies on mImageUri and mSaveBitmapPath still holding the values set before capture. The
        // crop result returns under code 257.
        iProvideApp?.goToCropAct(mImageUri, mSaveBitmapPath, true, view, 257)
    }

    /**
     * 相册选图后进入裁剪
     */
    private fun fromPhotoAlbum(data: Intent?) {
        if (data == null) {
            return
        }
        // The content URI is turned into a file path. The parsed path then serves as both the crop
        // URI and the source path.
        val path = ImageUtil.getImagePathFromSystemPhotoUri(context!!, data.data)
        mImageUri = Uri.parse(path)
        iProvideApp?.goToCropAct(mImageUri, path, true, view, 257)
    }

    /**
     * 截取头像
     */
    override fun onClippingFace(data: Intent?): String? {
        if (data == null) {
            return null
        }
        // Reads the cropped image path from the result extras. An accepted image becomes filePath.
        // A rejected one shows a toast and returns null.
        val facePath = data.getStringExtra("crop_image_path")
        return if (isPicSizeOk(facePath)) {
            filePath = facePath
            return facePath
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid))
            null
        }
    }

    /**
     * Reads only the image dimensions, without decoding pixels. Both sides must reach the
     * avatar_size_min resource value. With a minimum of 200, a 640x180 crop would fail because of
     * its height. When the file cannot be decoded, outWidth and outHeight stay at -1 and the check
     * fails.
     */
    private fun isPicSizeOk(path: String?): Boolean {
        val opts = BitmapFactory.Options()
        // 这个isjustdecodebounds很重要
        opts.inJustDecodeBounds = true
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        BitmapFactory.decodeFile(path, opts)

        uploadAvatarWidth = opts.outWidth
        uploadAvatarHeight = opts.outHeight

        return uploadAvatarWidth >= ResourceUtils.getInteger(R.integer.avatar_size_min) && uploadAvatarHeight >= ResourceUtils.getInteger(R.integer.avatar_size_min)
    }

    /**
     * Returns true when it shows the save-or-discard dialog, so the caller should consume the back
     * press. False lets normal back handling run.
     */
    override fun onBack(): Boolean {
        if (isChange()) {
            // Discard finishes the screen and deletes the current avatar path as a temp file.
            val clickLeftListener = View.OnClickListener {
                view.finish()
                DeleteFileUtils.deleteTempFile(getFaceImage())
                view.cancelDialog(DialogID.ZONE_EDIT_BACK_HINT)
            }
            val clickRightListener = View.OnClickListener {
                // Confirm runs the normal save path, which rechecks isChange before sending.
                requestSaveChangedInfo()
                view.cancelDialog(DialogID.ZONE_EDIT_BACK_HINT)
            }
            val confirmDialog = CustomDialogUtils.showWithOutTitleTwoBtnDialog(view.baseActivity, clickLeftListener, clickRightListener, ResourceUtils.getString(R.string.whether_save_content), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm))
            view.showDialog(confirmDialog, DialogID.ZONE_EDIT_BACK_HINT)
            return true
        }
        return false
    }

    /**
     * Each non-null verification event refreshes the verification state and the two flags through
     * requestVerify.
     */
    @Subscribe
    fun onEvent(requestVerifiedBean: RequestVerifiedSuccess?) {
        requestVerifiedBean?.let {
            requestVerify()
        }
    }

    /**
     * 上传头像图片到服务器
     */
    private fun uploadAvatarToServer(facePath: String, reVerifyAvatar: Boolean) {
        // Registers the OSS path with the dimensions measured by isPicSizeOk. A reverify upload
        // only toasts and refreshes the verification status. A plain upload updates the cached
        // user face, clears the toFace reminder in both the account store and the view's account,
        // reposts that account and notifies the view. Both cases then show the local crop path.
        manage.add((model as ZoneEditInfoContract.Model).requestUploadAvatar(facePath, uploadAvatarWidth, uploadAvatarHeight).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    if (reVerifyAvatar) {
                        ToastUtils.show(R.string.verify_submitted)
                        requestVerify()
                    } else {
                        AccountInfoUtils.getCurrentUser().face = facePath
                        AccountInfoUtils.getCurrentAccount().syncMeResp?.remindToData?.toFace = 0
                        view.getAccount().value!!.remindToData.toFace = 0
                        view.getAccount().postCurrent()
                        view.updateInfoSuccess()
                    }
                    view.showCurrentFace(filePath)
                } else {
                    bean.toastDetail(context!!)
                }
            }

            override fun onComplete() {
                super.onComplete()
                // Hides the loading view that changeAvatar showed when the OSS upload started.
                view.hideLoading()
            }
        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so no events reach this presenter after it is
        // destroyed.
        EventBus.get().unregister(this)
    }

}
