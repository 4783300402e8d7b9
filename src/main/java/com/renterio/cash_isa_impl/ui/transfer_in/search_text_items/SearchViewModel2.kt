package com.renterio.cash_isa_impl.ui.transfer_in.search_text_items

import androidx.lifecycle.ViewModel
import com.renterio.ui.compose.utils.StableList
import com.renterio.ui.compose.utils.checkList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class SearchViewModel2(val items: List<String>) : ViewModel() {

    init {
        // Declared first, so checkList runs before _state is built from items.
        checkList(items)
    }

    val _state: MutableStateFlow<State> = MutableStateFlow(State(items = StableList(items)))
    /**
     * Rendezvous capacity: send suspends until a receiver takes it.
     */
    val _events: Channel<SearchTextItem> = Channel()
}
