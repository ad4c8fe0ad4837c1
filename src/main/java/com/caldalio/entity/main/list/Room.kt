/*
 * Room holds one room entry for a list: Gson fills it from JSON through the SerializedName keys,
 * and Android passes it between components as a Parcelable. Computed properties turn mic seats and
 * room tags into image URLs for display, and the CoverVideo and IRank overrides expose its fields
 * through those interfaces. writeToParcel and CREATOR.createFromParcel must handle the same fields
 * in the same order. Nested MicTakes, RoomTag and NewStar values are written inline, behind a
 * count or presence flag.
 */
package com.caldalio.entity.main.list

import android.os.Parcel
import android.os.Parcelable
import com.caldalio.entity.Privilege
import com.caldalio.entity.main.CoverVideo
import com.caldalio.entity.main.IRank
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and fields absent from the JSON keep these defaults.
 */
data class Room(
    @SerializedName("addr") var addr: String? = "",
    @SerializedName("age") var age: Int = 0,
    @SerializedName("city") var city: String? = "",
    @SerializedName("cityCode") var cityCode: Int = 0,
    @SerializedName("color") var color: String? = "",
    @SerializedName("country") var country: String? = "",
    @SerializedName("coverImg") var coverImg: String? = "",
    @SerializedName("face") var face: String? = "",
    @SerializedName("faceimg") var faceimg: String? = "",
    @SerializedName("haveMC") var haveMC: Int = 0,
    @SerializedName("hot") var hot: Long = 0,
    @SerializedName("hotSum") var hotSum: Long = 0,
    @SerializedName("introduce") var introduce: String? = "",
    @SerializedName("isPk") var isPk: Int = 0,
    @SerializedName("labelId") var labelId: Int = 0,
    @SerializedName("langArea") var langArea: Int = 0,
    @SerializedName("lastLiveTime") var lastLiveTime: Int = 0,
    @SerializedName("lev") var lev: Int = 0,
    @SerializedName("level") var level: Int = 0,
    @SerializedName("like") var like: Int = 0,
    @SerializedName("nickname") var nickname: String? = "",
    @SerializedName("publishUrl") var publishUrl: String? = "",
    @SerializedName("rating") var rating: Int = 0,
    @SerializedName("recType") var recType: Int = 0,
    @SerializedName("roomId") var roomId: Int = 0,
    @SerializedName("roomName") var roomName: String? = "",
    @SerializedName("roomType") var roomType: Int = 0,
    @SerializedName("sex") var sex: Int = 0,
    @SerializedName("showType") var showType: Int = 0,
    @SerializedName("tag") var tag: List<String> = emptyList(),
    @SerializedName("tvMark") var tvMark: Int = 0,
    @SerializedName("uid") var uid: Int = 0,
    @SerializedName("visitSum") var visitSum: Int = 0,
    @SerializedName("micTakes") var micTakes: List<MicTakes> = listOf(),
    var isTableRow:Boolean = false,
    @SerializedName("roomTags") var roomTags: List<RoomTag> = listOf(),
    var newStar: NewStar? = null,
    var novonewStar: NewStar? = null,
    @SerializedName("pkShow") var pkShow: Int = 0,
    var sortIndex: Int = 0, // 排序
    var isHide: Int = 0,// 0非隐藏,1:是隐身
    var inPay: Int = 0,
    var isnew: Int = 0,
    var privilege: Privilege? = null,
    var addTimestamp: Long = 0,
    var type: Int = 0,// 0 免费
    var typedata: String = "",
) : Parcelable,CoverVideo ,IRank{
    fun getAgeString() = age.toString()
    // Reads lev rather than level; the two are separate fields with separate IRank getters.
    fun getStringLevel() = lev.toString()
    // Any nonzero type shows the lock; per the type comment, 0 means free, so type 0 gives false
    // and 1 or 2 give true.
    fun showLockIcon() = type != 0
    override fun getVideoUrl(): String? {
        return publishUrl
    }
    // Each micN getter yields a seat face only when roomType is 2 and the list reaches seat N;
    // otherwise it yields an empty string, never null. Example: roomType 2 with two seats gives
    // faces for mic1 and mic2 and "" for mic3 and mic4; roomType 1 gives "" for all four.
    val mic1: String?
        get() = if (micTakes.isNotEmpty() && roomType == 2) {
            if (micTakes.size >= 1) micTakes[0].face else ""
        } else ""
    val mic2: String?
        get() = if (micTakes.isNotEmpty() && roomType == 2) {
            if (micTakes.size >= 2) micTakes[1].face else ""
        } else ""
    val mic3: String?
        get() = if (micTakes.isNotEmpty() && roomType == 2) {
            if (micTakes.size >= 3) micTakes[2].face else ""
        } else ""
    val mic4: String?
        get() = if (micTakes.isNotEmpty() && roomType == 2) {
            if (micTakes.size >= 4) micTakes[3].face else ""
        } else ""

    // tag1 and tag2 yield the first and second tag URLs only for tagStyle 0, while newTag1 and
    // newTag2 take style 1. getOrNull makes a missing tag compare as null, so it yields null
    // instead of throwing. Example: styles [1, 0] give newTag1 and tag2 a URL and leave tag1 and
    // newTag2 null.
    val tag1: String?
        get() = if (roomTags.getOrNull(0)?.tagStyle == 0){roomTags.getOrNull(0)?.tagUrl} else {
            null
        }
    val tag2: String?
        get() = if (roomTags.getOrNull(1)?.tagStyle == 0){roomTags.getOrNull(1)?.tagUrl} else {
            null
        }
    val newTag1: String?
        get() = if (roomTags.getOrNull(0)?.tagStyle == 1){roomTags.getOrNull(0)?.tagUrl} else {
            null
        }
    val newTag2: String?
        get() = if (roomTags.getOrNull(1)?.tagStyle == 1){roomTags.getOrNull(1)?.tagUrl} else {
            null
        }

    // toString on a null nickname or face returns the text "null", not an empty string.
    override fun getINickName() = nickname.toString()
    override fun getIFaceIcon() = face.toString()
    // Only the first tag is exposed; an empty list gives "".
    override fun getITag() = if (tag.isEmpty()) "" else tag.first()
    override fun getILevel(): Int = level
    override fun getILev(): Int = lev
    override fun getIsex(): Int = sex
    override fun getIAge() = age.toString()
    // Only the value 1 counts as hidden; 0 and any other value count as visible.
    override fun getIIsHide() = isHide == 1
    override fun getIPrivilege(): Privilege? = privilege
    override fun getIUid() = uid.toString()
    // A Room carries no total, so this is always null.
    override fun getITotal(): Int?  = null
    override fun getIInPay(): Int? = inPay
    override fun isINews(): Int? = isnew

    // Values are written positionally, so any field added here needs a read at the matching
    // position in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addr)
        parcel.writeInt(age)
        parcel.writeString(city)
        parcel.writeInt(cityCode)
        parcel.writeString(color)
        parcel.writeString(country)
        parcel.writeString(coverImg)
        parcel.writeString(face)
        parcel.writeString(faceimg)
        parcel.writeInt(haveMC)
        parcel.writeLong(hot)
        parcel.writeLong(hotSum)
        parcel.writeString(introduce)
        parcel.writeInt(isPk)
        parcel.writeInt(labelId)
        parcel.writeInt(langArea)
        parcel.writeInt(lastLiveTime)
        parcel.writeInt(lev)
        parcel.writeInt(level)
        parcel.writeInt(like)
        parcel.writeString(nickname)
        parcel.writeString(publishUrl)
        parcel.writeInt(rating)
        parcel.writeInt(recType)
        parcel.writeInt(roomId)
        parcel.writeString(roomName)
        parcel.writeInt(roomType)
        parcel.writeInt(sex)
        parcel.writeInt(showType)
        // Read back with createStringArrayList, which rebuilds the list as an ArrayList.
        parcel.writeStringList(tag)
        parcel.writeInt(tvMark)
        parcel.writeInt(uid)
        parcel.writeInt(visitSum)
        // The size goes first so the reader can build the list with List(size) and call each
        // item's CREATOR in sequence.
        parcel.writeInt(micTakes.size)
        for (takes in micTakes) {
            takes.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isTableRow) 1 else 0)
        parcel.writeInt(roomTags.size)
        for (roomTag in roomTags) {
            roomTag.writeToParcel(parcel, flags)
        }
        // A 0 or 1 flag precedes each optional NewStar so the reader knows whether an object
        // follows.
        if(newStar == null){
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            newStar!!.writeToParcel(parcel, flags);
        }
        if(novonewStar == null){
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            novonewStar!!.writeToParcel(parcel, flags);
        }
        parcel.writeInt(pkShow)
        parcel.writeInt(sortIndex)
        parcel.writeInt(isHide)
        parcel.writeInt(inPay)
        parcel.writeInt(isnew)
        // writeParcelable records the class name along with the data; readParcelable then resolves
        // that class through Room's class loader.
        parcel.writeParcelable(privilege, flags)
        parcel.writeLong(addTimestamp)
        parcel.writeInt(type)
        parcel.writeString(typedata)
    }

    // Zero declares that no file descriptors are in the parceled contents.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field the Parcelable mechanism
    // looks up.
    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            // Arguments follow the declaration order, which is also the write order. The !! on the
            // tag list and typedata holds because both were written from non-null values.
            return Room(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                List(parcel.readInt()) { MicTakes.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,  // 读取 Boolean 属性
                List(parcel.readInt()) { RoomTag.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else NewStar.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) NewStar.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readParcelable(Room::class.java.classLoader),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        /**
         * Gives the Parcelable mechanism a null-filled array of the requested size for collections
         * of Room.
         */
        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
