/*
 * Dispatches one argument by the kind number fixed at construction, treating target as the view
 * model for kinds 0 to 4 and as AddInvestmentProductFragment for any other kind. Kinds 0 and 1
 * pass a list or a Failure, with the view model, to the helpers of
 * `AddInvestmentProductViewModel$getInvestmentPortfolio$1`. Kinds 3 and 4 put Completed2 or
 * Failure on the view model's event stream, and other kinds turn those events into navigation, a
 * snackbar or the loading flag on the fragment.
 */
package com.renterio.funds.ui.addfund

import androidx.navigation.fragment.findNavController
import app.navigation.api.SplitterIntroRouter
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.AppStrings
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.funds.domain.models.InvestedProduct
import com.renterio.toast.SnackBarUtils
import kotlin.LazyThreadSafetyMode

class AddInvestmentProductCallback(
    private val kind: Int,
    private val target: Any?,
) : (Any?) -> Any? {
    /**
     * Kinds 0 and 1 return whatever their helper returns, and every other branch returns Unit. If
     * the kind does not match the type of the target or the argument, the cast throws an
     * exception.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return `AddInvestmentProductViewModel$getInvestmentPortfolio$1`.AddInvestmentProductViewModel_getInvestmentPortfolio_lambda_3(
                    target as AddInvestmentProductViewModel,
                    p1 as List<*>,
                )
            }
            1 -> {
                return `AddInvestmentProductViewModel$getInvestmentPortfolio$1`.AddInvestmentProductViewModel_getInvestmentPortfolio_lambda_4(
                    target as AddInvestmentProductViewModel,
                    p1 as Failure,
                )
            }
            // Kind 2 unpacks an Either result. It hands the InvestedProduct side to a kind 3
            // callback, which posts Completed2, and the Failure side to a kind 4 callback, which
            // calls showFailure.
            2 -> {
                val interceptor1 = com.renterio.funds.ui.addfund.AddInvestmentProductCallback(
                    3,
                    target as AddInvestmentProductViewModel,
                )
                val interceptor2 = com.renterio.funds.ui.addfund.AddInvestmentProductCallback(
                    4,
                    target as AddInvestmentProductViewModel,
                )
                // This cast checks only that the value is an Either, because its type arguments
                // are erased at runtime.
                val either = p1 as Either<Failure, InvestedProduct>
                either.onRight(interceptor1)
                either.onLeft(interceptor2)
                return Unit
            }
            3 -> {
                (target as AddInvestmentProductViewModel).event.post(AddInvestmentProductEvent.Completed2)
                return Unit
            }
            4 -> {
                (target as AddInvestmentProductViewModel).showFailure()
                return Unit
            }
            else -> {
                val event = p1 as AddInvestmentProductEvent
                val fragment = target as AddInvestmentProductFragment
                when (event) {
                    is AddInvestmentProductEvent.Completed2 -> {
                        val parameters = FragmentAction(fragment, 2)
                        // A new lazy is built for each Completed2 event and read at once on the
                        // next line, so the injection runs every time this branch is taken.
                        val router = lazy(
                            LazyThreadSafetyMode.SYNCHRONIZED,
                            `AddInvestmentProductFragment$handleInvestmentSuccess$$inlined$inject$default$1`(
                                fragment,
                                null,
                                parameters,
                            ),
                        )
                        fragment.findNavController().navigateToDeepLinkWithDefaults(router.value as SplitterIntroRouter)
                    }

                    is AddInvestmentProductEvent.Failure -> {
                        // The failure subtitle is shown in a snackbar from the fragment before u
                        // is called on its nav controller.
                        val message = fragment.getString(AppStrings.failureSubtitleStatusKey)
                        SnackBarUtils.show(fragment, message, null, 6)
                        fragment.findNavController().u()
                    }

                    is AddInvestmentProductEvent.SetOnboarding -> {
                        // Each SetOnboarding event overwrites the loading flag with its onboarding
                        // value.
                        fragment.authContext.loading = event.onboarding
                    }
                }
                return Unit
            }
        }
    }
}
