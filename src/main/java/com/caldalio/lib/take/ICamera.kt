package com.caldalio.lib.take

/**
 * A camera that takes still photos, of one of the PhotoSize sizes.
 */
interface ICamera {

    /**
     * Writes a JPEG of the current view, upright, to path; callback(true) on the main thread once
     * it is written, callback(false) when it could not be taken.
     */
    fun takePhoto(path: String?, size: PhotoSize, callback: (Boolean) -> Unit)

    fun turnOnFlashLight()

    fun turnOffFlashLight()

    fun isFlashOn(): Boolean

    /** Changes between the back and the front camera; onSwitched runs once the other one shows. */
    fun switchCamera(onSwitched: () -> Unit)

    companion object {
        /** The longest side of a photo, in pixels. */
        enum class PhotoSize(val maxSide: Int) {
            PHOTO_SIZE_SMALL(640),
            PHOTO_SIZE_MIDDLE(1280),
            PHOTO_SIZE_LARGE(1920)
        }
    }
}
