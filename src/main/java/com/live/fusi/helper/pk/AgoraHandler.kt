/*
 * Fans out the Agora engine's events to a list of listeners. Each overridden callback calls the
 * same method with the same arguments on each listener, in insertion order. Only the callbacks
 * overridden here reach the listeners.
 */
package com.live.fusi.helper.pk

import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The one event handler the Agora engine is created with: it hands each event on to every listener
 * added, in the order they were added. A listener may remove itself while an event is handed on.
 */
class AgoraHandler : IRtcEngineEventHandler() {

    /**
     * Copy-on-write list: each forEach walks a snapshot, so a listener added or removed during an
     * event takes effect from the next event.
     */
    private val listeners = CopyOnWriteArrayList<IRtcEngineEventHandler>()

    /**
     * The contains check, which uses equals, makes a second add of the same listener a no-op. That
     * way no listener hears an event twice.
     */
    fun addListener(listener: IRtcEngineEventHandler) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: IRtcEngineEventHandler) {
        listeners.remove(listener)
    }

    /**
     * Afterwards, events still arrive here but reach no listener.
     */
    fun removeAllListener() {
        listeners.clear()
    }

    /**
     * Each override is an expression body over forEach, so an exception thrown by one listener
     * stops delivery to the listeners after it.
     */
    override fun onError(err: Int) = listeners.forEach { it.onError(err) }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) =
        listeners.forEach { it.onJoinChannelSuccess(channel, uid, elapsed) }

    override fun onLeaveChannel(stats: RtcStats?) = listeners.forEach { it.onLeaveChannel(stats) }

    override fun onUserJoined(uid: Int, elapsed: Int) = listeners.forEach { it.onUserJoined(uid, elapsed) }

    override fun onUserOffline(uid: Int, reason: Int) = listeners.forEach { it.onUserOffline(uid, reason) }

    override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>, totalVolume: Int) =
        listeners.forEach { it.onAudioVolumeIndication(speakers, totalVolume) }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) =
        listeners.forEach { it.onFirstRemoteVideoDecoded(uid, width, height, elapsed) }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) =
        listeners.forEach { it.onFirstRemoteVideoFrame(uid, width, height, elapsed) }

    override fun onLocalVideoStats(source: Constants.VideoSourceType?, stats: LocalVideoStats?) =
        listeners.forEach { it.onLocalVideoStats(source, stats) }

    override fun onRemoteAudioStats(stats: RemoteAudioStats?) = listeners.forEach { it.onRemoteAudioStats(stats) }

    override fun onRtmpStreamingStateChanged(url: String?, state: Int, reason: Int) =
        listeners.forEach { it.onRtmpStreamingStateChanged(url, state, reason) }

    override fun onRtmpStreamingEvent(url: String?, event: Int) = listeners.forEach { it.onRtmpStreamingEvent(url, event) }
}
