package com.caldalio.entity.main

/**
 * Something whose cover can play a video: the video's URL.
 */
interface CoverVideo {
    fun getVideoUrl(): String?
}
