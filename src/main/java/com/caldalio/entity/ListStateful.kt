package com.caldalio.entity

data class ListStateful(var page: Int = 1, var dataSize: Int = 0, var state: Int = 0) {

    companion object {
        const val STATE_LOADING = 0
        const val STATE_COMPLETE = 1
    }

    /**
     * True only on page 1 with no recorded data.
     */
    fun isEmptyData() = page == 1 && dataSize == 0

    fun stateChange(page: Int, dataSize: Int = 0, state: Int): ListStateful {
        // A size of zero or less keeps the last count, except when page 1 completes,
        // e.g. stateChange(2, state = STATE_COMPLETE).
        if (dataSize > 0 || (page == 1 && state == STATE_COMPLETE)) {
            this.dataSize = dataSize
        }
        this.page = page
        this.state = state
        return this
    }
}
