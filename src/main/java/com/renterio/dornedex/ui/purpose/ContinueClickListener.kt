/*
 * Handles the continue button. With an UNKNOWN category it tracks the error page and sends
 * Effect.Idle. Otherwise it puts the button into loading and starts clickedContinue in the view
 * model's scope, which saves the purpose and, on success, clears the loading flag, tracks the tap
 * and navigates.
 */
package com.renterio.dornedex.ui.purpose

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.dornedex.domain.model.Category
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Events
import com.renterio.dornedex.ui.analytics.DorneDexPurposeAnalytics.Pages
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update

class ContinueClickListener(
    val fragment: DorneDexPurposeFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment.viewModel) {
            val selectedCategory = fragment.viewModel.uiState.value.selectedCategory
            when (selectedCategory) {
                // With no known category, nothing is saved. The error page is tracked and the
                // no-selection error shown.
                Category.UNKNOWN -> {
                    val list = listOf(Pages.PURPOSE_SCREEN_ERROR)
                    fragment.viewModel.analyticsUseCase.trackProperties(Events.POST_ONBOARDING_PURPOSE_SCREEN, list)
                    channel.sendInScope(viewModelScope, Effect.Idle)
                }
                else -> {
                    // The flag is set before launching because clickedContinue itself clears it
                    // only when the save succeeds.
                    fragment.viewModel._uiState.update { uiState ->
                        uiState.copy(isButtonLoading = true)
                    }
                    viewModelScope.launch {
                        clickedContinue(fragment.viewModel, selectedCategory)
                    }
                }
            }
        }
    }
}
