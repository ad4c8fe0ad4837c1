package com.caldalio.entity.moments

/**
 * Something the like ("dew") button can show and toggle: a moment detail or a comment.
 * fromEdit marks the copy shown in the comment editor's bar.
 */
interface LikeDewBean {
    var fromEdit: Boolean
}
