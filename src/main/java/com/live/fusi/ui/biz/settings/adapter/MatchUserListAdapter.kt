/*
 * Binds each UserList row to the match-user item layout. It loads the face image from the resolved
 * resource URL, sets the nickname, and shows a level icon only when the user's privilege has
 * richPower equal to 1. A row whose item data is null is left exactly as it was bound before.
 */
package com.live.fusi.ui.biz.settings.adapter

import android.content.Context
import android.view.View
import com.caldalio.entity.Privilege
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.YzImageView
import com.caldalio.image.widget.FrescoImageView
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderHotData
import com.live.common.ui.widget.YzTextView
import com.live.fusi.R
import com.live.fusi.entity.net.UserList

class MatchUserListAdapter constructor(context: Context) : BaseRecyclerAdapter<UserList>(context) {


    override fun onBindViewHolder(holder: ViewHolder, itemData: UserList?, position: Int) {
        if (itemData != null) {
            val matchFace = holder.itemView.findViewById<FrescoImageView>(R.id.match_face)
            val matchName = holder.itemView.findViewById<YzTextView>(R.id.match_nickName)
            val matchLevelIcon = holder.itemView.findViewById<YzImageView>(R.id.match_level_icon)

            FrescoImageLoader.showImageWithAttribute(matchFace, ResourceUrlGetter.getResourceUrl(itemData.face))

            matchName.setText(itemData.nickname)
            val privilege: Privilege? = itemData.privilege
            // A null privilege or any richPower other than 1 takes the GONE branch.
            if (privilege != null && privilege.richPower == 1) {
                matchLevelIcon.setVisibility(View.VISIBLE)
                val instance = SingletonServiceHelper.getInstance()
                    .getSingleton<IProviderHotData>(IProviderHotData::class.java)
                // The icon image comes from the hot-data provider, based on the user's level. The
                // !! throws NullPointerException if getSingleton returns null.
                instance!!.updateLevelUiIcon(itemData.level, matchLevelIcon)
            } else {
                // Setting GONE also hides an icon that was left visible on a recycled holder.
                matchLevelIcon.setVisibility(View.GONE)
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same view type, the layout resource id.
        return R.layout.view_match_user_list
    }

}
