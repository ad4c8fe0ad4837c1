/*
 * Gson-mapped outcome of one PK round. getAssetName returns pk_none unless execute is set;
 * otherwise it picks an asset by whether win matches the given roomId and by leftPink.
 */
package com.live.fusi.entity.net.pk

import com.google.gson.annotations.SerializedName

data class RoundResult(
    @SerializedName("mid")
    val mid: String? = "",
    @SerializedName("idx")
    val idx: String? = "",
    @SerializedName("win")
    val win: String? = "",
    var execute:Boolean = true
) {
    fun getAssetName(roomId: String, leftPink: Boolean): String {
        return if(execute){
            if(win == roomId){
                if(leftPink){
                    "pk_win"
                }else{
                    "pk_lose"
                }
            }else{
                if(win == "-1"){
                    "pk_ping"
                }else{
                    // Here win is some other id, so leftPink maps the opposite way to the roomId
                    // branch.
                    if(leftPink){
                        "pk_lose"
                    }else{
                        "pk_win"
                    }
                }
            }
        }else{
            "pk_none"
        }
    }
}
