/*
 * Extends BaseBean with an Assistant and a WelGasData, both starting as default instances, never
 * null.
 */
package com.live.common.entity.setting

import com.caldalio.base.BaseBean

class ShangboBean : BaseBean() {
    var assistant: Assistant = Assistant()
    var welGasData: WelGasData = WelGasData()
}
