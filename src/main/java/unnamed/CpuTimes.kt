/*
 * Holds seven CPU time counters that default to zero, and derives their total and idle sums.
 */
package unnamed

data class CpuTimes(
    val user: Long = 0,
    val nice: Long = 0,
    val system: Long = 0,
    val idle: Long = 0,
    val iowait: Long = 0,
    val irq: Long = 0,
    val softirq: Long = 0
) {
    val totalTime: Long
        get() = user + nice + system + idle + iowait + irq + softirq

    /**
     * Idle time also counts iowait, so idle 100 and iowait 20 give 120.
     */
    val idleTime: Long
        get() = idle + iowait
}
