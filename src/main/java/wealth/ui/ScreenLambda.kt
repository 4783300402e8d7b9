/*
 * Stores a wealth breakdown item, a modifier, a click callback and change flags, so a later
 * recomposition can call one of two card composables again with exactly the same arguments.
 */
package wealth.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownItem
import ui.loading.GridFeatureCard

class ScreenLambda(
    val feature: WealthBreakdownItem,
    val modifier: Modifier,
    val block: (WealthBreakdownItem.Id) -> Unit,
    val changedFlags: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    // Restarts the composable selected by variant with the recorded change flags
    override fun invoke(composer: Composer, changed: Int) {
        // variant 0 selects FeatureCrossfade, and any other value selects GridFeatureCard.
        when (variant) {
            // ORing 1 into the stored flags sets their lowest bit before updateChangedFlags
            // adjusts them; the changed value passed to invoke is not used.
            0 -> FeatureCrossfade(feature, modifier, block, composer, updateChangedFlags(changedFlags or 1))
            else -> GridFeatureCard(feature, modifier, block, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
