package com.caldalio.entity.main.list

/** A home list entry that is no room; itemType 2 spans both columns. */
class Item {
    var itemType: Int = 0
}
