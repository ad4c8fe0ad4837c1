/*
 * Caches the user's backpack state: the category list from the server, its checksum, and a merged
 * gift model, with red-dot flags kept in shared preferences. requestBagTitle replaces the cached
 * list only when the server checksum changes, then rebuilds unionRespLiveGift from it. The
 * per-category requests tag each item with its category index and fold the items into that merged
 * model. Dot flags come from comparing stored timestamps with server timestamps. Clicks are routed
 * by each item's tagged category. A car-verification flag is stored by one request and used once
 * by the dialog check.
 */
package com.taltarex.bag

import com.caldalio.biz_bag.R
import com.caldalio.constants.DialogID
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.resource.entity.BagTypeList
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.PushBagVerifyCar
import com.caldalio.resource.entity.UnionRespLiveGift
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.entity.dot.DotEntity
import com.live.common.entity.medal.entity.CarActiveCallBack
import com.live.common.entity.medal.entity.UsePropsCallBack
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingBagHelper {
    /**
     * Holds the dot timestamps plus the car-verification flag and gid.
     */
    private val sharePreference = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
    private var bagTitleList: BagTypeList? = null
    /**
     * Checksum of the last accepted category list, compared with each response's dataMd5; null
     * until the first list is accepted.
     */
    private var bagTypeMd5: String? = null
    /**
     * Set to null when a new category list is accepted, then rebuilt from bagTitleList after every
     * response that reaches onSuccess.
     */
    var unionRespLiveGift: UnionRespLiveGift? = null
        private set
    //获取背包类型
    val bagTypeList get() = bagTitleList


    /**
     * 背包小红点 存入时间
     */
    fun saveDotTime(sharePDot: String, time: Long) {
        // updateDotTime reads this value back with getLong, and a dot shows while the stored time
        // is below the server time.
        sharePreference.write(sharePDot, time)
    }


    //请求座驾审核
    fun requestZuoJiaNotice() {
        HttpUtils.requestVerifyCar().subscribeUiHttpRequest(object :
                HttpRxCallbackSubscriber<PushBagVerifyCar>() {
            override fun onSuccess(bean: PushBagVerifyCar) {
                // Only qualify == 1 is written, so any other response leaves the earlier flag and
                // gid unchanged.
                if (bean.httpRequestSuccess() && bean.qualify == 1) {
                    sharePreference.write(ZUOJIA_VERIFY_DIALOG_QUALITY, bean.qualify)
                    sharePreference.write(ZUOJIA_VERIFY_DIALOG_GID, bean.gid)
                }
            }
        })
    }

    fun isShowRequestZuojiaCardDialog(baseView: BaseView?) {
        // Runs on the main dispatcher because it can end in showing a dialog.
        GlobalScope.launch(Dispatchers.Main) {
            if (baseView == null) return@launch
            //有可装配座驾时提示一次
            if (sharePreference.getInt(ZUOJIA_VERIFY_DIALOG_QUALITY, 0) == 1) {
                // The flag is cleared before the dialog opens, so each stored qualify of 1 shows
                // the dialog once; a later requestZuoJiaNotice with qualify 1 sets it again.
                sharePreference.write(ZUOJIA_VERIFY_DIALOG_QUALITY, 0)
                // The gid is 0 if none was ever stored.
                requestShowZuojiaCardDialog(baseView, sharePreference.getInt(ZUOJIA_VERIFY_DIALOG_GID, 0))
            }
        }
    }

    fun requestShowZuojiaCardDialog(baseView: BaseView, gid: Int) {
        baseView.showDialog(
            DialogUtils2.getMultiButtonDialog(
                baseView.context!!,
                ResourceUtils.getString(R.string.zuojiajihuotixing),
                ResourceUtils.getString(R.string.nindebeibaozhongyoukezhuangpeizuojia),
                null,
                null,
                null,
                {
                    // 0xFF01 is the gcid that buildGcid gives the INDEX_PROPS category; the !!
                    // throws if no IProviderApp is registered.
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)!!
                        .openGiftPanelView(baseView, "", gid, 0xFF01, 0, true)
                },
                true
            ), DialogID.BagVerifyCarDialog
        )
    }

    /**
     * 请求类型
     */
    fun requestBagTitle(callback: ((BagTypeList) -> Unit)) {
        HttpUtils.requestBagType(bagTypeMd5).subscribeUiHttpRequest(object :
                HttpRxCallbackSubscriber<BagTypeList>() {
            override fun onSuccess(bean: BagTypeList) {
                if (bean.httpRequestSuccess()) {
                    // A new non-null checksum clears the model, stamps the gcids and accepts the
                    // list. A null or equal checksum keeps the cache: cached "a" with response "b"
                    // replaces the list, while response "a" passes the cached list to callback.
                    if (bean.dataMd5 != null && !bean.dataMd5!!.equals(bagTypeMd5)) {
                        unionRespLiveGift = null
                        buildGcid(bean)
                        bagTypeMd5 = bean.dataMd5
                        bagTitleList = bean
                    }
                    // The callback gets nothing if no list was ever cached and this response was
                    // not accepted.
                    bagTitleList?.let { callback(it) }
                    // This runs after the callback, so the callback sees the list before the
                    // merged model is rebuilt; with no list the model becomes null.
                    unionRespLiveGift = bagTitleList?.let { UnionRespLiveGift.convertToUnionRespLiveGift(unionRespLiveGift, it) }
                } else {
                    // A non-success response still rebuilds the model from the cached list and
                    // hands that list to callback; with nothing cached the model is null and no
                    // callback runs.
                    bagTitleList?.let { bag -> UnionRespLiveGift.convertToUnionRespLiveGift(unionRespLiveGift, bag) }.also { unionRespLiveGift = it }
                    bagTitleList?.run { callback(this) }
                }
            }

            override fun onFailed(e: Throwable) {
                super.onFailed(e)
                // On failure the callback gets a fresh empty BagTypeList, and the cached list and
                // checksum stay as they were.
                val bagTemp = BagTypeList()
                callback(bagTemp)
            }
        })
    }

    /**
     * 获取背包type show dot
     */
    fun getSettingBagDotShow(gCid: Int): Boolean {
        // Returns false when there is no list or no category with that gcid.
        return bagTitleList?.dataList?.find { it.gcid == gCid }?.showDot ?: false
    }

    /**
     * 强制 为 礼物道具 周边 坐驾  添加 gcid
     */
    fun buildGcid(beanTypeList: BagTypeList) {
        // Only the four known indices get a gcid; any other entry keeps its own.
        for (value in beanTypeList.dataList) {
            when (value.index) {
                INDEX_GIFT -> value.gcid = 0xFF02
                INDEX_PROPS -> value.gcid = 0xFF01
                INDEX_ZUOJIA -> value.gcid = 0xFF03
                INDEX_ZHOUBIAN -> value.gcid = 0xFF04
                else -> {
                }
            }
        }
    }


    /**
     * 请求背包-道具
     */
    fun requestBagProps(callback: ((PropsEntity) -> Unit)) {
        BagPropsRequestor.startSyncFromNet({ entity, _ ->
            entity?.propsData?.forEach {
                // The INDEX_PROPS tag sends these items to the prop dialog in clickButton.
                it.gBagCid = INDEX_PROPS
            }
            // The model update and callback run only when both entity and propsData are non-null.
            entity?.propsData?.let { list ->
                UnionRespLiveGift.updateProp(unionRespLiveGift, list as ArrayList<GiftBean>)
                callback(entity)
            }
        })
    }


    //点击完会，第一项隐藏dot
    fun resetFirstDot() {
        // Requires a non-empty dataList, since first() throws on an empty list.
        bagTitleList?.dataList?.first()?.showDot = false
        // Saves the server time as the stored time, so the next updateDotTime finds stored ==
        // server and shows no dot until the server time grows.
        saveDotTime(bagTitleList?.dataList?.first()?.showDotSharP ?: "", bagTitleList?.dataList?.first()?.showDotTime
                ?: 0)
    }


    //dot index指对应的信息
    fun updateDotTime(bean: DotEntity) {
        // Each category's key is "BACK_PACK_GET" plus its index, e.g. "BACK_PACK_GET90001". A
        // server time of 0 leaves showDot and showDotTime unchanged. Example: stored 100 and
        // server 150 give a dot; after 150 is saved, there is none.
        bagTitleList?.dataList?.forEach {
            //sharedPre 存入的key
            it.showDotSharP = BACK_PACK_GET_TIME + it.index
            // Indices other than the four known ones get only the key.
            when (it.index) {
                INDEX_GIFT -> {
                    if (bean.backpackGetTimeGift != 0L) {
                        //sharedPre 比对的时间
                        it.showDotTime = bean.backpackGetTimeGift
                        //只要库中的时间小于服务器的时间，就标示有dot
                        it.showDot =
                            sharePreference.getLong(BACK_PACK_GET_TIME + it.index, 0) < bean.backpackGetTimeGift
                    }
                }
                INDEX_PROPS -> {
                    if (bean.backpackGetTimeProps != 0L) {
                        it.showDotTime = bean.backpackGetTimeProps
                        it.showDot =
                            sharePreference.getLong(BACK_PACK_GET_TIME + it.index, 0) < bean.backpackGetTimeProps
                    }
                }
                INDEX_ZUOJIA -> {
                    if (bean.backpackGetTimeCar != 0L) {
                        it.showDotTime = bean.backpackGetTimeCar
                        it.showDot = sharePreference.getLong(BACK_PACK_GET_TIME + it.index, 0) < bean.backpackGetTimeCar
                    }
                }
                INDEX_ZHOUBIAN -> {
                    if (bean.backpackGetTimeEdge != 0L) {
                        it.showDotTime = bean.backpackGetTimeEdge
                        it.showDot =
                            sharePreference.getLong(BACK_PACK_GET_TIME + it.index, 0) < bean.backpackGetTimeEdge
                    }
                }
            }
        }
    }

    //是否有dot
    fun hasBagDot(): Boolean {
        var hasDot = false
        // True if any category is flagged; false when there is no list.
        bagTitleList?.dataList?.forEach { if (it.showDot) hasDot = true }
        return hasDot
    }

    //请求座驾
    fun requestZuojia(callback: ((ZuojiaEntity) -> Unit)) {
        ZuojiaPropsRequestor.startSyncFromNet({ entity, _ ->
            entity?.carData?.forEach {
                // Tagging with INDEX_ZUOJIA makes clickButton route these items to car activation.
                it.gBagCid = INDEX_ZUOJIA
            }
            // Unlike requestBagProps, the callback runs whenever entity is non-null.
            entity?.let {
                UnionRespLiveGift.updateZuoJia(unionRespLiveGift, it.carData as ArrayList<GiftBean>)
                callback(it)
            }
        })
    }

    //请求周边
    fun requestZhouBian(callback: ((PropsEntity) -> Unit)) {
        BagZhouBianRequestor.startSyncFromNet({ entity, _ ->
            entity?.propsData?.forEach {
                it.gBagCid = INDEX_ZHOUBIAN
            }

            entity?.let {
                UnionRespLiveGift.updateZhouBian(unionRespLiveGift, it.propsData as ArrayList<GiftBean>)
                callback(it)
            }
        })
    }

    //请求礼物
    fun requestGift(callback: ((GiftEntity) -> Unit)) {
        GiftPropsRequestor.startSyncFromNet({ entity, _ ->
            entity?.giftData?.forEach {
                it.gBagCid = INDEX_GIFT
                // Every gift item also gets target set to 1.
                it.target = 1
            }
            entity?.let {
                UnionRespLiveGift.updateLiveGift(unionRespLiveGift, it.giftData as ArrayList<GiftBean>)
                callback(it)
            }
        })
    }

    /**
     * 点击不同type事件
     */
    fun clickButton(roomId: Int, giftBean: GiftBean?, baseView: BaseView, mid: String, callback: CarActiveCallBack?) {
        //按物品所属背包分类处理
        when ((giftBean as ISettingBag).gBagCid()) {
            // gBagCid values come from the tags set by the request methods; any other value makes
            // the click do nothing.
            INDEX_GIFT, INDEX_PROPS, INDEX_ZHOUBIAN -> {
                clickSelectProp(giftBean, baseView, roomId, callback)
            }

            INDEX_ZUOJIA -> {
                startActiveCar(mid, giftBean, baseView, callback)
            }
        }
    }

    /**
     * dialog
     */
    fun inffDialog(baseView: BaseView, giftBean: GiftBean){
        // Opens the dialog in mode 3 with room 0 and no callback, unlike mode 1 in
        // clickSelectProp.
        SettingBagDialog.showSettingBagDialog(baseView, 3, giftBean, 0, null)
    }

    fun startActiveCar(mid: String, giftBean: GiftBean, baseView: BaseView, success: CarActiveCallBack?) {
        // Only mid and the callback are passed on; nothing happens if no IProviderApp is
        // registered.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startActiveCar(mid, success)
    }

    fun startUseProps(giftBean: GiftBean, roomId: Int, baseView: BaseView, total: Int, callback: UsePropsCallBack?) {
        // The caller's callback is wrapped, so a null callback is allowed; classify and gid are
        // taken from the item.
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startUseProps(roomId, giftBean.classify, giftBean.gid, total, object : UsePropsCallBack {
            override fun onSuccess() {
                callback?.onSuccess()
            }
        })
    }

    /**
     * 点击道具进入弹窗
     */
    private fun clickSelectProp(propDate: GiftBean, baseView: BaseView, roomId: Int, callback: CarActiveCallBack?) {
        // Mode 1 carries the room id and the car callback into the dialog.
        SettingBagDialog.showSettingBagDialog(baseView, 1, propDate, roomId, callback)
    }

    companion object {
        private const val ZUOJIA_VERIFY_DIALOG_QUALITY = "ZUOJIA_VERIFY_DIALOG_QUALITY"
        private const val ZUOJIA_VERIFY_DIALOG_GID = "ZUOJIA_VERIFY_DIALOG_GID"
        private const val ZUOJIA_VERIFY_DIALOG_TIME = "ZUOJIA_VERIFY_DIALOG_TIME"
        /**
         * Used as a key prefix joined with a category index.
         */
        private const val BACK_PACK_GET_TIME = "BACK_PACK_GET"

        /**
         * These values are matched both against category index fields and against item gBagCid
         * tags.
         */
        const val INDEX_GIFT = 90001        //礼物包的index
        const val INDEX_PROPS = 90002       //道具包的index
        const val INDEX_ZUOJIA = 90003      //坐家包的index
        const val INDEX_ZHOUBIAN = 90004    //周边包的index

        private var helper: SettingBagHelper? = null
        /**
         * Created on the first call and reused afterwards, so all callers share the cached list,
         * checksum and model.
         */
        fun getInstance(): SettingBagHelper {
            return helper?.let { it } ?: run {
                helper = SettingBagHelper()
                helper!!
            }
        }
    }

}
