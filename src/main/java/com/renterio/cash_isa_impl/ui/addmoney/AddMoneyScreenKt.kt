/*
 * Draws the add-money screen as one vertically scrolling column: a toolbar with a close icon, a
 * heading, and two tappable option rows, one for making a deposit and one for transferring in. One
 * ScrollState drives both the column's scrolling and the toolbar's clamp, so the toolbar follows
 * how far the content has moved. Taps on the close icon go to onClosePressed, while taps on either
 * option row reach onEvent with an AddMoneyStep.
 */
package com.renterio.cash_isa_impl.ui.addmoney

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.appbar.showToolbarWithDefaults
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.ui.compose.list_item.clampedWidthFromScope
import app.resources.DrawableRes
import app.resources2.AppStrings

@Composable
public fun AddMoneyScreen(onClosePressed: () -> Unit, onEvent: (AddMoneyStep) -> Unit) {
    // The scroll state is remembered so the offset survives recomposition, and the toolbar reads
    // this same instance.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
    ) {
        AddMoneyToolbar(scrollState = scrollState, onPressed = onClosePressed)
        Text(
            text = stringResource(AppStrings.briteRenAddMoney_letsGetStarted),
            modifier = Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp),
            style = MaterialTheme.typography.h6,
        )
        AddMoneyOption(
            title = stringResource(AppStrings.briteRenAddMoney_makeDepositTitle),
            subtitle = stringResource(AppStrings.briteRenAddMoney_makeDepositSubtitle),
            icon = painterResource(DrawableRes.ic_plus),
            onClick = remember(onEvent) { { step: AddMoneyStep -> onEvent(step) } },
        )
        AddMoneyOption(
            title = stringResource(AppStrings.briteRenAddMoney_transferInTitle),
            subtitle = stringResource(AppStrings.briteRenAddMoney_transferInSubtitle),
            icon = painterResource(DrawableRes.ic_transfer_in),
            onClick = remember(onEvent) { { step: AddMoneyStep -> onEvent(step) } },
        )
    }
}

@Composable
private fun AddMoneyToolbar(scrollState: ScrollState, modifier: Modifier = Modifier, onPressed: () -> Unit) {
    // The clamp comes from the column's scroll state, and the Close navigation icon fires
    // onPressed.
    showToolbarWithDefaults(
        modifier = modifier,
        clamp = clampedWidthFromScope(scrollState),
        title = stringResource(AppStrings.briteRenAddMoney_toolbarTitle),
        navigationIcon = ClickAction.Close,
        onPressed = onPressed,
    )
}

@Composable
private fun AddMoneyOption(
    title: String,
    subtitle: String,
    icon: Painter,
    onClick: (AddMoneyStep) -> Unit,
) {
    // Turns the row's parameterless click into a call of onClick with AddMoneyStep, rebuilt only
    // when onClick changes.
    val onItemClick = remember(onClick) { { onClick(AddMoneyStep) } }
    TextListItem(
        title = title,
        onClick = onItemClick,
        subtitle = subtitle,
        enabled = true,
        leadingContent = {
            // Round 40dp badge holding the option's icon
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(color = MaterialTheme.colors.surface, shape = CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // With a null contentDescription the icon is decorative, so the row's title and
                // subtitle carry its meaning for accessibility services.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary,
                )
            }
        },
        trailingAction = ClickAction.Navigate,
    )
}
