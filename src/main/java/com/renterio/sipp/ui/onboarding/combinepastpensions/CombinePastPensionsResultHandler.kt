/*
 * A single callback class whose kind picks what it does with the onboarding lookup. Kind 1 takes
 * the Either result and hands Right to kind 0 and Left to kind 2. Kind 0 fetches the first step on
 * the default dispatcher. Any other kind sets the screen state to Error.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.core.onSuccessSuspended
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CombinePastPensionsResultHandler(val `viewModel`: CombinePastPensionsViewModel, val
    `kind`: Int) : (Any?) -> Unit {
  public override operator fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // Kind 0 expects an OnBoarding; any other value throws ClassCastException here.
        val boarding = p1 as OnBoarding
        val boardingId = boarding.id
        // Loads the first step of the onboarding off the main thread.
        viewModel.viewModelScope.launch(viewModel.appDispatchers.default) {
          FirstOnBoardingStepFetcher(viewModel, boardingId)()
        } }
      1 -> {
        val result = p1 as Either<Failure, OnBoarding>
        result.onRight(CombinePastPensionsResultHandler(viewModel, 0))
        result.onLeft(CombinePastPensionsResultHandler(viewModel, 2)) }
      else -> {
        // The failure value is ignored; the Error state replaces whatever state was current.
        viewModel.mutableState.update { CombinePastPensionsUiState.Error } }
    }
  }
}
