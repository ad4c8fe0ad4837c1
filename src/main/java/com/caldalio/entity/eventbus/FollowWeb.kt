/*
 * Holder whose nullable data field starts as a default FollowEntity instance.
 */
package com.caldalio.entity.eventbus

class FollowWeb {
    var data : FollowEntity? = FollowEntity()
}
