/*
 * Fragment-bound function object whose kind picks its result: 0 wraps the nav argument in Koin
 * parameters, 2 wraps the fragment's activity, and 1 or any other value finishes the fragment with
 * a result.
 */
package com.renterio.funds.onboarding.ui.explainer

import org.koin.core.parameter.parametersOf

internal class ExplainerFragmentAction(
    val fragment: BriteRenExplainerFragment,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                val arg = fragment.navArgs.value.argument
                val result = parametersOf(arg)
                result
            }

            1 -> {
                fragment.finishWithResult()
            }

            2 -> {
                val activity = fragment.activity
                parametersOf(activity)
            }

            else -> fragment.finishWithResult()
        }
    }
}
