/*
 * Holds observable state for the PK dialog screens and has no behaviour of its own, so other
 * classes read and write these fields directly. Most fields are InitMutableLiveData seeded with a
 * default, so observers start from a value such as 0, an empty string or a fresh entity. A few
 * fields are plain properties or lists, and changes to them reach no observer unless a LiveData
 * field is updated as well.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import com.caldalio.entity.main.list.NewRespBanner
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseViewModel
import com.live.common.entity.pk.PkModeBean
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.im.pk.PushPk2MatchResult
import com.live.fusi.entity.net.pk.RoundResult
import com.live.fusi.entity.net.pk.VsMultiRound
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogMainEntity
import com.live.fusi.ui.biz.live.widget.newPk.entity.PushInviteSuccessBean
import com.live.fusi.ui.biz.live.widget.newPk.entity.RandomPkBean

class PkDialogViewModel : BaseViewModel() {
    /**
     * Plain var rather than LiveData, so assigning it notifies nobody.
     */
    var finalResult = 0
    val state = InitMutableLiveData(0)

    val pkMainLiveData = InitMutableLiveData(PkDialogMainEntity())
    val roomId = InitMutableLiveData("")
    val pkModeEntity = InitMutableLiveData<List<PkModeBean>>(arrayListOf())
    val pkGameEntity = InitMutableLiveData<List<PkModeBean>>(arrayListOf())
    val showpkAnim = InitMutableLiveData(1)
    val curPkModeId = InitMutableLiveData(0)
    val curGameId = InitMutableLiveData("0")
    val oppoLiveData = InitMutableLiveData(PkDataList())
    val curPkConfig = InitMutableLiveData(0)
    //状态是否相同
    val curSameTipsState = InitMutableLiveData(0)
    val curSearchUid = InitMutableLiveData("")
    /**
     * Plain lists, not LiveData, so searchListIsEmpty has to be set separately to tell observers
     * about an empty result.
     */
    val curSearchList = arrayListOf<PkDataList>()
    val selectSearchList = arrayListOf<PkDataList>()
    val searchListIsEmpty = InitMutableLiveData(false)
    val preInviteBean = InitMutableLiveData(RandomPkBean())
    val pkConnectBean = InitMutableLiveData(PushPk2MatchResult())
    val prePkConnectBean = InitMutableLiveData(PushInviteSuccessBean())
    /**
     * Built once at construction from two string resources joined by a space, and it stays that
     * text until something reassigns it.
     */
    var pkIngName = InitMutableLiveData(ResourceUtils.getString(R.string.onevsone) + " " + ResourceUtils.getString(R.string.renqipk))
    var dotIng = InitMutableLiveData("")

    val bannerData = InitMutableLiveData<NewRespBanner>(NewRespBanner())
    val mutiPkList = arrayListOf<RoundResult>()

    var pkVsMultiRound = VsMultiRound()

    val multiRound = InitMutableLiveData(0)

    val pkTimeTextCount: InitMutableLiveData<String> = InitMutableLiveData("")

    val pkTimeText: InitMutableLiveData<String> = InitMutableLiveData("")
    companion object {
        const val GAME_WEB_ID = "102"
    }
}
