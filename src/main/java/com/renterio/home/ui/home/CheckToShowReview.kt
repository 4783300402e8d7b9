package com.renterio.home.ui.home

import com.renterio.core.onSuccessSuspended

internal suspend fun HomeViewModel.checkToShowReview() {
    // Only a successful true result sends the review event.
    shouldShowRatingDialogUseCase.repository.shouldShowRatingDialog()
        .onSuccessSuspended { isShowReview ->
            if (isShowReview) {
                eventChannel.send(HomeEvents.ShowReview)
            }
        }
}
