package com.caldalio.post.helper

import com.caldalio.ObfuseTableBase64
import com.caldalio.entity.moments.LikeDewBean
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.entity.moments.TextContent
import com.caldalio.utils.JsonUtils

/**
 * Reads moment content and prepares the beans the like button shows.
 */
object MomentHelper {

    /**
     * A moment's content is the JSON of its PostDynamicsBean, encoded with ObfuseTableBase64;
     * content in no such form (a comment's plain text) is the text itself. Null stays null.
     */
    fun parserContent(content: String?): TextContent? {
        if (content == null) {
            return null
        }
        val parsed = try {
            JsonUtils.getBean(TextContent::class.java, ObfuseTableBase64.doDecode(content))
        } catch (e: RuntimeException) {
            null
        }
        return parsed ?: TextContent().apply { text = content }
    }

    /**
     * The moment for a like button: with fromEdit a second bean sharing the moment's topic, so the
     * editor's button and the moment's own one show and change the same likes.
     */
    fun getLikeDewBean(momentDetail: RespMomentDetail, fromEdit: Boolean): LikeDewBean {
        return RespMomentDetail().apply {
            topic = momentDetail.topic
            shareLink = momentDetail.shareLink
            this.fromEdit = fromEdit
        }
    }
}
