/*
 * Keeps an editable copy of the current account's profile fields. init copies them from the user
 * record and save writes them back, clearing the reminder flag for each field that now holds a
 * value. isChange compares the fields with a user record and fills parametr with the values to
 * submit. Height, weight, work and culture use "-" to mean nothing was picked, and an unset
 * birthday is held as the localized birthday_not_set text.
 */
package com.caldalio.zone.bean

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.RespSyncMe
import com.caldalio.image.FrescoImageLoader
import com.caldalio.utils.StringUtils
import com.live.common.util.ResourceUtils

class EditUserInfoBean{

    fun init() {
        val user = AccountInfoUtils.getCurrentUser()
        faceimg = user.face
        nickname = user.nickname
        sex = user.sex
        birth = user.birth
        // An empty birthday is replaced by the placeholder text in both the bean and the stored
        // user, and saveChange persists it, so later comparisons see the placeholder on both
        // sides.
        if(StringUtils.isEmpty(user.birth)){
            birth = ResourceUtils.getString(com.caldalio.zone.R.string.birthday_not_set)
            user.birth = ResourceUtils.getString(com.caldalio.zone.R.string.birthday_not_set)
            AccountInfoUtils.saveChange()
        }
        height = user.height
        weight = user.weight
        work = user.work
        culture = user.culture
        cultureValue = user.cultureValue
        newSign = user.sign
        isChangeFace=false
    }

    fun save(){
        val user = AccountInfoUtils.getCurrentUser()
        val account = AccountInfoUtils.getCurrentAccount()
        val remindToData = account.syncMeResp?.remindToData
        user.face = faceimg

        // Reminder flags are set to 0 only for fields that now hold a value; the face reminder is
        // cleared only when the new face is not the default avatar.
        if(!FrescoImageLoader.isDefaultAvatar(user.face) && remindToData!=null){
            remindToData.toFace = 0
        }
        if((nickname?:"").isNotEmpty()) {
            user.nickname = nickname
            remindToData?.toNickname = 0
        }
        user.sex = sex
        user.birth = birth
        if(birth != ResourceUtils.getString(com.caldalio.zone.R.string.birthday_not_set)) {
            remindToData?.toBirth = 0
        }
        user.sign = newSign
        if(newSign.isNotEmpty()){
            remindToData?.toSign=0
        }
        isChangeFace=false
        // A "-" value leaves the stored value and its reminder as they were.
        if(height != "-"){
            user.height = height
            remindToData?.toHeight=0
        }
        if(weight != "-"){
            user.weight = weight
            remindToData?.toWeight=0
        }
        if(work != "-"){
            user.work = work
        }
        if(culture != "-"){
            user.culture = culture
            user.cultureValue = cultureValue
        }
    }

    /**
     * Returns true if any compared field differs, and false for a null user. Sex and birth enter
     * parametr only when changed, while sign, height, weight, work and culture always get an
     * entry, taken from user when unchanged.
     */
    fun isChange(user: RespSyncMe.UserEntity?): Boolean{

        user?: return false

        var change = false

        // Cleared first so that keys from an earlier call do not leak into this result.
        parametr.clear()

        if(user.sex!=sex){
            parametr["sex"]="$sex"
            change=true
        }

        // The placeholder birthday is never reported as a change, so an unset birthday is not
        // submitted.
        if(birth!=null && user.birth!=birth && ResourceUtils.getString(com.caldalio.zone.R.string.birthday_not_set)!=birth){
            parametr["birth"] = birth
            change=true
        }

        // Writes the placeholder into an empty user sign, so a newSign that still holds the
        // placeholder counts as unchanged.
        if(user.sign==""){
            user.sign=ResourceUtils.getString(com.caldalio.zone.R.string.personal_des_is_not_set)
        }

        if(user.sign!=newSign){
            parametr["sign"] = newSign
            change=true
        }else{
            parametr["sign"] = user.sign
        }

        if(user.height!=height && height!="-"){
            parametr["height"] = height
            change=true
        }else{
            parametr["height"] = user.height
        }

        if(user.weight!=weight && weight!="-"){
            parametr["weight"] = weight
            change=true
        }else{
            parametr["weight"] = user.weight
        }

        if(user.work!=work && work!="-"){
            parametr["work"] = work
            change=true
        }else{
            parametr["work"] = user.work
        }

        // A null cultureValue on user never counts as a change; in that case the else branch
        // stores null under culture.
        if(user.cultureValue!=null && user.cultureValue!=cultureValue){
            parametr["culture"] = cultureValue
            change=true
        }else{
            parametr["culture"] = user.cultureValue
        }
        return change
    }

    @JvmField
    var isChangeFace=false
    @JvmField
    var faceimg:String? = null
    @JvmField
    var nickname:String? = null
    @JvmField
    var sex:Int = 0
    @JvmField
    var birth:String? = null
    @JvmField
    var newSign:String = ""
    var height:String? = null
    var weight:String? = null
    var work:String? = null
    var culture:String? = null
    var cultureValue:String? = ""

    var parametr: HashMap<String, String?> = HashMap<String, String?>()

}
