/*
 * Turns each SearchEvent either into a one-shot event sent through the view model's channel or
 * into a filtered state update. trySend does not suspend, and its result is not checked.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import com.renterio.ui.compose.utils.checkList
import kotlinx.coroutines.flow.update

internal class SearchUiActionHandler(
    private val receiver: SearchViewModel2
) : (SearchEvent) -> Unit {
    override fun invoke(action: SearchEvent) {
        val events = receiver.events

        when (action) {
            SearchEvent.BackPressed -> {
                events.trySend(AddNewItem.INSTANCE)
            }
            is SearchEvent.ItemClicked -> {
                val item = action.item
                events.trySend(BackWithResult(item))
            }
            is SearchEvent.SearchQueryChanged -> {
                val query = action.query
                // update retries the lambda if the state changes at the same time, so the lambda
                // must stay free of side effects.
                receiver.state.update { state ->
                    // Always filters the full list, not the currently shown one.
                    val items = receiver.items
                        .filter { it.contains(query.trim(), ignoreCase = true) }

                    // The filter uses the trimmed query, but the stored query keeps its spaces.
                    // For example, " ab " matches every item containing "ab", and the field still
                    // shows " ab ".
                    state.copy(items = items.checkList(), searchQuery = query)
                }
            }
        }
    }
}
