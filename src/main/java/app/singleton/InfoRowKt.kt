/*
 * Draws a full-width row with a label, a value and an optional hint, plus optional leading
 * content, an optional caption from a TextSource and one divider. InfoRow works out the background
 * and whether the row responds to clicks from enabled, clickable and editState. It then passes the
 * label, value and hint to InfoRowContent. InfoRowContent adds CaptionText on the right only for
 * an enabled row in the Error state that has error text. When enabled is false, every text
 * switches to disabledTextColor.
 */
package app.singleton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import remote.image.LabelTextColor
import remote.image.disabledBackgroundColor
import remote.image.disabledContentColor
import remote.image.dividerColor
import remote.image.onPrimaryFixedColor
import remote.image.secondaryTextColor

/**
 * The default TextStyles is built from MaterialTheme at composition time, with valueColor taken
 * from editState, so passing a custom TextStyles also replaces that editState-based value color.
 */
@Composable
public fun InfoRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    hint: String? = null,
    enabled: Boolean = true,
    clickable: Boolean = true,
    editState: InfoRowEditState,
    textStyles: TextStyles = TextStyles(
        labelStyle = MaterialTheme.typography.subtitle2,
        labelColor = LabelTextColor,
        subtitleStyle = MaterialTheme.typography.body2,
        subtitleColor = MaterialTheme.colors.secondaryTextColor,
        disabledTextColor = MaterialTheme.colors.disabledContentColor,
        valueStyle = MaterialTheme.typography.subtitle1,
        valueColor = editState.valueColor(),
    ),
    errorText: String? = null,
    textSource: TextSource? = null,
    content: (@Composable () -> Unit)? = null,
    topDivider: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // A disabled row gets the theme's disabled background, while an enabled row stays transparent
    // so the parent's background shows through.
    val backgroundColor = if (enabled) Color.Transparent else MaterialTheme.colors.disabledBackgroundColor
    // All three checks must pass, so an enabled, clickable row in the ReadOnly state gets no click
    // handling and no ripple.
    val isClickable = editState != InfoRowEditState.ReadOnly && enabled && clickable
    // Keyed on onClick, the same lambda is reused across recompositions. A null onClick still
    // gives a non-null no-op handler, so isClickable alone decides whether clicks register.
    val clickAction = remember(onClick) { { onClick?.invoke() } }
    // Padding comes after background and clickable, so both cover the padded area. There is no
    // bottom padding because the trailing 16dp spacer and divider close the row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .clickable(enabled = isClickable, onClick = clickAction)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        Row {
            if (content != null) {
                content()
                Spacer(Modifier.width(16.dp))
            }
            // The weight makes the text column take all width left over after the leading content
            // and its 16dp gap.
            Column(Modifier.weight(1f)) {
                InfoRowContent(label, enabled, value, hint, editState, errorText, textStyles)
                if (textSource != null) {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = textSource.text,
                        color = if (enabled) textSource.color() else textStyles.disabledTextColor,
                        style = MaterialTheme.typography.caption,
                    )
                }
                Spacer(Modifier.height(16.dp))
                // Divider indented past the leading content
                if (!topDivider) {
                    Divider(color = MaterialTheme.colors.dividerColor)
                }
            }
        }
        // Divider spanning the whole row
        if (topDivider) {
            Divider(color = MaterialTheme.colors.dividerColor)
        }
    }
}

/**
 * The RowScope receiver lets the caption centre itself vertically beside the label and value
 * column.
 */
@Composable
public fun RowScope.CaptionText(text: String) {
    Text(
        text = text,
        modifier = Modifier.align(Alignment.CenterVertically),
        color = MaterialTheme.colors.onPrimaryFixedColor,
        style = MaterialTheme.typography.subtitle1,
    )
}

@Composable
public fun InfoRowContent(
    label: String,
    enabled: Boolean,
    value: String,
    hint: String?,
    editState: InfoRowEditState,
    errorText: String?,
    textStyles: TextStyles,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The end padding keeps a 16dp gap before the error caption, and the value and hint are
        // each capped at two lines.
        Column(Modifier.weight(1f).padding(end = 16.dp)) {
            Text(
                text = label,
                color = if (enabled) textStyles.labelColor else textStyles.disabledTextColor,
                style = textStyles.labelStyle,
            )
            Text(
                text = value,
                color = if (enabled) textStyles.valueColor else textStyles.disabledTextColor,
                maxLines = 2,
                style = textStyles.valueStyle,
            )
            if (hint != null) {
                Text(
                    text = hint,
                    color = if (enabled) textStyles.subtitleColor else textStyles.disabledTextColor,
                    maxLines = 2,
                    style = textStyles.subtitleStyle,
                )
            }
        }
        // errorText is ignored unless editState is Error and the row is enabled.
        if (errorText != null && editState == InfoRowEditState.Error && enabled) {
            CaptionText(errorText)
        }
    }
}
