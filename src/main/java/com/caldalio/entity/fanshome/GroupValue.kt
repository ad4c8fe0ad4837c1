package com.caldalio.entity.fanshome

/**
 * The fans group a user belongs to: the style of its badge.
 */
class GroupValue {
    var styleType: Int = 0
}
