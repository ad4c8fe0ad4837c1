package com.caldalio.main.homepage.fragment

/** The new-star anchors, by heat (data type 311). */
class NewStarChildHotFragment : NewStarChildFragment() {
    override fun getOriginDataType(): Int = 311

    override fun getLastPageDataType(): Int = 311

    override fun setLastPageDataType(type: Int) = Unit
}
