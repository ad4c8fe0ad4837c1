/*
 * Draws a two-state switch as an image, showing the orange open picture or the closed picture
 * depending on checked. The widget holds no state of its own. The caller keeps checked and must
 * pass the new value back before the picture changes.
 */
package com.live.fusi.v2.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.live.fusi.R

@Composable
fun FireflyComposeSwitchButton(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    width: Dp = 48.dp,
    height: Dp = 28.dp
) {
    // When onCheckedChange is null, clicks are disabled and the switch only displays its state.
    // Its size defaults to 48 by 28 dp.
    Image(
        painter = painterResource(
            id = if (checked) R.mipmap.icon_switch_btn_orange_open else R.mipmap.icon_switch_btn_close
        ),
        contentDescription = "Switch Button",
        modifier = modifier
            .size(width, height)
            .clickable(enabled = onCheckedChange != null) {
                onCheckedChange?.invoke(!checked) // 触发状态回调
            }
    )
}
