/*
 * Handles clicks on the delete-confirmation buttons, with kind choosing the behaviour: 0 picks an
 * event to post on the confirmation view model's events, 1 posts DoneClicked, and any other value
 * navigates up from a DeleteAccountFragment. DeleteAccountConfirmationObserver kind 0 turns the
 * posted events into navigation. Kinds 0 and 1 require the fragment to be a
 * DeleteAccountConfirmationFragment, or the cast throws ClassCastException.
 */
package com.renterio.pockets.ui.delete

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renterio.account.domain.models.CreateAccount
import com.renterio.platform.view.BaseFragment

class DeleteAccountConfirmationClickListener(private val fragment: BaseFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val model = (fragment as DeleteAccountConfirmationFragment).viewModel
                val account = CreateAccount.Companion
                // A null feature list counts as empty, so each CreateAccount check gets a non-null
                // list.
                val features = model.featuresEnabled.orEmpty()
                val events = model.events
                // Checks run in order and the first true one wins: if both the highest-interest
                // and customizable checks pass, only ToInterestCreation is posted.
                when {
                    account.canCreateHighestInterestPocket(features) -> {
                        events.setValue(ToInterestCreation(account.highestInterestPocket))
                    }
                    account.canCreateCustomizableInterestPocket(features) -> {
                        events.setValue(CreatePocketDefaults)
                    }
                    account.canCreateRestrictedInterestPocket(features, model.accounts) -> {
                        events.setValue(InterestUpsell)
                    }
                    // Reached only when no interest check passes; subscribed users get the default
                    // pockets, all others the Upsell.
                    model.subscribed -> {
                        events.setValue(CreatePocketDefaults)
                    }
                    else -> {
                        events.setValue(Upsell)
                    }
                }
            }
            1 -> {
                val model = (fragment as DeleteAccountConfirmationFragment).viewModel
                val events = model.events
                when {
                    else -> {
                        events.setValue(DoneClicked)
                    }
                }
            }
            else -> {
                val navController = (fragment as DeleteAccountFragment).findNavController()
                when {
                    else -> {
                        navController.navigateUp()
                    }
                }
            }
        }
    }
}
