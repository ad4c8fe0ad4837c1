/*
 * Draws a 48 dp title bar with a tappable back icon at the start edge and a bold 18 sp title. The
 * caller supplies the title, the back action and, optionally, the colors.
 */
package com.live.fusi.v2.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.live.fusi.R

/**
 * The caller's modifier is applied before the bar's full width, height and background, so it acts
 * as the outer layer. The back icon is always the black picture and does not follow textColor.
 */
@Composable
fun FireflyComposeTitleBar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    textColor: Color = Color.Black
) {
    // Box stacks the icon and the title, so the title is centered on the whole bar width. Padding
    // comes before size and clickable, so the tap area is only the 24 dp icon.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(backgroundColor)
    ) {
        // 返回按钮
        Image(
            painter = painterResource(id = R.mipmap.icon_back_black),
            contentDescription = "Back",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(24.dp)
                .clickable { onBackClick() }
        )

        // 标题居中显示
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
