package com.live.fusi.v2.compose.widget

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A confirm dialog: message, optional sub text, and a negative and a positive button. Dismissing
 * it outside the buttons counts as negative.
 */
@Composable
fun FireflyComposeCommonDialog(
    msg: String,
    sub: String,
    negativeText: String,
    positiveText: String,
    onNegative: () -> Unit,
    onPositive: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onNegative,
        title = { Text(msg) },
        text = if (sub.isEmpty()) null else ({ Text(sub) }),
        dismissButton = { TextButton(onClick = onNegative) { Text(negativeText) } },
        confirmButton = { TextButton(onClick = onPositive) { Text(positiveText) } }
    )
}
