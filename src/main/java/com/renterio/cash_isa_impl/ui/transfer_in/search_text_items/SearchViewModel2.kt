package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.ui.compose.utils.ListHolder as StableList
import com.renterio.ui.compose.utils.checkList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel2(val items: List<String>) : ViewModel() {

    init {
        // Declared first, so checkList runs before _state is built from items.
        items.checkList()
    }

    val state: MutableStateFlow<State> = MutableStateFlow(State(items = StableList(items)))
    /**
     * Rendezvous capacity: send suspends until a receiver takes it.
     */
    val events: Channel<SearchTextItem> = Channel()

    /** A provider that the user added by name is the one chosen: it is handed back as the result. */
    fun addItem(item: String?) {
        item?.let { viewModelScope.launch { events.send(BackWithResult(it)) } }
    }
}
