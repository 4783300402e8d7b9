package com.renterio.home.ui.home

internal suspend fun HomeViewModel.onUpdateResult(appUpdateSuccess: Boolean?) {
    // Null and true both send nothing; only an explicit false reports failure.
    if (appUpdateSuccess == false) {
        eventChannel.send(HomeEvents.UpdateFailed)
    }
}
