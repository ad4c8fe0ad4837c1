package com.live.fusi.ui.biz.live.widget.live

/** A seat of the voice room: shows its user and the speaking wave while that user talks. */
interface IAudioItemView<T> {
    fun onSpeaker()

    fun onStopSpeaker()

    fun updateView(obj: T)
}
