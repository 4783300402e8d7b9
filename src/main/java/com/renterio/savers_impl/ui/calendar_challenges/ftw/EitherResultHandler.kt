/*
 * Passes each Either result to the view model, through onRight to updateSavingRulesOnRight and
 * then through onLeft to updateSavingRulesOnLeft.
 */
package com.renterio.savers_impl.ui.calendar_challenges.ftw

import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight

class EitherResultHandler(private val viewModel: FtwChallengeViewModel) :
    Function1<Either<*, *>, Unit> {

    override fun invoke(result: Either<*, *>) {
        result.onRight(viewModel::updateSavingRulesOnRight)
        result.onLeft(viewModel::updateSavingRulesOnLeft)
    }

}
