/*
 * Renders wealth breakdown items as clickable Material cards. GridFeatureCard crossfades on the
 * item it is given and picks one of AmountCard, PrivacyCard or AddCard by the item's subtype. Each
 * of those fills the shared FeatureCard layout with a title, an icon and, where it has them, a
 * tint and a subtitle. Every click hands the original item back to the caller's callback, so the
 * caller never needs to track which card was tapped.
 */
package ui.loading

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.R
import app.resources.LocaleUtils
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownItem
import remote.image.primaryContainerColor
import wealth.ui.cardStatusColorFilter
import wealth.ui.cardStatusIcon

@Composable
fun AmountCard(
    item: WealthBreakdownItem.ActiveItem,
    onClick: (WealthBreakdownItem) -> Unit,
    modifier: Modifier,
) {
    // The locale is read from the current Context on each composition and drives the currency
    // formatting of the balance shown as the subtitle.
    val locale = LocaleUtils.currentLocale(LocalContext.current)
    val formattedAmount = item.balance.formatCurrency(locale)

    // Both the icon and its tint come from the item's type, so cards of the same type always look
    // alike.
    FeatureCard(
        title = item.title,
        iconRes = item.type.cardStatusIcon(),
        modifier = modifier,
        tint = item.type.cardStatusColorFilter(),
        subtitle = formattedAmount,
        onClick = { onClick(item) }
    )
}

@Composable
fun AddCard(
    item: WealthBreakdownItem.EmptyItem,
    modifier: Modifier,
    onClick: (WealthBreakdownItem) -> Unit,
) {
    // With no tint or subtitle given, the defaults apply: no color filter, and an empty subtitle,
    // so only the title line is drawn.
    FeatureCard(
        title = item.title,
        iconRes = R.drawable.ic_plus_circle,
        modifier = modifier,
        onClick = { onClick(item) },
    )
}

/**
 * The opt-in is needed because the clickable Card overload that takes onClick is experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FeatureCard(
    title: String,
    iconRes: Int,
    modifier: Modifier,
    tint: ColorFilter? = null,
    subtitle: String = "",
    onClick: () -> Unit,
) {
    Card(
        onClick = onClick, modifier = modifier, shape = MaterialTheme.shapes.small, elevation = 4.dp
    ) {
        Row(
            horizontalArrangement = Arrangement.Absolute.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 20dp icon plus 20dp top and bottom padding gives a 60dp box, which sets the
            // row's minimum height whether or not a subtitle is shown.
            Box(modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 20.dp)) {
                Image(
                    painter = painterResource(iconRes), contentDescription = "", modifier = Modifier.size(20.dp),
                    colorFilter = tint
                )
            }
            Column(
                modifier = Modifier.padding(vertical = 8.dp)
            ) {
                // One line with an ellipsis keeps long titles from changing the card height inside
                // a grid.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2
                )
                // An empty subtitle, the default used by AddCard and PrivacyCard, skips the second
                // line entirely rather than drawing blank text.
                if (subtitle.isNotEmpty()) Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}

@Composable
fun GridFeatureCard(
    feature: WealthBreakdownItem,
    modifier: Modifier,
    onClick: (WealthBreakdownItem) -> Unit,
) {
    // The content lambda must use featureState, not feature, because during the fade the old and
    // new items are drawn together. The outer modifier sizes the crossfade, and each card fills
    // it.
    Crossfade(
        targetState = feature,
        modifier = modifier,
        label = "GridFeatureCard Crossfade",
    ) { featureState ->
        when (featureState) {
            is WealthBreakdownItem.ActiveItem -> AmountCard(
                item = featureState,
                onClick = onClick,
                modifier = Modifier.fillMaxSize(),
            )

            is WealthBreakdownItem.HiddenItem -> PrivacyCard(
                item = featureState,
                modifier = Modifier.fillMaxSize(),
                onClick = onClick,
            )

            is WealthBreakdownItem.EmptyItem -> AddCard(
                item = featureState,
                modifier = Modifier.fillMaxSize(),
                onClick = onClick,
            )
        }
    }
}

@Composable
fun PrivacyCard(
    item: WealthBreakdownItem.HiddenItem,
    modifier: Modifier,
    onClick: (WealthBreakdownItem) -> Unit,
) {
    // The privacy icon is tinted with the theme's primary container color rather than a type-based
    // filter.
    FeatureCard(
        title = item.title,
        iconRes = R.drawable.ic_privacy,
        modifier = modifier,
        tint = ColorFilter.tint(MaterialTheme.colors.primaryContainerColor),
        onClick = { onClick(item) },
    )
}
