/*
 * Handles the outcome of a pocket creation request, picking its role by caseIndex. Case 0 splits
 * the Either into case 1 for a failure and case 2 for an account, reusing the same controller and
 * scope. Both of those end by clearing the controller's inProgress flag so new taps are accepted
 * again. The scope field holds a CoroutineScope in these cases but an Account in the last branch,
 * which forwards loaded products to AccountCreatedConfirmationViewModel.
 */
package com.renterio.pockets.ui.create

import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.InterestProducts
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.CoroutineScope

class CreatePocketResultHandler(
    private val caseIndex: Int,
    private val owner: Any,
    private val scope: Any,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val result = input as Either<Failure, Account>
                val controller = owner as CreatePocketController
                val closeableScope = scope as CoroutineScope
                result.onLeft { CreatePocketResultHandler(1, controller, closeableScope)(it) }
                result.onRight { CreatePocketResultHandler(2, controller, closeableScope)(it) }
                Unit
            }
            1 -> {
                val error = input as Failure
                val controller = owner as CreatePocketController
                val closeableScope = scope as CoroutineScope
                // FAILED is emitted before the specific validation issue on every failure path.
                controller.effects.emitInScope(
                    closeableScope,
                    CreateEditPocketEvent.NetworkStatus(CreateEditPocketNetworkStatus.FAILED),
                )
                when (error) {
                    is Failure.Error -> {
                        // Only this exact error code maps to the allocation issue; every other
                        // Error code, and every non-Error failure, becomes API_FAILURE.
                        if (error.code == "account_allocation_reached") {
                            controller.effects.emitInScope(
                                closeableScope,
                                CreateEditPocketEvent.PocketValidationIssue(
                                    CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR,
                                ),
                            )
                        } else {
                            controller.effects.emitInScope(
                                scope as CoroutineScope,
                                CreateEditPocketEvent.PocketValidationIssue(
                                    CreateEditPocketValidationIssue.API_FAILURE,
                                ),
                            )
                        }
                    }
                    else -> {
                        controller.effects.emitInScope(
                            scope as CoroutineScope,
                            CreateEditPocketEvent.PocketValidationIssue(
                                CreateEditPocketValidationIssue.API_FAILURE,
                            ),
                        )
                    }
                }
                // Reset so the selection screen accepts taps again after a failure.
                controller.inProgress = false
                Unit
            }
            2 -> {
                val account = input as Account
                val controller = owner as CreatePocketController
                val closeableScope = scope as CoroutineScope
                // SUCCESS_CREATE is emitted before the navigation event that carries the created
                // account.
                controller.effects.emitInScope(
                    closeableScope,
                    CreateEditPocketEvent.NetworkStatus(CreateEditPocketNetworkStatus.SUCCESS_CREATE),
                )
                controller.effects.emitInScope(
                    closeableScope,
                    CreateEditPocketEvent.PocketNavigation(account),
                )
                // Cleared only after both success emits are issued.
                controller.inProgress = false
                Unit
            }
            else -> (owner as AccountCreatedConfirmationViewModel).onInterestProductsLoaded(
                scope as Account,
                input as InterestProducts,
            )
        }
    }
}
