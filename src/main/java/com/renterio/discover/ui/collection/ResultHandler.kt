/*
 * Turns each repository result into a new screen state and writes it straight into the view
 * model's uiState. A failure clears loading and sets the error flag, discarding the failure's
 * details. A success clears both flags and replaces the items with the collection's items.
 */
package com.renterio.discover.ui.collection

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.discover.domain.models.CompleteCollection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ResultHandler(
    private val viewModel: CompleteCollectionViewModel
) : FlowCollector<Either<Failure, CompleteCollection>> {

    override suspend fun emit(value: Either<Failure, CompleteCollection>) {

        value.fold(
            ifLeft = { _ ->
                with(viewModel) {
                    // update applies the copy atomically, so other fields such as collectionName
                    // are kept.
                    uiState.update {
                        it.copy(isLoading = false, hasError = true)
                    }
                }
            },
            ifRight = { completeCollection ->
                with(viewModel) {
                    uiState.update {
                        // Earlier items are replaced, not merged. A later failure keeps the old
                        // items, but the error flag hides them.
                        it.copy(isLoading = false, hasError = false, items = completeCollection.items)
                    }
                }
            }
        )
    }
}
