/*
 * Handles clicks on the start-new-pension screen, with the action chosen by the clicked integer.
 * Back writes a Back effect, which StartNewPensionActionHandler's mode 0 answers with navigateUp.
 * Any other value marks the state as loading and requests the SIPP onboarding; OnBoardingCallback
 * then receives the result with the view model.
 */
package com.renterio.sipp.ui.onboarding

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase

class StartNewPensionClickListener(
  private val fragment: StartNewPensionFragment,
  private val clicked: Int
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (clicked) {
      // 0: navigate back; otherwise show loading and fetch the SIPP onboarding
      0 -> {
        fragment.viewModel.effects.value = OnBoardingEffect.NavigationEffect.Back
      }
      else -> {
        with(fragment) {
          val state = viewModel.state
          // If state has no value yet, the copy yields null, so no loading flag is shown.
          state.value = state.value?.copy(isLoading = true)
          viewModel.getOnBoardingUseCase(
            GetOnBoardingByVariationUseCase.VariationParams(
              OnBoardingAccountType.SIPP,
              null
            ),
            viewModel.viewModelScope,
            onResult = OnBoardingCallback(viewModel)
          )
        }
      }
    }
  }
}
