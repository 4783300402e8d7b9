package com.renterio.home.ui.home

internal suspend fun HomeViewModel.onUpdateDownloaded() {
    // Sent on every call; send suspends while the channel cannot accept it.
    eventChannel.send(HomeEvents.UpdateDownloaded)
}
