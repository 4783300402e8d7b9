/*
 * Handles clicks on the confirm-portfolio screen, and the integer passed at construction picks the
 * action: 0 navigates up, 1 logs a tap and sends an explainer-sheet effect, and any other value
 * confirms the selection. Confirming reads the view model's state, marks it as loading, logs the
 * chosen account type and then asks the onboarding use case for a mutual-funds onboarding within
 * the view model's scope. The outcome goes to ConfirmYourPortfolioHandler, so this listener only
 * starts the work.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.resources2.StringResourceIds
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.funds.onboarding.analytics.FundsOnboardingAnalytics
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.flow.update
import com.renterio.app.platform.lifecycle.context

internal class PortfolioClickListener(
    private val fragment: ConfirmYourPortfolioFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            // Back navigation
            0 -> fragment.findNavController().navigateUp()
            // Account type explainer
            1 -> {
                val vm = fragment.viewModel
                // Strings are resolved from the binding's context here, so the effect carries
                // finished text rather than resource ids.
                val context = fragment.binding.context
                vm.analyticsUseCase.trackProperties(
                    FundsOnboardingAnalytics.Event.FUNDS_ONBOARDING_TAP,
                    listOf(FundsOnboardingAnalytics.Button.LEARN_MORE_ABOUT_ACCOUNT_TYPES),
                    channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
                )
                vm.eventChannel.sendInScope(
                    vm.viewModelScope,
                    ConfirmPortfolioEffect.ShowExplainerBottomSheet(
                        title = context.getString(StringResourceIds.fundsOnboardingConfirmPortfolio_accountTypeExplainerBottomSheetTitle),
                        description = context.getString(StringResourceIds.fundsOnboardingConfirmPortfolio_accountTypeExplainerBottomSheetDescription)
                    )
                )
            }
            // Confirm the selected account type and start onboarding
            else -> {
                fragment.viewModel.apply {
                    // Loading is switched on before the request is issued, and nothing in this
                    // listener switches it off again.
                    mutableState.update { it.copy(isLoading = true) }

                    analyticsUseCase.trackProperties(
                        event = FundsOnboardingAnalytics.Event.FUNDS_ONBOARDING_TAP,
                        properties = listOf(
                            FundsOnboardingAnalytics.Button.SELECTED_ACCOUNT,
                            FundsOnboardingAnalytics.AccountType.entries.first {
                                // The analytics value is matched by enum name, so GIA, for
                                // example, maps to the AccountType entry named GIA. If no entry
                                // matches, first throws NoSuchElementException before any request
                                // is made.
                                it.name == mutableState.value.selectedAccountType.name
                            }
                        ),
                        channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE

                    )
                    // The when has no else branch, so it compiles only while FundAccountType has
                    // just ISA and GIA, and adding a type forces a new mapping here.
                    val accountType = when (mutableState.value.selectedAccountType) {
                        FundAccountType.ISA -> OnBoardingAccountType.ISA
                        FundAccountType.GIA -> OnBoardingAccountType.GIA
                    }
                    getOnBoardingUseCase.invoke(
                        params = GetOnBoardingByVariationUseCase.VariationParams(
                            accountType = accountType,
                            variation = OnBoardingVariation.MUTUAL_FUNDS_V2,
                            productIds = listOf(productId)
                        ),
                        scope = viewModelScope,
                        onResult = ConfirmYourPortfolioHandler(this, 1)
                    )
                }
            }
        }
    }
}
