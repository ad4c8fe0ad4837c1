package com.caldalio.gift.dialog.net

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.gift.dialog.entity.net.RespSendGift
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper
import com.live.common.entity.medal.entity.RespPropsUse

/**
 * Gift sends of the live room (to the anchor, to mic guests, from the bag, props) and of single
 * chats and one-to-one lives. Each send carries the versions (md5) of the gift lists it was
 * chosen from, so the server can tell an outdated panel.
 */
object GiftDialogHttpUtils {

    @JvmStatic
    fun requestSendGift(
        roomId: Int, gid: Int, count: Int, md5: String?, categorymd5: String?,
        giftKey: String?, exMd5: String?
    ): ObservableWrapper<RespSendGift> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_GIFT)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("roomId", roomId)
        params.add("gid", gid)
        params.add("count", count)
        params.add("md5", md5)
        params.add("categorymd5", categorymd5)
        params.add("giftKey", giftKey)
        params.add("exMd5", exMd5)
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }

    /** The same gift to each user of fid (mic guests, the anchor among them when chosen). */
    @JvmStatic
    fun requestSendMicGift(
        roomId: Int, fid: List<Int>, gid: Int, count: Int, md5: String?, categorymd5: String?,
        giftKey: String?, exMd5: String?
    ): ObservableWrapper<RespSendGift> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_GIFT_MIC)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("roomId", roomId)
        params.add("fid", fid.joinToString(","))
        params.add("gid", gid)
        params.add("count", count)
        params.add("md5", md5)
        params.add("categorymd5", categorymd5)
        params.add("giftKey", giftKey)
        params.add("exMd5", exMd5)
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }

    /** A gift of the bag: paid already, so only the held count goes down. */
    @JvmStatic
    fun requestSendBagGift(fid: Long, gid: Int, count: Int): ObservableWrapper<RespSendGift> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_BAG_GIFT)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("fid", fid)
        params.add("gid", gid)
        params.add("count", count)
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }

    /** Uses total of the bag's prop gid (sort: its kind) in room roomId (URL_SEND_PROPS_USE). */
    @JvmStatic
    fun requestSendProps(roomId: Int, sort: Int, gid: Int, total: Int): ObservableWrapper<RespPropsUse> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_PROPS_USE)
        params.add("roomId", roomId)
        params.add("sort", sort)
        params.add("gid", gid)
        params.add("total", total)
        return YzNetUtils.submitRequest(params, RespPropsUse::class.java)
    }

    @JvmStatic
    fun requestSingleChatSendGift(fid: Int, gid: Int, md5: String?): ObservableWrapper<RespSendGift> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_GIFT_IM)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("fid", fid)
        params.add("gid", gid)
        params.add("md5", md5)
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }

    @JvmStatic
    fun requestSingleLiveSendGift(fid: Long, preId: String, gid: Int, md5: String?): ObservableWrapper<RespSendGift> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_GIFT_SINGLE_LIVE)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("fid", fid)
        params.add("preId", preId)
        params.add("gid", gid)
        params.add("md5", md5)
        return YzNetUtils.submitRequest(params, RespSendGift::class.java)
    }
}
