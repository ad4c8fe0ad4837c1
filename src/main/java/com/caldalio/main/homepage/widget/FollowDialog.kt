/*
 * Full-screen dialog for one Room from the home list that lets the user open the owner's zone,
 * enter the room, or follow the owner. The layout binds to this dialog as view and to the room as
 * bean. Opening the zone only hides the dialog, and isGoZone tells resumeFragment to show it again
 * when the user comes back. Closing goes through the activity under DialogID.HOME_FOLLOW_DIALOG.
 */
package com.caldalio.main.homepage.widget

import androidx.lifecycle.LifecycleOwner
import com.caldalio.base.BaseBean
import com.caldalio.constants.DialogID
import com.caldalio.entity.main.RoomEntity
import com.caldalio.entity.main.list.Room
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.ImageUtil
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.main.BR
import com.caldalio.main.R
import com.caldalio.main.databinding.DialogFollowBinding
import com.caldalio.main.homepage.contract.HomepageListContract
import com.caldalio.utils.StringUtils
import com.live.common.base.BaseView
import com.live.common.helper.HttpUtils
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderRoom
import com.live.common.util.ToastUtils

class FollowDialog(val baseView: HomepageListContract.View, val room:Room) : CustomDialog<DialogFollowBinding>(R.layout.dialog_follow,
    baseView.context ,R.style.translucent_dialog) {

    /**
     * True only between goZone hiding the dialog and the dialog leaving or re-entering the window;
     * attaching or detaching clears it.
     */
    private var isGoZone: Boolean = false

    override fun initView() {
        super.initView()
        binding.setVariable(BR.view,this)
        binding.setVariable(BR.bean,room)
        binding.lifecycleOwner = baseView.baseActivity as LifecycleOwner?
    }

    fun close() {
        baseView.baseActivity?.cancelDialog(DialogID.HOME_FOLLOW_DIALOG)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isGoZone = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isGoZone = false
    }

    override fun fullScreenDialog() = true

    fun goZone(){
        // The !! throws if no IProviderApp singleton is registered.
        val iProvideApp = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!! as IProviderApp
        iProvideApp.goZone(baseView as BaseView,room.uid.toString())
        // hide keeps this instance alive so resumeFragment can show it again.
        hide()
        isGoZone = true
    }

    fun resumeFragment(){
        if(isGoZone)
            show()
    }

    /**
     * Enters the room rather than sending a follow request. The cover image is fetched from the
     * Fresco cache, shrunk to 50×50 when found (or passed as null), and given to goNormalRoom with
     * an entity built from the room uid. close runs right away, without waiting for the bitmap
     * callback.
     */
    fun follow() {

        FrescoImageLoader.getFrescoCacheBitmap(ResourceUrlGetter.getResourceUrl(room.coverImg), context, false,true) { bitmap ->
            var bitmap = bitmap
            if(bitmap != null)
                bitmap = ImageUtil.zoomBitmap(bitmap, 50, 50)
            val room1 = RoomEntity.Builder()
                .roomId(room.uid)
                .build()
            val rovierRoom = SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)!! as IProviderRoom
            rovierRoom.goNormalRoom(baseView as BaseView,room1,null, bitmap ,null ,0,false)
        }
        ToastUtils.debugApp("存在可以关注的主播")
        close()
    }

    /**
     * uid.toInt() throws for a non-numeric uid. On a successful response it shows a toast and
     * closes; otherwise the server's detail message is shown and the dialog stays open.
     */
    fun followUsers(uid:String){
        HttpUtils.followRoom(uid.toInt()).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(baseBean: BaseBean) {
                if (baseBean.httpRequestSuccess()) {
                    ToastUtils.show(R.string.yiguanzhu)
                    close()
                } else {
                    baseBean.toastDetail(context)
                }
            }

            override fun onComplete() {
                super.onComplete()
            }
        })
    }

}
