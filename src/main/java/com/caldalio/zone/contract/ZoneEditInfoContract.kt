/*
 * Declares the contract for editing one's own profile: a View that exposes the account as
 * InitMutableLiveData and an EditUserInfoBean of edits, a Presenter tied to this Model and View
 * through BasePresenter, and a Model whose requests each return an ObservableWrapper. The picker
 * dialogs return nothing and hand the chosen text back through a (String) -> Unit callback. The
 * Presenter also converts between sex text and its Int code in both directions.
 */
package com.caldalio.zone.contract

import android.content.Intent
import com.caldalio.base.BaseBean
import com.caldalio.entity.RespSyncMe
import com.caldalio.entity.zone.CultureConfBean
import com.caldalio.entity.zone.InfoChangedBean
import com.caldalio.entity.zone.NicknamePropBean
import com.caldalio.entity.zone.SexConfBean
import com.caldalio.entity.zone.VerifyStatusBean
import com.caldalio.rx.ObservableWrapper
import com.caldalio.zone.bean.EditUserInfoBean
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseModel
import com.live.common.base.BasePresenter
import com.live.common.base.BaseView

/** Editing my profile: the screen, the presenter that checks and sends the edits, and the requests. */
interface ZoneEditInfoContract {
    interface View : BaseView {
        fun getAccount(): InitMutableLiveData<RespSyncMe>
        /**
         * Returns the bean of edits in progress, as opposed to the account held in getAccount.
         */
        fun getEditBean(): EditUserInfoBean
        fun updateInfoSuccess()
        fun modifyNickNameSuccess(nickname: String)
        /**
         * A nickname edit reports success with the accepted name and failure with no value.
         */
        fun modifyNickNameFailed()
        fun updateInfoChanged(infoChangedBean: InfoChangedBean)
        fun showCurrentFace(filePath: String?)
        fun updateUserInfo(syncMe: RespSyncMe)
        fun setVerifyStatus(bean: VerifyStatusBean)
    }

    abstract class Presenter : BasePresenter<Model, View>() {
        abstract fun editNickName(nickname: String)
        abstract fun synUserInfo()
        abstract fun requestSaveChangedInfo()
        abstract fun getFaceImage(): String?
        abstract fun requestInfoChanged()
        abstract fun requestVerify()
        abstract fun isChange(): Boolean
        /**
         * The choice comes back only through callBack, so code that runs right after this call
         * cannot read it.
         */
        abstract fun showSexSelectDialog(callBack: (String) -> Unit)
        abstract fun showBirthdaySelectDialog(currentBirthday: String, callBack: (String) -> Unit)
        abstract fun showHeightSelectDialog(currentHeight: String, callBack: (String) -> Unit)
        abstract fun showWeightSelectDialog(currentWeight: String, callBack: (String) -> Unit)
        abstract fun showEducationSelectDialog(currentEducation: String, callBack: (String) -> Unit)
        abstract fun getCultureValueByName(cultureName: String): String
        /**
         * getSexInt and getSex map in opposite directions between the sex text and its Int code;
         * the mapping itself belongs to the implementation.
         */
        abstract fun getSexInt(sexStr: String): Int
        abstract fun getSex(sex: Int): String
        abstract fun showEditAvatarDialog()
        /**
         * Takes the Activity result arguments so the host can forward them; data is nullable
         * because Android passes null when a result carries no Intent.
         */
        abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        abstract fun onClippingFace(data: Intent?): String?
        abstract fun onBack(): Boolean
    }

    interface Model : BaseModel {
        /**
         * Returns a NicknamePropBean, unlike the plain BaseBean returned by the avatar and save
         * requests.
         */
        fun modeifyNickName(nickname: String): ObservableWrapper<NicknamePropBean>
        fun syncUserInfo(): ObservableWrapper<RespSyncMe>
        fun requestGenderList(): ObservableWrapper<SexConfBean>
        fun requestCultureList(): ObservableWrapper<CultureConfBean>
        fun requestInfoChanged(): ObservableWrapper<InfoChangedBean>
        fun requestVerifyStatus(): ObservableWrapper<VerifyStatusBean>
        /**
         * The avatar upload sends the face reference together with its width and height.
         */
        fun requestUploadAvatar(face: String, width: Int, height: Int): ObservableWrapper<BaseBean>
        /**
         * Sends every changed value in one request as a String-keyed map whose values may be null.
         */
        fun requestSaveAllChangedInfo(param: MutableMap<String, String?>): ObservableWrapper<BaseBean>
    }
}
