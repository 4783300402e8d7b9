/*
 * Supplies deferred values for the fragment: case 0 builds Koin parameters from the navigation
 * argument's question type, and every other case sets Dismissed on the view model's events and
 * returns Unit.
 */
package com.renterio.youraccount_impl.view.fragments

import com.renterio.youraccount_impl.view.viewmodels.SimpleEvent
import org.koin.core.parameter.parametersOf

// caseIndex selects which of the fragment's callbacks this instance runs
class CancellationConfirmFeedbackLambda(private val fragment: CancellationConfirmFeedbackFragment, private val caseIndex: Int) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> parametersOf(fragment.args.questionType)
        else -> {
            // Setting events to Dismissed reaches the event handler's case 0, which navigates up.
            fragment.viewModel.events.value = SimpleEvent.Dismissed
            Unit
        }
    }
}
