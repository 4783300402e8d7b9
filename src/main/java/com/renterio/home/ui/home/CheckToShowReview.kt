/*
 * Asks the rating repository whether to show the rating dialog. The second home destination is
 * sent only when that call succeeds and returns true.
 */
package com.renterio.home.ui.home

import com.renterio.core.onSuccessSuspended
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.checkToShowReview() {
    viewModelScope.launch {
        shouldShowRatingDialogUseCase.repository.shouldShowRatingDialog()
            .onSuccessSuspended { isShowReview ->
                if (isShowReview) {
                    eventChannel.send(HomeDestination.HomeDestinationSecond.INSTANCE)
                }
            }
    }
}
