/*
 * Renders one overview task as a TextListItem. TaskRow takes the title, caption and icon from the
 * task's appearance and colours the title by upload status. It passes the click handler only when
 * the task is enabled, and null otherwise. TaskTrailing fills the trailing slot: it shows nothing
 * for a disabled task, an arrow after a failed upload and an edit label in every other case.
 */
package com.renterio.compliance.ui.overview.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.list_item.TextListItem
import icons.R as IconsR
import strings.R as StringsR
import theme.dividerColor
import theme.onTertiaryColor
import theme.shadowColor
import theme.surfaceContainerLowestColor

@Composable
fun TaskTrailing(task: TaskItem) {
    when (task.enabled) {
        true -> {
            when (task.appearance.subtitleState is UploadStatus.Failed) {
                true ->
                    Image(
                        painter = painterResource(IconsR.drawable.ic_arrow_right),
                        contentDescription = "",
                        modifier = Modifier.padding(16.dp),
                    )

                else ->
                    Text(
                        text = stringResource(StringsR.string.editKey),
                        modifier = Modifier.wrapContentHeight().padding(16.dp),
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.button,
                    )
            }
        }
        else -> Unit
    }
}

/**
 * The leading icon is always tinted with the primary colour, whatever the status, and the row's
 * divider is turned off.
 */
@Composable
fun TaskRow(task: TaskItem) {
    // Read once and reused below. With no status, or a status without a subtitle resource, the
    // subtitle is an empty string.
    val subtitleState = task.appearance.subtitleState
    TextListItem(
        modifier = Modifier.padding(horizontal = 0.dp),
        title = task.appearance.title,
        onClick = if (task.enabled) task.onClick else null,
        subtitleText = subtitleState?.subtitle?.let { stringResource(it) } ?: "",
        captionText = stringResource(task.appearance.explanation),
        titleTextStyle =
            MaterialTheme.typography.body2.copy(
                color =
                    when (subtitleState) {
                        // Title colours: no status gives dividerColor, Completed gives
                        // onTertiaryColor, Failed gives surfaceContainerLowestColor, and Pending
                        // and ReadyToSubmit both give shadowColor. Any other UploadStatus subtype
                        // reaches NoWhenBranchMatchedException, so a new subtype needs a colour
                        // here before it can be rendered.
                        null -> MaterialTheme.colors.dividerColor
                        is UploadStatus.Completed -> MaterialTheme.colors.onTertiaryColor
                        is UploadStatus.Failed -> MaterialTheme.colors.surfaceContainerLowestColor
                        else ->
                            when (subtitleState is UploadStatus.Pending) {
                                true -> MaterialTheme.colors.shadowColor
                                else ->
                                    when (subtitleState is UploadStatus.ReadyToSubmit) {
                                        true -> MaterialTheme.colors.shadowColor
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                            }
                    }
            ),
        showDivider = false,
        leadingSlot = {
            Image(
                painter = painterResource(task.appearance.icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
            )
        },
        trailingSlot = {
            TaskTrailing(task = task)
        },
    )
}
