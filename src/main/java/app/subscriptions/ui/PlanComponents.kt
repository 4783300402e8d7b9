/*
 * Builds the header strip of a subscription plan, which is a full-width gradient box holding a row
 * with the plan icon and a label for the remaining trial days. GradientBar is the entry point. It
 * passes the icon resource to PlanIcon and the day count to RemainingTrialDays, and both draw the
 * same translucent, highlight-tinted rounded chip behind their content. No state is kept, and
 * every value comes from parameters or MaterialTheme.
 */
package app.subscriptions.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.resources.R
import remote.image.highlightColor
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PlanIcon(planIcon: Int) {
    // Padding comes after background in the chain, so the tinted chip reaches 12dp past the icon
    // on each side and 8dp above and below it.
    Image(
        painter = painterResource(planIcon),
        contentDescription = "",
        modifier = Modifier
            .background(MaterialTheme.colors.highlightColor().copy(alpha = 0.2f), MaterialTheme.shapes.small)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    )
}

@Composable
fun GradientBar(
    colors: ImmutableList<Color>,
    planIcon: Int,
    numberOfRemindingTrialDays: Int
) {
    // Infinite offsets resolve to the box's own size, so the gradient runs from the bottom-left
    // corner to the top-right corner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.linearGradient(
                    colors,
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                )
            )
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 40.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            PlanIcon(planIcon = planIcon)
            // The trial-day count arrives as numberOfRemindingTrialDays and is passed on unchanged
            // as daysLeft.
            RemainingTrialDays(daysLeft = numberOfRemindingTrialDays)
        }
    }
}

/**
 * The opt-in is for pluralStringResource, which carries the experimental marker.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RemainingTrialDays(daysLeft: Int) {
    // daysLeft both picks the plural form and fills the format argument, so 1 takes the singular
    // entry and 3 takes the plural one, each showing its own number.
    Text(
        text = pluralStringResource(R.plurals.quasaRex_trackerScreenRemainingTrialDays, daysLeft, daysLeft),
        modifier = Modifier
            .background(MaterialTheme.colors.highlightColor().copy(alpha = 0.2f), MaterialTheme.shapes.small)
            .padding(horizontal = 12.dp, vertical = 2.dp),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.body2
    )
}
