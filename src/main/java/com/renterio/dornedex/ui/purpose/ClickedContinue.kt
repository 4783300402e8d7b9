package com.renterio.dornedex.ui.purpose

import androidx.lifecycle.viewModelScope
import com.renterio.core.andThen
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.dornedex.domain.model.Category
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Buttons
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Events
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Pages
import kotlinx.coroutines.flow.update

context(viewModel: DorneDexPurposeViewModel)
/**
 * The caller sets isButtonLoading to true first and never passes UNKNOWN here. The category is
 * saved as its lowercase enum name, so SAVINGS becomes "savings" and MUTUAL_FUNDS becomes
 * "mutual_funds".
 */
internal suspend fun clickedContinue(selectedCategory: Category) {
    val stringCategory = selectedCategory.name.lowercase()
    val response = viewModel.dorneDexRepository.savePurposeCategory(stringCategory)
    response.andThen {
        viewModel._uiState.update {
            it.copy(
                isButtonLoading = false
            )
        }
        // single() throws unless exactly one choice has this category, so choices must never
        // repeat a category.
        val selectedChoiceView = viewModel.uiState.value.choices.single { it.category == selectedCategory }
        when (selectedChoiceView.category) {
            // UNKNOWN sends no tap event and, below, no navigation.
            Category.UNKNOWN -> {}
            else -> {
                val params = mapOf(
                    Pages.PURPOSE_SCREEN.key to Pages.PURPOSE_SCREEN.value,
                    Buttons.CONTINUE.key to Buttons.CONTINUE.value,
                    "purpose_category" to selectedChoiceView.category.name.lowercase()
                )
                viewModel.analyticsUseCase.track(Events.POST_ONBOARDING_PURPOSE_TAP, params)
            }
        }
        // Each purpose opens its own destination
        when (selectedChoiceView.category) {
            Category.UNKNOWN -> {}
            // Only savings and budgeting follow the server-supplied deeplink. Every other category
            // opens a fixed destination.
            Category.SAVINGS, Category.BUDGETING -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                ClickListener.Navigate.Deeplink(selectedChoiceView.deeplink)
            )
            Category.MUTUAL_FUNDS -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                ClickListener.Navigate.MutualFundsUpsell
            )
            Category.CASH_ISA, Category.ISA_TRANSFER -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                if (viewModel._uiState.value.hasBriteRen) {
                    ClickListener.Navigate.BriteRenTransferInExplainer
                } else {
                    ClickListener.Navigate.BriteRenExplainer
                }
            )
            Category.MONEY_MARKET_FUND -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                ClickListener.Navigate.MoneyMarketFundExplainer
            )
            Category.TRANSFER -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                ClickListener.Navigate.TransferSetup
            )
            Category.ISA -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                ClickListener.Navigate.BriteRenOnboarding
            )
        }
    }
}
