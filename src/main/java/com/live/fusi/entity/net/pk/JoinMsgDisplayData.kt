/*
 * Pairs an isControl flag with a state code, both defaulting to 0.
 */
package com.live.fusi.entity.net.pk

data class JoinMsgDisplayData(val isControl: Int = 0, val state: Int = 0)
