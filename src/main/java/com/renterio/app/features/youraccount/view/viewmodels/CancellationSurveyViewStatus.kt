/*
 * One-off view states that the cancellation survey posts to its screen.
 */
package com.renterio.app.features.youraccount.view.viewmodels

sealed class CancellationSurveyViewStatus {
    object ShowNoSelectionErrorSnackBar : CancellationSurveyViewStatus()
}
