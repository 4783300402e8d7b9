/*
 * Turns an untyped async result into a new ManualLinkedAccountUiState on the view model's uiState
 * flow. The constructor index decides whether the result is read as a BankAccount or as a Failure.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

import com.renterio.banks.domain.models.BankAccount
import com.renterio.banks.domain.models.ManualLinkedAccount
import com.renterio.core.Failure
import kotlinx.coroutines.flow.update

// Index 0 handles a loaded bank account, any other index handles a failure.
class ManualLinkedAccountCallback(
    private val state: ManualLinkedAccountViewModel,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (index) {
            0 -> {
                // A result that is not a BankAccount throws here. A BankAccount that is not a
                // ManualLinkedAccount leaves the state unchanged.
                val linkedAccount = result as BankAccount
                if (linkedAccount is ManualLinkedAccount) {
                    state.uiState.update {
                        // Replaces the whole state, so loading and error reset to false.
                        ManualLinkedAccountUiState(manualLinkedAccount = linkedAccount)
                    }
                }
            }
            else -> {
                result as Failure
                state.uiState.update {
                    ManualLinkedAccountUiState(error = true)
                }
            }
        }
    }
}
