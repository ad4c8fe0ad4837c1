/*
 * Compose pieces of the interactive gift settings screen. A master switch row and an add row read
 * a shared InteractiveGiftSettingsUiState and only report clicks through their callbacks. There is
 * also an empty-list placeholder, and a dialog that keeps its own draft and passes a finished pick
 * to onConfirm. None of them changes the shared state itself; the caller owns it and recomposes
 * with new values.
 */
package com.live.fusi.v2.features.interactivegift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.live.fusi.R
import com.live.fusi.v2.compose.widget.FireflyComposeEmpty
import com.live.fusi.v2.compose.widget.FireflyComposeSwitchButton

/** The master switch row: the switch shows state.isMasterSwitchOn, a click asks to flip it. */
@Composable
fun InteractiveGiftMasterSwitch(modifier: Modifier, state: InteractiveGiftSettingsUiState, onToggleMasterSwitch: () -> Unit) {
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.interactive_gift_master_switch), Modifier.weight(1f), Color(0xFF333333), 16.sp)
        // The switch's new value is dropped: the row only reports a click, and the shown state
        // changes when the caller's state does.
        FireflyComposeSwitchButton(checked = state.isMasterSwitchOn, onCheckedChange = { onToggleMasterSwitch() })
    }
}

/** The "add a performance" row; the click opens the add dialog. */
@Composable
fun InteractiveGiftAddPerformance(modifier: Modifier, state: InteractiveGiftSettingsUiState, onToggleMasterSwitch: () -> Unit) {
    // Clicks are ignored while state.isLoading is true; otherwise each click calls the passed
    // callback.
    Text(
        stringResource(R.string.interactive_gift_add_performance),
        modifier.fillMaxWidth().clickable(enabled = !state.isLoading) { onToggleMasterSwitch() }.padding(16.dp),
        Color(0xFFFF9800), 16.sp
    )
}

@Composable
fun EmptyInteractiveGiftPlaceholder() {
    FireflyComposeEmpty(stringResource(R.string.interactive_gift_empty))
}

/**
 * Picks what is performed, the bound gift and how many of it; OK is offered once a gift and a
 * count are set, and a blank description is refused by the view model. The gift counts are the
 * gift's own, or 1 when it lists none.
 */
@Composable
fun AddInteractiveGiftDialog(selectableGifts: List<GiftItem>, onDismiss: () -> Unit, onConfirm: (String, GiftItem, Int) -> Unit) {
    // The draft lives only while the dialog is composed, so a dialog opened again starts empty,
    // with no gift and a count of 0.
    var desc by remember { mutableStateOf("") }
    var gift by remember { mutableStateOf<GiftItem?>(null) }
    var count by remember { mutableStateOf(0) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.interactive_gift_add_performance)) },
        text = {
            Column {
                OutlinedTextField(desc, { desc = it }, placeholder = { Text(stringResource(R.string.interactive_gift_desc_hint)) })
                // Picking a gift also resets the count to its first offered value: giftCount [10,
                // 66] gives 10, while a null or empty list gives 1.
                selectableGifts.forEach { item ->
                    Text(
                        "${item.name} (${item.price})",
                        Modifier.fillMaxWidth().background(if (item == gift) Color(0x33FF9800) else Color.Transparent)
                            .clickable { gift = item; count = item.giftCount?.firstOrNull() ?: 1 }.padding(8.dp)
                    )
                }
                // The count choices appear only after a gift is picked. A null giftCount offers
                // x1, but an empty list offers no choice while the count stays 1.
                gift?.let { chosen ->
                    Row {
                        (chosen.giftCount ?: listOf(1)).forEach { n ->
                            Text("x$n", Modifier.clickable { count = n }.padding(8.dp), if (n == count) Color(0xFFFF9800) else Color.Gray)
                        }
                    }
                }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        confirmButton = {
            TextButton(onClick = { gift?.let { onConfirm(desc, it, count) } }, enabled = gift != null && count > 0) {
                // OK stays off until a gift is picked and count is above 0, and the description is
                // passed on untrimmed.
                Text(stringResource(R.string.queding))
            }
        }
    )
}
