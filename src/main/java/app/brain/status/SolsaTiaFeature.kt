/*
 * Renders an active SolsaTia item as a clickable BrainListItem with a tick icon and its amount
 * shown as trailing content.
 */
package app.brain.status

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.R
import com.renterio.brain.ui.new_brain.SolsaTiaItem.ActiveSolsaTia
import remote.image.dividerColor

@Composable
fun SolsaTiaFeatureContent(
    solsaTiaFeature: ActiveSolsaTia,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // One light style, seeded with the theme's divider color, serves both the list item and the
    // amount text colors, keeping them consistent.
    val style = BrainStyles.lightStyle(MaterialTheme.colors.dividerColor)
    BrainListItem(
        style = style,
        title = solsaTiaFeature.title,
        subtitle = solsaTiaFeature.subtitle,
        imageRes = R.drawable.ic_tick,
        modifier = modifier,
        content = {
            AmountDisplayContent(
                amount = solsaTiaFeature.amount,
                amountSubtitle = solsaTiaFeature.amountSubtitle,
                textColors = style.amountColors,
                modifier = Modifier
            )
        },
        onClick = onClick
    )
}
