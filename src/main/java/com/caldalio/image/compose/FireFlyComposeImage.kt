package com.caldalio.image.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.caldalio.image.widget.FrescoImageView

/**
 * An image from a URL in a Compose screen, loaded by the app's Fresco view; the placeholder, when
 * given, shows until the image arrives.
 */
@Composable
fun FireFlyComposeImage(imageUrl: String?, @DrawableRes placeholderResId: Int?, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            FrescoImageView(context).apply {
                placeholderResId?.let { hierarchy.setPlaceholderImage(it) }
            }
        },
        modifier = modifier,
        update = { it.setImageUrl(imageUrl) }
    )
}
