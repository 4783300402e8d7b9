/*
 * Navigation events of the cancellation survey: go back, open confirm feedback for a chosen
 * question, or open a browser at a URL.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import com.renterio.app.features.youraccount.view.model.CancellationQuestionType

sealed class CancellationSurveyNavigation {
    object Back : CancellationSurveyNavigation()
    data class CancellationConfirmFeedback(val question: CancellationQuestionType) :
        CancellationSurveyNavigation()

    data class ShowBrowser(val url: String) : CancellationSurveyNavigation()
}
