package com.live.fusi.entity.biz

import com.caldalio.base.BaseBean
import com.caldalio.entity.Privilege
import java.io.Serializable

/** The answer to a friend search; each found user is handed back to the room as a DataBean. */
class SearchFriendListBean : BaseBean() {
    var data: List<DataBean>? = null

    class DataBean : Serializable {
        var uid: Long = 0
        var faceimg: String = ""
        var nickname: String = ""
        var privilege: Privilege? = null
    }
}
