/*
 * Lets the user pick which conversion-eligible accounts to convert, then emits a navigation event
 * carrying the chosen ids. getEligibleForConversionPockets must be called to fill the list: it
 * collects the repository's accounts and turns them into pockets inside one shared state flow.
 * That state also carries the tap handlers, so the UI calls back into this view model. Each tap
 * toggles a pocket and recomputes whether Next is enabled. Next reports an analytics tap and then
 * emits the selected ids.
 */
package com.renterio.pockets.ui.conversion.selection

import statements.AccountRepository
import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.core.getOrThrow
import com.renterio.pockets.ui.analytics.SaveAnalytics.Property.Buttons
import com.renterio.app.features.savings.view.models.PocketColorEnum
import feed2.SaveScreenTapEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources2.AppStrings

class PocketsConversionSelectionViewModel(
    private val accountsRepository: AccountRepository,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Starts from PocketsSelectionState defaults; every later change goes through update with
     * copy, so observers always get a new object.
     */
    val state = MutableStateFlow(
        PocketsSelectionState(
            onPocketClicked = ::onPocketClicked,
            onNextClicked = ::onNextClicked,
        )
    )

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped, not kept
     * for a later collector.
     */
    val navigationEvents: MutableSharedFlow<TermsAndConditions> = MutableSharedFlow()

    private fun onPocketClicked(pocket: Pocket) {
        state.update { builder ->
            val newList = builder.pockets.items.toMutableList().apply {
                // Found by id and toggled from its current entry, so a tap that carries an older
                // copy of the pocket (a second tap before the list redraws) still lands on its row.
                val index = indexOfFirst { it.id == pocket.id }
                set(index, this[index].copy(isSelected = !this[index].isSelected))
            }
            // Enablement is derived from the new list, so deselecting the only selected pocket
            // turns Next off again.
            builder.copy(
                pockets = Pockets(newList),
                isNextEnabled = newList.any { it.isSelected }
            )
        }
    }

    private fun onNextClicked() {
        analyticsUseCase.trackProperties(
            event = SaveScreenTapEvent.INSTANCE,
            properties = listOf(Buttons.NEXT),
            channels = ALL_EXCEPT_MIXPANEL,
        )
        // Ids are read from the state at tap time and keep the list's order.
        val selectedAccounts = state.value.pockets.items
            .filter { it.isSelected }
            .map { it.id }
        viewModelScope.launch {
            navigationEvents.emit(
                TermsAndConditions(ids = selectedAccounts),
            )
        }
    }

    /**
     * Clears loading and sets the error text; the pocket list is left as it was.
     */
    private fun showGenericError() {
        state.update { builder ->
            builder.copy(
                isLoading = false,
                error = AppStrings.genericErrorScreen_description
            )
        }
    }

    fun getEligibleForConversionPockets() {
        viewModelScope.launch {
            // getOrThrow turns a failed result into an exception that catch handles by showing the
            // error, after which the flow completes. distinctUntilChanged skips repeated equal
            // lists, so they do not rebuild the pockets and wipe the current selection.
            accountsRepository.observeAccounts()
                .map { it.getOrThrow() }
                .catch { showGenericError() }
                .distinctUntilChanged()
                .collect { accounts ->
                val eligibleAccounts = accounts.filter { it.isEligibleForConversion }
                // An empty eligible list is treated as an error.
                if (eligibleAccounts.isEmpty()) {
                    showGenericError()
                } else {
                    // Missing names and emojis become empty strings, and every rebuilt pocket
                    // starts unselected.
                    val pockets = eligibleAccounts.map { account ->
                        Pocket(
                            id = account.id,
                            title = account.displayName ?: "",
                            amount = account.availableBalance,
                            emoji = account.emoji ?: "",
                            color = PocketColorEnum.getFromString(account.color),
                            isSelected = false
                        )
                    }
                    state.update { builder ->
                        builder.copy(
                            pockets = Pockets(pockets),
                            isLoading = false
                        )
                    }
                }
            }
        }
    }
}
