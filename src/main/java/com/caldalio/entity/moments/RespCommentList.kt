package com.caldalio.entity.moments

import com.caldalio.base.BaseBean

/** One page of a moment's comments, each with its first replies. */
open class RespCommentList : BaseBean() {
    open var list: MutableList<Comment> = ArrayList()

    val comments: MutableList<Comment>
        get() = list
}
