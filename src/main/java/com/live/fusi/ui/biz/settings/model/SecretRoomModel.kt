/*
 * An empty BaseModel with no requests of its own.
 */
package com.live.fusi.ui.biz.settings.model

import com.live.common.base.BaseModel

class SecretRoomModel : BaseModel {

}
