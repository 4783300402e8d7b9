package com.renterio.app.features.depositwithdraw.view.views

/**
 * Status of the time display in the view.
 */
sealed class ViewStatus {
    /** State when the view is displaying the countdown timer. */
    internal object CountDownStatus : ViewStatus()

    /** State to remove the countdown timer and displays a static time text. */
    internal object StaticStatus : ViewStatus()
}
