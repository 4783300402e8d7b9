package notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renterio.home.ui.home.system_notifications.Banner
import com.renterio.home.ui.home.system_notifications.SystemNotificationsAction
import ui.callbacks.SliderDialog

/**
 * The home's system-notifications banners (SystemNotificationsList, app/spend/ScreenContentLambda.kt
 * kinds 21 to 23): each shows its texts; a tap on it is its action.
 */
@Composable
fun GetStartedItem(item: Banner.GetStarted, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(item.title)
        Text(item.subtitle)
        LinearProgressIndicator(progress = item.progress, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
    }
}

/**
 * The score form (the tree's SliderDialog): a tap on a score rates the form with it, its close icon
 * dismisses it.
 */
@Composable
fun NetPromoterScoreItem(item: Banner.NetPromoterScore, onAction: (SystemNotificationsAction) -> Unit) =
    SliderDialog(
        title = item.title,
        maxMarkDescription = item.maxScoreDescription,
        minMarkDescription = item.minScoreDescription,
        modifier = Modifier,
        color = MaterialTheme.colors.surface,
        onClick = { onAction(SystemNotificationsAction.Dismiss(item)) },
        onValueChange = { score -> onAction(SystemNotificationsAction.Rate(item.id, score)) },
    )

@Composable
fun NextBestActionItem(item: Banner.NextBestAction, onClick: () -> Unit) = BannerTexts(item.title, item.subtitle, onClick)

/** A banner that shows its title and subtitle; a tap on it is its action. */
@Composable
fun BannerTexts(title: String, subtitle: String, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(title)
        Text(subtitle)
    }
}
