/*
 * Draws a growth-progress card: a padded, surface-coloured box whose column stacks a title, the
 * caller's multiplier text in large type, a caption and a segmented bar. GrowthProgress passes
 * both segment counts on to ProgressList. ProgressList splits 100 percent evenly across the
 * segments, gives filled segments the fixed fill colour and the rest the track colour, and hands
 * the list to SegmentedBar. No state is kept.
 */
package app.subscriptions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.ProgressFilled
import app.theme.progressTrack
import theme.secondaryText
import com.renterio.stonefruit.theme.ThemeColors
import com.renterio.ui.compose.progress.Segment
import com.renterio.ui.compose.progress.SegmentedBar
import com.renterio.ui.compose.progress.SegmentList
import com.renterio.ui.compose.utils.colorToHex

@Composable
fun GrowthProgress(
    valueMultiplier: String,
    totalNumberOfProgressSegments: Int,
    numberOfFilledProgressSegments: Int
) {
    // Padding is applied before background, so the 16dp side margins stay outside the surface
    // colour, while the column's own 16dp sits inside it.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface, MaterialTheme.shapes.small)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            GrowTitle()
            // The multiplier string is shown exactly as given, and no formatting happens here.
            ValueCaption(valueMultiplier)
            GrowCaption()
            ProgressList(
                totalNumberOfProgressSegments = totalNumberOfProgressSegments,
                numberOfFilledSegments = numberOfFilledProgressSegments
            )
        }
    }
}

@Composable
fun GrowCaption() {
    Text(
        text = stringResource(R.string.quasaRex_trackerScreenGrowCaption),
        color = MaterialTheme.colors.secondaryText,
        style = MaterialTheme.typography.body2
    )
}

@Composable
fun ValueCaption(valueMultiplier: String) {
    Text(
        text = valueMultiplier,
        style = MaterialTheme.typography.h4
    )
}

@Composable
fun GrowTitle() {
    Text(
        text = stringResource(R.string.quasaRex_trackerScreenGrowTitle),
        color = MaterialTheme.colors.secondaryText,
        style = MaterialTheme.typography.body2
    )
}

@Composable
fun ProgressList(
    totalNumberOfProgressSegments: Int,
    numberOfFilledSegments: Int
) {
    // This is integer division, so 3 segments get 33 each for 99 in total. A total of zero throws
    // ArithmeticException here.
    val segmentWeightPercent = 100 / totalNumberOfProgressSegments

    // Indices start at 1, so with 4 segments and 2 filled, segments 1 and 2 take the fill colour
    // and 3 and 4 the track, each at 25. A filled count of zero or less fills none, and one above
    // the total fills all.
    val segments = (1..totalNumberOfProgressSegments).map { index ->
        Segment(
            percentage = segmentWeightPercent.toDouble(),
            color = if (index <= numberOfFilledSegments) {
                // The palette colour is read, but the fixed fill colour is what is shown.
                Color(ThemeColors.forTheme(MaterialTheme.colors.isLight).accent)
                colorToHex(ProgressFilled)
            } else
                colorToHex(MaterialTheme.colors.progressTrack)
        )
    }

    // This 16dp side padding adds to the column's 16dp, so the bar sits 32dp in from the card
    // edges while the texts sit 16dp in.
    SegmentedBar(
        SegmentList(segments),
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        10.dp,
        6.dp
    )
}
