/*
 * No-argument action whose result type is Any. When i is 0 it passes Back to feedbackEvents.i and
 * returns that call's result. Any other i returns StringFormatter.format applied to the fragment's
 * activity.
 */
package com.renterio.youraccount_impl.view.fragments

import com.renterio.youraccount_impl.view.viewmodels.CancellationSurveyEvent
import formatting.StringFormatter

class CancellationSurveyInvoker internal constructor(private val fragment: CancellationSurveyUserFeedbackFragment, private val i: Int) : () -> Any {
    override fun invoke(): Any =
        when(i) {
            0 -> {
                fragment.viewModel.feedbackEvents.i(CancellationSurveyEvent.Back)
            }
            else -> {
                StringFormatter.format(fragment.activity)
            }
        }
}
