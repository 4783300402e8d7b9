/*
 * Routes toolbar right-button clicks and snackbar right-button actions from several card fragments
 * to their view models. The index chosen at construction decides which fragment type the held
 * BaseFragment is cast to and which event or effect is sent. An index that does not match the real
 * fragment type ends in a ClassCastException.
 */
package com.renterio.card.ui.fragments

import com.renterio.card.analytics.CardManagement.Button
import com.renterio.card.analytics.CardManagement.Event
import com.renterio.card.ui.models.CardActivatedSuccessView
import com.renterio.card.ui.models.CardActivationView
import com.renterio.card.ui.models.CardManagementView
import com.renterio.card.ui.models.CardPocketView
import com.renterio.card.ui.models.TermsView
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.CustomSnackBar
import com.renterio.ui.view.appbar.PlumToolbar

/**
 * Toolbar and snackbar click handling shared by several card fragments; [index] selects the
 * fragment the click belongs to.
 */
internal class FragmentClickListener(
    private val fragment: BaseFragment,
    private val index: Int,
) :
    PlumToolbar.RightClickListener, CustomSnackBar.RightButtonListener {

    override fun onRightClick() {
        // Indexes 0, 1 and 3 have their own branches, and every other value, 2 included, is
        // treated as a TermsFragment.
        when (index) {
            0 -> (fragment as CardActivatedSuccessFragment).viewModel.navigation
                .k(CardActivatedSuccessView.Navigate.Splitter)
            1 -> (fragment as CardActivationFragment).viewModel.effect
                .k(CardActivationView.Effect.NavigateTo.Help)
            3 -> {
                val model = (fragment as CardPocketFragment).viewModel
                model.trackEvent(Event.TAP_MANAGE, Button.MANAGE)
                val info = model.cardPocketInfo
                val id = info.card.id
                val status = info.card.status
                // last4Digits is null when the state has no value yet, carries no extended card
                // info, or has no digits.
                val last4Digits = model.state.value?.extendedCardInfo?.last4Digits
                model.effect.i(
                    CardPocketView.Effect.CardFlowsNavigation.ToCardManagement(id, status, last4Digits)
                )
            }
            else -> (fragment as TermsFragment).viewModel.effect.k(TermsView.Effect.ShowHelp)
        }
    }

    /**
     * This method does not check index, so any fragment that receives this callback must be a
     * CardManagementFragment.
     */
    override fun onRightAction() {
        val managementFragment = fragment as CardManagementFragment
        // Dismiss the visible snackbar before navigating away
        managementFragment.snackbar?.b(3)
        // Clearing the field drops the reference, so a later action finds no snackbar to act on.
        managementFragment.snackbar = null
        managementFragment.viewModel.effect.k(CardManagementView.Effect.NavigateTo.Splitter)
    }
}
