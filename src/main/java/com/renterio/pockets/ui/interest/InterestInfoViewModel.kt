package com.renterio.pockets.ui.interest

import androidx.lifecycle.ViewModel
import analytics.AnalyticsUseCase
import logging.PostLogUseCase
import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.account.domain.usecases.GetInterestTermsUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class InterestInfoViewModel(
  private val interestCriteria: InterestCriteria,
  private val interestProductUseCase: InterestProductUseCase,
  private val getFeaturesUseCase: GetFeaturesUseCase,
  private val postLogUseCase: PostLogUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val getInterestTermsUseCase: GetInterestTermsUseCase,
): ViewModel() {

    /**
     * Null until interestProductUseCase succeeds; a failed request leaves it null.
     */
    private var interestProduct: InterestProduct? = null

    private val events = MutableSharedFlow<InterestInfoEvent>()

    private val state = MutableStateFlow(InterestInfoState())

    private var interestType: InterestType = InterestType.NO_INTEREST

    // A given account is used as is; without one and without pockets to convert, only a free-interest pocket can be created.
    private val createAccount: CreateAccount? = interestCriteria.createAccount
        ?: if (interestCriteria.pocketsToConvert == null) {
            // Throws IllegalStateException while the view model is being built if there is no
            // account, no pockets to convert and freeInterest is false.
            check(interestCriteria.freeInterest) { "Could not determine what type of Interest pocket to create." }
            CreateAccount.getFreeInterestPocket()
        } else {
            null
        }

    /**
     * Loading is set before the request so the summary shows progress. On failure the error is
     * logged and the summary shows StaticError.
     */
    private suspend fun getInterestTerms() {
        state.update {
            it.copy(
                summaryState = SummaryState.Loading,
            )
        }

        // Terms are requested for whatever interestType holds at call time, which starts as
        // NO_INTEREST.
        getInterestTermsUseCase(
            GetInterestTermsUseCase.Params(interestType),
        ).onRight { terms ->
            state.update {
                it.copy(
                    summaryState = SummaryState.Success(terms),
                )
            }
        }.onLeft { error ->
            postLogUseCase(
                message = error.toString(),
                throwableType = error.type,
            )

            state.update {
                it.copy(
                    summaryState = SummaryState.StaticError,
                )
            }
        }
    }

    /**
     * If the feature lookup fails, the feature list is empty. Unless an account fixes the type,
     * that ends in NO_INTEREST.
     */
    private suspend fun interestType(): InterestType {
        val features = getFeaturesUseCase().getRightOrNull().orEmpty()

        // A given or free-interest account decides the type. Otherwise tiers are tried from
        // highest to free, and the first allowed one wins.
        return createAccount?.interestType ?: when {
            CreateAccount.canCreateHighestInterestPocket(features) -> InterestType.EASY_ACCESS_HIGHEST
            CreateAccount.canCreateCustomizableInterestPocket(features) -> InterestType.EASY_ACCESS_PREMIUM
            CreateAccount.canCreateRestrictedInterestPocket(features, null) -> InterestType.EASY_ACCESS_FREE
            else -> InterestType.NO_INTEREST
        }
    }

    /**
     * Terms are fetched only after the product loads. If the product fails, the summary shows
     * StaticError and no terms request is made.
     */
    private suspend fun getInterestProduct() {
        interestProductUseCase()
            .onSuccessSuspended {
                interestProduct = it
                getInterestTerms()
            }.onLeft { error ->
                postLogUseCase(
                    message = error.toString(),
                    throwableType = error.type,
                )

                state.update {
                    it.copy(
                        summaryState = SummaryState.StaticError,
                    )
                }
            }
    }
}
