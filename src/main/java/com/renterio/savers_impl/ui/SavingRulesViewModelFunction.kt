/*
 * Serves as one callback whose behaviour kind selects: 0 gives an Either both a right and a left
 * handler built on viewModel, and any other value passes the argument to handlePausedRule as a
 * SavingRule.
 */
package com.renterio.savers_impl.ui

import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.savers.domain.models.SavingRule

class SavingRulesViewModelFunction(
    val viewModel: SavingRulesViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // At runtime the cast checks only that p1 is an Either, and any other type throws
                // ClassCastException.
                val either = p1 as Either<WeeklyError, Unit>
                either.onRight(SavingRulesViewModelUpdateAutomaticSavingRuleRight(viewModel))
                either.onLeft(SavingRulesViewModelUpdateAutomaticSavingRuleLeft(viewModel))
                Unit
            }

            else -> SavingRulesViewModelPauseAutomaticSavingRule.handlePausedRule(viewModel, p1 as SavingRule)
        }
    }
}
