package com.live.fusi.ui.biz.live.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.net.UserList
import com.live.fusi.util.YzToastUtils

/**
 * The users a live room can be shared to (scope: the room's live type the list is for), each row
 * with its avatar, name and choice mark. A tap chooses or drops the user, at most maxNum of them
 * (0: no limit); each change goes to the choose callback.
 */
class LiveShareListAdapter(val baseView: BaseView, context: Context, val scope: Int) :
    BaseRecyclerAdapter<UserList>(context) {

    private val mChoosed = ArrayList<UserList>()
    private var maxNum = 0
    private var chooseCallBack: (() -> Unit)? = null

    init {
        setOnItemClickListener { _, position -> choose(mData[position]) }
    }

    fun getMChoosed(): ArrayList<UserList> = mChoosed

    fun setMaxNum(maxNum: Int) {
        this.maxNum = maxNum
    }

    fun setChooseCallBack(callBack: () -> Unit) {
        chooseCallBack = callBack
    }

    /** True, with a toast, when no more users may be chosen. */
    fun showMaxNumToast(): Boolean {
        if (maxNum > 0 && mChoosed.size >= maxNum) {
            YzToastUtils.show(ResourceUtils.getString(R.string.share_max_num).replace("#number#", maxNum.toString()))
            return true
        }
        return false
    }

    /** Chooses every row, up to maxNum, or none; choosedNum is how many were chosen before. */
    fun selectAll(select: Boolean, choosedNum: Int) {
        mChoosed.clear()
        mData.forEach { it.isSelected = false }
        if (select) {
            for (user in mData) {
                if (maxNum > 0 && mChoosed.size >= maxNum) break
                user.isSelected = true
                mChoosed.add(user)
            }
            if (maxNum > 0 && mData.size > maxNum && choosedNum < maxNum) showMaxNumToast()
        }
        notifyDataSetChanged()
    }

    private fun choose(user: UserList) {
        if (user.isSelected) {
            user.isSelected = false
            mChoosed.removeAll { it.uid == user.uid }
        } else {
            if (showMaxNumToast()) return
            user.isSelected = true
            mChoosed.add(user)
        }
        notifyItemChanged(mData.indexOf(user))
        chooseCallBack?.invoke()
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UserList?, position: Int) {
        item ?: return
        FrescoImageLoader.showImageWithAttribute(holder.get<FrescoImageView>(R.id.iv_share_face), ResourceUrlGetter.getResourceUrl(item.face))
        holder.get<TextView>(R.id.tv_share_nickname).text = item.nickname
        holder.get<CheckBox>(R.id.cb_share_choose).isChecked = item.isSelected
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_live_share_user
    }
}
