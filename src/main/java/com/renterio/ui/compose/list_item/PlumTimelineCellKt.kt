package com.renterio.ui.compose.list_item

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.renterio.ui.compose.utils.VerticalLine

/**
 * Composable function for creating a plum timeline or history cell.
 *
 * This covers use cases such as in an order status tracker timeline or a trip history tracker,
 * presenting a simple card with status subtext along side a color coded line to show
 * where the cell is on the timeline.
 *
 * ### Example:
 *
 * ```
 * PlumTimelineCell(
 *     title = "Order placed",
 *     subtitle = "Please leave at the front porch",
 *     startIcon = {
 *         Icon(imageVector = Icons.Filled.Star, contentDescription = null, tint = Color.Magenta)
 *     },
 *     position = PlumTimelineCellPosition.FIRST,
 *     caption = "07:00",
 *     colors = timelineColors
 * )
 * ```
 *
 * @param title The title text.
 * @param subtitle The subtitle text.
 * @param startIcon The composible to place atch the start of the cell, preferably an Icon.
 * @param position Where the cell sits on the timeline.
 * @param modifier The modifier applied to the cell.
 * @param caption An optional caption to place above the title.
 * @param subtitleTextStyle The text style for the subtitle.
 * @param colors Colors for this timeline cell. See [PlumTimelineCellColors].
 * @param onClick Optional click handler; the cell is clickable only when it is set.
 */
@Composable
fun PlumTimelineCell(
    title: String,
    subtitle: String,
    startIcon: @Composable () -> Unit,
    position: PlumTimelineCellPosition,
    modifier: Modifier = Modifier,
    caption: String? = null,
    subtitleTextStyle: TextStyle = MaterialTheme.typography.body2,
    colors: PlumTimelineCellColors,
    onClick: (() -> Unit)? = null,
) {
    // Clickable comes before padding, so the touch area includes the 16dp horizontal padding. With
    // a null onClick no click handling is added at all.
    val resolvedModifier = modifier
        .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .wrapContentHeight()

    ConstraintLayout(resolvedModifier) {
        val (head, tail, texts, icon) = createRefs()

        PlumTimelineRow(
            headRef = head,
            tailRef = tail,
            iconRef = icon,
            position = position,
            colors = colors
        )

        // The icon is centred vertically on the text block, padding included, rather than on the
        // title line.
        Box(
            modifier = Modifier.constrainAs(icon) {
                start.linkTo(parent.start)
                top.linkTo(texts.top)
                bottom.linkTo(texts.bottom)
            }
        ) {
            startIcon()
        }

        PlumTimelineTexts(
            title = title,
            subtitle = subtitle,
            caption = caption,
            captionColor = colors.labelColor,
            textsRef = texts,
            iconRef = icon,
            titleColor = colors.titleColor,
            subtitleColor = colors.subtitleColor,
            subtitleTextStyle = subtitleTextStyle
        )
    }
}

/**
 * Draws the line segments above and below the icon of a timeline cell.
 */
@Composable
fun ConstraintLayoutScope.PlumTimelineRow(
    headRef: ConstrainedLayoutReference,
    tailRef: ConstrainedLayoutReference,
    iconRef: ConstrainedLayoutReference,
    position: PlumTimelineCellPosition,
    colors: PlumTimelineCellColors,
) {
    // This line runs from the cell top to the icon top. Its start and end are tied to both icon
    // edges, which centres the 1dp line under the icon.
    drawHeadLine(
        position = position,
        lineColor = colors.topLineColor,
        modifier = Modifier
            .width(1.dp)
            .constrainAs(headRef) {
                top.linkTo(parent.top)
                bottom.linkTo(iconRef.top)
                start.linkTo(iconRef.start)
                end.linkTo(iconRef.end)
                // fillToConstraints stretches the line to fill the gap from the top to the icon.
                // Without it, the line would keep its own measured height.
                height = Dimension.fillToConstraints
            }
    )

    // This is the head line mirrored: it runs from the icon bottom to the cell bottom.
    drawTailLine(
        position = position,
        lineColor = colors.bottomLineColor,
        modifier = Modifier
            .width(1.dp)
            .constrainAs(tailRef) {
                top.linkTo(iconRef.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(iconRef.start)
                end.linkTo(iconRef.end)
                height = Dimension.fillToConstraints
            }
    )
}

/**
 * Places the optional caption, the title and the subtitle in one column beside the icon.
 */
@Composable
fun ConstraintLayoutScope.PlumTimelineTexts(
    title: String,
    subtitle: String,
    caption: String?,
    captionColor: Color,
    textsRef: ConstrainedLayoutReference,
    iconRef: ConstrainedLayoutReference,
    titleColor: Color,
    subtitleColor: Color,
    subtitleTextStyle: TextStyle,
) {
    // The 16dp padding sits inside the constrained box, so the cell is the text height plus 32dp.
    // The head and tail lines run to the parent edges, so lines in stacked cells can meet across
    // that gap.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .constrainAs(textsRef) {
                start.linkTo(iconRef.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                // The texts take whatever width is left between the icon and the end edge, so long
                // text wraps instead of running past the edge.
                width = Dimension.fillToConstraints
            }
    ) {
        // A null caption leaves no row at all, not an empty line.
        if (caption != null) {
            Text(
                text = caption,
                modifier = Modifier.wrapContentWidth(),
                color = captionColor,
                style = MaterialTheme.typography.caption
            )
        }
        Text(
            text = title,
            modifier = Modifier.wrapContentWidth(),
            color = titleColor,
            style = MaterialTheme.typography.subtitle1
        )
        Text(
            text = subtitle,
            modifier = Modifier.wrapContentWidth(),
            color = subtitleColor,
            style = subtitleTextStyle
        )
    }
}

/**
 * Draws the line above the icon; the first cell of a timeline has none.
 */
@Composable
fun drawHeadLine(
    position: PlumTimelineCellPosition,
    lineColor: Color,
    modifier: Modifier
) {
    // Every position except FIRST draws this line.
    if (position != PlumTimelineCellPosition.FIRST) {
        VerticalLine(modifier = modifier, color = lineColor)
    }
}

/**
 * Draws the line below the icon; the last cell of a timeline has none.
 */
@Composable
fun drawTailLine(
    position: PlumTimelineCellPosition,
    lineColor: Color,
    modifier: Modifier
) {
    // Every position except LAST draws this line.
    if (position != PlumTimelineCellPosition.LAST) {
        VerticalLine(modifier = modifier, color = lineColor)
    }
}
