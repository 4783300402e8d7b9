package com.renterio.home.ui.home.system_notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import notifications.BannerTexts
import notifications.GetStartedItem
import notifications.NetPromoterScoreItem
import notifications.NextBestActionItem

/**
 * The banners that the home's system-notifications widget shows, in their order; a tap on one sends
 * its View action, the score form sends its own.
 */
@Composable
fun SystemNotificationsList(
    banners: ImmutableList<Banner>,
    modifier: Modifier?,
    onItemAction: (SystemNotificationsAction) -> Unit,
) {
    Column(modifier ?: Modifier) {
        banners.forEach { banner ->
            val view = { onItemAction(SystemNotificationsAction.View(banner)) }
            when (banner) {
                is Banner.GetStarted -> GetStartedItem(banner, view)
                is Banner.NetPromoterScore -> NetPromoterScoreItem(banner, onItemAction)
                is Banner.NextBestAction -> NextBestActionItem(banner, view)
                is Banner.Promo -> BannerTexts(banner.title, banner.subtitle, view)
                is Banner.QuasaRexStatus -> BannerTexts(banner.title, banner.subtitle, view)
            }
        }
    }
}
