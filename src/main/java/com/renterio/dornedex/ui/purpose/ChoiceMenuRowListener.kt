/*
 * Handles a tap on one purpose row: it marks the tapped row's category as selected in the view
 * model's UI state, rebuilding each choice with a fresh selection flag, and then tracks the tap
 * unless the category is UNKNOWN.
 */
package com.renterio.dornedex.ui.purpose

import com.renterio.dornedex.domain.model.Category
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Events
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Pages
import com.renterio.ui.view.list_item.PlumMenuRow
import kotlinx.coroutines.flow.update

class ChoiceMenuRowListener(
    val fragment: DorneDexPurposeFragment,
    val choiceView: ChoiceView,
) : PlumMenuRow.PlumMenuRowListener {
    override fun onMenuRowClick() {
        val viewModel = fragment.viewModel
        // Selection is by category, not by row, so every choice whose category equals the tapped
        // row's gets isSelected true; two rows sharing a category would both show as selected.
        viewModel._uiState.update { uiState ->
            uiState.copy(
                selectedCategory = choiceView.category,
                choices = viewModel._uiState.value.choices.map { choiceView ->
                    ChoiceView(
                        order = choiceView.order,
                        icon = choiceView.icon,
                        title = choiceView.title,
                        deeplink = choiceView.deeplink,
                        category = choiceView.category,
                        isSelected = choiceView.category == this@ChoiceMenuRowListener.choiceView.category
                    )
                }
            )
        }
        // An UNKNOWN row still changes the selection but sends no analytics event.
        when (choiceView.category) {
            Category.UNKNOWN -> {}
            else -> {
                val params = mapOf(
                    Pages.PURPOSE_SCREEN.key to Pages.PURPOSE_SCREEN.value,
                    "button_name" to choiceView.title,
                    "purpose_category" to choiceView.category.name.lowercase()
                )
                viewModel.analyticsUseCase.track(Events.POST_ONBOARDING_PURPOSE_TAP, params)
            }
        }
    }
}
