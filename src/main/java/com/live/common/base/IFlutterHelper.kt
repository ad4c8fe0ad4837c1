/*
 * Declares a Flutter bridge set up from a BinaryMessenger and channel name, which sends method
 * calls and has a teardown.
 */
package com.live.common.base

import io.flutter.plugin.common.BinaryMessenger

interface IFlutterHelper {

    fun initFlutter(messenger: BinaryMessenger, channelName: String)

    fun onDestroy()

    fun sendDataToFlutter(method: String, arguments: Any?);
}
