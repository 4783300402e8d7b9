package com.renterio.dornedex.ui.purpose

import androidx.lifecycle.viewModelScope
import com.renterio.core.andThen
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.dornedex.domain.model.Category
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Buttons
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Events
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Pages
import kotlinx.coroutines.flow.update

/**
 * The caller sets isButtonLoading to true first and never passes UNKNOWN here. The category is
 * saved as its lowercase enum name, so SAVING becomes "saving" and CASH_ISA becomes
 * "cash_isa".
 */
internal suspend fun clickedContinue(viewModel: DorneDexPurposeViewModel, selectedCategory: Category) {
    val stringCategory = selectedCategory.name.lowercase()
    val response = viewModel.dorneDexRepository.selectPurpose(stringCategory)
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
            // Only savings follow the server-supplied deeplink. Funds, stocks and the cash ISA
            // open their fixed destinations; the other categories open nothing.
            Category.SAVING -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                Effect.Navigation.Deeplink(selectedChoiceView.deeplink)
            )
            Category.FUNDS -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                Effect.Navigation.Continue
            )
            Category.STOCKS -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                Effect.Navigation.Finished
            )
            Category.CASH_ISA -> viewModel.channel.sendInScope(
                viewModel.viewModelScope,
                Effect.Navigation.Retry
            )
            else -> {}
        }
    }
}
