/*
 * Renders a Banner2.QuasaRexStatus as a ComboCard, copying its title, subtitle and banner into
 * ComboCardData and pinning its height at 94 dp through fontSizeRespectiveHeight.
 */
package compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.home.ui.home.system_notifications.Banner2
import com.renterio.ui.compose.utils.fontSizeRespectiveHeight
import savers.compose.ComboCard
import savers.compose.ComboCardData

@Composable
fun SystemNotificationItem(
    item: Banner2.QuasaRexStatus,
    onClick: () -> Unit
) {
    ComboCard(
        data = ComboCardData(
            title = item.title,
            subtitle = item.subtitle,
            banner = item.banner
        ),
        modifier = Modifier.fontSizeRespectiveHeight(94.dp),
        onClick = onClick,
    )
}
