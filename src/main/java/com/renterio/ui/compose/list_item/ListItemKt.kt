/*
 * Builds Material list rows in Compose from one to three text lines, with optional leading and
 * trailing content and a divider below. TextListItem turns plain strings into AnnotatedStrings and
 * adds an optional background, then hands everything to ClickableListItem. ClickableListItem lays
 * out a row: the leading slot or a spacer, a weighted text column from ListItemContent, and the
 * trailing slot or a spacer, with SectionDivider under the text. The callers' title, subtitle and
 * caption are passed in as overline, headline and supporting text. SwitchItem is separate and
 * keeps its own checked state.
 */
package com.renterio.ui.compose.list_item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import resources.R
import theme.dividerColor
import theme.iconColor
import theme.secondaryTextColor

// Text lines are shown only when they are not blank.
@Composable
fun ListItemContent(
    headlineText: AnnotatedString,
    overlineText: AnnotatedString,
    maxLines: Int,
    supportingText: AnnotatedString,
    headlineTextStyle: TextStyle,
    overlineTextStyle: TextStyle,
    supportingTextStyle: TextStyle,
    modifier: Modifier
) {
    // The column is at least dim_72 tall and has dim_16 padding above and below. Centered
    // arrangement keeps a single short line in the middle of that minimum height.
    Column(
        modifier = modifier
            .heightIn(min = dimensionResource(R.dimen.dim_72))
            .padding(vertical = dimensionResource(R.dimen.dim_16)),
        verticalArrangement = Arrangement.Center
    ) {
        // Lines render in this order: headline, overline, supporting. An AnnotatedString is a
        // CharSequence, so text made only of whitespace counts as blank and is skipped.
        if (headlineText.isNotBlank())
            HeadlineText(headlineText, headlineTextStyle)
        if (overlineText.isNotBlank())
            // maxLines limits only this line. With the default of Int.MAX_VALUE it never
            // truncates.
            OverlineText(overlineText, overlineTextStyle, maxLines)
        if (supportingText.isNotBlank())
            SupportingText(supportingText, supportingTextStyle)
    }
}

@Composable
fun HeadlineText(
    text: AnnotatedString,
    textStyle: TextStyle
) {
    // The explicit color takes precedence over any color in textStyle, so this line always uses
    // secondaryTextColor.
    Text(
        color = MaterialTheme.colors.secondaryTextColor,
        modifier = Modifier.wrapContentWidth(),
        text = text,
        style = textStyle
    )

}

@Composable
fun OverlineText(text: AnnotatedString, textStyle: TextStyle, maxLines: Int) {
    // If the text needs more than maxLines lines, the last visible line ends with an ellipsis.
    Text(
        modifier = Modifier.wrapContentWidth(),
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = textStyle
    )
}

@Composable
fun SupportingText(
    text: AnnotatedString,
    textStyle: TextStyle
) {
    // No color argument is passed, so the color comes from textStyle. By default that is body2 in
    // secondaryTextColor.
    Text(
        modifier = Modifier.wrapContentWidth(),
        text = text,
        style = textStyle
    )
}

@Composable
fun ClickableListItem(
    title: AnnotatedString,
    modifier: Modifier,
    subtitleText: AnnotatedString = AnnotatedString(""),
    captionText: AnnotatedString,
    subtitleTextStyle: TextStyle = MaterialTheme.typography.body2,
    titleTextStyle: TextStyle = MaterialTheme.typography.subtitle1,
    maxLines: Int = Int.MAX_VALUE,
    captionTextStyle: TextStyle = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.secondaryTextColor),
    onClick: (() -> Unit)?,
    showDivider: Boolean,
    leadingSlot: (@Composable () -> Unit)?,
    trailingSlot: (@Composable () -> Unit)?
) {
    // When onClick is null, clickable is disabled, so the row ignores taps and shows no press
    // feedback.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Either way the row starts with at least a dim_16 gap. A leading slot gets dim_16 on both
        // sides through PaddedSlot.
        if (leadingSlot != null) {
            PaddedSlot(leadingSlot)
        } else {
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dim_16)))
        }
        // The divider sits inside this column. It therefore starts after the leading slot, in line
        // with the text, instead of spanning the whole row.
        Column(modifier = Modifier.fillMaxWidth()) {
            // IntrinsicSize.Max sizes this row to its tallest child's intrinsic height. Trailing
            // content can then center against several lines of text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Here title goes to the overline slot and subtitleText to the headline slot, so
                // the subtitle is drawn above the title. weight(1f) gives the text all width left
                // after the trailing content.
                ListItemContent(
                    headlineText = subtitleText,
                    overlineText = title,
                    maxLines = maxLines,
                    supportingText = captionText,
                    headlineTextStyle = subtitleTextStyle,
                    overlineTextStyle = titleTextStyle,
                    supportingTextStyle = captionTextStyle,
                    modifier = Modifier.weight(1.0f)
                )
                // The trailing slot gets no added padding, unlike the leading slot.
                if (trailingSlot != null) {
                    trailingSlot()
                } else {
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dim_16)))
                }
            }
            // The divider is drawn below both the text and the trailing content.
            if (showDivider) {
                SectionDivider()
            }
        }
    }
}

@Composable
fun ChevronRightIcon(modifier: Modifier) {
    Box(modifier = modifier) {
        // The tint comes from the theme's iconColor, and the caller's modifier applies to the
        // wrapping Box.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = "",
            tint = MaterialTheme.colors.iconColor
        )
    }

}

@Composable
fun SectionDivider() {
    // End padding of dim_16 keeps the line short of the right edge. Its start is wherever the
    // parent places it.
    Divider(
        modifier = Modifier
            .padding(
                end = dimensionResource(R.dimen.dim_16)
            ),
        color = MaterialTheme.colors.dividerColor
    )
}

@Composable
fun PaddedSlot(content: @Composable () -> Unit) {
    // The slot gets dim_16 on each side, so the leading content sits dim_16 from the text.
    Row {
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dim_16)))
        content()
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.dim_16)))
    }
}

@Composable
fun TextListItem(
    modifier: Modifier = Modifier,
    title: String = "",
    onClick: (() -> Unit)? = null,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    subtitleText: String = "",
    captionText: String = "",
    subtitleTextStyle: TextStyle = MaterialTheme.typography.body2,
    titleTextStyle: TextStyle = MaterialTheme.typography.subtitle1,
    captionTextStyle: TextStyle = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.secondaryTextColor),
    showDivider: Boolean = true,
    leadingSlot: (@Composable () -> Unit)? = null,
    trailingSlot: (@Composable () -> Unit)? = null
) {
    // Empty strings become blank AnnotatedStrings, which ListItemContent hides. A divider is shown
    // unless showDivider is set to false. Without a color the row paints no background of its own,
    // so a background that the caller's modifier gives stays visible.
    ClickableListItem(
        title = AnnotatedString(title),
        modifier = if (color.isSpecified) modifier.background(color) else modifier,
        subtitleText = AnnotatedString(subtitleText),
        captionText = AnnotatedString(captionText),
        subtitleTextStyle = subtitleTextStyle,
        titleTextStyle = titleTextStyle,
        maxLines = maxLines,
        captionTextStyle = captionTextStyle,
        onClick = onClick,
        showDivider = showDivider,
        leadingSlot = leadingSlot,
        trailingSlot = trailingSlot
    )
}

@Composable
fun SwitchItem(
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier
) {
    // The remembered state is seeded from checked only on first composition. Later values of
    // checked passed in do not change what the switch shows.
    var isChecked by remember { mutableStateOf(checked) }

    // A toggle first updates the local state so the switch redraws, then reports the new value
    // through onToggle.
    Switch(
        checked = isChecked,
        onCheckedChange = {
            isChecked = it
            onToggle(it)
        },
        modifier = modifier
    )
}
