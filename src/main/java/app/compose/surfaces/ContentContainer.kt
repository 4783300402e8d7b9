/*
 * Wraps any composable content in a full-width card with 16 dp rounded corners and 4 dp elevation,
 * centring that content.
 */
package app.compose.surfaces

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ContentContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        // animateContentSize sits inside the card, so when the content grows or shrinks, the
        // height set by wrapContentHeight changes with an animation instead of jumping.
        Box(
            modifier = Modifier.animateContentSize(),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}
