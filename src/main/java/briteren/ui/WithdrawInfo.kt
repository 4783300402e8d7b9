package briteren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.IconResources
import app.resources.StringResources
import app.ui.investments.infoBackgroundColor
import app.ui.investments.tertiaryConstantColor

/**
 * Title text and info icon share tintColor, so passing one colour recolours both.
 */
@Composable
fun WithdrawInfo(
    modifier: Modifier = Modifier,
    tintColor: Color = MaterialTheme.colorScheme.tertiaryConstantColor,
    onClick: () -> Unit
) {
    // Clip comes before clickable and background, so the ripple, touch area and fill all follow
    // the 16dp rounded corners. Padding comes last, so it sits inside the tappable, filled area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .background(MaterialTheme.colorScheme.infoBackgroundColor)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(StringResources.pocket_withdrawalInfoTitle),
            style = MaterialTheme.typography.j.copy(color = tintColor)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The icon is fixed at 16dp, and a row with no vertical padding sizes its height to this
        // icon and the text.
        Icon(
            painter = painterResource(IconResources.ic_info),
            contentDescription = "Withdraw info icon",
            modifier = Modifier.size(16.dp),
            tint = tintColor
        )
    }
}
