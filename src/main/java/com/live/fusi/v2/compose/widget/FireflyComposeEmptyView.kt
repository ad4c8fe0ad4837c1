/*
 * Shows an empty-state placeholder: a column that centers the empty-view icon above a text
 * message. If no message is passed, it uses the app's empty tips string.
 */
package com.live.fusi.v2.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * The default message is looked up through ResourceUtils on each call that leaves it out.
 */
@Composable
fun FireflyComposeEmpty(message: String = ResourceUtils.getString(R.string.empty_tips)) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FireflyComposeImage(R.mipmap.icon_empty_view1)
        Text(text = message)
    }
}
