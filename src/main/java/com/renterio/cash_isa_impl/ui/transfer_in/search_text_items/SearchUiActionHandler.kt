package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import com.renterio.ui.compose.utils.checkList
import kotlinx.coroutines.flow.update

internal class SearchUiActionHandler(
    private val receiver: SearchViewModel2
) : (SearchTextItemsView.UIAction) -> Unit {
    override fun invoke(action: SearchTextItemsView.UIAction) {
        // trySend never suspends; if the channel refuses the event, it is dropped.
        val events = receiver.events

        when (action) {
            SearchTextItemsView.UIAction.BackPressed -> {
                events.trySend(AddNewItem)
            }
            is SearchTextItemsView.UIAction.ItemClicked -> {
                val item = action.item
                events.trySend(BackWithResult(item))
            }
            is SearchTextItemsView.UIAction.SearchQueryChanged -> {
                val query = action.query
                // update may run this lambda more than once under contention.
                receiver.state.update { state ->
                    // Always filters the full list, not the currently shown one.
                    val items = receiver.items
                        .filter { it.contains(query.trim(), ignoreCase = true) }
                    items.checkList()

                    // The stored query is untrimmed while the filter trims it. For example, " isa
                    // " still matches "Cash ISA".
                    state.copy(items = items, searchQuery = query)
                }
            }
        }
    }
}
