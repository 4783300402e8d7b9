/*
 * Builds a reward panel from three rounded badges: two emoji badges shifted left and right of
 * centre, with an interest-rate badge drawn over them in the middle. RewardPanel reads the screen
 * width once and derives every width, the emoji size and the sideways shift from it. RewardLabel
 * and InterestRateSection only lay out the values passed in to them.
 */
package com.renterio.pockets.ui.conversion.getRewarded

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.emoji.preview.EmojiText
import app.resources2.AppStrings
import theme.onBackgroundColor
import theme.shadowColor
import theme.surfaceBackground

/**
 * The caller fixes the width and the emoji sets the height, so the circle clip gives a circle only
 * when the two match and a rounded pill otherwise.
 */
@Composable
fun RewardLabel(
    emoji: String,
    modifier: Modifier,
    fontSize: TextUnit,
    backgroundColor: Color,
    width: Dp
) {
    // The background comes after the clip, so it fills only the rounded shape and not the full
    // bounding box.
    Box(
        modifier = modifier
            .width(width = width)
            .clip(CircleShape)
            .background(backgroundColor)
            ,
        contentAlignment = Alignment.Center
    ) {
        EmojiText(emoji = emoji, fontSize = fontSize)
    }
}
@Composable
fun InterestRateSection(
    interestRate: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surfaceBackground,
    width: Dp
) {
    Box(
        modifier = modifier
            .width(width = width)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        Text(
            buildAnnotatedString {
                // Three spans are stacked by newlines: a small raised caption, the large rate in
                // superscript, and a small lowered caption. Positive BaselineShift values move
                // text up and negative ones move it down.
                withStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        fontWeight = MaterialTheme.typography.bodySmall.fontWeight,
                        fontStyle = MaterialTheme.typography.bodySmall.fontStyle,
                        fontFamily = MaterialTheme.typography.bodySmall.fontFamily,
                        baselineShift = BaselineShift(1f)
                    )
                ) {
                    append(stringResource(AppStrings.StringResourceIds.conversion_upToKey)+"\n")
                }
                withStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.headlineLarge.fontSize,
                        fontWeight = MaterialTheme.typography.headlineLarge.fontWeight,
                        fontStyle = MaterialTheme.typography.headlineLarge.fontStyle,
                        fontFamily = MaterialTheme.typography.headlineLarge.fontFamily,
                        baselineShift = BaselineShift.Superscript
                    )
                ) {
                    // The percent sign is added here, so interestRate is passed without one; "4.5"
                    // shows as 4.5%.
                    append(interestRate+"%\n")
                }
                withStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        fontWeight = MaterialTheme.typography.bodySmall.fontWeight,
                        fontStyle = MaterialTheme.typography.bodySmall.fontStyle,
                        fontFamily = MaterialTheme.typography.bodySmall.fontFamily,
                        baselineShift = BaselineShift(-1f)
                    )
                ) {
                    append(stringResource(AppStrings.StringResourceIds.conversion_InterestKey)+"\n")
                }
            },
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Center
        )
    }
}
@Composable
fun RewardPanel(
    interestRate: String,
    modifier: Modifier = Modifier,
    timeLabel: String = "🏡",
    arrivalLabel: String = "🏡"
) {
    // Sizes come from the device's screen width in dp rather than from the parent's space, so the
    // panel scales with the screen.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // Make side panels responsive
    val side = (screenWidthDp / 4).dp

    // Responsive emoji size proportional to width
    val emojiSize = (screenWidthDp / 9).sp
    // For a 360dp screen: side = 90dp and emojiSize = 40sp (integer division), overlap ≈ 97.3dp,
    // and the middle badge is 144dp wide. Each side badge then spans about 52–142dp from centre,
    // so its inner 20dp lies under the middle badge's 72dp half-width.
    val overlap = (screenWidthDp / 3.7).dp
    // The caller's modifier goes to the three badges, not to this Box, which always fills the
    // width at 250dp high and centres its children before their offsets.
    Box(
        modifier = Modifier.fillMaxWidth(1f).height( 250.dp),
        contentAlignment = Alignment.Center
    ) {
        RewardLabel(
            emoji= timeLabel,
            modifier = modifier.offset(x=-overlap),
            fontSize = emojiSize,
            backgroundColor = MaterialTheme.colorScheme.shadowColor().copy(0.1f),
            width = side
        )
        RewardLabel(
            emoji= arrivalLabel,
            modifier = modifier.offset(x=overlap),
            fontSize = emojiSize,
            backgroundColor = MaterialTheme.colorScheme.onBackgroundColor().copy(0.2f),
            width = side)

        // It is declared last, so the Box draws it above both labels and covers their inner edges.
        InterestRateSection(
            modifier = modifier,
            interestRate = interestRate,
            width = (screenWidthDp/2.5).dp)
    }
}
