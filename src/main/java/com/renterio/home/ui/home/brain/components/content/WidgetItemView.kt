/*
 * Composes rows for active automations: ItemRow lays an item out as a list row, AutomationContent
 * picks its leading icon from the automation type, and RecurringAutomationIcon chooses one per
 * recurring kind. Saver automations map their type to a drawable, MMF and cash ISA items share one
 * bundled logo on different circles, and stocks load a remote image.
 */
package com.renterio.home.ui.home.brain.components.content

import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.savers.mapping.toIconRes
import designsystem.mmfIconBackground
import designsystem.mmfLogoTint
import designsystem.saverIconBackground
import remote.image.BackgroundBox as CircleBackground
import remote.image.ImageContent as LogoIcon
import remote.image.RemoteImage
import remote.image.secondaryConstantColor
import resources.R

/**
 * An active rule or recurring investment: its icon, title and subtitle, and its balance. A tap hands
 * the item to onClick.
 */
@Composable
fun ItemRow(
    item: ItemView.ActiveItem,
    modifier: Modifier = Modifier,
    onClick: (ItemView.ActiveItem) -> Unit,
) {
    // The click lambda closes over item, so onClick receives the item this row was built from;
    // balance and balanceSubtitle fill the trailing slot.
    showListItem(
        item.title,
        item.subtitle,
        leading = { AutomationContent(item) },
        trailing = { showBalance(item.balance, item.balanceSubtitle) },
        modifier = modifier,
        onClick = { onClick(item) },
    )
}

@Composable
fun AutomationContent(item: ItemView.ActiveItem) {
    // A saver item gets its icon resource from SaverTypeMapper, on the saver icon's circle.
    when (val automationType = item.automationType) {
        is AutomationType2.SaverAutomation -> LogoIcon(
            painterResource(automationType.type.toIconRes()),
            content = { CircleBackground(color = MaterialTheme.colors.saverIconBackground()) },
        )
        is AutomationType2.Recurring -> RecurringAutomationIcon(item)
    }
}

@Composable
fun RecurringAutomationIcon(item: ItemView.ActiveItem) {
    // Callers must pass an item whose automationType is AutomationType2.Recurring, or the as cast
    // throws ClassCastException; AutomationContent calls it only on that branch.
    val recurring = item.automationType as AutomationType2.Recurring
    when (recurring.type) {
        WidgetItemView.RecurringItemType.MMF -> LogoIcon(
            painterResource(R.drawable.ic_logo_plum_head),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.mmfLogoTint()),
            content = { CircleBackground(color = MaterialTheme.colors.mmfIconBackground()) },
        )
        WidgetItemView.RecurringItemType.CASH_ISA -> LogoIcon(
            painterResource(R.drawable.ic_logo_plum_head),
            content = { CircleBackground(color = MaterialTheme.colors.secondaryConstantColor()) },
        )
        // The image is fixed at 40 dp with its crossfade turned off, and a null icon is passed as
        // an empty string.
        WidgetItemView.RecurringItemType.STOCKS -> RemoteImage(
            recurring.icon ?: "",
            Modifier.size(40.dp),
            placeholderRes = R.drawable.ic_logo_placeholder,
            errorRes = R.drawable.ic_logo_error,
            addCrossfadeTransition = false,
        )
    }
}
