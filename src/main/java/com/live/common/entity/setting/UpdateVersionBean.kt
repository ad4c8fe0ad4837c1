/*
 * Wraps a VersionBean result and builds a localized version label from it, using a fixed version
 * string when the result has no version name.
 */
package com.live.common.entity.setting

import com.caldalio.base.BaseBean
import com.live.common.R
import com.live.common.util.ResourceUtils

class UpdateVersionBean : BaseBean() {
    var result: VersionBean = VersionBean()

    /**
     * The version, enforce and urltype properties can be read from outside, but only VersionBean
     * itself can set them.
     */
    class VersionBean {
        val title: String = ""
        val versionName: String = ""
        var version = 0
            private set
        var enforce = 0
            private set
        val downurl: String = ""
        var urltype = 0
            private set
        val text: String = ""
    }

    fun getVersionText(): String {
        return if (result.versionName.isEmpty()) {
            // An empty versionName, as in a default VersionBean, selects the hard-coded version.
            String.format(ResourceUtils.getString(R.string.dangqianbanben), "10.1.2")
        } else {
            String.format(ResourceUtils.getString(R.string.dangqianbanben), result.versionName)
        }
    }

}
