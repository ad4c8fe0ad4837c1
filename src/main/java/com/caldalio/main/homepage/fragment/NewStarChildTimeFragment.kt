package com.caldalio.main.homepage.fragment

/** The new-star anchors, newest first (data type 310). */
class NewStarChildTimeFragment : NewStarChildFragment() {
    override fun getOriginDataType(): Int = 310

    override fun getLastPageDataType(): Int = 310

    override fun setLastPageDataType(type: Int) = Unit
}
