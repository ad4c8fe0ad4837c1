/*
 * Drives the complete-profile screen by calling the model or the zone HttpUtils directly and
 * reacting to the results on the fragment. Each method shows or hides loading, updates the locally
 * cached account or settings on success, and either advances with view.showNext or shows the
 * server's detail toast. Nickname changes also branch on specific failure codes into a recharge
 * dialog or a bag dialog. Profile saves read the pending values from view.params, post update
 * events, and clear that map once the save succeeds.
 */
package com.live.fusi.ui.biz.zone.presenter

import android.graphics.Color

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.EditInfoEvent
import com.caldalio.entity.eventbus.SycnAccountEvent
import com.caldalio.entity.zone.NicknamePropBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.resource.entity.GiftBean
import com.caldalio.rx.ObservableWrapper
import com.caldalio.zone.net.HttpUtils
import com.live.common.base.BasePresenter
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.net.UserLocationBean
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.zone.fragment.CompleteUserInfoFragment
import com.live.fusi.ui.biz.zone.model.CompleteUserInfoModel
import com.live.fusi.util.YzToastUtils
import com.taltarex.bag.SettingBagHelper

class CompleteUserInfoPresenter : BasePresenter<CompleteUserInfoModel, CompleteUserInfoFragment>() {

    fun switchLocationState() {
        view.showLoading()
        // This is the state being requested: if location is stored as on, this sends false, and
        // the model then sends a refusal value of 1.
        val currentState = !SettingManager.getInstance().locationState
        model.setLocationState(currentState)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<UserLocationBean>() {
                override fun onSuccess(bean: UserLocationBean) {
                    if (bean.httpRequestSuccess()) {
                        // Stores the state from the server's reply rather than the requested
                        // value, where a locatstate of 0 means not refused, so location is on.
                        SettingManager.getInstance().setLocationState(bean.locatstate == 0)
                        // Pushes the updated SettingManager singleton into the view's
                        // settingManager holder so anything observing it refreshes.
                        view.settingManager.setValueAndPost(SettingManager.getInstance())
                    } else {
                        bean.toastDetail(context)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // Hides the loading indicator shown at the start once the stream completes.
                    view.hideLoading()
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError(e)
                }
            })
    }

    private val iProvideApp by lazy {
        // This is resolved lazily the first time the recharge button uses it. The nullable cast
        // lets that call skip silently when no provider is registered.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp?
    }

    //修改昵称
    fun modifyNickName(nickname: String) {
        // The subscription is added to manage, in the same way as the save request in
        // saveParamNext.
        manage.add(
            (HttpUtils.modifyNickName(nickname) as ObservableWrapper<NicknamePropBean>)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<NicknamePropBean>() {
                    override fun onSuccess(bean: NicknamePropBean) {
                        bean.let {
                            if (it.httpRequestSuccess()) {
                                //修改成功
                                view.modifySucessNickName(nickname)
                                // On success the cached current user gets the new nickname
                                // directly, and the nickname-updated mark is set only when
                                // qualification is non-null.
                                AccountInfoUtils.getCurrentUser().nickname = nickname
                                //标记昵称已修改
                                SettingManager2.getInstance().qualification
                                    ?.setNickUpdate(1)
                                //弹到下一个界面
                                view.showNext()
                                // Returning here keeps a successful reply out of the failure-code
                                // branches below.
                                return
                            }

                            //修改失败
                            if (it.code == -100) {
                                // Code -100 shows a two-button dialog registered under
                                // INSUFFICIENT_BALANCE, using the insufficient-diamond text. The
                                // left button closes the dialog and finishes the view. The right
                                // button opens the gem purchase screen through the provider and
                                // then closes the dialog.
                                view.showDialog(
                                    CustomDialogUtils.showTextTwoButtonDialog(
                                        context,
                                        null,
                                        ResourceUtils.getString(R.string.diamond_insufficient_cannot_change_sex),
                                        ResourceUtils.getString(R.string.not_money),
                                        ResourceUtils.getString(R.string.recharge),
                                        {
                                            view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                                            view.finish()
                                        },
                                        {
                                            iProvideApp?.startBuyGemFragment(view)
                                            view.cancelDialog(DialogID.INSUFFICIENT_BALANCE)
                                        },
                                        ResourceUtils.getColor(R.color.dialog_back_ok),
                                        ResourceUtils.getColor(R.color.dialog_back_ok),
                                        Color.WHITE
                                    ), DialogID.INSUFFICIENT_BALANCE
                                )
                            } else if (it.code == -6002) {
                                // Code -6002 builds a GiftBean from the reply's props icon and
                                // name, plus a fixed description string, and shows it through
                                // SettingBagHelper.
                                val giftBean = GiftBean()
                                giftBean.resource = it.props.icon
                                giftBean.name = it.props.name
                                giftBean.describe = ResourceUtils.getString(R.string.gaimingka)
                                SettingBagHelper.getInstance().inffDialog(view, giftBean)
                            } else {
                                // Any other failure code shows the server's own detail toast.
                                it.toastDetail(context)
                            }
                        }
                    }
                })
        )
    }

    //保存个人信息参数
    fun saveParamNext(params: MutableMap<String, String>) {
        // An empty map sends no request and advances at once.
        if (params.isEmpty()) {
            view.showNext()
            return
        }
        view.showLoading()
        // The request sends params, but on success the cached user fields are copied from
        // view.params.
        manage.add(model.requestSaveAllChangedInfo(params)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        // Each of height, weight, birth and sign is copied only when present and
                        // not blank, and its remindToData counter is then zeroed. For example,
                        // {"height":"175","sign":" "} sets the height to "175" and toHeight to 0,
                        // and leaves the sign untouched.
                        view.params["height"]?.let {
                            if (it.trim().isNotEmpty()) {
                                AccountInfoUtils.getCurrentUser().height =
                                    view.params["height"].toString()
                                // This zeroing applies only when both syncMeResp and remindToData
                                // exist.
                                AccountInfoUtils.getCurrentAccount().syncMeResp?.remindToData?.toHeight =
                                    0
                            }
                        }
                        view.params["weight"]?.let {
                            if (it.trim().isNotEmpty()) {
                                AccountInfoUtils.getCurrentUser().weight =
                                    view.params["weight"].toString()
                                AccountInfoUtils.getCurrentAccount().syncMeResp?.remindToData?.toWeight =
                                    0
                            }
                        }
                        view.params["birth"]?.let {
                            if (it.trim().isNotEmpty()) {
                                AccountInfoUtils.getCurrentUser().birth =
                                    view.params["birth"].toString()
                                AccountInfoUtils.getCurrentAccount().syncMeResp?.remindToData?.toBirth =
                                    0
                            }
                        }
                        view.params["sign"]?.let {
                            if (it.trim().isNotEmpty()) {
                                AccountInfoUtils.getCurrentUser().sign =
                                    view.params["sign"].toString()
                                AccountInfoUtils.getCurrentAccount().syncMeResp?.remindToData?.toSign =
                                    0
                            }
                        }

                        // Posts an edit-info event and an account sync event so that other
                        // listeners pick up the change.
                        EventBus.get().post(EditInfoEvent(19))
                        EventBus.get().post(SycnAccountEvent())
                        // Clearing must come after the reads above. The next save then starts from
                        // an empty map, so a repeat save with nothing changed goes through the
                        // early showNext path.
                        view.params.clear()
                        view.showNext()
                    } else {
                        bean.toastDetail(context)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // The loading indicator shown before the request is hidden here when the
                    // stream completes.
                    view.hideLoading()
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError(e)
                }
            })
        )
    }

    fun uploadAvatarToServer(avatarUrl: String, uploadAvatarWidth: Int, uploadAvatarHeight: Int) {
        // No loading indicator is shown. The view receives the new avatar URL only when the server
        // reports success, and other replies show a detail toast or a network error toast.
        model.requestUploadAvatar(avatarUrl, uploadAvatarWidth, uploadAvatarHeight)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    if (bean.httpRequestSuccess()) {
                        view.changeAvatarSuccess(avatarUrl)
                    } else {
                        bean.toastDetail(context)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError(e)
                }
            })
    }
}
