/*
 * One click listener class serves several card screens. The index fixed at construction decides
 * which fragment type the held BaseFragment is cast to and which handleFragmentClick overload
 * runs. Indices 0, 1 and the last case pass the fragment's view model, while 2 and 3 pass the
 * fragment itself. Every index above 3 is treated as NameOnCardFragment, and the clicked view is
 * ignored.
 */
package com.renterio.card.ui.fragments

import android.view.View
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardActivation
import com.renterio.card.ui.models.CardActivatedSuccessView
import com.renterio.card.ui.models.CardActivatedView
import com.renterio.card.ui.models.CardActivationView
import com.renterio.card.ui.models.CardManagementView
import com.renterio.card.ui.models.NameOnCardView
import com.renterio.card.ui.viewmodel.CardActivatedSuccessViewModel
import com.renterio.card.ui.viewmodel.CardActivatedViewModel
import com.renterio.card.ui.viewmodel.NameOnCardViewModel
import com.renterio.platform.view.BaseFragment

class NavigationClickListener(
    private val fragment: BaseFragment,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            // A fragment that does not match its index throws ClassCastException on the click, not
            // when the listener is created.
            0 -> handleFragmentClick((fragment as CardActivatedFragment).viewModel)

            1 -> handleFragmentClick((fragment as CardActivatedSuccessFragment).viewModel)

            2 -> handleFragmentClick(fragment as CardActivationFragment)

            3 -> handleFragmentClick(fragment as CardManagementFragment)

            else -> handleFragmentClick((fragment as NameOnCardFragment).viewModel)
        }
    }

    // region Handle each module screen click separately
    private fun handleFragmentClick(viewModel: CardActivatedViewModel) {
        // Carries the view model's cardId to the PIN reveal navigation.
        viewModel.navigation.k(
            CardActivatedView.Navigate.ToPinReveal(viewModel.cardId)
        )
    }

    /**
     * Tracking runs before the card check, so the tap is recorded even when no navigation follows.
     */
    private fun handleFragmentClick(viewModel: CardActivatedSuccessViewModel) {
        // Track Event
        viewModel.analyticsUseCase.trackEvent(
            CardActivation.Event.TAP_MAKE_DEPOSIT,
            listOf(
                CardActivation.Page.ACTIVATION_SUCCESS,
                CardActivation.Button.DEPOSIT,
            ),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )

        // Navigate to Make a Deposit Screen
        val cardData = viewModel.currentCard
        // With no current card, the click is tracked but causes no navigation.
        if (cardData != null) {
            viewModel.navigationEvents.k(
                CardActivatedSuccessView.Navigate.ToMakeDeposit(cardData.accountId)
            )
        }
    }

    private fun handleFragmentClick(fragment: CardActivationFragment) {
        fragment.viewModel.effects.k(CardActivationView.Effect.NavigateTo.Back)
    }

    private fun handleFragmentClick(fragment: CardManagementFragment) {
        fragment.viewModel.effects.k(
            CardManagementView.Effect.NavigateTo.Back,
        )
    }

    private fun handleFragmentClick(
        viewModel: NameOnCardViewModel,
    ) {
        // Extract the selected name from current state
        val selectedName = viewModel.uiState.value?.selectedName

        // A null state or a null or empty selected name makes the click do nothing.
        if (selectedName.isNullOrEmpty()) return

        // Navigate to delivery address with selected name
        viewModel.effects.k(
            NameOnCardView.Effect.NavigateTo.DeliveryAddress(selectedName, viewModel.secondarySource)
        )
    }
    // endregion
}
