/*
 * Renders a tappable pill-shaped row with a withdrawal info label followed by a small info icon,
 * both tinted with one colour. The whole row forwards taps to onClick, so what the info action
 * does is up to the caller.
 */
package briteren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings
import remote.image.infoFadeColor
import remote.image.tertiaryConstantColor

@Composable
fun WithdrawInfo(
    modifier: Modifier = Modifier,
    tintColor: Color = MaterialTheme.colors.tertiaryConstantColor(),
    onClick: () -> Unit
) {
    // clip comes before clickable and background so the ripple and the fill both stay inside the
    // 16 dp rounded corners. padding comes last, so the inner spacing is also filled and tappable.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .background(MaterialTheme.colors.infoFadeColor())
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(AppStrings.pocket_withdrawalInfoTitle),
            style = MaterialTheme.typography.body2.copy(color = tintColor)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The icon shares tintColor with the text, so a caller passing a colour recolours both.
        Icon(
            painter = painterResource(DrawableRes.ic_info),
            contentDescription = "Withdraw info icon",
            modifier = Modifier.size(16.dp),
            tint = tintColor
        )
    }
}
