/*
 * Writes a given frequency into the view model's edit state. It reads a snapshot, copies it with
 * only regularInfo.frequency replaced, and stores it with compareAndSet, retrying from a fresh
 * snapshot whenever the state changed in between.
 */
package com.renterio.regulars_impl.ui.fragments

import com.renterio.regulars.domain.models.RegularityEnum
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.regulars_impl.ui.models.RegularInfo
import com.renterio.regulars_impl.ui.models.RegularityEnumView
import com.renterio.regulars_impl.ui.viewmodels.EditRegularViewModel

internal class FrequencySelectedFunction(
    private val viewModel: EditRegularViewModel,
) : (RegularityEnum) -> Unit {

    override fun invoke(selected: RegularityEnum) {
        // Retry until the regularity change is applied without a concurrent state update in between.
        while (true) {
            val prevState = viewModel.mutableState.value
            val newState = prevState.copy(
                regularInfo = prevState.regularInfo.copy(
                    frequency = RegularityEnumView.fromRegularityEnum(selected)
                ),
            )
            // For example, if the category changed after the snapshot was read, this call fails
            // and the loop rebuilds from the newer state, so that change is not overwritten.
            val compareSucceeded = viewModel.mutableState.compareAndSet(prevState, newState)
            if (compareSucceeded) {
                break
            }
        }
    }
}
