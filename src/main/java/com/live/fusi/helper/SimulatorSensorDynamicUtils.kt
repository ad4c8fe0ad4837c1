/*
 * Samples gyroscope, gravity and accelerometer readings for a fixed window and reports how much
 * each sensor's values moved, as one JSONObject passed to a callback. collect looks up the default
 * sensors and registers one shared listener that feeds a SensorSampleAccumulator per type. It then
 * posts a delayed finish on the main looper, which unregisters the listener, turns each
 * accumulator into JSON and adds summary counts. Threshold functions use each accumulator's
 * per-axis spread and step-to-step deltas to label a sensor as naturally jittering or suspiciously
 * static. If the sensor service or every target sensor is missing, the callback gets a fixed
 * unavailable result at once.
 */
package com.live.fusi.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import com.live.common.util.LogUtils
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt

object SimulatorSensorDynamicUtils {
  private const val TAG = "[SimCheck][Sensor]"
  /**
   * Length of the window: the finish is posted with this delay and the value is echoed as
   * sampleWindowMs, while actualCollectMs records the wall time that really passed.
   */
  private const val SAMPLE_DURATION_MS = 2200L
  /**
   * With fewer valid samples than this, both isNaturalJitter and isSuspiciouslyStatic return
   * false, so a short stream gets neither label.
   */
  const val MIN_EFFECTIVE_SAMPLE_COUNT = 12

  /**
   * The callback runs synchronously on the two early-exit paths and otherwise once from the
   * delayed finish; the "status" field tells the cases apart.
   */
  fun collect(context: Context, callback: (JSONObject) -> Unit) {
    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    if (sensorManager == null) {
      LogUtils.e("$TAG SensorManager 为空，无法采集动态传感器数据")
      callback(buildUnavailableResult("sensor_manager_null"))
      return
    }

    val targetTypes = listOf(
      Sensor.TYPE_GYROSCOPE,
      Sensor.TYPE_GRAVITY,
      Sensor.TYPE_ACCELEROMETER
    )
    val sensorMap = targetTypes.associateWith { type ->
      sensorManager.getDefaultSensor(type)
    }
    val hasAny = sensorMap.values.any { it != null }
    if (!hasAny) {
      LogUtils.i("$TAG 未发现目标动态传感器，直接返回空采样结果")
      callback(buildUnavailableResult("no_target_sensor"))
      return
    }

    val mainHandler = Handler(Looper.getMainLooper())
    // Guards finishCollect so that a second call returns immediately and the callback fires once.
    val hasFinished = AtomicBoolean(false)
    val registeredTypes = linkedSetOf<Int>()
    val accumulators = linkedMapOf<Int, SensorSampleAccumulator>()
    val collectStartMs = System.currentTimeMillis()
    val listener = object : SensorEventListener {
      override fun onSensorChanged(event: SensorEvent) {
        // Events for a type with no accumulator are ignored; the event's nanosecond timestamp, not
        // wall time, feeds the duration figure.
        accumulators[event.sensor.type]?.add(event.values, event.timestamp)
      }

      override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        if (sensor != null) {
          LogUtils.i("$TAG 传感器精度变化，type=${sensor.type} accuracy=$accuracy")
        }
      }
    }

    targetTypes.forEach { type ->
      val sensor = sensorMap[type] ?: return@forEach
      // The accumulator is created before registering, but a sensor whose registration fails never
      // reports it, because finishCollect takes the register_failed branch first.
      accumulators[type] = SensorSampleAccumulator(sensor)
      // safeValue turns an exception into null, so a false return and a throw both count as a
      // failed registration.
      val requestResult = safeValue {
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
      }
      if (requestResult == true) {
        registeredTypes.add(type)
        LogUtils.i("$TAG 注册成功，type=$type name=${sensor.name}")
      } else {
        LogUtils.e("$TAG 注册失败，type=$type name=${sensor.name}")
      }
    }

    // Runs at most once: unregisters the listener and reports the collected samples.
    fun finishCollect(reason: String) {
      if (!hasFinished.compareAndSet(false, true)) {
        return
      }
      // One call removes the shared listener from every sensor; an exception is only logged so the
      // result is still delivered.
      val unregisterError = runCatching { sensorManager.unregisterListener(listener) }.exceptionOrNull()
      if (unregisterError != null) {
        LogUtils.e("$TAG 取消传感器监听失败：${unregisterError.message}")
      }

      // "register_failed" only when no existing sensor registered; the status is "ok" even if some
      // sensors failed.
      val sensorObject = JSONObject()
        .put("status", if (registeredTypes.isEmpty()) "register_failed" else "ok")
        .put("finishReason", reason)
        .put("sampleWindowMs", SAMPLE_DURATION_MS)
        .put("actualCollectMs", System.currentTimeMillis() - collectStartMs)

      var activeSensorCount = 0
      var naturalJitterCount = 0
      var suspiciousStaticCount = 0
      targetTypes.forEach { type ->
        val targetSensor = sensorMap[type]
        val key = sensorKey(type)
        // Order matters: a missing sensor reports not_supported, a present but unregistered one
        // register_failed, and only registered ones report accumulated statistics.
        val item = when {
          targetSensor == null -> unavailableSensorJson(key, type, "not_supported")
          !registeredTypes.contains(type) -> unavailableSensorJson(key, type, "register_failed")
          else -> accumulators[type]?.toJson() ?: unavailableSensorJson(key, type, "no_sample")
        }
        // Counts read back fields already written into each item, so unavailable entries
        // (sampleCount 0, both flags false) never add to them.
        if (item.optInt("sampleCount", 0) > 0) {
          activeSensorCount++
        }
        if (item.optBoolean("naturalJitter")) {
          naturalJitterCount++
        }
        if (item.optBoolean("suspiciouslyStatic")) {
          suspiciousStaticCount++
        }
        sensorObject.put(key, item)
      }

      sensorObject.put(
        "summary",
        JSONObject()
          .put("requestedSensorCount", targetTypes.size)
          .put("registeredSensorCount", registeredTypes.size)
          .put("activeSensorCount", activeSensorCount)
          .put("naturalJitterSensorCount", naturalJitterCount)
          .put("suspiciouslyStaticSensorCount", suspiciousStaticCount)
      )

      LogUtils.i("$TAG 采样完成，finishReason=$reason summary=${sensorObject.optJSONObject("summary")}")
      callback(sensorObject)
    }

    // The timeout is the only trigger of finishCollect, so the result arrives after the window
    // even if no sensor delivered anything.
    mainHandler.postDelayed({
      finishCollect("timeout")
    }, SAMPLE_DURATION_MS)
  }

  /**
   * Every sensor entry carries the same reason; the summary reports 3 requested and zero for the
   * rest.
   */
  private fun buildUnavailableResult(reason: String): JSONObject {
    return JSONObject()
      .put("status", reason)
      .put("sampleWindowMs", SAMPLE_DURATION_MS)
      .put("gyroscope", unavailableSensorJson("gyroscope", Sensor.TYPE_GYROSCOPE, reason))
      .put("gravity", unavailableSensorJson("gravity", Sensor.TYPE_GRAVITY, reason))
      .put("accelerometer", unavailableSensorJson("accelerometer", Sensor.TYPE_ACCELEROMETER, reason))
      .put(
        "summary",
        JSONObject()
          .put("requestedSensorCount", 3)
          .put("registeredSensorCount", 0)
          .put("activeSensorCount", 0)
          .put("naturalJitterSensorCount", 0)
          .put("suspiciouslyStaticSensorCount", 0)
      )
  }

  /**
   * Gives missing sensors the same key, type, sampleCount and flag fields as real entries, so
   * consumers can read every entry alike.
   */
  private fun unavailableSensorJson(key: String, type: Int, reason: String): JSONObject {
    return JSONObject()
      .put("key", key)
      .put("type", type)
      .put("registered", false)
      .put("available", false)
      .put("sampleCount", 0)
      .put("naturalJitter", false)
      .put("suspiciouslyStatic", false)
      .put("reason", reason)
  }

  private fun sensorKey(type: Int): String {
    return when (type) {
      Sensor.TYPE_GYROSCOPE -> "gyroscope"
      Sensor.TYPE_GRAVITY -> "gravity"
      Sensor.TYPE_ACCELEROMETER -> "accelerometer"
      else -> "sensor_$type"
    }
  }

  /**
   * Mean absolute change over at most three components; e.g. previous (0, 0, 9.8) and current
   * (0.003, 0, 9.8) give 0.003 / 3 = 0.001.
   */
  private fun calculateAverageDelta(previous: FloatArray, current: FloatArray): Double {
    val size = minOf(previous.size, current.size, 3)
    if (size <= 0) {
      return 0.0
    }
    var sum = 0.0
    for (index in 0 until size) {
      sum += abs(current[index] - previous[index]).toDouble()
    }
    return sum / size
  }

  /**
   * Keeps NaN and infinity out of the output, since JSONObject.put rejects non-finite doubles.
   */
  private fun safeDouble(value: Double): Double {
    return if (value.isNaN() || value.isInfinite()) 0.0 else value
  }

  private fun <T> safeValue(block: () -> T?): T? {
    return runCatching(block).getOrNull()
  }

  /**
   * A delta at or below this counts as a near-static step; e.g. 0.001 is tiny for the
   * accelerometer (0.0015) but not for the gyroscope (0.00005).
   */
  private fun getTinyDeltaThreshold(sensorType: Int): Double {
    return when (sensorType) {
      Sensor.TYPE_GYROSCOPE -> 0.00005
      Sensor.TYPE_GRAVITY -> 0.001
      Sensor.TYPE_ACCELEROMETER -> 0.0015
      else -> 0.0001
    }
  }

  private fun isNaturalJitter(
    sensorType: Int,
    sampleCount: Int,
    avgStddev: Double,
    avgDelta: Double
  ): Boolean {
    if (sampleCount < MIN_EFFECTIVE_SAMPLE_COUNT) {
      return false
    }
    return when (sensorType) {
      Sensor.TYPE_GYROSCOPE -> avgStddev > 0.0004 || avgDelta > 0.0008
      Sensor.TYPE_GRAVITY -> avgStddev > 0.0015 || avgDelta > 0.0025
      Sensor.TYPE_ACCELEROMETER -> avgStddev > 0.003 || avgDelta > 0.0045
      else -> false
    }
  }

  /**
   * All three conditions must hold; e.g. 49 tiny steps out of 50 give a ratio of exactly 0.98,
   * which is not above 0.98, so the sensor is not static.
   */
  private fun isSuspiciouslyStatic(
    sensorType: Int,
    sampleCount: Int,
    transitionCount: Int,
    avgStddev: Double,
    avgDelta: Double,
    nearStaticRatio: Double
  ): Boolean {
    if (sampleCount < MIN_EFFECTIVE_SAMPLE_COUNT || transitionCount <= 0) {
      return false
    }
    return when (sensorType) {
      Sensor.TYPE_GYROSCOPE -> nearStaticRatio > 0.98 && avgStddev < 0.00002 && avgDelta < 0.00003
      Sensor.TYPE_GRAVITY -> nearStaticRatio > 0.98 && avgStddev < 0.0005 && avgDelta < 0.0008
      Sensor.TYPE_ACCELEROMETER -> nearStaticRatio > 0.98 && avgStddev < 0.0008 && avgDelta < 0.0012
      else -> false
    }
  }

  /**
   * A zero denominator yields 0.0, so a sensor with a single sample reports both ratios as 0.
   */
  private fun ratio(numerator: Int, denominator: Int): Double {
    if (denominator <= 0) {
      return 0.0
    }
    return numerator.toDouble() / denominator.toDouble()
  }

  /**
   * Fed one reading at a time by the listener and read once by toJson; only the first three
   * components are used, and missing ones are taken as 0.
   */
  private class SensorSampleAccumulator(private val sensor: Sensor) {
    private var sampleCount = 0
    private var transitionCount = 0
    private var deltaSum = 0.0
    private var maxDelta = 0.0
    private var tinyDeltaCount = 0
    private var identicalDeltaCount = 0
    /**
     * Zero means "not set yet", so an event whose timestamp is exactly 0 would be replaced as the
     * start time by the next one.
     */
    private var firstEventTimestampNs = 0L
    private var lastEventTimestampNs = 0L
    /**
     * Holds a fresh copy of the last accepted x, y and z, so deltas compare against the previous
     * valid reading, not the caller's array.
     */
    private var lastValues: FloatArray? = null
    private val axisX = FloatStatsAccumulator()
    private val axisY = FloatStatsAccumulator()
    private val axisZ = FloatStatsAccumulator()

    fun add(values: FloatArray, timestampNs: Long) {
      val x = values.getOrElse(0) { 0f }
      val y = values.getOrElse(1) { 0f }
      val z = values.getOrElse(2) { 0f }
      // A reading with any non-finite axis is dropped entirely, counting neither as a sample nor
      // as a transition.
      if (x.isNaN() || x.isInfinite() || y.isNaN() || y.isInfinite() || z.isNaN() || z.isInfinite()) {
        return
      }

      sampleCount++
      if (firstEventTimestampNs == 0L) {
        firstEventTimestampNs = timestampNs
      }
      lastEventTimestampNs = timestampNs
      axisX.add(x)
      axisY.add(y)
      axisZ.add(z)

      // The first accepted reading only sets lastValues; after that, transitionCount stays one
      // less than sampleCount.
      val previous = lastValues
      if (previous != null) {
        transitionCount++
        val delta = calculateAverageDelta(previous, floatArrayOf(x, y, z))
        deltaSum += delta
        maxDelta = maxOf(maxDelta, delta)
        // Steps of at most one millionth are treated as repeats of the previous reading and are
        // reported as identicalDeltaRatio.
        if (delta <= 0.000001) {
          identicalDeltaCount++
        }
        if (delta <= getTinyDeltaThreshold(sensor.type)) {
          tinyDeltaCount++
        }
      }
      lastValues = floatArrayOf(x, y, z)
    }

    fun toJson(): JSONObject {
      val avgStddev = safeDouble(averageStddev())
      val avgDelta = safeDouble(averageDelta())
      val maxDeltaSafe = safeDouble(maxDelta)
      val nearStaticRatio = safeDouble(ratio(tinyDeltaCount, transitionCount))
      val naturalJitter = isNaturalJitter(sensor.type, sampleCount, avgStddev, avgDelta)
      val suspiciouslyStatic = isSuspiciouslyStatic(
        sensorType = sensor.type,
        sampleCount = sampleCount,
        transitionCount = transitionCount,
        avgStddev = avgStddev,
        avgDelta = avgDelta,
        nearStaticRatio = nearStaticRatio
      )

      return JSONObject()
        .put("key", sensorKey(sensor.type))
        .put("type", sensor.type)
        .put("name", sensor.name ?: "")
        .put("vendor", sensor.vendor ?: "")
        .put("version", sensor.version)
        .put("registered", true)
        .put("available", true)
        .put("sampleCount", sampleCount)
        .put("transitionCount", transitionCount)
        .put("sampleDurationMs", eventDurationMs())
        .put("avgStddev", avgStddev)
        .put("avgDelta", avgDelta)
        .put("maxDelta", maxDeltaSafe)
        .put("nearStaticRatio", nearStaticRatio)
        .put("identicalDeltaRatio", safeDouble(ratio(identicalDeltaCount, transitionCount)))
        .put("naturalJitter", naturalJitter)
        .put("suspiciouslyStatic", suspiciouslyStatic)
        .put("axisX", axisX.toJson())
        .put("axisY", axisY.toJson())
        .put("axisZ", axisZ.toJson())
    }

    /**
     * Plain mean of the three axis deviations, so a single moving axis contributes only a third of
     * its spread.
     */
    private fun averageStddev(): Double {
      return (axisX.stddev() + axisY.stddev() + axisZ.stddev()) / 3.0
    }

    private fun averageDelta(): Double {
      if (transitionCount <= 0) {
        return 0.0
      }
      return deltaSum / transitionCount.toDouble()
    }

    /**
     * Converts the nanosecond span between the first and last accepted events to whole
     * milliseconds; a single event or non-increasing timestamps give 0.
     */
    private fun eventDurationMs(): Long {
      if (firstEventTimestampNs == 0L || lastEventTimestampNs <= firstEventTimestampNs) {
        return 0L
      }
      return (lastEventTimestampNs - firstEventTimestampNs) / 1_000_000L
    }
  }

  /**
   * Keeps count, sum and sum of squares, so mean and deviation come out in one pass without
   * storing samples.
   */
  private class FloatStatsAccumulator {
    private var count = 0
    private var sum = 0.0
    private var sumSquares = 0.0
    /**
     * Starting at the extremes lets the first value replace both; toJson reports 0 for them while
     * count is 0.
     */
    private var minValue = Double.MAX_VALUE
    private var maxValue = -Double.MAX_VALUE

    fun add(value: Float) {
      if (value.isNaN() || value.isInfinite()) {
        return
      }
      val safeValue = value.toDouble()
      count++
      sum += safeValue
      sumSquares += safeValue * safeValue
      minValue = minOf(minValue, safeValue)
      maxValue = maxOf(maxValue, safeValue)
    }

    fun mean(): Double {
      if (count <= 0) {
        return 0.0
      }
      return sum / count.toDouble()
    }

    fun stddev(): Double {
      if (count <= 1) {
        return 0.0
      }
      val mean = mean()
      // Population variance as mean of squares minus squared mean; e.g. values 1, 2 and 3 give
      // 14/3 − 4 ≈ 0.667 and a deviation of about 0.816. Rounding can push the result slightly
      // below zero, hence the clamp before sqrt.
      val variance = (sumSquares / count.toDouble()) - (mean * mean)
      return sqrt(max(0.0, variance))
    }

    fun toJson(): JSONObject {
      return JSONObject()
        .put("count", count)
        .put("min", safeDouble(if (count > 0) minValue else 0.0))
        .put("max", safeDouble(if (count > 0) maxValue else 0.0))
        .put("mean", safeDouble(mean()))
        .put("stddev", safeDouble(stddev()))
    }
  }
}
