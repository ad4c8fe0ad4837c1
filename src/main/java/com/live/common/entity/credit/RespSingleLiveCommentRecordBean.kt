package com.live.common.entity.credit

import com.live.common.entity.BaseNextPageEntity

/** One page of the comments users left on an anchor after a one-to-one call. */
class RespSingleLiveCommentRecordBean : BaseNextPageEntity<RespSingleLiveCommentRecordBean.CommentRecord>() {
    var list: List<CommentRecord>? = null

    override fun getPageData(): List<CommentRecord>? = list

    /** A comment: who left it, its stars (1 to 5), its text and when. */
    class CommentRecord {
        var uid: String? = null
        var nickname: String? = null
        var face: String? = null
        var level: Int = 0
        var content: String? = null
        var addtime: Long = 0
    }
}
