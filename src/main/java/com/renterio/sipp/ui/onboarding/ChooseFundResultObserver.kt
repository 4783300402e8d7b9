/*
 * Turns the result of loading investment products into view model state. Branch 0 receives an
 * Either and sends its right side to branch 1 and its left side to the default branch, each
 * through a fresh instance that shares the same view model. Branch 1 keeps only SIPP products,
 * chooses the checked one and tags the first two rows, then marks the screen successful. The
 * default branch posts the generic error effect and the error screen state.
 */
package com.renterio.sipp.ui.onboarding

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.sipp.ui.onboarding.models.ChooseSippFundView
import com.renterio.sipp.ui.onboarding.models.SippFundView
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import app.resources2.StringResourceIds2

/** Handles the fund list loading result of [ChooseAFundViewModel]; [branch] selects the step. */
internal class ChooseFundResultObserver(val viewModel: ChooseAFundViewModel, val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (branch) {
            0 -> {
                val result = arg as Either<*, *>
                // onRight and onLeft are both called; which of them runs its callback depends on
                // the side the Either holds.
                result.onRight(ChooseFundResultObserver(viewModel, 1))
                result.onLeft(ChooseFundResultObserver(viewModel, 2))
            }

            1 -> {
                val products = arg as List<InvestmentProduct>
                viewModel.state.apply {
                    // If state holds null, no list is built and state stays null, but screen state
                    // still becomes Success below.
                    value = value?.let {
                        val selectedProductId = viewModel.getSelectedFundId()
                        // Falls back to the first SIPP fund when the selected one is not in the list
                        val filteredProducts = products
                            .filter { it.accountType == Account.AccountType.SIPP }
                            .let {
                                // The variable holds a single id or null. Example: selected id X
                                // with SIPP ids A and B gives A; with A and X it keeps X; with no
                                // SIPP products it is null, so no row is checked.
                                if (it.none { product ->
                                        product.id == selectedProductId
                                    }
                                ) {
                                    it.firstOrNull()?.id
                                } else {
                                    selectedProductId
                                }
                            }

                        it.copy(
                            fundList = products
                                .filter { it.accountType == Account.AccountType.SIPP }
                                .mapIndexed { index, investmentProduct ->
                                    val tag = when (index) {
                                        // Only the first row gets the default-fund tag and only
                                        // the second gets the other-funds tag. Later rows get no
                                        // tag.
                                        0 -> {
                                            StringResourceIds2.sippOnBoarding_chooseAFundDefaultFund
                                        }

                                        1 -> {
                                            StringResourceIds2.sippOnBoarding_chooseAFundOtherFunds
                                        }

                                        else -> null
                                    }
                                    // The second argument is true only for the row matching the
                                    // chosen id, and the third is true only for the first row.
                                    SippFundView.create(
                                        investmentProduct,
                                        investmentProduct.id == filteredProducts,
                                        index == 0,
                                        tag,
                                    )
                                },
                        )
                    }
                }
                viewModel.screenState.value = ChooseSippFundView.ScreenState.Success
            }

            else -> {
                val failure = arg as Failure
                // The failure value is never inspected, so every failure maps to the same error
                // effect and error screen.
                viewModel.effects.value = ChooseSippFundView.Effect.UnexpectedError
                viewModel.screenState.value = ChooseSippFundView.ScreenState.Error
            }
        }
    }
}
