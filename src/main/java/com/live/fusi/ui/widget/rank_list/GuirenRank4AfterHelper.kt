/*
 * Binds one rank-list row: a nickname and level view, a circular head image loaded through
 * FrescoImageLoader with a holder drawable, a score text and a top-three badge. The helper keeps
 * no state of its own. Every method gets the views it fills as parameters, so one instance can
 * serve any number of rows.
 */
package com.live.fusi.ui.widget.rank_list

import android.view.View
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.YzImageView
import com.caldalio.image.widget.FrescoImageView
import com.live.common.ui.widget.YzTextView
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.biz_rank_list.entity.IRankListEntity
import com.live.fusi.biz_rank_list.entity.RankListEntity
import com.live.fusi.ui.widget.NickNameLevelView

/**
 * 榜单条目视图绑定辅助
 */
class GuirenRank4AfterHelper {

    /**************************************** 用户信息  */
    fun setDate(nickNameLevel: NickNameLevelView, iv_head: FrescoImageView, ytv_rank_score: YzTextView, rankData: IRankListEntity, isFromRoom: Boolean) {
        // richPower falls back to 0 when iPrivileg is null or its richPower is null.
        nickNameLevel.initData(rankData.iNickName, rankData.iLevel, if (rankData.iPrivileg == null) 0 else rankData.iPrivileg?.richPower?:0, rankData.iIsHide)
        if (isFromRoom) {
            ytv_rank_score.text = rankData.iScore.toString() + ""
        } else {
            ytv_rank_score.text = rankData.iScore.toString() + ""
        }
        // The face URL is resolved through UiTool.getSrcPic, and the same circle_holder5_315
        // mipmap fills both drawable slots.
        FrescoImageLoader.showImageWithSampleDraweeView1(iv_head, UiTool.getSrcPic(rankData.iFace),
                R.mipmap.circle_holder5_315, -1, R.mipmap.circle_holder5_315)
    }

    fun setFace(iv_head: FrescoImageView, faceUrl: String) {
        FrescoImageLoader.showImageWithSampleDraweeView1(iv_head, UiTool.getSrcPic(faceUrl), R.mipmap.circle_holder5_315, -1, R.mipmap.circle_holder5_315)
    }

    fun setScore(ytv_rank_score: YzTextView, score: String) {
        ytv_rank_score.text = score
    }

    fun setNickName(nickNameLevel: NickNameLevelView, nickname: String, level: Int, richPower: Int) {
        // The hide flag is always false here, unlike setDate, which passes the entry's iIsHide.
        nickNameLevel.initData(nickname, level, richPower, false)
    }

    fun setRichFace(level: Int, richPower: Int) {
    }
    fun isHot(isHot: Boolean, textView: YzTextView, image: YzImageView) {
    }

    fun setThreeRank(yzTextView: YzTextView, yzImageView: YzImageView, position: Int, textNum: String) {
        // Position is zero-based: 0, 1 and 2 get the rank_1 to rank_3 badges, and 3 or more show
        // textNum instead. INVISIBLE keeps the hidden view's space so the row layout does not
        // shift. A negative position takes the else branch but sets no image, so the image view
        // keeps its previous drawable.
        if (position > 2) {
            yzImageView.visibility = View.INVISIBLE
            yzTextView.visibility = View.VISIBLE
            yzTextView.text = textNum
        } else {
            yzImageView.visibility = View.VISIBLE
            yzTextView.visibility = View.INVISIBLE
            if (position == 0) yzImageView.setImageResource(R.mipmap.rank_1)
            if (position == 1) yzImageView.setImageResource(R.mipmap.rank_2)
            if (position == 2) yzImageView.setImageResource(R.mipmap.rank_3)
        }
    }
}
