/*
 * Keeps the PK punishment selection state for a live room in one shared instance: two LiveData
 * slot stacks (this room's and the opponent's), the selected count and the server-provided
 * maximum, which the UI observes. Local picks go through select and delete, while server snapshots
 * overwrite the stacks through pushSelectPunish and selectPunish, each resolving punish ids
 * against the cached punish list from SingletonDataHelper. Running a punishment goes from
 * startPunishEffect to a one-second countdown coroutine to beautyChanged, which applies or clears
 * stickers and voice changes and then clears the slot's effect flag through updatePunishEffect.
 * reset clears everything and calls init again, so init must only run on empty stacks to keep
 * three seeded slots.
 */
package com.live.fusi.ui.biz.live.widget.newPk.helper

import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.AfterLogin
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HotDataGetterCallback
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.caldalio.utils.FileUtilsKt
import com.caldalio.utils.LogUtils
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.entity.pk.PunishBean
import com.live.fusi.R
import com.live.fusi.entity.im.pk.PK2User
import com.live.fusi.entity.im.pk.VsPunish
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.streamer.AudioHelper
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class CalcularSelectCountHelper {

    companion object {
        /**
         * Created on the first getInstance call; reset clears its state but keeps the same
         * instance.
         */
        var helper: CalcularSelectCountHelper? = null

        fun getInstance(): CalcularSelectCountHelper {
            if (helper == null) helper = CalcularSelectCountHelper()
            return helper!!
        }

        /**
         * Gives Java callers an instance() getter for the shared object.
         */
        @get:JvmName("instance")
        val instance: CalcularSelectCountHelper get() = getInstance()
    }

    /**
     * Number of own slots already filled; select writes at this index and delete decrements it, so
     * it is also the index of the next free slot.
     */
    val selectCount = InitMutableLiveData(0)

    /**
     * Own-side slots; after init it holds three entries, the first showing the dot marker for the
     * next pick and the other two the default placeholder.
     */
    val icStackLiveData = InitMutableLiveData(arrayListOf<PunishSelectData>())

    /**
     * Opponent slots, filled only from server lists in pushSelectPunish and emptied by reset.
     */
    val icStackLiveDataOtherSide = InitMutableLiveData(arrayListOf<PunishSelectData>())

    /**
     * Starts at 3 and takes vsPunishMaxLimit once init data loads; select, delete and
     * pushSelectPunish compare against it.
     */
    var maxSelectCount = InitMutableLiveData(3)

    /**
     * Plain Int copy of the same limit, set together with maxSelectCount in init.
     */
    var maxSelectValue: Int = 3

    private val mutex = Mutex()

    /**
     * Voice mode set by a voice punishment: 1 or 2 from the matching pids in beautyChanged, and 0
     * once cleared.
     */
    var curVoicePunishInPk: Int = 0

    /**
     * True while a punishment sticker is shown on the anchor's face.
     */
    var ticketsInFace = false

    /**
     * Set on the first countdown tick, so the effect is applied once rather than every second.
     */
    private var punishIsRunning = false

    var curVsPunish: VsPunish? = null

    var punishList: List<VsPunish>? = null

    var user: PK2User? = null

    /**
     * The countdown coroutine; startPunishEffect cancels any earlier one so only one loop ticks at
     * a time.
     */
    private var runningScopeJob: Job? = null

    var matchId = ""

    /**
     * Seeds the own stack with one dot slot and two default slots and posts it, then requests init
     * data. A successful response sets both limit fields to vsPunishMaxLimit, and a failure keeps
     * the previous limit. Calling this on a non-empty stack appends three more slots.
     */
    fun init() {
        icStackLiveData.value.add(PunishSelectData(-1, R.mipmap.ic_punish_dian))
        icStackLiveData.value.add(PunishSelectData(-1, R.mipmap.ic_punish_default))
        icStackLiveData.value.add(PunishSelectData(-1, R.mipmap.ic_punish_default))
        icStackLiveData.setValueAndPost(icStackLiveData.value)
        //获取最大选取的惩罚数量
        SingletonDataHelper.getInitData(object : HotDataGetterCallback<AfterLogin> {

            override fun success(afterLogin: AfterLogin) {
                if (afterLogin.httpRequestSuccess()) {
                    maxSelectValue = afterLogin.vsPunishMaxLimit
                    maxSelectCount.setValueAndPost(afterLogin.vsPunishMaxLimit)
                }
            }

            override fun fail(msg: String) {
            }

        })
    }


    fun startPunishEffect(
        pkHelper: PkHelper,
        vsPunish: VsPunish
    ) {
        // Cancelling first keeps two loops from decrementing the same times; punishIsRunning is
        // reset so the first tick of the new countdown applies the effect.
        cancelRunningScope()
        curVsPunish = vsPunish
        punishIsRunning = false
        runningScopeJob = pkHelper.livePresent.roomScope.launch(Dispatchers.IO) {
            startCountDown(vsPunish, pkHelper)
        }
    }

    private fun cancelRunningScope() {
        //取消之前的任务
        runningScopeJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**
     * Stores the latest punish list and user for later readers; reset sets both back to null.
     */
    fun savePunishSelect(punishList: List<VsPunish>, user: PK2User) {
        this.punishList = punishList
        this.user = user
    }

    /**
     * 开始惩罚的倒计时
     */
    private suspend fun startCountDown(
        punish: VsPunish,
        pkHelper: PkHelper
    ) {
        // Example: times 3500 passes the check (2500 > 0), waits, drops to 2500 and applies the
        // effect; it then drops to 1500 and 500, and at 500 the check fails and the effect is
        // cleared, about three seconds in all. With times 1000 or less the loop ends at once and
        // only the clear runs. times is decremented on the VsPunish object itself.
        while (true) {
            if (punish.times - 1000 <= 0) {
                punishIsRunning = false
                beautyChanged(punish, false, pkHelper, true)
                return
            }
            delay(1000)
            punish.times -= 1000
            if (!punishIsRunning) {
                punishIsRunning = true
                beautyChanged(punish, true, pkHelper, true)
            }
        }
    }

    /**
     * 切换外观
     * startPunish 是否开始该惩罚
     */
    suspend fun beautyChanged(
        vsPunish: VsPunish,
        startPunish: Boolean,
        pkHelper: PkHelper,
        fromCountDown: Boolean
    ) {
        // Nothing happens unless the punishment mode flag is 1. Punish id "-1" on the anchor
        // resets voice to 0 and clears the sticker without any lookup; any other id is resolved
        // through findPunish, and an unknown id changes nothing.
        if (pkHelper.isShowPunishModel.value != 1) return
        if (vsPunish.punishId == "-1" && pkHelper.isAnchor()) {
            pkHelper.livePresent.changeVoice(0)
            BeautyHelper.clearSticker(true)
            return
        }
        val bean = findPunish(vsPunish)
        if (bean != null) {
            // Type 1 shows a face sticker; voice is reset to 0 only when the pusher holds no
            // standing voice punishment, so that longer-lived voice effect stays on.
            if (bean.type == 1) {
                if (startPunish) {
                    showStickerPunish(pkHelper, bean, vsPunish)
                    if (AudioHelper.getInstance()
                            .punishInLivePusher == 0
                    ) {
                        pkHelper.livePresent.changeVoice(0)
                    }
                    curVoicePunishInPk = 0
                    AudioHelper.getInstance()
                        .logAudioHelper("执行过程中脸部惩罚")
                } else {
                    AudioHelper.getInstance()
                        .logAudioHelper("清除过程中脸部惩罚")
                    clearStickerPunish(pkHelper, false)
                }
            } else if (bean.type == 3) {
                // Type 3 is a voice punishment: the sticker is cleared first, then the two listed
                // pids select voice modes 1 and 2, and any other pid leaves the voice as it is.
                // Ending it restores the pusher's standing voice level.
                clearStickerPunish(pkHelper, false)
                if (startPunish) {
                    AudioHelper.getInstance()
                        .logAudioHelper("执行过程中声音惩罚")
                    if (bean.pid.equals("2300001")) {
                        curVoicePunishInPk = 1
                        pkHelper.livePresent.changeVoice(1)
                    } else if (bean.pid.equals("2300002")) {
                        curVoicePunishInPk = 2
                        pkHelper.livePresent.changeVoice(2)
                    }
                } else {
                    AudioHelper.getInstance()
                        .logAudioHelper("清除过程中声音惩罚1")
                    pkHelper.livePresent.changeVoice(
                        AudioHelper.getInstance()
                            .punishInLivePusher
                    )
                    curVoicePunishInPk = 0
                }
            } else {
                // Every other type restores the pusher's voice and clears the sticker outright,
                // without falling back to a long-time sticker path.
                AudioHelper.getInstance()
                    .logAudioHelper("清除过程中声音惩罚2")
                pkHelper.livePresent.changeVoice(
                    AudioHelper.getInstance()
                        .punishInLivePusher
                )
                curVoicePunishInPk = 0
                clearStickerPunish(pkHelper, true)
            }

            //倒计时结束后将该惩罚标记为失效并更新特效状态
            if (!startPunish && fromCountDown && (pkHelper.currentPkPhase.value != PkHelper.PK_PHASE_PUNISHMENT && pkHelper.currentPkPhase.value != PkHelper.PK_PHASE_END)) {
                // This runs only when a countdown ends outside the punishment and end phases: on
                // Main, the punish is marked status -1 and its slot's effect flag is cleared in
                // both stacks.
                pkHelper.livePresent.roomScope.launch(Dispatchers.Main) {
                    vsPunish.status = -1
                    updatePunishEffect(vsPunish, vsPunish.punishId)
                }
            }
        }
    }

    private fun showStickerPunish(pkHelper: PkHelper, bean: PunishBean, punish: VsPunish) {
        showPunishStickers(
            pkHelper.livePresent,
            bean.resourceId
        ) { path ->
            pkHelper.livePresent.roomScope.launch(Dispatchers.Main) {
                // The sticker path can arrive off the main thread, so showing switches to Main;
                // only the anchor whose uid equals the punish's roomId gets the sticker.
                if (pkHelper.isAnchor() && punish.roomId.equals(AccountInfoUtils.getCurrentUid())) {
                    BeautyHelper.showSticker(path, true)
                    ticketsInFace = true
                    log("開始展示貼紙")
                }
            }
        }
    }

    private fun clearStickerPunish(pkHelper: PkHelper, isOtherPunish: Boolean) {
        pkHelper.livePresent.roomScope.launch(Dispatchers.Main) {
            // Anchor only, on Main. The sticker is removed when no long-time punish path is set or
            // when isOtherPunish is true; otherwise the long-time sticker is shown again in its
            // place.
            if (pkHelper.isAnchor()) {
                if ("" == pkHelper.livePresent.punishHelper?.longTimePunishPath || isOtherPunish) {
                    ticketsInFace = false
                    BeautyHelper.clearSticker(true)
                    log("停止展示貼紙")
                } else {
                    BeautyHelper.showSticker(pkHelper.livePresent.punishHelper?.longTimePunishPath ?: "", true)
                }
            }
        }
    }

    fun log(text: String) {
        LogUtils.debug("CalclarCountHelper---->$text")
    }

    /**
     * 参与者观看贴纸展示
     */
    private fun showPunishStickers(
        present: BaseLiveContract.BaseLivePresent<*, *>,
        currentSticker: String,
        path: ((path: String) -> Unit)?
    ) {
        // Finds the sticker whose sid string equals the given resource id; with no match the
        // callback never runs. A downloaded resource is used directly; otherwise the first file is
        // downloaded in the fragment's lifecycle scope, and the callback runs only on a non-null
        // result, so nothing happens when no fragment exists.
        present.getSticketList({
            var bean = it.dataList.firstOrNull { item ->
                item.sid.toString() == currentSticker
            }
            bean?.let { itC ->
                itC.checkGiftIsDownloadSuccess()
                if (itC.isHasSuccessDownloadResource) {
                    path?.invoke(itC.downloadUnZipPath)
                } else {//展示的时候兜底
                    //下载动图加载
                    present.view.getFragment()?.lifecycleScope?.launch {
                        if (FileUtilsKt.downloadFile(
                                itC.firstDownloadUrl!!,
                                itC.firstDownloadPath,
                                null
                            ) != null
                        ) {
                            path?.invoke(itC.downloadUnZipPath)
                        }
                    }
                }
            }
        }, false)
    }

    fun getSelectPunish(
        isOtherSide: Boolean,
    ): ArrayList<PunishBean> {
        // Skips empty slots and copies each slot's effect (1 means true) onto its bean before
        // returning it; the beans are the same objects the slots hold.
        val list = ArrayList<PunishBean>()
        (if (isOtherSide) icStackLiveDataOtherSide else icStackLiveData).value.forEach {
            it.punishBean?.apply {
                this.effect = it.effect == 1
                list.add(this)
            }
        }
        return list
    }

    fun updatePunishEffect(vsPunish: VsPunish, clearEffectPunishId: String? = null) {
        // The punish can sit in either stack, so both get the same update.
        updatePunishEffect(vsPunish, icStackLiveDataOtherSide, clearEffectPunishId)
        updatePunishEffect(vsPunish, icStackLiveData, clearEffectPunishId)
    }

    private fun updatePunishEffect(
        vsPunish: VsPunish,
        stack: InitMutableLiveData<ArrayList<PunishSelectData>>,
        clearEffectPunishId: String? = ""
    ) {
        // Without an id to clear, only slots whose punishId matches vsPunish get effect 1 and all
        // others get 0. With an id, only matching slots drop to 0 and the rest keep their flag;
        // for example slots A and B with clear id B leave A as it was and set B to 0.
        if (clearEffectPunishId.equals("") || clearEffectPunishId == null) {
            stack.value.forEach {
                if (it.punishId.equals(vsPunish.punishId)) {
                    it.effect = 1
                } else {
                    it.effect = 0
                }
            }
        } else {
            stack.value.forEach {
                //把被清除的惩罚的effect置为0,前端不显示特效
                if (it.punishId.equals(clearEffectPunishId)) {
                    it.effect = 0
                }
            }
        }
        stack.setValueAndPost(stack.value)
    }

    //同步双方已选择的惩罚
    suspend fun pushSelectPunish(
        vsPunish: MutableList<VsPunish>?,
        otherSideVsPunish: MutableList<VsPunish>?, pkHelper: PkHelper,
    ) {
        //其它房间选择
        selectPunish(
            otherSideVsPunish,
            icStackLiveDataOtherSide
        )
        //自己房间选择
        if (pkHelper.isAnchor()) {
            // The anchor's own stack is replaced only when the server list is full; a partial list
            // leaves the local picks and the count untouched.
            if (vsPunish?.size == maxSelectCount.value) {
                //选择满了，直接显示，隐藏点的个数
                selectCount.setValueAndPost(maxSelectCount.value!!)
                selectPunish(vsPunish, icStackLiveData)
            }
        } else {
            // Viewers mirror what the server sent, and the count becomes the size of that list.
            if (vsPunish != null) {
                //不是主播的情况下，如果选择了,展示选择个数
                if (vsPunish.size == maxSelectCount.value) {
                    selectCount.setValueAndPost(maxSelectCount.value!!)
                } else {
                    selectCount.setValueAndPost(vsPunish.size)
                }
                selectPunish(vsPunish, icStackLiveData)
            }
        }

    }

    private suspend fun selectPunish(list: MutableList<VsPunish>?, currentLiveData: InitMutableLiveData<ArrayList<PunishSelectData>>) {
        // A null or empty list leaves the stack as it was. Otherwise the stack is rebuilt from
        // nothing, one slot per VsPunish in list order, and both the bean's and the slot's effect
        // come from status (1 means active). An unknown punishId still gets a slot, with a null
        // type and the fallback face icons.
        if (list == null || list.isEmpty()) return
        currentLiveData.value.clear()
        list.forEach {
            val bean = findPunish(it)
            bean?.effect = it.status == 1
            currentLiveData.value.add(
                PunishSelectData(
                    bean?.type,
                    getImage(findPunish(it)?.type),
                    getImageSmall(bean?.type),
                    getImageSmallDark(bean?.type),
                    it.punishId,
                    bean,
                    it.status
                )
            )
        }
        currentLiveData.setValueAndPost(currentLiveData.value)
    }

    /**
     * Matches by pid against the cached punish list; returns null when the list cannot be fetched
     * or holds no such pid.
     */
    private suspend fun findPunish(bean: VsPunish): PunishBean? {
        val response =
            SingletonDataHelper.getPkPunish(true) ?: return null
        return response.dataList?.firstOrNull {
            it.pid == bean.punishId
        }
    }

    fun clearEffectWhenPkEnd(pkHelper: PkHelper) {
        // Stops the countdown, clears the sticker (or shows the long-time sticker if one is set),
        // and restores the pusher's standing voice level.
        cancelRunningScope()
        clearStickerPunish(pkHelper, false)
        pkHelper.livePresent.changeVoice(AudioHelper.getInstance().punishInLivePusher)
        curVoicePunishInPk = 0
    }

    fun reset(pkHelper: PkHelper) {
        // Runs in the room scope: clears the selection flags on the cached punish list and all
        // held state, then lets punishHelper either clear its stickers or show its current
        // punishment.
        pkHelper.livePresent.roomScope.launch {
            SingletonDataHelper.getPkPunish(true)?.apply {
                dataList.forEach {
                    it.effect = false
                    it.isOtherSideSelect = false
                    it.isSelect = false
                }
            }
            ticketsInFace = false
            cancelRunningScope()
            curVsPunish = null
            punishList = null
            user = null
            punishIsRunning = false
            matchId = ""
            if (pkHelper.livePresent.punishHelper?.currentPunish == null) {
                pkHelper.livePresent.punishHelper?.clearStickers()
            } else {
                pkHelper.livePresent.punishHelper?.showPunish()
            }

            //惩罚结束后需要取消懲罰詳情弹窗，并将已经选择的懲罰移除等相关更新
            pkHelper.livePresent.view.cancelDialog(DialogID.PUNISH_DETAIL_DIALOG)
            // The stacks are emptied before init because init appends three fresh slots; init
            // posts the own stack, and the opponent stack is posted here.
            selectCount.setValueAndPost(0)
            icStackLiveData.value.clear()
            icStackLiveDataOtherSide.value.clear()
            icStackLiveDataOtherSide.setValueAndPost(icStackLiveDataOtherSide.value)
            //还原初始值
            init()
        }
    }

    fun delete(pid: String) {
        // Resets the slot with this id to an empty dot slot. The slot is then either moved to the
        // end or replaced by a fresh default placeholder at the end. At the limit (3 of 3) the
        // moved slot becomes the dot for the next pick; below it a dot already follows the picks,
        // so a default slot is appended. Example: [A,B,dot] with A deleted gives [B,dot,default]
        // and count 1.
        var deleteData: PunishSelectData? = null
        icStackLiveData.value.forEachIndexed { index, it ->
            if (pid.equals(it.punishId)) {
                it.punishId = ""
                it.type = -1
                it.image = R.mipmap.ic_punish_dian
                it.punishBean = null
                deleteData = it
            }
        }
        if (deleteData != null) {
            icStackLiveData.value.remove(deleteData)
            if (selectCount.value!! > (maxSelectCount.value!! - 1)) {
                icStackLiveData.value.add(deleteData)
            } else {
                icStackLiveData.value.add(PunishSelectData(-1, R.mipmap.ic_punish_default, punishId = ""))
            }
        }
        // The count drops only when a matching slot was found.
        if (deleteData != null && icStackLiveData.value.size >= 1) {
            icStackLiveData.setValueAndPost(icStackLiveData.value)
            selectCount.setValueAndPost(selectCount.value!! - 1)
        }
    }

    /**
     * Small PK-view icons for punish types 1 to 4; null or any other type falls back to the face
     * icon.
     */
    fun getImageSmall(type: Int?): Int {
        return when (type) {
            1 -> R.mipmap.ic_punish_face_in_pkview_small

            2 -> R.mipmap.ic_punish_dongzuo_in_pkview_small

            3 -> R.mipmap.ic_punish_voice_in_pkview_small

            4 -> R.mipmap.ic_punish_huamian_in_pkview_small

            else -> R.mipmap.ic_punish_face_in_pkview_small
        }
    }

    /**
     * Dark versions of the same icons, used while a slot's effect is off.
     */
    fun getImageSmallDark(type: Int?): Int {
        return when (type) {
            1 -> R.mipmap.ic_punish_face_in_pkview_small_dark

            2 -> R.mipmap.ic_punish_dongzuo_in_pkview_small_dark

            3 -> R.mipmap.ic_punish_voice_in_pkview_small_dark

            4 -> R.mipmap.ic_punish_huamian_in_pkview_small_dark

            else -> R.mipmap.ic_punish_face_in_pkview_small_dark
        }
    }

    /**
     * Large slot icons for each type, with the same face fallback.
     */
    fun getImage(type: Int?): Int {
        return when (type) {
            1 -> R.mipmap.ic_face_big_punish

            2 -> R.mipmap.ic_punish_dance_small

            3 -> R.mipmap.ic_punish_voice_small

            4 -> R.mipmap.ic_punish_huamian_small

            else -> R.mipmap.ic_face_big_punish
        }
    }

    /**
     * One slot in a stack; type -1 with an empty punishId is a placeholder, and effect 1 means the
     * punishment is active.
     */
    data class PunishSelectData(
        var type: Int? = -1,
        var image: Int = 0,
        var imageInPk: Int = R.mipmap.ic_punish_dian,
        var imageInPkDark: Int = R.mipmap.ic_punish_dian,
        var punishId: String = "",
        var punishBean: PunishBean? = null,
        var effect: Int = 0
    ) {
        /**
         * Bright icon while active, dark otherwise.
         */
        fun getPkImage(): Int {
            return if (effect == 1) imageInPk else imageInPkDark
        }
    }

    fun select(type: Int, mipmap: Int, pid: String, imageInPk: Int,darkImage:Int, punishBean: PunishBean?) {
        // Fills the slot at index selectCount, turns the next slot into the dot marker and resets
        // later slots to default. Example with three slots and count 0: slot 0 is filled, slot 1
        // becomes the dot, slot 2 the default, and count becomes 1. At count 2 only slot 2 is
        // filled, since no slot follows it.
        icStackLiveData.value.forEachIndexed { index, it ->
            if (selectCount.value!! == index) {
                it.type = type
                it.punishId = pid
                it.imageInPk = imageInPk
                it.imageInPkDark = darkImage
                it.image = mipmap
                it.punishBean = punishBean
            } else if (selectCount.value!! + 1 < icStackLiveData.value.size) {
                if (selectCount.value!! + 1 == index) {
                    it.punishId = ""
                    it.imageInPk = R.mipmap.ic_punish_dian
                    it.imageInPkDark = R.mipmap.ic_punish_dian
                    it.image = R.mipmap.ic_punish_dian
                } else if (selectCount.value!! < index) {
                    it.punishId = ""
                    it.imageInPk = R.mipmap.ic_punish_default
                    it.imageInPkDark = R.mipmap.ic_punish_default
                    it.image = R.mipmap.ic_punish_default
                }
            }
        }
        // Posting and the increment happen only below the limit, so the count never passes
        // maxSelectCount.
        if (selectCount.value!! <= (maxSelectCount.value!! - 1)) {
            icStackLiveData.setValueAndPost(icStackLiveData.value)
            selectCount.setValueAndPost(selectCount.value!! + 1)
        }
    }

}
