/*
 * Writes the result of loading a feature list into a DeleteAccountConfirmationViewModel, with kind
 * 0 splitting an Either into kind 1 for Left and kind 2 or any other kind for Right.
 */
package com.renterio.pockets.ui.delete

import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

class DeleteAccountConfirmationViewModelCallback(private val model: DeleteAccountConfirmationViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val either = value as Either<*, *>
                either.onLeft(DeleteAccountConfirmationViewModelCallback(model, 1))
                either.onRight(DeleteAccountConfirmationViewModelCallback(model, 2))
            }
            1 -> {
                value as Failure
                // On failure the features are reset to empty, and progress is set to true in both
                // branches, so the screen goes on either way.
                model.featuresEnabled = emptyList()
                model.progress.setValue(true)
            }
            else -> {
                val flags = value as List<*>
                @Suppress("UNCHECKED_CAST")
                model.featuresEnabled = flags as List<Feature>
                model.progress.setValue(true)
            }
        }
    }
}
