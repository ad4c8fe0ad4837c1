/*
 * Holds a registration code with its remaining time in milliseconds, formats that time as minutes
 * and seconds, and writes itself to a Parcel by hand.
 */
package com.caldalio.entity

import android.os.Parcel
import android.os.Parcelable
import com.caldalio.base.Basic
import com.caldalio.basic.lib.R

data class AgenRegData(
    val agentRegCode: String = "",
    var remainingTime: Long = 0L
) : Parcelable {

    fun getRemainingTimeStr(): String {
        // 125000 ms gives 2 minutes and 5 seconds, passed in that order to the fenmiao string
        // resource.
        return String.format(Basic.context.getString(R.string.fenmiao), remainingTime / 1000 / 60, remainingTime / 1000 % 60)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(agentRegCode)
        dest.writeLong(remainingTime)
    }

    class Creator : Parcelable.Creator<AgenRegData> {
        override fun createFromParcel(parcel: Parcel): AgenRegData {
            // Fields are read in the same order writeToParcel writes them: the string first, then
            // the long.
            return AgenRegData(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<AgenRegData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when rebuilding
         * Parcelable objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AgenRegData> = Creator()
    }
}
