/*
 * Renders a horizontal strip of fixed-size cards, one per item in the screen state, each
 * presenting a saving rule with its icon, status marker, title, description and an action button.
 * SpendSmarterItems builds the row and fades the cards in once loading ends. SpendSmarterItemCard
 * chooses content by item subtype and hands off to SavingRuleCard, which assembles RuleIcon, the
 * status markers, the texts and SavingRuleButton. One click callback is threaded through all of
 * them, so tapping the card and tapping its button both report the same rule. The isActive and
 * isUpgradeRequired flags drive both the badge and the button label.
 */
@file:JvmName("SpendSmarterSectionKt")

package com.renterio.spend.ui.screens.spend

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.ui.models.spendSmarter.SpendSmarterState
import com.renterio.ui.compose.badge.PlumBadge
import com.renterio.utilities.Amount
import remote.image.BackgroundBox
import remote.image.badgeBackground
import remote.image.badgeText
import remote.image.borderColor
import remote.image.iconBackground
import remote.image.iconTint
import theme.accentColor
import com.renterio.ui.compose.button.PlumButton
import ui.button.defaultPadding
import app.resources.LocaleUtils
import texts.R as TextsR
import uikit.R as UiKitR

@Composable
fun SavingRuleButton(
    savingRule: SpendSmarterItem.SavingRule,
    onEditClicked: (SpendSmarterItem.SavingRule) -> Unit
) {
    // This condition matches the active-badge check in SavingRuleCard, so the Active badge and the
    // Edit button always appear together. Every branch invokes the same callback, so the caller
    // must tell edit, enable and upgrade apart from the rule's own flags.
    if (savingRule.isActive && !savingRule.isUpgradeRequired) {
        PlumButton(
            onClick = { onEditClicked(savingRule) },
            backgroundColor = MaterialTheme.colors.primary,
            border = BorderStroke(2.dp, MaterialTheme.colors.borderColor),
            elevation = ButtonDefaults.defaultPadding(),
        ) {
            Text(text = stringResource(TextsR.string.spendOverview_editRuleButton))
        }
    } else {
        PlumButton(
            onClick = { onEditClicked(savingRule) },
            backgroundColor = MaterialTheme.colors.accentColor,
            elevation = ButtonDefaults.defaultPadding(),
        ) {
            // Upgrade takes precedence over activity. For example, isActive=true with
            // isUpgradeRequired=true falls into this accent branch and shows the upgrade label
            // rather than edit.
            val text = if (savingRule.isUpgradeRequired) {
                stringResource(TextsR.string.spendOverview_upgradePlanButton)
            } else {
                stringResource(TextsR.string.spendOverview_enableRuleButton)
            }
            Text(
                text = text,
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

@Composable
fun RuleIcon(imageId: Int) {
    // The outer box is 64dp wide while the icon circle is 48dp. The 24dp badge is aligned
    // bottom-end, so it overlaps the lower right of the circle.
    Box(modifier = Modifier.width(64.dp), contentAlignment = Alignment.BottomStart) {
        Box(modifier = Modifier.align(Alignment.CenterStart), contentAlignment = Alignment.Center) {
            // Box stacks its children in declaration order, so the half-transparent circle is
            // drawn first and the 30dp icon sits on top of it.
            BackgroundBox(
                modifier = Modifier.size(48.dp),
                color = MaterialTheme.colors.iconBackground.copy(alpha = 0.5f),
            )
            Image(
                painter = painterResource(imageId),
                contentDescription = "",
                modifier = Modifier.size(30.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.iconTint),
            )
        }
        // Small brain badge in the corner of the rule icon
        Box(modifier = Modifier.align(Alignment.BottomEnd), contentAlignment = Alignment.Center) {
            // The badge layers its circle and image the same way: the error-colored 24dp circle
            // goes below the 14dp tinted brain image.
            BackgroundBox(modifier = Modifier.size(24.dp), color = MaterialTheme.colors.error)
            Image(
                painter = painterResource(UiKitR.drawable.ic_brain),
                contentDescription = "",
                modifier = Modifier.size(14.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
            )
        }
    }
}

/**
 * Material's clickable Card overload needs this opt-in. The 8dp start and end padding is applied
 * inside the 200dp width, so adjacent cards end up 16dp apart.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SpendSmarterItemCard(onSpendSmarterItemClicked: (SpendSmarterItem) -> Unit, item: SpendSmarterItem) {
    Card(
        onClick = { onSpendSmarterItemClicked(item) },
        modifier = Modifier
            .width(200.dp)
            .height(228.dp)
            .padding(start = 8.dp, end = 8.dp),
        border = BorderStroke(0.5.dp, MaterialTheme.colors.borderColor),
        elevation = 4.dp,
    ) {
        // Only the SavingRule subtype produces content. Any other item would render as an empty
        // bordered card that still reports clicks.
        when (item) {
            is SpendSmarterItem.SavingRule -> SavingRuleCard(item, onSpendSmarterItemClicked)
        }
    }
}

@Composable
fun SpendSmarterItems(state: SpendSmarterState, onSpendSmarterItemClicked: (SpendSmarterItem) -> Unit) {
    LazyRow {
        // The extra 8dp spacers before the first item and after the last add to the card's own 8dp
        // padding, giving 16dp at both row edges. A single-item list gets both spacers.
        itemsIndexed(state.items) { index, item ->
            if (index == 0) {
                Spacer(modifier = Modifier.width(8.dp))
            }
            // While isLoading is true, the cards are hidden but the row keeps its edge spacers.
            // When loading turns false, the cards fade in.
            AnimatedVisibility(
                visible = !state.isLoading,
                enter = fadeIn(),
            ) {
                SpendSmarterItemCard(onSpendSmarterItemClicked, item)
            }
            if (index == state.items.size - 1) {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

@Composable
fun SavingRuleCard(rule: SpendSmarterItem.SavingRule, onEditClicked: (SpendSmarterItem.SavingRule) -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            RuleIcon(rule.imageId)
            // Together with the upgrade check below, this shows at most one marker. An inactive
            // rule that needs no upgrade shows neither.
            if (rule.isActive && !rule.isUpgradeRequired) {
                PlumBadge(
                    text = stringResource(TextsR.string.spendOverview_activeText),
                    backgroundColor = MaterialTheme.colors.badgeBackground,
                    contentColor = MaterialTheme.colors.badgeText,
                    cornerRadius = 12.dp,
                )
            }
            if (rule.isUpgradeRequired) {
                Image(painter = painterResource(UiKitR.drawable.ic_ultra_small), contentDescription = "")
            }
        }
        // The card has a fixed 228dp height, so the title is cut to one line and the description
        // below to three. This keeps the button inside the card.
        Text(
            text = stringResource(rule.titleId),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1,
        )
        val type = rule.type
        val contentId = rule.contentId
        // Round-up descriptions show an example amount of 1 in the user's currency
        val amount = Amount(1.0)
        // The currency format follows the locale of the current context.
        val formattedAmount = amount.formatCurrency(LocaleUtils.localeOf(LocalContext.current))
        // Only round-up descriptions take a format argument, the formatted example amount. Every
        // other rule type's string is loaded without arguments.
        val content = when (type) {
            SavingRuleType.ROUNDUPS -> stringResource(contentId, formattedAmount)
            else -> stringResource(contentId)
        }
        Text(
            text = content,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.body2,
        )
        // The 14dp gap separates the description from the action button.
        Spacer(modifier = Modifier.height(14.dp))
        SavingRuleButton(rule, onEditClicked)
    }
}
