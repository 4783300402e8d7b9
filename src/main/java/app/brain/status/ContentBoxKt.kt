package app.brain.status

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A container wrapper that provides consistent styling for list item groups.
 * 
 * Features:
 * - Full width card
 * - Rounded corners (16dp radius)
 * - 4dp elevation
 * 
 * @param modifier Optional modifier for customizing the container
 * @param content The content to be wrapped in the container
 */
@Composable
fun ContentBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // fillMaxWidth follows the caller's modifier, so the card fills the width left after any
    // caller padding or size limit. Its height follows the content.
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        content()
    }
}
