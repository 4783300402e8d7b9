/*
 * Renders the subscription tracker header by choosing a gradient and icon for the plan and then
 * stacking a gradient bar, which also shows the trial days left, above a segmented growth progress
 * bar. Every value shown comes from the one HeaderUiState passed in.
 */
package app.subscriptions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import remote.image.applyColorStops
import remote.image.colorGradientStops
import remote.image.primaryColor
import remote.image.secondaryColor
import remote.image.tertiaryColor
import theme.onTertiaryColor
import app.resources.R
import theme.AppTheme
import theme.isDark
import com.renterio.stonefruit.theme.ThemeColors
import com.renterio.quasarex.domain.model.SubscriptionPlanId
import com.renterio.quasarex.ui.tracker.HeaderUiState
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SubscriptionHeader(headerUiState: HeaderUiState, modifier: Modifier = Modifier) {

    // The when is an expression, so it must cover every SubscriptionPlanId, and a new plan id will
    // not compile until it gets a branch here; the UK and EU variants of each tier share one
    // style.
    val planStyle =
        when (headerUiState.subscriptionPlanId) {
            SubscriptionPlanId.PRO_UK, SubscriptionPlanId.PRO_EU -> {
                val themeColors =
                    ThemeColors.of(AppTheme.colors().isDark())
                        .gradient
                        .map { Color(it) }
                        .toImmutableList()
                // The PRO gradient runs from the theme's primary colour to its secondary colour,
                // and this two-stop list is what PlanStyle receives.
                val gradientColorStops = listOf(MaterialTheme.colors.primaryColor, MaterialTheme.colors.secondaryColor).toImmutableList()
                themeColors.applyColorStops(gradientColorStops)
                PlanStyle(
                    colorGradient = gradientColorStops,
                    planIcon = R.drawable.ic_pro_plain,
                )
            }

            SubscriptionPlanId.ULTRA_OB, SubscriptionPlanId.ULTRA_MANUAL -> {
                val themeColors =
                    ThemeColors.of(AppTheme.colors().isDark())
                        .gradient
                        .map { Color(it) }
                        .toImmutableList()
                // The ULTRA gradient runs from the tertiary colour to the onTertiary colour
                // instead of primary to secondary.
                val gradientColorStops = listOf(MaterialTheme.colors.tertiaryColor, MaterialTheme.colors.onTertiaryColor).toImmutableList()
                themeColors.applyColorStops(gradientColorStops)
                PlanStyle(
                    colorGradient = gradientColorStops,
                    planIcon = R.drawable.ic_ultra_plain,
                )
            }

            // PREMIUM takes its stops from the app theme's colorGradientStops rather than from a
            // fixed pair of Material colours.
            SubscriptionPlanId.PREMIUM_UK, SubscriptionPlanId.PREMIUM_EU -> {
                val colors =
                    AppTheme.colors().colorGradientStops()
                PlanStyle(
                    colorGradient = colors,
                    planIcon = R.drawable.ic_premium_plain,
                )
            }
        }
    // A negative spacing of 24 dp pulls GrowthProgress up so that it overlaps the bottom of
    // GradientBar, and it is drawn over the bar because it is placed later.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((-24).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // toImmutableList is applied here because the PREMIUM branch passes the list from
        // colorGradientStops through as it is.
        GradientBar(
            colors = planStyle.colorGradient.toImmutableList(),
            planIcon = planStyle.planIcon,
            numberOfRemindingTrialDays = headerUiState.remainingDays,
        )
        // The counts of filled and total segments and the multiplier are passed straight from the
        // header state.
        GrowthProgress(
            totalNumberOfProgressSegments = headerUiState.totalSegmentSteps,
            numberOfFilledProgressSegments = headerUiState.completedSegmentSteps,
            valueMultiplier = headerUiState.valueMultiplier,
        )
    }
}
