package com.live.fusi.entity.biz.im.singlechat

/**
 * A message with content that may cost the sender dew; deductWay "3" marks an order that expired.
 */
open class BaseSingleContentMessage : BaseSingleMessage() {
    @JvmField
    var deductWay: String? = null
}
