package app.subscriptions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.gradient.applyColorStops
import app.gradient.colorGradientStops
import app.gradient.onTertiaryColor
import app.gradient.primaryColor
import app.gradient.secondaryColor
import app.gradient.tertiaryColor
import app.resources.R
import app.theme.AppTheme
import com.renterio.stonefruit.theme.ThemeColors
import com.renterio.quasarex.domain.model.SubscriptionPlanId
import com.renterio.quasarex.ui.tracker.HeaderUiState
import kotlinx.collections.immutable.toImmutableList

/**
 * Uses negative spacing so the progress row overlaps the bottom 24dp of the gradient bar.
 */
@Composable
fun SubscriptionHeader(headerUiState: HeaderUiState, modifier: Modifier = Modifier) {

    val planStyle =
        when (headerUiState.subscriptionPlanId) {
            SubscriptionPlanId.PRO_UK, SubscriptionPlanId.PRO_EU -> {
                // Pro colours are picked for the current light or dark theme, so they follow theme
                // switches.
                val themeColors =
                    ThemeColors.of(AppTheme.colors().isDark())
                        .proGradientColors()
                        .map { Color(it) }
                        .toImmutableList()
                // The gradient passed on is this pair of stops, not the theme colour list.
                val gradientColorStops = listOf(primaryColor, secondaryColor).toImmutableList()
                themeColors.applyColorStops(gradientColorStops = gradientColorStops)
                PlanStyle(
                    colorGradient = gradientColorStops,
                    planIcon = R.drawable.ic_pro_plain,
                )
            }

            SubscriptionPlanId.ULTRA_OB, SubscriptionPlanId.ULTRA_MANUAL -> {
                val themeColors =
                    ThemeColors.of(AppTheme.colors().isDark())
                        .ultraGradientColors()
                        .map { Color(it) }
                        .toImmutableList()
                val gradientColorStops = listOf(tertiaryColor, onTertiaryColor).toImmutableList()
                themeColors.applyColorStops(gradientColorStops = gradientColorStops)
                PlanStyle(
                    colorGradient = gradientColorStops,
                    planIcon = R.drawable.ic_ultra_plain,
                )
            }

            // Premium takes its stops straight from the theme, with no plan-specific colour list.
            SubscriptionPlanId.PREMIUM_UK, SubscriptionPlanId.PREMIUM_EU -> {
                val colors =
                    AppTheme.colors().colorGradientStops()
                PlanStyle(
                    colorGradient = colors,
                    planIcon = R.drawable.ic_premium_plain,
                )
            }
        }
    // A spacing of -24dp pulls GrowthProgress up by 24dp, so it draws over the lower part of
    // GradientBar.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((-24).dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GradientBar(
            colorGradient = planStyle.colorGradient.toImmutableList(),
            planIcon = planStyle.planIcon,
            remainingDays = headerUiState.remainingDays,
        )
        GrowthProgress(
            totalSegmentSteps = headerUiState.totalSegmentSteps,
            completedSegmentSteps = headerUiState.completedSegmentSteps,
            valueMultiplier = headerUiState.valueMultiplier,
        )
    }
}
