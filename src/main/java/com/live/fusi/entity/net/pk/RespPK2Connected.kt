/*
 * A connected-state PK response that holds two JoinMsgDisplayData blocks, each non-null by
 * default.
 */
package com.live.fusi.entity.net.pk

class RespPK2Connected : BasePK2Request() {

    val joinMsgDisplayData: JoinMsgDisplayData = JoinMsgDisplayData()

    val cmcData: JoinMsgDisplayData = JoinMsgDisplayData()

}
