/*
 * Empty model that implements BaseModel and adds no members or behavior of its own.
 */
package com.caldalio.invitation.model

import com.live.common.base.BaseModel

class RewardReceiveModel : BaseModel {
}
