/*
 * Pairs a plan's gradient colours with its icon resource id.
 */
package app.subscriptions.ui

import androidx.compose.ui.graphics.Color

data class PlanStyle(
    val colorGradient: List<Color>,
    val planIcon: Int,
)
