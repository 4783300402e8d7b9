/*
 * Navigation events of the cancellation story flow: go back or open the feedback survey.
 */
package com.renterio.app.features.youraccount.view.viewmodels

sealed class CancellationFlowNavigation {
    object Back : CancellationFlowNavigation()
    object CancellationSurveyUserFeedback : CancellationFlowNavigation()
}
