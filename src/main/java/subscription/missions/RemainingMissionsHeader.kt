/*
 * Shows how many missions remain as one heading line whose wording follows the plural rules for
 * that count.
 */
package subscription.missions

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import resources.R

/** The count of missions still to do, above their list (`app.subscription.ui.ChecklistScreen`). */
@Composable
fun RemainingMissionsHeader(missionsCount: Int, modifier: Modifier = Modifier) {
    // missionsCount goes in twice: once to choose the plural form and once as the format argument,
    // so 1 and 3 pick different wordings with the number filled in.
    Text(
        text = pluralStringResource(R.plurals.quasaRex_trackerScreenRemainingMissions, missionsCount, missionsCount),
        modifier = modifier,
        style = MaterialTheme.typography.h6,
    )
}
