/*
 * Draws one row of a vertical timeline: a left rail with a status icon between connector lines,
 * and a text column on the right. The caller passes the row's position, so connectors are left off
 * at the ends and consecutive rows join into one rail. A state value supplies the icon resource
 * and the icon and text colors. TimelineRow hands that state to both private helpers, which read
 * only it and their strings.
 */
package com.renterio.ui.compose.list_item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import com.renterio.ui.compose.utils.VerticalLine
import app.resources.DimenResources
import app.resources2.StringResourceIds

@Composable
fun TimelineRow(
    hyperTitle: String,
    title: String,
    description: String,
    state: PlumTimelineRowState,
    modifier: Modifier,
    itemPositionState: PlumTimelineRowItemPositionState,
) {
    // The Max intrinsic height makes the row as tall as its tallest child, usually the text
    // column. The fillMaxHeight connector below the icon therefore stretches exactly to the row's
    // bottom edge, where the next row's top connector begins.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
    ) {
        // Timeline rail: connectors above and below the status icon
        Column(
            modifier = Modifier
                .alignBy(FirstBaseline)
                .padding(start = dimensionResource(DimenResources.dim_16)),
        ) {
            // Every row except the first draws a fixed dim_22 connector above the icon, linking it
            // to the row before.
            if (itemPositionState != PlumTimelineRowItemPositionState.FIRST_ITEM) {
                VerticalLine(
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                    modifier = Modifier
                        .width(width = dimensionResource(DimenResources.dim_1))
                        .height(
                            height = dimensionResource(DimenResources.dim_22),
                        )
                        .align(
                            alignment = Alignment.CenterHorizontally,
                        ),
                )
            }
            StatusIcon(
                state,
                modifier = if (itemPositionState != PlumTimelineRowItemPositionState.FIRST_ITEM) {
                    Modifier
                } else {
                    Modifier.padding(
                        top = dimensionResource(
                            DimenResources.dim_22,
                        ),
                    )
                },
            )
            // Every row except the last extends a connector from the icon to the bottom of the
            // row. In the last row the rail ends at the icon.
            if (itemPositionState != PlumTimelineRowItemPositionState.LAST_ITEM) {
                VerticalLine(
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                    modifier = Modifier
                        .width(width = dimensionResource(DimenResources.dim_1))
                        .fillMaxHeight()
                        .align(
                            alignment = Alignment.CenterHorizontally,
                        ),
                )
            }
        }
        HeaderText(
            state = state,
            hyperTitle = hyperTitle,
            title = title,
            description = description,
        )
    }
}

/**
 * Stacks the optional caption-styled hyperTitle, the title and the description in a padded column.
 * Title and description share the state's text color, while hyperTitle uses its own color.
 */
@Composable
private fun HeaderText(
    state: PlumTimelineRowState,
    hyperTitle: String,
    title: String,
    description: String,
) {
    val textColor: Color = state.textColor
    val hyperTitleColor: Color = state.hyperTitleColor
    Column(
        modifier = Modifier
            .padding(dimensionResource(DimenResources.dim_16)),
    ) {
        // An empty hyperTitle is skipped entirely rather than shown as an empty Text, so it adds
        // no height.
        if (hyperTitle.isNotEmpty()) {
            Text(
                text = hyperTitle,
                color = hyperTitleColor,
                style = MaterialTheme.typography.caption,
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .padding(bottom = dimensionResource(DimenResources.dim_2)),
            color = textColor,
            style = MaterialTheme.typography.subtitle1,
        )
        Text(
            text = description,
            color = textColor,
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * Draws the state's icon resource tinted with the state's icon color, centered in a box that
 * carries the caller's modifier. Because of that box, the first-row top padding applies outside
 * the icon's own dim_8 padding.
 */
@Composable
private fun StatusIcon(state: PlumTimelineRowState, modifier: Modifier) {
    val iconColor: Color = state.iconColor
    val iconResId: Int = state.iconResId
    Box(
        modifier = modifier,
    ) {
        // The content description comes from one fixed string resource, whatever the state.
        Image(
            painter = painterResource(iconResId),
            contentDescription = stringResource(StringResourceIds.plumTimelineRow_statusIconContentDescription),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(dimensionResource(DimenResources.dim_8)),
            colorFilter = ColorFilter.tint(iconColor),
        )
    }
}
