package com.live.fusi.ui.biz.friend.fragment

import com.live.fusi.entity.biz.RecentChat
import com.live.fusi.entity.net.RespIntimacyList

/**
 * 将最近聊天里该好友的草稿/预览刷入关注列表 VO。
 */
internal fun syncFollowDrafts(
    intimacyList: RespIntimacyList,
    fragment: IntimacyFriendFragment,
    recentList: List<RecentChat>
) {
    // followList must be non-null, or this throws.
    intimacyList.followList!!.forEach { friend ->
        val recent = recentList.firstOrNull { friend.uid == it.targetId }
        // Blank drafts or content never overwrite existing values. Friends with no recent chat are
        // left unchanged.
        recent?.draft?.takeIf { it.isNotBlank() }?.let { friend.draft = it }
        if (recent?.content?.isNotBlank() == true) {
            friend.recentContent = recent.content
        }
    }
    fragment.intimacyAdapter?.notifyDataSetChanged()
}
