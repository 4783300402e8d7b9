/*
 * Renders one wealth breakdown item as a small clickable card, and fades between cards when the
 * item changes. FeatureCrossfade is the only non-private entry point. It picks one of three
 * private card builders by the item's subtype, and each of them forwards to IconActionCard with an
 * icon, an optional tint and an optional subtitle. Every card's click passes its own item back to
 * the caller's handler, so the caller can tell which state was tapped.
 */
package wealth.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.LocaleUtils
import app.resources.R
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownItem
import remote.image.surfaceContainerColor

@Composable
private fun AmountFeatureCard(
    feature: WealthBreakdownItem.ActiveItem,
    onFeatureClicked: (WealthBreakdownItem) -> Unit,
    modifier: Modifier
) {
    // The balance is formatted with the locale taken from the composition's current context, so
    // the subtitle follows the device's language settings.
    val locale = LocaleUtils.currentLocale(LocalContext.current)
    val formattedAmount = feature.balance.formatCurrency(locale)
    // Both the icon and its tint come from the item's type, so one card layout can show different
    // statuses; the subtitle carries the formatted balance.
    IconActionCard(
        title = feature.title,
        iconRes = feature.type.cardStatusIcon(),
        modifier = modifier,
        colors = feature.type.cardStatusColorFilter(),
        subtitle = formattedAmount,
        onClick = { onFeatureClicked(feature) }
    )
}

@Composable
private fun PrivacyFeatureCard(
    feature: WealthBreakdownItem.HiddenItem,
    modifier: Modifier,
    onFeatureClicked: (WealthBreakdownItem) -> Unit
) {
    // Hidden items show a privacy icon tinted with the surface container color and pass no
    // subtitle, so no amount is drawn for them.
    IconActionCard(
        title = feature.title,
        iconRes = R.drawable.ic_privacy,
        modifier = modifier,
        colors = ColorFilter.tint(MaterialTheme.colors.surfaceContainerColor()),
        onClick = { onFeatureClicked(feature) }
    )
}

@Composable
private fun AddFeatureCard(
    feature: WealthBreakdownItem.EmptyItem,
    modifier: Modifier,
    onFeatureClicked: (WealthBreakdownItem) -> Unit
) {
    // No colors are passed, so the plus icon keeps the drawable's own colors, and the subtitle
    // stays empty.
    IconActionCard(
        title = feature.title,
        iconRes = R.drawable.ic_plus_circle,
        modifier = modifier,
        onClick = { onFeatureClicked(feature) }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun IconActionCard(
    title: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier,
    colors: ColorFilter? = null,
    subtitle: String = "",
    onClick: () -> Unit) {
    // A Card that takes onClick is experimental Material API, which is why the function needs the
    // opt-in.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 8.dp)
        ) {
            // The icon is fixed at 16dp; a null colorFilter leaves it untinted.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = colors
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
            // The subtitle Text is laid out even when its text is empty.
            Text(
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Medium)
            )
        }
    }
}

@Composable
fun FeatureCrossfade(
    feature: WealthBreakdownItem,
    modifier: Modifier,
    onFeatureClicked: (WealthBreakdownItem) -> Unit
) {
    // The caller's modifier sizes the fading box, while each card gets fillMaxWidth so it spans
    // that box. A new fade starts whenever feature is no longer equal to the previous item.
    Crossfade(
        targetState = feature,
        modifier = modifier,
        label = "FeatureCard Crossfade",
    ) { featureState ->
        when (featureState) {
            is WealthBreakdownItem.ActiveItem -> AmountFeatureCard(featureState, onFeatureClicked, Modifier.fillMaxWidth())
            is WealthBreakdownItem.HiddenItem -> PrivacyFeatureCard(featureState, Modifier.fillMaxWidth(), onFeatureClicked)
            is WealthBreakdownItem.EmptyItem -> AddFeatureCard(featureState, Modifier.fillMaxWidth(), onFeatureClicked)
        }
    }
}
