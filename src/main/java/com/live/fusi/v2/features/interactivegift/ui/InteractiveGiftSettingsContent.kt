/*
 * Builds the interactive gift settings screen in Compose: a grey full-screen column holds a title
 * bar and a white lazy list. The list shows the master switch row, then the add-performance row,
 * then one row per gift, and a placeholder when there are no gifts. InteractiveGiftSettingsContent
 * and InteractiveGiftItem keep no state of their own: they read InteractiveGiftSettingsUiState and
 * report clicks through the lambdas they are given. The caller must therefore update the state for
 * any change to appear on screen. Two previews feed mock state for the filled and the empty case.
 */
package com.live.fusi.v2.features.interactivegift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.compose.FireFlyComposeImage
import com.live.fusi.R
import com.live.fusi.v2.compose.widget.FireflyComposeSwitchButton
import com.live.fusi.v2.compose.widget.FireflyComposeTitleBar
import com.live.fusi.v2.features.interactivegift.bean.InteractiveGiftEntity
import java.net.URLDecoder

/**
 * Entry composable for the screen; the caller owns the state and handles every callback, so
 * recomposition with new state is the only way the list changes.
 */
@Composable
fun InteractiveGiftSettingsContent(
    state: InteractiveGiftSettingsUiState,
    onBackClicked: () -> Unit,
    onToggleMasterSwitch: () -> Unit,
    onAddPerformanceClicked: () -> Unit,
    onToggleItemSwitch: (InteractiveGiftEntity) -> Unit,
    onDeleteItem: (InteractiveGiftEntity) -> Unit
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
    ) {
        FireflyComposeTitleBar(
            title = stringResource(id = R.string.interactive_gift_settings),
            onBackClick = onBackClicked
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            item {
                InteractiveGiftMasterSwitch(
                    modifier = Modifier,
                    state = state,
                    onToggleMasterSwitch = onToggleMasterSwitch
                )
            }
            // The add-performance callback is handed to the parameter that
            // InteractiveGiftAddPerformance names onToggleMasterSwitch.
            item {
                InteractiveGiftAddPerformance(
                    modifier = Modifier,
                    state = state,
                    onToggleMasterSwitch = onAddPerformanceClicked
                )
            }
            val giftList = state.giftList
            // Keying rows by id lets Compose keep each row's identity when gifts are added,
            // removed or reordered; LazyColumn rejects duplicate keys, so ids in giftList must be
            // unique.
            items(
                giftList,
                key = { it.id }
            ) { item ->
                InteractiveGiftItem(
                    item = item,
                    onToggle = { onToggleItemSwitch(item) },
                    onDelete = { onDeleteItem(item) }
                )
            }
            // The placeholder is appended after the two fixed rows, so the master switch and add
            // entry stay visible when giftList is empty.
            if (state.giftList.isEmpty()) {
                item {
                    EmptyInteractiveGiftPlaceholder()
                }
            }
        }
    }
}

/**
 * One gift row; the callbacks take no argument because the caller has already bound them to this
 * entity.
 */
@Composable
fun InteractiveGiftItem(
    item: InteractiveGiftEntity,
    onToggle: () -> Unit,
    onDelete: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left over, pushing the switch and delete
            // icon to the row's end.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = item.title,
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${stringResource(id = R.string.bangding)}: ",
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )
                    // The icon is drawn only when giftIcon is neither null nor empty, so rows
                    // without one show the label straight after the prefix text.
                    if (!item.giftIcon.isNullOrEmpty()) {
                        FireFlyComposeImage(
                            imageUrl = ResourceUrlGetter.getSrcPic(item.giftIcon),
                            placeholderResId = null,
                            modifier = Modifier
                                .padding(horizontal = 1.dp)
                                .size(14.dp)
                        )
                    }
                    // If decoding throws, for example on a stray "%" in the name, giftName keeps
                    // the undecoded name and count.
                    var giftName = "${item.giftName} x ${item.giftCount}"
                    try {
                        // The whole "name x count" string is URL-decoded, so "+" becomes a space
                        // and percent escapes become characters; for example giftName "Big+Rocket"
                        // with giftCount 2 shows "Big Rocket x 2".
                        giftName =
                            URLDecoder.decode("${item.giftName} x ${item.giftCount}", "UTF-8")
                    } catch (e: Exception) {
                    }
                    Text(
                        text = giftName,
                        color = Color(0xFF999999),
                        fontSize = 12.sp
                    )
                }
            }

            // The switch shows item.isOpen and ignores the value it is handed; it flips only after
            // the caller updates the entity in the state.
            FireflyComposeSwitchButton(
                checked = item.isOpen,
                onCheckedChange = { onToggle() },
                modifier = Modifier.padding(end = 8.dp)
            )
            // A tap calls onDelete at once; this row shows no confirmation before the callback
            // runs.
            Image(
                painter = painterResource(id = R.drawable.icon_hudong_del),
                contentDescription = "Delete",
                modifier = Modifier.clickable { onDelete() }
            )
        }

        // The divider sits inside each row's column, so every row, the last included, ends with a
        // line.
        Divider(
            modifier = Modifier.padding(top = 12.dp),
            thickness = 0.5.dp,
            color = Color(0xFFEEEEEE)
        )
    }
}


/**
 * Preview with three mock gifts whose icons are null, so no image is requested and only the name
 * and count label shows after the prefix.
 */
@Preview(showBackground = true)
@Composable
fun PreviewInteractiveGiftSettingsContent() {
    // 构建模拟数据
    val mockGiftList = listOf(
        InteractiveGiftEntity(
            id = "1",
            title = "做鬼脸",
            giftName = "棒棒糖",
            giftCount = 1,
            giftIcon = null,
            isOpen = true
        ),
        InteractiveGiftEntity(
            id = "2",
            title = "唱一首歌",
            giftName = "跑车",
            giftCount = 1,
            giftIcon = null,
            isOpen = false
        ),
        InteractiveGiftEntity(
            id = "3",
            title = "跳个舞",
            giftName = "火箭",
            giftCount = 10,
            giftIcon = null,
            isOpen = true
        )
    )

    // The list drives one InteractiveGiftItem per entity, keyed by ids "1" to "3".
    val mockState = InteractiveGiftSettingsUiState(
        isMasterSwitchOn = true,
        giftList = mockGiftList
    )

    // 调用 Composable 传入模拟数据
    InteractiveGiftSettingsContent(
        state = mockState,
        onBackClicked = { /* 预览中不执行操作 */ },
        onToggleMasterSwitch = { /* 预览中不执行操作 */ },
        onAddPerformanceClicked = { /* 预览中不执行操作 */ },
        onToggleItemSwitch = { /* 预览中不执行操作 */ },
        onDeleteItem = { /* 预览中不执行操作 */ }
    )
}

/**
 * Preview of the empty case: with the master switch off and no gifts, the list ends with the
 * placeholder row.
 */
@Preview(showBackground = true)
@Composable
fun PreviewInteractiveGiftSettingsContentEmpty() {
    // 测试空列表的情况
    val mockState = InteractiveGiftSettingsUiState(
        isMasterSwitchOn = false,
        giftList = emptyList()
    )

    InteractiveGiftSettingsContent(
        state = mockState,
        onBackClicked = { },
        onToggleMasterSwitch = { },
        onAddPerformanceClicked = { },
        onToggleItemSwitch = { },
        onDeleteItem = { }
    )
}
