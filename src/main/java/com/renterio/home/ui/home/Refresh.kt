package com.renterio.home.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.refresh() {
    viewModelScope.launch {
        // Refresh goes out to the widgets on effectChannel, not on eventChannel like the other notices.
        effectChannel.emit(HomeEvents.HomeEventsDefault.INSTANCE)
    }
}
