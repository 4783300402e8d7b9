/*
 * Acts as an (Any?) -> Unit callback that turns a failed Either into an error event. Step 0 hands
 * a step-1 handler to onLeft. Step 1 casts its input to Failure and emits RainyDayMoodState.Error
 * on errorEvents in viewModelScope.
 */
package com.renterio.savers_impl.ui.rainy_day.mood

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.platform.lifecycle.emitInScope

// step 0 handles the whole result, step 1 only its failure side
internal class ResultHandler(
  private val viewModel: RainyDayMoodViewModel,
  private val step: Int
) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    when (step) {
      0 -> (result as Either<*, *>).onLeft(ResultHandler(viewModel, 1))
      else -> (result as Failure).also {
        viewModel.errorEvents.emitInScope(viewModel.viewModelScope,
            RainyDayMoodState.Error(it.errorMessageOrNull))
      }
    }
  }
}
