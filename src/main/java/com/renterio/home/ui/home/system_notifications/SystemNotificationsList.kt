package com.renterio.home.ui.home.system_notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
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

@Composable
private fun BannerTexts(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title)
        Text(subtitle)
    }
}
