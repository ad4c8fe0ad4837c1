/*
 * Pairs a float usage percentage with long totals for app time and system time.
 */
package unnamed

data class AppCpuUsage(
    val usagePercentage: Float,
    val totalAppTime: Long,
    val totalSystemTime: Long
)
