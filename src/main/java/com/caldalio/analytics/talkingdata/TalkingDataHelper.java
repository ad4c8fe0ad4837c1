/*
 * Reports TalkingData events only when a server-provided switch is on. Every getINSTANCE call
 * sends an asynchronous hot-data request for entry 480, and its success callback refreshes three
 * static flags. Until a success arrives, the flags keep their false defaults and most events are
 * dropped. The onEvent overloads check isShouldStatistic before sending, and the first check that
 * passes also sets the current uid as a global key-value. Only the single-argument onEvent also
 * passes the event to MTAHelper, and it does so even when the switch is off.
 */
package com.caldalio.analytics.talkingdata;

import android.content.Context;

import com.caldalio.analytics.mat.MTAHelper;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.entity.hotdata.entity.RespCheck;
import com.caldalio.http.connection.CommonHotDataGetter;
import com.caldalio.http.connection.HotDataGetterCallback;
import com.caldalio.utils.LogUtils;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * talkingData 为 TD渠道，统计该渠道下的用户数据，数据分析等
 */

public class TalkingDataHelper {
    /**
     * Created once, inside the class lock, in getINSTANCE.
     */
    private static TalkingDataHelper INSTANCE;
    /**
     * Becomes true only when the latest successful response has statswitch == 1.
     */
    private static boolean sIsShouldSatistic = false ;

    /**
     * Marks that the uid step in isShouldStatistic has already run, so it runs once per instance.
     */
    private boolean mHasAdd = false ;
    /**
     * false不是审核模式 true 审核模式
     */
    public static boolean isShenHeMode = false;
    /**
     *  TalkingData日志收集开关
     */
    public static boolean collectReportAndroid = false;

    private TalkingDataHelper() {
    }
    /**
     * 单例模式
     */
    public static TalkingDataHelper getINSTANCE() {
        if (INSTANCE == null) {
            synchronized (TalkingDataHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TalkingDataHelper();
                }
            }
        }
        // Runs on every call, not just the first. The answer arrives later, so events sent right
        // after this call still see the previous flag values.
        updateTalkingDataSwitch();
        return INSTANCE;
    }

    /**
     * 更新 TalkingDataSwitch 开关
     */
    public static void updateTalkingDataSwitch() {
        CommonHotDataGetter.getInstance().get(480, new HotDataGetterCallback<RespCheck>() {
            @Override
            public void success(RespCheck o) {

                // Any value other than 1, including 0, turns reporting off.
                if(o.statswitch ==1){
                    sIsShouldSatistic = true ;
                }else{
                    sIsShouldSatistic = false;
                }

                // state == 1 means review mode; any other value clears it.
                if(o.state ==1){
                    //审核模式
                    isShenHeMode = true;
                }else{
                    isShenHeMode = false;
                }

                //返回TalkingData开关属性
                //0表示不开启，1表示开启
                if (o.collectReportAndroid == 1) {
                    collectReportAndroid = true;
                } else {
                    collectReportAndroid = false;
                }
            }

            // On failure, all three flags keep their previous values.
            @Override
            public void fail(String reason) {

            }
        }, RespCheck.class);
    }

    //以下方法请参照 Talking Data 原生接口使用
    public void onEvent(Context context, String eventID) {
        // MTAHelper gets the event before the switch is checked.
        MTAHelper.INSTANCE.onEvent(eventID);
        if ( !isShouldStatistic()) return;
        TalkingDataSDK.onEvent(context, eventID, 0, null);
        LogUtils.debug("------TalkingDataHelper-----eventID = " + eventID);
    }

    public void onEvent(Context context, String eventID, String kvid) {
        // A null kvid drops the event. Otherwise kvid is both the key and the value, so "vip"
        // becomes {"vip": "vip"}.
        if ( !isShouldStatistic() || kvid == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put(kvid , kvid);
        TalkingDataSDK.onEvent(context, eventID, 0, map);
        LogUtils.debug("------TalkingDataHelper-----eventID = " + eventID);
    }

    public void onEvent(Context context, String eventID, String ac_action, Map map) {
        if ( !isShouldStatistic()) return;
        TalkingDataSDK.onEvent(context, eventID, 0, map);
        LogUtils.debug("------TalkingDataHelper-----eventID = " + eventID + " map  = " + map);
    }

    public void onEvent(Context context, String eventID, Map map) {
        if (!isShouldStatistic()) return;
        TalkingDataSDK.onEvent(context, eventID, 0, map);
        LogUtils.debug("------TalkingDataHelper-----eventID = " + eventID + " map " + map);
    }

    /**
     * 是否需要进行统计, 该方法不对false做正确性判断，只对true做正确性判断，只有对true时，才进行用户是否存在判断。
     */
    private boolean isShouldStatistic() {
        // mHasAdd is set before the user is checked. If no user is logged in on that first pass,
        // the uid is never added later.
        if (sIsShouldSatistic && !mHasAdd){
            mHasAdd = true;
            if (AccountInfoUtils.getCurrentUser() != null){
                TalkingDataSDK.setGlobalKV("uid",  AccountInfoUtils.getCurrentAccount().getUid());
            }
        }
        // The result depends only on the switch, not on whether a user exists.
        return sIsShouldSatistic;
    }
}
