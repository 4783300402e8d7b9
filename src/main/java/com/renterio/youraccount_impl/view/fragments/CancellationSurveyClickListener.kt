/*
 * Click handler for the survey screen. When i is 0 it moves forward only if the view model holds a
 * selected question, and otherwise it raises a NoSelection validation event. Every other i passes
 * Back to feedbackEvents.i.
 */
package com.renterio.youraccount_impl.view.fragments

import android.view.View
import com.renterio.youraccount_impl.view.viewmodels.CancellationSurveyEvent
import com.renterio.youraccount_impl.view.viewmodels.SurveyValidationEvent

class CancellationSurveyClickListener internal constructor(private val fragment: CancellationSurveyUserFeedbackFragment, private val i: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(i) {
            0 -> {
                // The value is read once into a local, so the null check and the Forward payload
                // use the same question.
                val q = fragment.viewModel.selectedQuestion.value
                if (q != null) {
                    fragment.viewModel.feedbackEvents.i(CancellationSurveyEvent.Forward(q))
                } else {
                    fragment.viewModel.navigationEvents.i(SurveyValidationEvent.NoSelection)
                }
            }
            else -> {
                fragment.viewModel.feedbackEvents.i(CancellationSurveyEvent.Back)
            }
        }
    }
}
