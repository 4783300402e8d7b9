/*
 * Turns untyped result callbacks into view model updates. caseIndex decides which type the
 * argument is cast to, and case 2 unwraps an Either and chains into case 3.
 */
package com.renterio.dornedex.ui.purpose

import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onRight
import com.renterio.dornedex.domain.model.DorneDexPurpose
import kotlinx.coroutines.flow.update

// Result callbacks of the view model, selected by caseIndex.
internal class PurposeCallbacks(
  private val viewModel: DorneDexPurposeViewModel,
  private val caseIndex: Int,
) : Function1<Any?, Any?> {
  /**
   * caseIndex fixes the type p1 must have, and a mismatch throws ClassCastException. For example,
   * case 2 with a Right holding [MUTUAL_FUNDS] runs case 3, which sets hasFunds to true.
   */
  override fun invoke(p1: Any?): Any? {
    val viewModel = this.viewModel
    when (caseIndex) {
      0 -> return onPurposeLoaded(viewModel, p1 as DorneDexPurpose?)
      1 -> return onPurposeFailed(viewModel, p1 as Failure?)
      2 -> {
        (p1 as Either<*, *>).onRight(PurposeCallbacks(viewModel, 3))
        return Unit
      }
      else -> {
        // Any index other than 0, 1 or 2 lands here, so only a feature list may be passed.
        val featureFlags = p1 as List<Feature?>
        viewModel._uiState.update { current ->
          current.copy(
            hasFunds = featureFlags.contains(Feature.MUTUAL_FUNDS),
          )
        }
        return Unit
      }
    }
  }
}
