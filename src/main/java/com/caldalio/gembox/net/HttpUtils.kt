/*
 * Builds every gem box request the same way. Each method starts from the basic parameters for the
 * API host and one HttpUrls endpoint, adds the current account's uid and then the call's own
 * fields, and submits through YzNetUtils with the response class to parse into. Every method
 * returns the ObservableWrapper from submitRequest, typed to that response class. The room
 * requests add roomId, and three of them also pass rkey through unchanged.
 */
package com.caldalio.gembox.net

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.gembox.RespGemBoxListBean
import com.caldalio.entity.gembox.RespGemBoxQualification
import com.caldalio.entity.gembox.RespGemBoxReceiveList
import com.caldalio.entity.gembox.RespGemBoxReceiveResult
import com.caldalio.entity.gembox.RespGemBoxSecretKeyword
import com.caldalio.entity.gembox.RespGemBoxTypeBean
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.rx.ObservableWrapper

/**
 * Requests of the gem boxes (room red packets): the kinds and prices, a secret word, sending
 * one, the boxes of a room, whether the user may grab one, grabbing it, and who grabbed it.
 */
object HttpUtils {

    @JvmStatic
    fun getGemBoxTypeList(): ObservableWrapper<RespGemBoxTypeBean> {
        // The shared NetParamHelper instance supplies the starting parameters, and the URL
        // constant selects the endpoint.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_GEM_BOX_TYPE_LIST)
        // getCurrentUid is read on each call, so a request made after an account switch carries
        // the new uid.
        params.add("uid", AccountInfoUtils.getCurrentUid())
        // The class argument tells submitRequest what type to parse the reply into.
        return YzNetUtils.submitRequest(params, RespGemBoxTypeBean::class.java)
    }

    @JvmStatic
    fun getSecretKeyword(): ObservableWrapper<RespGemBoxSecretKeyword> {
        // Same shape as getGemBoxTypeList: the only input is the uid.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GET_GEM_BOX_KEY_WORD)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(params, RespGemBoxSecretKeyword::class.java)
    }

    /** Sends a gem box of the given kind and price option; the gift list versions go along. */
    @JvmStatic
    fun sendRedPacket(
        roomId: Int, type: Int, oid: Int, keyword: String, giftMd5: String, exGiftKey: String, exGiftMd5: String
    ): ObservableWrapper<BaseBean> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_SEND_GEM_BOX)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        // roomId, type and oid are added as the Ints given, with no range check here.
        params.add("roomId", roomId)
        params.add("type", type)
        params.add("oid", oid)
        params.add("keyword", keyword)
        // The request keys differ from the Kotlin names: giftMd5 is sent as md5, exGiftKey as
        // giftKey, and exGiftMd5 as exMd5.
        params.add("md5", giftMd5)
        params.add("giftKey", exGiftKey)
        params.add("exMd5", exGiftMd5)
        // Only the common BaseBean fields are parsed from the reply.
        return YzNetUtils.submitRequest(params, BaseBean::class.java)
    }

    @JvmStatic
    fun getGemBoxList(roomId: Int): ObservableWrapper<RespGemBoxListBean> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GEM_BOX_LIST)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        // Asks for the boxes of this one room.
        params.add("roomId", roomId)
        return YzNetUtils.submitRequest(params, RespGemBoxListBean::class.java)
    }

    @JvmStatic
    fun getGemBoxQualifications(roomId: Int, rkey: String): ObservableWrapper<RespGemBoxQualification> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_GEM_BOX_QUALIFICATION)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("roomId", roomId)
        // rkey is sent unchanged alongside roomId.
        params.add("rkey", rkey)
        return YzNetUtils.submitRequest(params, RespGemBoxQualification::class.java)
    }

    @JvmStatic
    fun receiveGemBox(roomId: Int, rkey: String, keyword: String?): ObservableWrapper<RespGemBoxReceiveResult> {
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RECEIVE_GEM_BOX)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("roomId", roomId)
        params.add("rkey", rkey)
        // keyword is nullable here, while sendRedPacket requires a non-null one; it is added as
        // given.
        params.add("keyword", keyword)
        // The reply is parsed as RespGemBoxReceiveResult.
        return YzNetUtils.submitRequest(params, RespGemBoxReceiveResult::class.java)
    }

    @JvmStatic
    fun getGemBoxReceiveList(roomId: Int, rkey: String): ObservableWrapper<RespGemBoxReceiveList> {
        // Uses the same roomId and rkey inputs as the qualification and receive requests, but a
        // different endpoint.
        val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_RECEIVE_GEM_BOX_DETAIL)
        params.add("uid", AccountInfoUtils.getCurrentUid())
        params.add("roomId", roomId)
        params.add("rkey", rkey)
        // The reply is parsed as RespGemBoxReceiveList.
        return YzNetUtils.submitRequest(params, RespGemBoxReceiveList::class.java)
    }
}
