/*
 * Draws a composite brain set as a list row through showListItem, with its title, subtitle and
 * balance and a leading stack of overlapping icons. renderBrainSet picks the icon renderer from
 * the set's first automation type. Each renderer then casts every type to that same variant, so a
 * set must hold only SaverAutomation types or only Recurring types. Shadows come from index 0,
 * which lies flat, and every later icon gets a 4 dp circular shadow.
 */
package com.renterio.home.ui.home.brain.components.content

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.savers.mapping.toIconRes
import com.renterio.ui.compose.badge.Badge
import remote.image.BackgroundBox
import remote.image.ImageContent
import remote.image.RemoteImage
import remote.image.primaryConstantColor
import remote.image.secondaryConstantColor
import remote.image.warningColor

/**
 * Clicks hand the whole set back to the caller. automationTypes must not be empty, because first()
 * throws NoSuchElementException on an empty list.
 */
@Composable
fun renderBrainSet(
    set: ItemView.CompositeItem,
    modifier: Modifier = Modifier,
    onClick: (ItemView.CompositeItem) -> Unit,
) = showListItem(
    title = set.title,
    subtitle = set.subtitle,
    // The first type tells a set of rules from a set of recurring investments.
    leading = {
        when (set.automationTypes.first()) {
            is AutomationType2.SaverAutomation -> renderSaverBadges(set)
            is AutomationType2.Recurring -> renderRecurringBadges(set)
        }
    },
    trailing = { showBalance(set.balance, set.balanceSubtitle) },
    modifier = modifier,
    onClick = { onClick(set) },
)

@Composable
private fun renderRecurringBadges(item: ItemView.CompositeItem) {
    Badge(
        spacing = 0.3f,
        isPrimaryColors = true,
    ) {
        // Index 0 passes enabled = true, which keeps the first icon flat. A non-Recurring entry
        // here would throw ClassCastException at the cast.
        item.automationTypes.forEachIndexed { index, type ->
            renderItemIcon(type as AutomationType2.Recurring, index == 0)
        }
    }
}

@Composable
private fun renderSaverBadges(item: ItemView.CompositeItem) {
    Badge(
        spacing = 0.3f,
        isPrimaryColors = true,
    ) {
        // Each saver type gets its icon through toIconRes and its circle from
        // SaverBadgeBackground, which is keyed by the same index.
        item.automationTypes.forEachIndexed { index, type ->
            ImageContent(
                image = painterResource((type as AutomationType2.SaverAutomation).type.toIconRes()),
                content = SaverBadgeBackground(index),
            )
        }
    }
}

// Only the leading icon is drawn without a shadow.
@Composable
private fun renderItemIcon(item: AutomationType2.Recurring, enabled: Boolean) = when (item.type) {
    // CASH_ISA and MMF draw the same logo on the secondary constant colour. MMF differs only by
    // tinting that logo with the primary constant colour.
    WidgetItemView.RecurringItemType.CASH_ISA ->
        ImageContent(
            image = painterResource(DrawableRes.ic_logo_plum_head),
            content = {
                BackgroundBox(
                    modifier = if (enabled) Modifier else Modifier.shadow(4.dp, CircleShape),
                    color = MaterialTheme.colors.secondaryConstantColor(),
                )
            },
        )
    // STOCKS loads the item's remote icon at 40 dp with a crossfade, and a null icon is passed as
    // an empty url. This branch ignores enabled, so stock icons never get the shadow.
    WidgetItemView.RecurringItemType.STOCKS ->
        RemoteImage(
            url = item.icon ?: "",
            placeholderRes = DrawableRes.ic_logo_placeholder,
            modifier = Modifier.size(40.dp),
            errorRes = DrawableRes.ic_logo_error,
            addCrossfadeTransition = true,
        )
    WidgetItemView.RecurringItemType.MMF ->
        ImageContent(
            image = painterResource(DrawableRes.ic_logo_plum_head),
            colorFilter = ColorFilter.tint(color = MaterialTheme.colors.primaryConstantColor()),
            content = {
                BackgroundBox(
                    modifier = if (enabled) Modifier else Modifier.shadow(4.dp, CircleShape),
                    color = MaterialTheme.colors.secondaryConstantColor(),
                )
            },
        )
}

// The circle behind the index-th rule's icon: the first lies flat, the ones it overlaps cast a shadow.
private fun SaverBadgeBackground(index: Int): @Composable () -> Unit = {
    BackgroundBox(
        modifier = if (index == 0) Modifier else Modifier.shadow(4.dp, CircleShape),
        color = MaterialTheme.colors.warningColor(),
    )
}
