package com.renterio.home.ui.home

internal suspend fun HomeViewModel.refresh() {
    // Refresh goes out on events, not on eventChannel like the other notices.
    events.emit(RefreshEvent.Refresh)
}
