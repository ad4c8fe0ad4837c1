package com.live.fusi.helper.live.audio

/**
 * The voice changer of the punish and voice effects: shifts the pitch of 16-bit PCM while keeping
 * its length, so each captured frame goes out as a frame of the same size. It runs two taps on a
 * delay line whose delay sweeps with the pitch ratio, crossfaded so the jump of each tap is not
 * heard. Interleaved channels each get their own line. Tempo is not applied: a frame keeps its
 * length.
 */
class STKit private constructor() {

    companion object {
        private const val DEFAULT_WINDOW_MS = 40

        private var instance: STKit? = null

        fun getInstance(): STKit = instance ?: STKit().also { instance = it }

        /** Drops the shared instance; the next getInstance starts a new one that needs init. */
        fun onDestroy() {
            instance = null
        }
    }

    private var channels = 1
    private var sampleRate = 44100
    private var ratio = 1f
    private var window = 0
    private var lines: Array<FloatArray> = emptyArray()
    private var writePos = IntArray(0)
    private var delay = FloatArray(0)

    /** ratio is pitch times rate: 1.5 sounds higher, 0.8 lower. */
    fun init(channels: Int, sampleRate: Int, tempo: Float, pitch: Float, rate: Float) {
        this.channels = channels.coerceAtLeast(1)
        this.sampleRate = sampleRate
        ratio = pitch * rate
        window = 0
        setSettingDefault()
    }

    /** The delay window back to its default length; the lines are rebuilt only when it changes. */
    fun setSettingDefault() {
        val size = sampleRate * DEFAULT_WINDOW_MS / 1000
        if (size != window || lines.size != channels) {
            window = size
            lines = Array(channels) { FloatArray(size * 2) }
            writePos = IntArray(channels)
            delay = FloatArray(channels)
        }
    }

    /** Returns the shifted samples, as many as came in; null before init or for empty input. */
    fun putAndReceive(input: ShortArray): ShortArray? {
        if (window == 0 || input.isEmpty()) {
            return null
        }
        val out = ShortArray(input.size)
        val length = window * 2
        for (i in input.indices) {
            val ch = i % channels
            val line = lines[ch]
            line[writePos[ch]] = input[i].toFloat()
            val d = delay[ch]
            val first = read(line, writePos[ch], d)
            val secondDelay = (d + window / 2f) % window
            val second = read(line, writePos[ch], secondDelay)
            // Each tap fades out where its delay wraps, so the other one carries the sound there.
            val gain = 1f - Math.abs(2f * d / window - 1f)
            val value = first * gain + second * (1f - gain)
            out[i] = value.coerceIn(Short.MIN_VALUE.toFloat(), Short.MAX_VALUE.toFloat()).toInt().toShort()
            writePos[ch] = (writePos[ch] + 1) % length
            delay[ch] = ((d + 1f - ratio) % window + window) % window
        }
        return out
    }

    private fun read(line: FloatArray, pos: Int, delay: Float): Float {
        val length = line.size
        val at = pos - delay
        val base = Math.floor(at.toDouble()).toInt()
        val frac = at - base
        val a = line[((base % length) + length) % length]
        val b = line[(((base + 1) % length) + length) % length]
        return a + (b - a) * frac
    }

    /** Clears the lines, so the next frame starts from silence. */
    fun flush() {
        lines.forEach { it.fill(0f) }
        writePos.fill(0)
        delay.fill(0f)
    }

    /** Releases the lines; putAndReceive answers null until the next init. */
    fun close() {
        window = 0
        lines = emptyArray()
    }
}
