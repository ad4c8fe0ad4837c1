/*
 * Adds no fields of its own, so it carries only what BaseBean declares.
 */
package com.live.fusi.entity.net.interaction

import com.caldalio.base.BaseBean

class RespGiftInteractionTaskComplete : BaseBean() {
}
