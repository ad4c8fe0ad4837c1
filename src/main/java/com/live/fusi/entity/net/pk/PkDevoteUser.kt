/*
 * A PK ranking row: it extends PK2User with a point score and can also serve as a header row that
 * carries a total count. intKey gives each row its key in the no-duplicate adapter, and equals and
 * hashCode cover both the inherited user fields and this class's own fields.
 */
package com.live.fusi.entity.net.pk

import com.caldalio.lib.ui.adapter.INoDuplicateEntity
import com.google.gson.annotations.SerializedName
import com.live.fusi.entity.im.pk.PK2User

data class PkDevoteUser(
    @SerializedName("point") val point: Double = 0.0,

    var isTotalCountHeader: Boolean = false,

    var totalCount: Int = 0,

    // 是否是本地填充
    val isLocal: Boolean = true,
) : INoDuplicateEntity, PK2User() {

    override fun intKey(): Int {
        // The header row always takes Int.MAX_VALUE, a fixed key set apart from the uid-based keys
        // of user rows.
        return if (isTotalCountHeader) Int.MAX_VALUE else uid.toInt()
    }

    /**
     * Overriding equals lets the inherited uid, face and level count alongside this class's
     * constructor fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkDevoteUser) return false

        if (uid != other.uid) return false
        if (face != other.face) return false
        if (level != other.level) return false
        if (point != other.point) return false
        if (totalCount != other.totalCount) return false
        if (isTotalCountHeader != other.isTotalCountHeader) return false
        if (isLocal != other.isLocal) return false

        return true
    }

    /**
     * Mixes the same fields as equals, in the same order, so that equal rows give equal hashes.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + face.hashCode()
        result = 31 * result + level
        result = 31 * result + point.hashCode()
        result = 31 * result + totalCount
        result = 31 * result + isTotalCountHeader.hashCode()
        result = 31 * result + isLocal.hashCode()
        return result
    }
}
