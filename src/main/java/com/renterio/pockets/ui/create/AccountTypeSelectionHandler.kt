/*
 * Acts as a function object whose role is chosen by caseIndex. Case 0 hands loaded interest
 * products to AccountTypeSelectionViewModelInitialize1 for the view model in target. Every other
 * index treats target as the list fragment and input as the tapped product. Taps are dropped while
 * the view model's create delegate reports a creation in progress, so repeated taps cannot start a
 * second pocket.
 */
package com.renterio.pockets.ui.create

import androidx.lifecycle.viewModelScope
import app.logging.Logger
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestProducts
import com.renterio.account.domain.models.InterestType
import com.renterio.platform.lifecycle.emitInScope

class AccountTypeSelectionHandler(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> AccountTypeSelectionViewModelInitialize1.onInterestProductsLoaded(
                target as AccountTypeSelectionViewModel,
                input as InterestProducts,
            )
            else -> {
                val product = input as InterestProduct
                val fragment = target as AccountTypeSelectionListFragment
                val viewModel = fragment.viewModel
                // Ignore selections while a pocket is being created
                if (!viewModel.createAccountDelegate.inProgress) {
                    // Both easy-access types go to the same selection call, while a no-interest
                    // tap creates the pocket straight away.
                    when (product.type) {
                        InterestType.EASY_ACCESS_HIGHEST -> viewModel.onInterestProductSelected(
                            product,
                        )
                        InterestType.EASY_ACCESS_PREMIUM -> viewModel.onInterestProductSelected(
                            product,
                        )
                        InterestType.NO_INTEREST -> {
                            val upsellEvents = viewModel.upsellEvents
                            // LOADING is issued before createPocket is called; passing the same
                            // flow to createPocket makes its later result events go to
                            // upsellEvents too.
                            upsellEvents.emitInScope(
                                viewModel.viewModelScope,
                                CreateEditPocketEvent.NetworkStatus(
                                    CreateEditPocketNetworkStatus.LOADING,
                                ),
                            )
                            viewModel.createAccountDelegate.createPocket(
                                viewModel.accountToCreate,
                                viewModel.viewModelScope,
                                upsellEvents,
                            )
                        }
                        else -> Logger.log("Not Implemented Yet")
                    }
                }
                // Every branch yields Unit to the caller.
                Unit
            }
        }
    }
}
