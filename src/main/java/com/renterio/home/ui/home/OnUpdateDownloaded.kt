/*
 * Sends the third home destination on the event channel from a view-model coroutine.
 */
package com.renterio.home.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.onUpdateDownloaded() {
    viewModelScope.launch {
        eventChannel.send(HomeDestination.HomeDestinationThird.INSTANCE)
    }
}
