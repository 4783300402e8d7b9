/*
 * Lays out an upsell header as a horizontally centered column: a 180.dp square image above a
 * TwoLineText. The image, both strings and the color all come from the UpsellHeader state object.
 */
package upsell.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.upsell.UpsellHeader

@Composable
fun UpsellHeader(
    state: UpsellHeader,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // headerImage is passed to painterResource as a drawable resource. A null
        // contentDescription makes accessibility services skip the image.
        Image(
            painter = painterResource(state.headerImage),
            contentDescription = null,
            modifier = Modifier.size(180.dp),
        )
        TwoLineText(
            primaryString = state.primaryString,
            secondaryString = state.secondaryString,
            color = Color(state.primaryStringColor)
        )
    }
}
