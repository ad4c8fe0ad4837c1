/*
 * Draws an image resource by id, with the fixed content description "Image" for every resource.
 */
package com.live.fusi.v2.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun FireflyComposeImage(resourceId: Int) {
    Image(
        painter = painterResource(id = resourceId),
        contentDescription = "Image"
    )
}
