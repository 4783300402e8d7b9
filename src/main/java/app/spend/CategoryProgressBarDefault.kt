/*
 * Draws the same background box as CategoryProgressBar when no modifier is needed.
 */
package app.spend

import androidx.compose.runtime.Composable
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.getBackgroundColorAlpha
import remote.image.BackgroundBox

/**
 * Same colour as CategoryProgressBar, but with no modifier.
 */
@Composable
fun CategoryProgressBarDefault(details: SpendCategoryDetails) {
    // Omitting modifier lets BackgroundBox use its own default for it.
    BackgroundBox(color = details.getBackgroundColorAlpha(0.2f))
}
