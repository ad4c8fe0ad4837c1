/*
 * Manages in-room onboarding hints. For each hint key it checks a persisted boolean that reads
 * true until savePre writes false. If the hint is due, it overlays a tip bubble, an arrow, a wave
 * and a circle around a target view inside a container. Each overlay is stored in a map keyed by
 * its target view, and every container used is remembered, so clearAll (reached through
 * onExitRoom) can detach all overlays, while hideGuideTips removes those of one target. While
 * isAnchor is true, no show method displays anything. One shared instance is reached through
 * getInstance.
 */
package com.live.common.ui.widget.guideTips

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.caldalio.ext.toDp
import com.caldalio.utils.ScreenUtils
import com.live.common.R
import com.live.common.base.BaseApplication
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.ResourceUtils
import java.util.ArrayList
import java.util.HashMap

class GuideTipsHelper {
    /**
     * Read by showGiftPanelView: when true, the BOTTOM_SEND hint is marked done instead of being
     * shown.
     */
    var clickGiftButton = false
    var sevenRegister = false

    /**
     * Clears only the per-room flags; overlay maps, remembered containers and persisted flags are
     * left as they are.
     */
    fun reset() {
        curLiveIsShowFollowTips = false
        isInShowTopTips = false
        isAnchor = false
    }

    var isChat = true
    var bagCount = 0

    /**
     * Delegates to clearAll, so leaving a room detaches every overlay this helper added.
     */
    fun onExitRoom() {
        clearAll()
    }

    // 记录当前直播间是否显示过关注
    private var curLiveIsShowFollowTips = false

    /**
     * Each map goes from a target view to the overlay view created for it; a target has at most
     * one entry per map, and a later show for the same target replaces the entry.
     */
    private val tipsMap = HashMap<View, View>()
    private val circleMap = HashMap<View, View>()
    private val waveMap = HashMap<View, View>()
    private val arrowMap = HashMap<View, View>()
    /**
     * Gains one entry per showGuideTips call with no duplicate check, so a container can appear
     * several times; clearAll copes because it removes only views that are still children.
     */
    private val listContainer = ArrayList<ViewGroup>()

    var isInShowTopTips = false
    /**
     * When true, every show method returns without showing anything.
     */
    var isAnchor = false
    /**
     * The views must be detached before the maps are cleared, because the removal loop reads the
     * map values to find them.
     */
    fun clearAll() {
        listContainer.forEach { containerView ->
            removeGuideTips(containerView, tipsMap)
            removeGuideTips(containerView, circleMap)
            removeGuideTips(containerView, waveMap)
            removeGuideTips(containerView, arrowMap)
        }
        listContainer.clear()
        tipsMap.clear()
        circleMap.clear()
        waveMap.clear()
        arrowMap.clear()
    }

    /**
     * Reads true until saveShowExitRoomDialog writes false, so the dialog shows only until then.
     */
    fun getIsShowExitRoomDialog(): Boolean {
        return yzSharedPreferenceHelper.getBoolean(IS_SHOW_EXIT_ROOM_DIALOG, true)
    }

    fun saveShowExitRoomDialog() {
        yzSharedPreferenceHelper.write(IS_SHOW_EXIT_ROOM_DIALOG, false)
    }

    /**
     * Built on first use from the application context, so no preference is read until a method
     * needs it.
     */
    private val yzSharedPreferenceHelper: YzSharedPreferenceHelper by lazy {
        YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.appContext)
    }

    var curJoinRoomSuccessTime = 0L

    var needKeyBroadShowFolling = false

    fun saveSendGiftPre() {
        savePre(SEND_GIFT)
    }

    /**
     * Writing false marks a hint key as done; getPre defaults to true, so a key never written
     * counts as due. Example: getPre(TOP_FOLLOW) returns true on a fresh install and false after
     * saveTopFollowTips.
     */
    fun savePre(str: String) {
        yzSharedPreferenceHelper.write(str, false)
    }

    fun getPre(str: String): Boolean {
        return yzSharedPreferenceHelper.getBoolean(str, true)
    }
    /**
     * 关注引导
     */
    fun saveTopFollowTips() {
        savePre(TOP_FOLLOW)
    }

    companion object {
        private const val IS_SHOW_EXIT_ROOM_DIALOG = "IS_SHOW_EXIT_ROOM_DIALOG"
        var helper: GuideTipsHelper? = null
        /**
         * Creates the instance on the first call and returns the same one afterwards; because
         * helper is a public var, setting it to null makes the next call create a fresh instance
         * with empty maps.
         */
        fun getInstance(): GuideTipsHelper {
            if (helper == null) {
                helper = GuideTipsHelper()
            }
            return helper as GuideTipsHelper
        }

        // 发送礼物的引导
        const val SEND_GIFT = "SEND_GIFT"

        // 发送礼物的引导 不带圆圈
        const val SEND_GIFT_NO_CIRCLE = "SEND_GIFT_NO_CIRCLE"

        // 关注的提醒
        const val TOP_FOLLOW = "TOP_FOLLOW"

        // 底部打招呼的引导
        const val BOTTOM_CHAT = "BOTTOM_CHAT"

        //PK 引导
        const val PK_TIPS="PK_TIPS"
        /**
         * These keys, like the ones above, name persisted flags read by getPre; showSendGiftTips
         * takes one of them as its tag.
         */
        const val BOTTOM_SEND = "BOTTOM_SEND"
        const val BAG_GIFT = "BAG_GIFT"
        const val SEND_BAG = "SEND_BAG"
        const val CHAT_LINK = "CHAT_LINK"
    }

    /**
     * The bubble and arrow go into containerView. The wave goes into waveContainerView when one is
     * given, and the circle always goes into containerView. Every view is recorded in its map for
     * later removal.
     */
    private fun showGuideTips(
        containerView: ViewGroup,
        targetView: View,
        baseContext: Context,
        left: Boolean,
        top: Boolean,
        scale: Float = 1.2F,
        wrap: Boolean = false,
        forceOriY: Float = 0F,
        biasX: Float = 0F,
        biasY: Float = 0F,
        waveShow: Boolean = true,
        drawable: Drawable?,
        content: String?,
        waveContainerView: ViewGroup? = null,
        onlyWaveShow: Boolean = false,
        circleStrokeWidth: Float = 0F,
        showCircle: Boolean = true,
        @DrawableRes guideDrawable: Int? = 0
    ) {
        // Containers are remembered before any view is added, so clearAll can reach everything
        // added below.
        listContainer.add(containerView)
        if (waveContainerView!=null){
            listContainer.add(waveContainerView)
        }
        // With onlyWaveShow set, the bubble and arrow are skipped and only the wave and circle
        // remain.
        if (!onlyWaveShow) {
            val guideTipsView = GuideTipsView(baseContext)
            guideTipsView.setGuideDrawable(guideDrawable ?: 0)
            guideTipsView.setData(drawable, content)
            containerView.addView(guideTipsView)
            guideTipsView.forceOriY = forceOriY
            guideTipsView.id = R.id.guide_tips
            // The bubble is also stored as a tag on the target under R.id.guide_tips.
            targetView.setTag(R.id.guide_tips, guideTipsView)

            // Set after addView because a freshly created view has no layout params until it is
            // added to a parent.
            guideTipsView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            guideTipsView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            guideTipsView.setTargetView(targetView, left, top, wrap)
            // left false starts startLeftAnimation and left true starts startRightAnimation.
            if (!left) {
                guideTipsView.startLeftAnimation()
            } else {
                guideTipsView.startRightAnimation()
            }
            tipsMap[targetView] = guideTipsView
        }
        if (waveShow) {
            // Skipped when a wave already exists for this target, so repeated calls do not stack
            // waves.
            if (waveMap[targetView]==null){
                if (waveContainerView!=null){
                    val wave = TipsAnimationWave(baseContext)
                    wave.visibility = View.INVISIBLE
                    wave.setForceY(forceOriY)
                    wave.id = R.id.wave_view
                    waveContainerView.addView(wave)

                    wave.setTargetView(targetView, baseContext, scale, wrap)
                    waveContainerView.setTag(R.id.wave_view, wave)
                    waveMap[targetView] = wave
                }else{
                    val wave = TipsAnimationWave(baseContext)
                    wave.visibility = View.INVISIBLE
                    wave.setForceY(forceOriY)
                    wave.id = R.id.wave_view
                    containerView.addView(wave)
                    wave.setTargetView(targetView, baseContext, scale, wrap)
                    // Within the shared container the wave gets a negative Z, so it draws beneath
                    // siblings at the default Z of 0.
                    wave.translationZ = -1F
                    containerView.setTag(R.id.wave_view, wave)
                    waveMap[targetView] = wave
                }
            }


            // Created only when waveShow is also true; the circle always goes into containerView,
            // even when the wave went elsewhere.
            if (circleMap[targetView] == null && showCircle) {
                val circle = TipsAnimationCircle(baseContext)
                circle.visibility = View.INVISIBLE
                // A width of 0 keeps the circle's own default stroke.
                if (circleStrokeWidth!=0F){
                    circle.setCircleStrokeWidth(circleStrokeWidth)
                }
                circle.id = R.id.wave_circle
                circle.setForceY(forceOriY)
                containerView.addView(circle)
                circle.setTargetView(targetView, baseContext, wrap)
                circleMap[targetView] = circle
            }
        }

        if (!onlyWaveShow) {
            val wave = WaveArrowView(baseContext)
            containerView.addView(wave)
            wave.forceY = forceOriY
            wave.id = R.id.wave_arrow
            wave.setTartView(targetView, top, wrap)
            arrowMap[targetView] = wave

            // The offset moves the whole container, not only the overlays. A zero bias is skipped,
            // so an offset from an earlier call stays in place.
            if (biasX != 0F) {
                containerView.translationX = biasX
            }

            if (biasY != 0F) {
                containerView.translationY = biasY
            }

        }
    }

    /**
     * Removes from the container only the map values that are its direct children; the map itself
     * is left intact for the caller to clear.
     */
    fun removeGuideTips(
        containerView: ViewGroup,
        map: HashMap<View, View>
    ) {
        map.forEach { _, view ->
            if (containerView.indexOfChild(view) != -1) {
                containerView.removeViewInLayout(view)
            }
        }
    }

    /**
     * Removes only this target's overlay from the map and detaches it from the given container.
     */
    fun removeGuideTips(
        targetMap: HashMap<View, View>,
        containerView: ViewGroup,
        targetView: View
    ) {
        if (targetMap[targetView] != null) {
            containerView.removeViewInLayout(targetMap[targetView])
            targetMap.remove(targetView)
        }
    }

    /**
     * A stored 0 counts as unset. Example: on a fresh install with default 3, the stored value is
     * 0, so save(3) writes 3 and 3 is returned; later calls return the stored 3.
     */
    fun getGuideTipsFollowPeople(defaultValue: Int): Int {
        val tipsPeople = yzSharedPreferenceHelper.getInt("GUIDE_TIPS_FOLLOW_PEOPlE", 0)
        return if (tipsPeople == 0) {
            saveGuideTipsFollowPeople(defaultValue)
            defaultValue
        } else {
            tipsPeople
        }
    }

    /**
     * Only the first write uses result; after that the stored value is incremented and result is
     * ignored. Example: stored 3, save(10) writes 4.
     */
    fun saveGuideTipsFollowPeople(result: Int) {
        val people = yzSharedPreferenceHelper.getInt("GUIDE_TIPS_FOLLOW_PEOPlE", 0)
        if (people == 0) {
            yzSharedPreferenceHelper.write("GUIDE_TIPS_FOLLOW_PEOPlE", result)
        } else {
            yzSharedPreferenceHelper.write("GUIDE_TIPS_FOLLOW_PEOPlE", people + 1)
        }
    }

    fun showTopFollowTips(
        containerView: ViewGroup,
        targetView: View,
        baseContext: Context,
        isKeyBroad: Boolean,
    ) {
        // Does not mark TOP_FOLLOW done; the hint keeps showing until saveTopFollowTips is called.
        // Wave and circle use their defaults, so both appear.
        if (!isAnchor && getPre(TOP_FOLLOW)) {
            showGuideTips(
                containerView = containerView,
                targetView = targetView,
                baseContext = baseContext,
                left = false,
                top = false,
                drawable = ResourceUtils.getDrawable(R.mipmap.ic_room_follow),
                content = ResourceUtils.getString(R.string.dianjixiaoxinxinzhuizong),
                scale = 1.1F,
            )
        }
    }

    fun showAllChat(containerView: ViewGroup,
                    targetView: View,
                    baseContext: Context,) {
        // waveShow is false, so neither the wave nor the circle appears; the flag is cleared
        // separately through saveShowAllChat.
        if (!isAnchor && getPre(BOTTOM_CHAT)) {
            showGuideTips(
                containerView = containerView,
                targetView = targetView,
                baseContext = baseContext,
                left = false,
                top = true,
                drawable = ResourceUtils.getDrawable(R.mipmap.ic_hi),
                content = ResourceUtils.getString(R.string.hezhubodagezhaohu),
                scale = 1.1F,
                wrap = false,
                waveShow = false
            )
        }
    }

    fun saveShowAllChat() {
        savePre(BOTTOM_CHAT)
    }

    fun showFastChatTips(
        containerView: ViewGroup,
        targetView: View,
        baseContext: Context
    ) {
        // The flag is marked done before showing, so this hint appears at most once. It shows a
        // wave without a circle and shifts the container by 2dp horizontally and 10dp vertically.
        if (!isAnchor && getPre(CHAT_LINK)) {
            savePre(CHAT_LINK)
            showGuideTips(
                containerView = containerView,
                targetView = targetView,
                baseContext = baseContext,
                left = false,
                top = true,
                drawable = ResourceUtils.getDrawable(R.mipmap.ic_chat),
                content = ResourceUtils.getString(R.string.dianjifasongkuaijie),
                scale = 1.05F,
                wrap = true,
                biasX = 2.toDp().toFloat(),
                biasY = 10.toDp().toFloat(),
                showCircle = false,
                waveShow = true,
            )
        }
    }

    fun showGiftPanelBagTips(
        containerView: ViewGroup,
        targetView: View,
        baseContext: Context,
        waveContainerView: ViewGroup,

    ) {
        // Marked done before showing. The wave goes into waveContainerView, while the bubble,
        // arrow and circle go into containerView.
        if (!isAnchor && getPre(SEND_BAG)) {
            savePre(SEND_BAG)
            showGuideTips(
                containerView = containerView,
                targetView = targetView,
                baseContext = baseContext,
                left = true,
                top = true,
                scale = 1.2F,
                drawable = ResourceUtils.getDrawable(R.mipmap.ic_room_bag),
                content = ResourceUtils.getString(R.string.dianjichakanbeibaolide),
                waveContainerView = waveContainerView,
            )
        }
    }

    /**
     * Screen Y of the target minus the status bar height. Example: a target at screen y 300 with a
     * 60px status bar gives 240.
     */
    fun getOriY(targetView: View, context: Context): Float {
        val pos = IntArray(2)
        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        targetView.getLocationOnScreen(pos)
        return (pos[1] - statusBarHeight).toFloat()
    }

    fun showSendGiftTips(
        containerView: ViewGroup,
        targetView: View,
        baseContext: Context,
        tag: String,
        waveContainerView: ViewGroup,
        isOnlyShowWave: Boolean,
        isShowWave:Boolean=true
    ) {
        // tag selects which flag is checked and cleared. With isOnlyShowWave true and isShowWave
        // false, nothing is drawn, yet the flag is still marked done and the containers are still
        // remembered.
        if (!isAnchor && getPre(tag)) {
            savePre(tag)
            showGuideTips(
                containerView = containerView,
                targetView = targetView,
                baseContext = baseContext,
                left = true,
                top = true,
                scale = 1.01F,
                onlyWaveShow = isOnlyShowWave,
                waveContainerView = waveContainerView,
                waveShow = isShowWave,
                drawable = ResourceUtils.getDrawable(R.mipmap.ic_room_gift),
                content = ResourceUtils.getString(R.string.lijisongchuliwuyu),
            )

        }
    }

    fun showGiftPanelView(
        containerView: ViewGroup,
        targetView: View,
        baseContext: Context,
        forceY: Float
    ) {
        if (!isAnchor && getPre(BOTTOM_SEND) ) {
            // A gift-button click marks the hint done without showing it. Until then the hint is
            // shown on every call without clearing the flag.
            if (clickGiftButton){
                savePre(BOTTOM_SEND)
            }
            if (!clickGiftButton){
                showGuideTips(
                    containerView = containerView,
                    targetView = targetView,
                    baseContext = baseContext,
                    left = true,
                    top = true,
                    scale = 1.6F,
                    wrap = false,
                    forceOriY = forceY,
                    drawable = ResourceUtils.getDrawable(R.mipmap.ic_room_gift),
                    content = ResourceUtils.getString(R.string.songlihezhubohudong),
                )
            }
        }
    }


    /**
     * Locates overlays by id, not through the maps, so map entries stay behind. findViewById
     * searches the whole subtree, but only direct children pass the indexOfChild check, and only
     * the first match for each id is removed.
     */
    fun findIdAndRemove(
        containerView: ViewGroup
    ) {
        val tips = containerView.findViewById<GuideTipsView>(R.id.guide_tips)
        val arrow = containerView.findViewById<WaveArrowView>(R.id.wave_arrow)
        val waveView = containerView.findViewById<TipsAnimationWave>(R.id.wave_view)
        val circleView = containerView.findViewById<TipsAnimationCircle>(R.id.wave_circle)
        if (tips != null && containerView.indexOfChild(tips) != -1) {
            containerView.removeViewInLayout(tips)
        }

        if (arrow != null && containerView.indexOfChild(arrow) != -1) {
            containerView.removeViewInLayout(arrow)
        }
        if (waveView != null && containerView.indexOfChild(waveView) != -1) {
            containerView.removeViewInLayout(waveView)
        }
        if (circleView != null && containerView.indexOfChild(circleView) != -1) {
            containerView.removeViewInLayout(circleView)
        }
    }

    fun hideGuideTips(
        containerView: ViewGroup,
        targetView: View,
        isNeedHideCircle: Boolean = true,
        waveContainerRoot: ViewGroup? = null
    ) {

        // The bubble and arrow are always removed. The wave and circle are removed only when
        // isNeedHideCircle is set, so they can outlive the bubble.
        removeGuideTips(tipsMap, containerView, targetView)
        if (isNeedHideCircle) {
            removeGuideTips(waveMap, containerView, targetView)
            removeGuideTips(circleMap, containerView, targetView)
        }
        removeGuideTips(arrowMap, containerView, targetView)

        if (waveContainerRoot != null) {
            waveContainerRoot.removeViewInLayout(waveMap[targetView])
            // Clears every child of waveContainerRoot, not just this target's wave.
            waveContainerRoot.removeAllViewsInLayout()
        }
        if (isNeedHideCircle){
            circleMap.remove(targetView)
            waveMap.remove(targetView)
        }

        // Needed because removeViewInLayout does not itself request a new layout pass.
        containerView.requestLayout()

    }


}
