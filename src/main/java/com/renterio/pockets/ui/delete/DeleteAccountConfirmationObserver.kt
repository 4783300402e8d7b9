/*
 * Receives values for the delete-confirmation screen and the delete view model, with kind choosing
 * how value is read. Kind 0 takes a DeleteAccountConfirmationEvent, as posted by
 * DeleteAccountConfirmationClickListener, and turns it into navigation from a
 * DeleteAccountConfirmationFragment. Kind 1 takes a Boolean and, when true, attaches the create
 * and done click listeners. Any other kind folds an Either onto a DeleteAccountViewModel. Each
 * branch casts owner and value, so a mismatched owner or value throws ClassCastException.
 */
package com.renterio.pockets.ui.delete

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.renterio.core.Either
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import org.koin.core.parameter.parametersOf
import com.renterio.platform.view.BaseFragment
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.pockets.nav.PocketDirections
import app.pockets.nav.ViewIds
import org.koin.android.ext.android.inject

class DeleteAccountConfirmationObserver(private val owner: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The when has no else branch, so an event subtype not listed here does nothing.
                when (val event = value as DeleteAccountConfirmationEvent) {
                    is CreatePocketDefaults -> {
                        val navController = (owner as DeleteAccountConfirmationFragment).findNavController()
                        when {
                            else -> {
                                navController.navigate(ActionOnlyNavDirections(ViewIds.action_deleteAccountConfirmation_to_createPocketDefaultsListFragment))
                            }
                        }
                    }
                    is DoneClicked -> {
                        val navController = (owner as DeleteAccountConfirmationFragment).findNavController()
                        when {
                            // popBackStack returns true when saveFragment was on the back stack
                            // and was popped to, keeping it since inclusive is false; requestLock
                            // runs only when that fails.
                            navController.popBackStack(ViewIds.saveFragment, false) -> {
                            }
                            else -> {
                                (owner as BaseFragment).requestLock()
                            }
                        }
                    }
                    is Upsell -> {
                        val fragment = owner as DeleteAccountConfirmationFragment
                        // inject is lazy, so the destination is resolved with UNLIMITED_POCKETS as
                        // its parameter only when value is read on the next line.
                        val destination = fragment.inject<SubscriptionDestination> { parametersOf(SubscriptionUpsellSource.UNLIMITED_POCKETS) }
                        navigateToDeepLinkWithDefaults(fragment.findNavController(), destination.value)
                    }
                    is ToInterestCreation -> {
                        val accountToCreate = event.accountToCreate
                        val navController = (owner as DeleteAccountConfirmationFragment).findNavController()
                        when {
                            else -> {
                                // The account picked in DeleteAccountConfirmationClickListener,
                                // highestInterestPocket, goes on to the terms screen.
                                navController.navigate(PocketDirections.GlobalActionToTermsAndConditions(accountToCreate))
                            }
                        }
                    }
                    is InterestUpsell -> {
                        val navController = (owner as DeleteAccountConfirmationFragment).findNavController()
                        when {
                            else -> {
                                // Both upsell flags are passed as false, the same as the defaults
                                // of ToInterestUpsell.
                                navController.navigate(DeleteAccountConfirmationFragmentDirections.ToInterestUpsell(false, false))
                            }
                        }
                    }
                }
            }
            1 -> {
                // Listeners are attached only for true; a false value leaves any earlier listeners
                // as they are.
                if (value as Boolean) {
                    (owner as DeleteAccountConfirmationFragment).createButton.setOnClickListener(DeleteAccountConfirmationClickListener(owner, 0))
                    // owner is smart-cast to DeleteAccountConfirmationFragment by the cast on the
                    // line above.
                    owner.doneButton.setOnClickListener(DeleteAccountConfirmationClickListener(owner, 1))
                }
            }
            else -> {
                val either = value as Either<*, *>
                val viewModel = owner as DeleteAccountViewModel
                // Left goes to handleFailure and Right to handleSuccess; exactly one runs for each
                // value.
                either.fold({ viewModel.handleFailure(it) }, { viewModel.handleSuccess(it) })
            }
        }
    }
}
