/*
 * Draws a category's progress-bar background as a BackgroundBox.
 */
package app.spend

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.getBackgroundColorAlpha
import remote.image.BackgroundBox

/**
 * Progress bar background tinted from the category colour.
 */
@Composable
fun CategoryProgressBar(modifier: Modifier, details: SpendCategoryDetails) {
    // 0.2f is passed as the alpha to getBackgroundColorAlpha, and the caller's modifier goes
    // straight to BackgroundBox.
    BackgroundBox(modifier = modifier, color = details.getBackgroundColorAlpha(0.2f))
}
