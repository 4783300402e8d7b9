/*
 * Sends the fourth home destination only when the update result is false; true and null send
 * nothing.
 */
package com.renterio.home.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.onUpdateResult(appUpdateSuccess: Boolean?) {
    viewModelScope.launch {
        if (appUpdateSuccess == false) {
            eventChannel.send(HomeDestination.HomeDestinationFourth.INSTANCE)
        }
    }
}
