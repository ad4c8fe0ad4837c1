/*
 * Wraps a moment detail as a type-20 single-chat message, deriving its cover and video flag.
 */
package com.live.fusi.entity.biz.im.singlechat

import com.caldalio.entity.moments.Photo
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.entity.moments.TextContent
import com.caldalio.entity.moments.Video

class SingleMomentMessage(
	val respMomentDetail: RespMomentDetail
) : BaseSingleContentMessage() {

	init {
		msgType = 20
	}

	/**
	 * First image URL wins, else first video cover, else null.
	 */
	fun getMomentMessageCover(): String? {
		return with(respMomentDetail.momentContent) {
			this?.images?.getOrNull(0)?.url
				?: this?.videos?.getOrNull(0)?.cover
		}
	}

	fun isVideoMoment(): Boolean {
		return !respMomentDetail.momentContent?.videos.isNullOrEmpty()
	}
}
