/*
 * Holds a process CPU time, elapsed wall-clock time and usage estimate, each stored as text.
 */
package unnamed

data class AppCpuMetrics(
    val processCpuTimeMs: String,
    val elapsedWallClockTimeMs: String,
    val usagePercentageEstimate: String
)
