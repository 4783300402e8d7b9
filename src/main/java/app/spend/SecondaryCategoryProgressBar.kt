/*
 * Draws a box filled with the spend category's background colour at 0.2 alpha; its size and
 * placement come from the caller's modifier, since nothing else is passed.
 */
package app.spend

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.getBackgroundColorAlpha
import remote.image.BackgroundBox

@Composable
fun SecondaryCategoryProgressBar(modifier: Modifier, details: SpendCategoryDetails) {
    BackgroundBox(modifier = modifier, color = details.getBackgroundColorAlpha(0.2f))
}
