/*
 * Supplies the option lists for the profile-editing wheels. Height and weight are built fresh on
 * each read from fixed integer ranges. Education is one shared list, filled by setEducationList
 * from server config, with eight string-resource defaults as the fallback.
 */
package com.caldalio.zone.dialog

import com.caldalio.entity.zone.CultureConfBean
import com.caldalio.zone.R
import com.live.common.util.ResourceUtils

object ZoneEditDataListUtil {
    private val cultureList: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    /**
     * Inclusive range 130..250, giving 121 entries from "130" to "250"; a new list is built on
     * every read.
     */
    val heightList: ArrayList<String>
        get() {
            val list = ArrayList<String>()
            for (i in 130..250) {
                list.add("$i")
            }
            return list
        }

    /**
     * Inclusive range 35..120, giving 86 entries; also rebuilt on every read.
     */
    val weightList: ArrayList<String>
        get() {
            val list = ArrayList<String>()
            for (i in 35..120) {
                list.add("$i")
            }
            return list
        }

    /**
     * Returns the backing list itself, so it stays empty until setEducationList runs and reflects
     * later calls to it.
     */
    val educationList: ArrayList<String>
        get() = cultureList

    /**
     * A null or empty response falls back to the defaults. Items with a null name still add "", so
     * a response holding only null names gives blank entries rather than the defaults.
     */
    fun setEducationList(respCultureList: ArrayList<CultureConfBean.CultureItemBean>?) {
        cultureList.clear()
        respCultureList?.forEach { item ->
            val name = (item.name ?: "")
            cultureList.add(name)
        }
        if (cultureList.isEmpty()) {
            cultureList.addAll(defaultEducationList)
        }
    }


    /**
     * The strings are looked up through ResourceUtils each time this is read, which happens only
     * on the fallback path.
     */
    private val defaultEducationList: ArrayList<String>
        get() {
            val list = ArrayList<String>()
            list.add(ResourceUtils.getString(R.string.guoxiao))
            list.add(ResourceUtils.getString(R.string.guozhong))
            list.add(ResourceUtils.getString(R.string.gaozhong))
            list.add(ResourceUtils.getString(R.string.wuzhuan))
            list.add(ResourceUtils.getString(R.string.gaozhi))
            list.add(ResourceUtils.getString(R.string.benke))
            list.add(ResourceUtils.getString(R.string.shuoshi))
            list.add(ResourceUtils.getString(R.string.boshi))
            return list
        }
}
