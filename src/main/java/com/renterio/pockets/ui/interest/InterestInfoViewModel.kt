/*
 * Drives the interest information screen. initialize works out the interest type, loads the
 * matching product into uiState, then loads the summary of its terms. uiState holds the interest
 * and summary states the screen renders, and events carries one-off navigation to partner info or
 * to terms and conditions. interestType and interestProduct are filled by the launched load, so
 * the click handlers only act on real data after it has run. Before that, onPartnerClick does
 * nothing and a conversion would use NO_INTEREST.
 */
package com.renterio.pockets.ui.interest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.logging.logs.PostLogUseCase
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.account.domain.usecases.InterestProductUseCase2
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pockets.nav.StringIds
import com.renterio.app.R

class InterestInfoViewModel(
  internal val interestCriteria: InterestCriteria,
  private val interestProductUseCase: InterestProductUseCase,
  private val getFeaturesUseCase: GetFeaturesUseCase,
  internal val postLogUseCase: PostLogUseCase,
  private val analyticsUseCase: AnalyticsUseCase,
  private val getInterestTermsUseCase: InterestProductUseCase2,
): ViewModel() {

    /**
     * Null until the product load succeeds with a supported type equal to interestType;
     * onPartnerClick returns early while it stays null.
     */
    internal var interestProduct: InterestProduct? = null

    /**
     * Created with no replay, so an event emitted while nothing collects is not kept for a later
     * collector.
     */
    internal val events = MutableSharedFlow<InterestEvent>()

    internal val uiState = MutableStateFlow(State())

    /**
     * Holds its default until initialize's coroutine replaces it, and it decides both which
     * product is picked and which terms are requested.
     */
    internal var interestType: InterestType = InterestType.NO_INTEREST

    // A given account is used as is; without one and without pockets to convert, only a free-interest pocket can be created.
    internal val createAccount: CreateAccount? = interestCriteria.prefilledAccountToCreate
        ?: if (interestCriteria.pocketIds == null) {
            // check throws IllegalStateException when there is no account, no pocket ids and no
            // free-interest flag, so construction itself fails.
            check(interestCriteria.shouldCreateInterestFreeAccount) { "Could not determine what type of Interest pocket to create." }
            CreateAccount.freeInterestPocket
        } else {
            // Conversion case: no account is created here, and onContinueClick builds a conversion
            // from the pocket ids instead.
            null
        }

    private suspend fun getInterestTerms() {
        // Switches to Loading before the request so the summary never shows stale content while
        // the call runs.
        uiState.update {
            it.copy(
                summaryState = SummaryState.Loading,
            )
        }

        getInterestTermsUseCase(
            InterestProductUseCase2.Params(interestType),
        ).onRight { terms ->
            uiState.update {
                it.copy(
                    summaryState = SummaryState.Summary(summaryOfTerms = terms.summaryOfTerms),
                )
            }
        }.onLeft { error ->
            postLogUseCase(
                PostLogUseCase.Params(key = "interest_terms_failed", value = error.toString()),
            )

            // On failure the summary falls back to Idle rather than an error state, and the error
            // is only logged.
            uiState.update {
                it.copy(
                    summaryState = SummaryState.Idle,
                )
            }
        }
    }

    private suspend fun interestType(): InterestType {
        // A failed features call counts as no features, which ends in NO_INTEREST unless
        // createAccount already carries a type.
        val features = getFeaturesUseCase.execute().getRightOrNull().orEmpty()

        // The account's own type wins; otherwise the first feature check that passes decides,
        // tried in the order highest, customizable, restricted.
        return createAccount?.interestType ?: when {
            CreateAccount.canCreateHighestInterestPocket(features) -> InterestType.EASY_ACCESS_HIGHEST
            CreateAccount.canCreateCustomizableInterestPocket(features) -> InterestType.EASY_ACCESS_PREMIUM
            CreateAccount.canCreateRestrictedInterestPocket(features, null) -> InterestType.EASY_ACCESS_FREE
            else -> InterestType.NO_INTEREST
        }
    }

    private suspend fun getInterestProduct() {
        interestProductUseCase()
            .onSuccessSuspended {
                // Takes the first supported product of the current type; if none matches,
                // interestState is left unchanged, but the terms are still loaded below.
                interestProduct = it.supportedInterestTypes.firstOrNull { product -> product.type == interestType }
                interestProduct?.let { product ->
                    uiState.update { state ->
                        state.copy(
                            interestState = InterestState.Normal(
                                interestRate = product.ratePercentage,
                                providerLabel = providerLabel(product.providerName),
                                accountTitle = accountTitle(interestType),
                            ),
                        )
                    }
                }
                getInterestTerms()
            }.onLeft { error ->
                postLogUseCase(
                    PostLogUseCase.Params(key = "interest_usecase_failed", value = error.toString()),
                )

                // A product failure shows the error state and skips loading the terms.
                uiState.update {
                    it.copy(
                        interestState = InterestState.Error(),
                    )
                }
            }
    }

    /**
     * Works out the interest type of the pocket to create or convert, then loads its product and
     * the summary of its terms.
     */
    fun initialize() {
        viewModelScope.launch {
            // Must finish before getInterestProduct, which filters the supported products by this
            // type.
            interestType = interestType()
            getInterestProduct()
        }
    }

    /**
     * The partner's name as the partner information screen shows it.
     */
    private fun providerLabel(providerName: String): Int =
        InterestPartnerInfoViewModel(providerName).state.value?.partnerName ?: StringIds.emptyKey

    /**
     * The screen's title for the account's interest type: the highest rate's account, else easy
     * access.
     */
    private fun accountTitle(type: InterestType): Int = when (type) {
        InterestType.EASY_ACCESS_HIGHEST -> R.string.createPocket_premiumEasyAccessTitle
        else -> R.string.interestEasyAccessKey
    }

    /**
     * Opens the information about the partner that provides the product's interest.
     */
    fun onPartnerClick() {
        val product = interestProduct ?: return
        events.emitInScope(viewModelScope, PartnerInfo(product.providerName))
    }

    /**
     * Goes on to the terms and conditions: a conversion when pockets to convert were given (the
     * account to create is then ignored), else the creation of the account.
     */
    fun onContinueClick() {
        // Without pocket ids, createAccount is the prefilled account or the free-interest pocket
        // chosen at construction.
        val termsMode: TermsMode = if (interestCriteria.pocketIds != null) {
            TermsMode.AccountConversion(interestCriteria.pocketIds, interestType)
        } else {
            createAccount?.run {
                TermsMode.AccountCreation(this)
            }
        } ?: return
        events.emitInScope(viewModelScope, TermsAndConditions(termsMode))
    }
}
