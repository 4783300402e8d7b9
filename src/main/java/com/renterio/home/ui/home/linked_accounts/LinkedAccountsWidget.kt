/*
 * Renders the linked-accounts home widget from its view model's state. LinkedAccountsWidget gets
 * the view model from Koin, starts the first load and runs two collectors: one forwards queued
 * actions, the other forwards home events. LinkedAccountsContent picks a card, loading placeholder
 * or error card from the state. A tap on any card logs analytics and then queues an action.
 */
package com.renterio.home.ui.home.linked_accounts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.ErrorCard
import app.compose.surfaces.RoundedSurface
import app.compose.surfaces.WidgetLoading
import app.resources.DrawableRes
import app.resources2.AppStrings
import kotlinx.coroutines.flow.Flow
import com.renterio.home.ui.home.HomeEvents
import org.koin.androidx.compose.koinViewModel

@Composable
fun LinkedAccountsWidget(
  widgetEffect: Flow<HomeEvents>,
  externalActionsHandler: LinkedAccountsEvents,
  modifier: Modifier = Modifier,
  fundingSourceViewModel: LinkedAccountsViewModel = koinViewModel(),
) {
  val state by fundingSourceViewModel.state.collectAsStateWithLifecycle()

  // A Unit key means this runs once each time the widget enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    fundingSourceViewModel.loadLinkedAccounts(isRetry = false)
  }

  // The view model's actions (open the accounts screen) go to the fragment's handler.
  LaunchedEffect(Unit) {
    collectActionEffects(fundingSourceViewModel, externalActionsHandler)
  }

  // A home refresh reloads the overview.
  LaunchedEffect(Unit) {
    collectWidgetEffects(widgetEffect, fundingSourceViewModel)
  }

  // The trailing lambda is onLinkedAccountsClicked, shared by the bank, warning and error cards.
  LinkedAccountsContent(
    state = state,
    onTryAgainClicked = { fundingSourceViewModel.loadLinkedAccounts(isRetry = true) },
    modifier = modifier
  ) {
    fundingSourceViewModel.analyticsUseCase.trackProperties(
      LinkedAccountsWidgetEvents.WidgetTap,
      listOf(LinkedAccountsWidgetEvents.WidgetTap.Buttons.ACCOUNTS)
    )
    // A user whose funding source was linked by hand sees that account (ManageAccountsClickHandler).
    fundingSourceViewModel.events.trySend(
      if (fundingSourceViewModel.initialized) LinkedAccountsAction.Dismiss
      else LinkedAccountsAction.OpenAccounts(LinkedAccountsWidgetEvents.WidgetTap.Buttons.ACCOUNTS.value)
    )
  }
}

@Composable
fun LinkedAccountsContent(
  state: LinkedAccountsState,
  onTryAgainClicked: () -> Unit,
  modifier: Modifier,
  onLinkedAccountsClicked: () -> Unit,
) {
  // LinkedBanks is matched by type because it carries data. The other cases are singletons matched
  // by equality.
  when (state) {
    is LinkedBanks -> LinkedBanksCard(state, modifier, onLinkedAccountsClicked)
    UnlinkAction.instance -> LinkedAccountsWarningCard(modifier, onLinkedAccountsClicked)
    RelinkAction.instance -> LinkedAccountsErrorCard(modifier, onLinkedAccountsClicked)
    LinkedAccountsState.LoadedState.instance -> WidgetLoading(modifier)
    // The error card's retry calls loadLinkedAccounts(isRetry = true), which forces a refresh.
    LinkedAccountsState.EmptyState.instance -> ErrorCard(onTryAgainClicked, modifier, null, null)
  }
}

@Composable
fun LinkedAccountsErrorCard(modifier: Modifier, onClick: () -> Unit) {
  // The same onClick goes to both the surface and the button, so tapping either one has the same
  // effect.
  RoundedSurface(DrawableRes.ic_bank, AppStrings.linkedAccounts_title, modifier, null, onClick) {
    RelinkAccountsButton(onClick = onClick)
  }
}

@Composable
fun LinkedBanksCard(linkedBanks: LinkedBanks, modifier: Modifier, onClick: () -> Unit) {
  RoundedSurface(DrawableRes.ic_bank, AppStrings.linkedAccounts_title, modifier, null, onClick) {
    BankLogosRow(urls = linkedBanks.urls)
  }
}

@Composable
fun LinkedAccountsWarningCard(modifier: Modifier, onClick: () -> Unit) {
  RoundedSurface(DrawableRes.ic_bank, AppStrings.linkedAccounts_title, modifier, null, onClick) {
    ReviewLinkedAccountsButton(onClick = onClick)
  }
}
