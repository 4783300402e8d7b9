/*
 * Builds the header row shown above the feed. The row holds a dropdown-style button that names the
 * current filter and, only while a filter is active, a button that clears it. Both buttons are
 * drawn by FilterButton as a flat, bordered button with a text label followed by a 16dp icon
 * tinted to match the text. The header keeps no state of its own. Taps are forwarded to
 * onFilterClick and onClearFilter, and the caller decides the new selection and passes it back as
 * selectedFilter.
 */
package com.renterio.activity_feed_impl.ui.feed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import com.renterio.ui.compose.button.PlumButton
import theme.borderColor
import theme.chipBackgroundColor
import theme.onErrorContainerColor
import theme.onPrimaryFixedColor
import theme.onSecondaryFixedColor
import theme.primaryFixedColor

@Composable
fun FilterHeader(
    selectedFilter: ActivityFeedView.Filter,
    onFilterClick: () -> Unit,
    onClearFilter: () -> Unit
                 ) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
       ) {
        // Wrapping the callback in remember, keyed on onFilterClick, keeps the same lambda
        // instance across recompositions until the callback itself changes.
        FilterDropdown(selectedFilter, remember(onFilterClick) { { onFilterClick() } })
        // The clear button appears only when some filter other than NONE is selected, so the
        // unfiltered state shows the dropdown alone.
        if (selectedFilter != ActivityFeedView.Filter.NONE) {
            Spacer(Modifier.width(8.dp))
            ClearFilterButton(remember(onClearFilter) { { onClearFilter() } })
        }
    }
}

@Composable
fun ClearFilterButton(onClick: () -> Unit) {
    // The clear button pairs the chip background with error-container text and a cross icon.
    FilterButton(
        text = stringResource(StringResourceIds2.activityFeed_clearFilter),
        backgroundColor = (MaterialTheme.colors.chipBackgroundColor()),
        textColor = ((MaterialTheme.colors.onErrorContainerColor())),
        iconRes = (DrawableRes.ic_cross),
        onClick = remember(onClick) { { onClick() } }
                )
}

@Composable
fun FilterDropdown(
    filter: ActivityFeedView.Filter,
    onClick: () -> Unit
                  ) {
    // With NONE selected, the dropdown uses the neutral chip background with onPrimaryFixed text.
    // With any other filter, it switches to primaryFixed with onSecondaryFixed text, which
    // highlights an active filter.
    val (containerColor, contentColor) = if (filter == ActivityFeedView.Filter.NONE) {
        (MaterialTheme.colors.chipBackgroundColor()) to (MaterialTheme.colors.onPrimaryFixedColor())
    } else {
        (MaterialTheme.colors.primaryFixedColor()) to (MaterialTheme.colors.onSecondaryFixedColor())
    }
    // These values pad the arrow inside the 16dp icon box, leaving a drawing area of 16 − 2 − 2 =
    // 12dp wide and 16 − 6 − 4 = 6dp tall.
    val iconPadding = PaddingValues(start = 2.dp, top = 6.dp, end = 2.dp, bottom = 4.dp)
    FilterButton(
        text = stringResource(filter.titleRes),
        backgroundColor = (containerColor),
        textColor = ((contentColor)),
        iconRes = DrawableRes.ic_arrow_drop_down,
        modifier = iconPadding,
        onClick = remember(onClick) { { onClick() } }
                )
}

/**
 * The default padding of 0dp lets the icon fill its whole 16dp box. The modifier parameter holds
 * padding for the icon, not a Modifier for the button.
 */
@Composable
fun FilterButton(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    iconRes: Int,
    modifier: PaddingValues = PaddingValues(0.dp),
    onClick: () -> Unit
) {
    // All five elevations are set to 0dp, so the button stays flat in every state and relies on
    // its 1dp border for outline.
    PlumButton(
        onClick = onClick,
        backgroundColor = backgroundColor,
        border = BorderStroke(1.dp, MaterialTheme.colors.borderColor()),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        )
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.body2
        )
        Spacer(Modifier.width(8.dp))
        // Size is applied before padding, so the outer box stays at 16dp and the padding shrinks
        // only the painted icon. The tint reuses textColor, so the icon always matches the label's
        // color.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp).padding(modifier),
            colorFilter = ColorFilter.tint(textColor)
        )
    }
}
