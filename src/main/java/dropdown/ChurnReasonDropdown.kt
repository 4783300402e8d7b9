package dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dropdown.ui.DropdownColors
import dropdown.ui.DropdownItem

/**
 * The churn survey's reason field: the chosen reason (or the placeholder) in a dropdown box that
 * opens the reason page.
 */
@Composable
fun ChurnReasonDropdown(
    selectedReason: String,
    onDropdownClick: () -> Unit,
    modifier: Modifier,
    colors: DropdownColors,
) {
    DropdownItem(title = selectedReason, onClick = onDropdownClick, modifier = modifier, colors = colors)
}
