/*
 * Wraps content supplied by the caller in an elevated, clickable card of fixed height, so that
 * action buttons share one size and shape, and forwards taps to onClick.
 */
package ui.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Action button with consistent styling
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ActionButton(
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // The height modifier after wrapContentHeight fixes the card at 72 dp whatever the content
    // measures.
    Card(
        onClick = onClick,
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(72.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        // Content is centred both ways inside 8 dp top and bottom padding, leaving 56 dp of the 72
        // dp height.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Runs in RowScope, so callers can use row modifiers such as weight.
            content()
        }
    }
}
