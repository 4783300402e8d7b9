/*
 * Draws a pill only when the Pill state is Visible, placing its content text in a rounded,
 * hover-coloured box inside a horizontally padded row. Any other Pill state emits nothing, so
 * callers can pass the state unconditionally.
 */
package pricing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.subscription_impl.view.models.upsell.Pill
import remote.image.hoverColor

@Composable
internal fun PillContent(state: Pill) {
    (state as? Pill.Visible)?.let { p ->
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
        ) {
            // Background is applied before padding, so the colour also fills the uneven 2 dp top
            // and 3 dp bottom inner padding around the text.
            Box(
                modifier = Modifier
                    .background(color = MaterialTheme.colors.hoverColor, shape = RoundedCornerShape(12.dp))
                    .padding(start = 12.dp, end = 12.dp, top = 2.dp, bottom = 3.dp),
            ) {
                Text(
                    text = p.content,
                    style = MaterialTheme.typography.j.copy(color = MaterialTheme.colors.g()),
                )
            }
        }
    }
}
