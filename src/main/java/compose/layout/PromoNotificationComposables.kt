/*
 * Renders a promo banner item as a PromoBanner, taking its texts, icon and two colors from the
 * Banner2.Promo2 and pinning its height through fontSizeRespectiveHeight at 94 dp.
 */
package compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.promo.IconColors
import app.promo.PromoBanner
import app.promo.PromoBannerTexts
import app.promo.PromoButtonColors
import app.promo.TextColors
import app.resources.DrawableRes
import com.renterio.home.ui.home.system_notifications.Banner2
import com.renterio.ui.compose.utils.fontSizeRespectiveHeight
import com.renterio.ui.compose.utils.testTag

@Composable
fun PromoNotificationItem(
    item: Banner2.Promo2,
    onClick: () -> Unit
) {
    PromoBanner(
        texts = PromoBannerTexts(
            title = item.title,
            subtitle = item.subtitle,
        ),
        onClick = remember(onClick) { { onClick() } },
        onCloseClick = remember(onClick) { { onClick() } },
        modifier = Modifier.fontSizeRespectiveHeight(94.dp).testTag("pb_promo"),
        leftAvatar = item.icon,
        rightAvatar = DrawableRes.ic_arrow_right,
        colors = PromoButtonColors(
            containerColor = item.backgroundColor,
            textColors = TextColors(
                item.contentColor,
                item.contentColor
            ),
            rightIconColors = IconColors(
                tint = item.contentColor,
                background = item.backgroundColor
            ),
            leftIconColors = IconColors(
                tint = item.backgroundColor,
                background = item.contentColor
            )
        ),
        badge = null,
        elevation = 4.dp,
    )
}
