package listitems

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/**
 * A row of the cash ISA page (repeat deposits, transfer in), written from its caller
 * (BriteRenComposables.kt's TransferOptionRow).
 */
object RepeatDepositsComponent {
    /**
     * An icon, a title over a subtitle, and an icon at the end; a tap on the row calls [onClick], one
     * on the end icon [onRightIconTapped].
     */
    @Composable
    fun titleSubtitle(
        title: String,
        subtitle: String,
        @DrawableRes leftIcon: Int,
        @DrawableRes rightIcon: Int,
        iconTint: Color,
        titleColor: Color,
        subtitleColor: Color,
        iconPadding: Dp,
        onClick: () -> Unit,
        onRightIconTapped: () -> Unit,
    ) {
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(leftIcon), contentDescription = null, modifier = Modifier.padding(iconPadding), tint = iconTint)
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, color = titleColor, style = MaterialTheme.typography.subtitle1)
                Text(text = subtitle, color = subtitleColor, style = MaterialTheme.typography.body2)
            }
            Icon(
                painterResource(rightIcon),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onRightIconTapped).padding(iconPadding),
                tint = iconTint,
            )
        }
    }
}
