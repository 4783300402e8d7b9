/*
 * Renders the home screen toolbar from a view model's state and turns each tap into a
 * ToolbarAction passed to the view model's onEvent. HomeToolbar collects the state in a
 * lifecycle-aware way, starts event forwarding to the external handler, and fills the toolbar's
 * navigation, actions and overflow slots. The navigation slot shows a plan control, the actions
 * slot an optional text action plus a help icon, and the overflow slot a profile button.
 */
package com.renterio.widget.hometoolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.ui.compose.appbar.Toolbar
import app.resources.DrawableRes
import com.renterio.app.R
import app.plans.planIcon
import ui.button.ThemedTextButton as TextButton

@Composable
fun HomeToolbar(
    externalActionsHandler: HomeToolbarEventHandler,
    elevation: Dp,
    modifier: Modifier = Modifier,
    viewModel: HomeToolbarViewModel = koinViewModel(),
) {
    // Reading through the delegate means each new state recomposes HomeToolbar, and so each slot
    // lambda, with fresh values.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so the collection is launched once when HomeToolbar enters composition, keeps
    // the handler passed at that moment, and is cancelled when it leaves.
    LaunchedEffect(Unit) { viewModel.collectToolbarEvents(externalActionsHandler) }

    Toolbar(
        modifier = modifier,
        elevation = elevation,
        navigation = { PlanBadge(state.isPlanBadgeLoading, state.planType, viewModel::onEvent) },
        actions = { ToolbarButtons(viewModel::onEvent, state.primaryActionState, state.chatHasUnreadMessages) },
        overflow = { ProfileButton(viewModel::onEvent) },
    )
}

/**
 * The enabled parameter receives chatHasUnreadMessages from HomeToolbar and only decides whether
 * the help icon carries a badge; neither button is disabled by it.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ToolbarButtons(
    onEvent: (ToolbarAction) -> Unit,
    primaryActionState: PrimaryActionState,
    enabled: Boolean,
) {
    Row {
        // None yields null, so no text button is drawn; Invite uses the localized string; Referral
        // shows its own text, e.g. Referral("Earn rewards") displays "Earn rewards".
        val referralText = when (primaryActionState) {
            PrimaryActionState.None -> null
            PrimaryActionState.Invite -> stringResource(R.string.inviteFriendsKey)
            is PrimaryActionState.Referral -> primaryActionState.text
        }

        // The click carries the same primaryActionState, so the handler can tell an Invite tap
        // from a Referral tap.
        referralText?.let { text ->
            TextButton(
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("ib_gift"),
                text = text,
                onClick = {
                    onEvent(ToolbarAction.OnPrimaryActionClicked(primaryActionState))
                },
            )
        }

        IconButton(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("ib_help"),
            onClick = { onEvent(ToolbarAction.OnSecondaryActionClicked) },
        ) {
            Box {
                // Tinting with LocalContentColor makes the icon follow the content color that
                // IconButton provides, rather than the drawable's own colors.
                Image(
                    painter = painterResource(DrawableRes.ic_question),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(LocalContentColor.current),
                )
                // Unread badge in the top end corner of the help icon
                if (enabled) {
                    Badge(modifier = Modifier.align(Alignment.TopEnd))
                }
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ProfileButton(onEvent: (ToolbarAction) -> Unit) {
    // Although it sits in the overflow slot, this button sends OnNavigationClicked.
    IconButton(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("ib_profile"),
        onClick = { onEvent(ToolbarAction.OnNavigationClicked) }
    ) {
        HomeToolbarComposables.ProfileIconComposable()
    }
}

@Composable
private fun PlanIcon(
    onEvent: (ToolbarAction) -> Unit,
    icon: Int,
) {
    // Remembered so the same interaction source survives recompositions; paired with indication =
    // null, the icon shows no ripple when tapped.
    val interaction = remember { MutableInteractionSource() }
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .size(22.dp)
            .clickable(
                interactionSource = interaction,
                indication = null,
                onClick = { onEvent(ToolbarAction.OnSubscriptionClicked) }
            )
    )
}

@Composable
private fun PlanBadge(
    isLoading: Boolean,
    planType: AvailablePlanType?,
    onEvent: (ToolbarAction) -> Unit,
) {
    // Since HomeToolbarState starts with isPlanBadgeLoading = true and planType = null, the
    // navigation slot stays empty until the state reports a loaded, known plan.
    if (isLoading || planType == null) return

    // BASIC gets the upgrade button; any other plan gets the icon that planIcon picks for it, and
    // both send OnSubscriptionClicked.
    if (planType == AvailablePlanType.BASIC) {
        UpgradeButton(onEvent)
    } else {
        PlanIcon(onEvent, planIcon(planType))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun UpgradeButton(onEvent: (ToolbarAction) -> Unit) {
    // Compact button that ignores the minimum touch target and the user's font scale
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
        LocalDensity provides Density(LocalDensity.current.density, fontScale = 1f),
    ) {
        // The padding of 8 dp sideways and 5 dp vertically makes the button smaller than Button's
        // default.
        Button(
            onClick = { onEvent(ToolbarAction.OnSubscriptionClicked) },
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(
                start = 8.dp,
                top = 5.dp,
                end = 8.dp,
                bottom = 5.dp
            )
        ) {
            Text(text = stringResource(R.string.upgrade))
        }
    }

}
