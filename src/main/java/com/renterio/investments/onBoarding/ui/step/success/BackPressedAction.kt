/*
 * Handles back press by awaiting the remote feature status on the view model's dispatcher, then
 * requesting NoNavigation, which closes the onboarding steps.
 */
package com.renterio.investments.onBoarding.ui.step.success

import androidx.lifecycle.viewModelScope
import com.renterio.investments.onBoarding.ui.step.success.SuccessEvent.Navigation.NoNavigation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class BackPressedAction(private val fragment: SuccessFragment) : () -> Unit {

  override fun invoke() {
    fragment.viewModel.apply {
      viewModelScope.launch(dispatcher) {
        featureStatusRepository.getRemoteFeatureStatus()
          .collectLatest {
            // The emitted status is ignored; each emission sets NoNavigation again.
            nav.value = NoNavigation
          }
      }
    }
  }
}
