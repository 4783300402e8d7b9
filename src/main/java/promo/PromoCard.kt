/*
 * Renders a tappable promo row from a PromoCardState. The row holds an optional leading slot, a
 * title and subtitle stacked in a column, and a tinted chevron at the end. Modifier order matters:
 * clipping comes before `clickable` so the press ripple stays inside the rounded corners. Padding
 * comes last, so the border and the click area cover the whole card while the content sits inset.
 */
package promo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.resources.R
import remote.image.cardBorderColor
import remote.image.secondaryConstantColor

@Composable
fun PromoCard(
    state: PromoCardState,
    modifier: Modifier,

    onClick: () -> Unit,
){
    // One shape is shared by `clip` and `border` so the outline follows the clipped corners
    // exactly.
    val shape = RoundedCornerShape(12.dp)
    Row(
        modifier = modifier
            .clip(shape)
            .border(BorderStroke(2.dp, MaterialTheme.colors.cardBorderColor), shape)
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The slot and its spacer are added under the same null check, so a card without a slot
        // has no leading gap.
        state.startSlot?.invoke()
        if (state.startSlot!=null){
            Spacer(Modifier.width(16.dp))
        }
        // Weight 1f gives the text column all leftover width, which pushes the chevron against the
        // end edge.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = state.title,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = state.subtitle,
                style = MaterialTheme.typography.caption
            )
        }
        Spacer(Modifier.width(16.dp))
        // A null contentDescription marks the chevron as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier
                .size(13.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.secondaryConstantColor)
        )
    }
}
