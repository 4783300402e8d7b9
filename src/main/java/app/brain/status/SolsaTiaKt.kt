package app.brain.status

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renterio.brain.ui.new_brain.BrainView.SolsaTiaType
import com.renterio.brain.ui.new_brain.SolsaTiaItem
import designsystem.hoverColor
import designsystem.primaryConstantColor
import designsystem.secondaryConstantColor
import designsystem.tertiary
import resources.R

/**
 * Displays a recurring order list item using [BrainListItem].
 *
 * It determines the appropriate icon, colors, and layout based on the recurring order
 * type (Stocks, ETFs, Trading).
 *
 * @param solsaTiaFeature The recurring order feature data to be displayed
 * @param modifier The modifier for the component
 * @param onClick The callback to be invoked when the item is clicked
 */
@Composable
fun SolsaTia(
    solsaTiaFeature: SolsaTiaItem.InactiveSolsaTia,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val orderType = solsaTiaFeature.orderType

    // This when is used as a value, so every SolsaTiaType needs a branch here and in the
    // icon choice below, or the code does not compile.
    val iconColors: IconColors = when (orderType) {
        SolsaTiaType.STOCK -> IconColors(
            tint = MaterialTheme.colors.h(),
            background = MaterialTheme.colors.hoverColor
        )

        SolsaTiaType.ETF -> IconColors(
            tint = MaterialTheme.colors.primaryConstantColor,
            background = MaterialTheme.colors.secondaryConstantColor
        )

        SolsaTiaType.TRADING -> IconColors(
            background = MaterialTheme.colors.tertiary,
            tint = MaterialTheme.colors.c()
        )
    }
    // Progress colors stay Unspecified because this item never passes a progress value, so no bar
    // is drawn.
    val colors = DefaultStyleProvider(
        Color.Transparent,
        iconColors,
        MaterialTheme.colors.onSurface,
        TextColors(MaterialTheme.colors.c(), MaterialTheme.colors.c(), Color.Unspecified, Color.Unspecified),
        ProgressColors(Color.Unspecified, Color.Unspecified)
    )
    val itemIcon = when (orderType) {
        // STOCK and ETF share one icon. Only their icon colors and the type caption tell them
        // apart.
        SolsaTiaType.STOCK -> R.drawable.ic_logo_plum_head
        SolsaTiaType.ETF -> R.drawable.ic_logo_plum_head
        SolsaTiaType.TRADING -> R.drawable.ic_invest
    }
    // The caption shows the order type's constant name above the title. The arrow has no content
    // description because the whole item handles the tap.
    BrainListItem(
        colors = colors,
        title = solsaTiaFeature.title,
        subtitle = solsaTiaFeature.subtitle,
        iconRes = itemIcon,
        modifier = modifier,
        startIcon = {
            Text(text = solsaTiaFeature.orderType.name, style = MaterialTheme.typography.caption)
        },
        endContent = {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = colors.getColors().subtitleColor
            )
        },
        onClick = onClick
    )
}
