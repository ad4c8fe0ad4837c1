/*
 * Bean holding a replaceable list of PkRewardBean, initially empty.
 */
package com.live.common.entity.pk

import com.caldalio.base.BaseBean

import java.util.ArrayList

class PkRewardList : BaseBean() {

    var resultList: ArrayList<PkRewardBean> = arrayListOf()
}
