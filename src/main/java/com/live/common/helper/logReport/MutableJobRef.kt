/*
 * Mutable holder so callers can share and swap one coroutine Job.
 */
package com.live.common.helper.logReport

import kotlinx.coroutines.Job

class MutableJobRef(var job: Job? = null)
