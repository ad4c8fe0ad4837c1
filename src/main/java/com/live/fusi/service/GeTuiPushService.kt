/*
 * Empty subclass of the Getui SDK's PushService; all behaviour comes from the SDK.
 */
package com.live.fusi.service

import com.igexin.sdk.PushService

class GeTuiPushService : PushService()
