/*
 * Concrete anchor view that attaches a SurfaceView to the live view when it is built and resizes
 * that preview between full screen and a half-width PK box. It subscribes to the event bus in
 * onJoinRoom and unsubscribes in onExitRoom, so LiveMiniEvent handling is tied to being in a room.
 * The definition dialog passes the chosen bitrate options to the presenter's streamer. In debug
 * builds, a chat message can adjust the PK preview margin.
 */
package com.live.fusi.ui.biz.live.view

import android.view.SurfaceView
import android.view.ViewGroup
import com.caldalio.constants.CommonConfig
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.LiveMiniEvent
import com.caldalio.entity.hotdata.entity.BitrateOptions
import com.caldalio.utils.ScreenUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.helper.live.streamer.CameraPreviewFrameView
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.live.fragment.AnchorBaseFragment
import com.live.fusi.ui.biz.live.widget.DefinitionDialog

public class AnchorViewImpl(baseView: BaseView, anchorBaseFragment: AnchorBaseFragment) : AnchorBaseViewImpl(baseView, anchorBaseFragment){

    private var cameraGLSurfaceView: CameraPreviewFrameView? = null

    init {
        // Attached at construction, so the live view has a target display view before any preview
        // layout runs.
        anchorBaseFragment.binding.liveView.attachTargetView(SurfaceView(context), 0, 0)
    }


    override fun showDefinitionDialog() {

        val dialog = DefinitionDialog(this)
        // Picking a definition applies the bitrate options to the streamer, then closes the dialog
        // by the same id it was shown with.
        dialog.onDefinitionSelectCallback = { bitrateOptions: BitrateOptions ->
            realPresent.streamer.updateOption(bitrateOptions)
            cancelDialog(DialogID.DEFINITION_DIALOG)
        }
        showDialog(dialog, DialogID.DEFINITION_DIALOG)
    }


    override fun showReadyPkDialog() {
        super.showReadyPkDialog()
        liveContentBottomView?.showReadyPkDialog()

    }

    override fun onJoinRoom(leaveFragment: Boolean) {
        super.onJoinRoom(leaveFragment)
        // Paired with the unregister in onExitRoom, so onEvent receives events only between join
        // and exit.
        EventBus.get().register(this)

    }


    override fun updateLiveScope(refresh: Boolean) {

        // Both the panel and the bottom view are refreshed whenever the live type or scope
        // changes.
        livePanelView.updateLiveScope(refresh)
        liveContentBottomView.onLiveTypeUpdate()
    }


    @Subscribe
    fun onEvent(liveMiniEvent: LiveMiniEvent) {
        // Only events whose code equals 4 tear the room down, and every other code is ignored.
        if (liveMiniEvent.event == 4) {
            finishRemoveAlwaysKeep()
        }
    }
    override fun onExitRoom(leaveFragment: Boolean, keepRoomChat: Boolean) {
        super.onExitRoom(leaveFragment, keepRoomChat)
        EventBus.get().unregister(this);
    }

    override fun setAnchorPreviewToLive() {

        super.setAnchorPreviewToLive()
        // Without a context, the layout params stay as they were.
        if (context == null) {
            return
        }

        val pvl = baseLiveFragment.binding.liveView.layoutParams as ViewGroup.MarginLayoutParams
        pvl.height = ViewGroup.LayoutParams.MATCH_PARENT
        pvl.width = ViewGroup.LayoutParams.MATCH_PARENT
        pvl.topMargin = 0
        // The display view is laid out to the full screen right away, and requestLayout then lets
        // the parent re-measure with the match-parent params.
        baseLiveFragment.binding.liveView.targetDisplayView?.layout(0,0,ScreenUtils.getScreenWidth(context),ScreenUtils.getScreenHeight(context))
        baseLiveFragment.binding.liveView.requestLayout()


    }

    override fun setAnchorPreviewToPk() {
        super.setAnchorPreviewToPk()

        // The PK top margin comes from a dimension resource.
        setAnchorViewToPkWithTopMargin(context!!.resources.getDimensionPixelSize(R.dimen.pk_player_marginTop))

    }

    private fun setAnchorViewToPkWithTopMargin(topMargin: Int) {

        val pvl = baseLiveFragment.binding.liveView.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a 1080-pixel-wide screen gives a width of 540 and a height of 540 / 0.5625 =
        // 960, a 9:16 portrait box.
        pvl.width = ScreenUtils.getScreenWidth(context) / 2
        pvl.height = (pvl.width / 0.5625f).toInt()
        pvl.topMargin = topMargin
        // The display view takes the new box immediately, and reassigning layoutParams triggers a
        // relayout.
        baseLiveFragment.binding?.liveView?.targetDisplayView?.layout(0,0,pvl.width,pvl.height)

        baseLiveFragment.binding?.liveView?.layoutParams = pvl
    }



    override fun receiveChatMessage(textRoomMessage: TextRoomMessage?, isFromLocal: Boolean) {
        super.receiveChatMessage(textRoomMessage, isFromLocal)

        // Debug only: a chat message "test<number>" sets the PK preview top margin
        if (CommonConfig.DEBUG_MODE) {
            if (textRoomMessage!=null) {
                val msg = textRoomMessage.msg;
                if (msg != null) {
                    if (msg.startsWith("test")) {
                        // For example, "test120" gives a margin of 120, while "testabc" parses to
                        // null and changes nothing.
                        val marginTop = msg.replace("test", "").toIntOrNull()
                        if (marginTop != null) {
                            setAnchorViewToPkWithTopMargin(marginTop)
                        }
                    }
                }
            }
        }

    }


    override fun finish() {
        super.finish()
    }


}
