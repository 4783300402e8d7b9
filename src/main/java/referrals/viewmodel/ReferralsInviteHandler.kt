/*
 * Applies an Either result to the owning view model. A Right is cast to ReferralsSteps and written
 * into the invite steps view of the current state. A Left posts a Failure effect instead.
 */
package referrals.viewmodel

import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.referrals.model.ReferralsSteps
import com.renterio.referrals.view.model.ReferralsInviteView

// Handles the result of loading the referral steps for the invite screen.
class ReferralsInviteHandler(
    private val owner: ReferralsInviteViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The argument must be an Either, and a Right must hold ReferralsSteps; otherwise the
        // casts throw ClassCastException.
        val either = p1 as Either<*, *>
        either.onRight { result ->
            val referralsSteps = result as ReferralsSteps
            val currentState = owner.state.value
            // If state holds null, the safe call skips copy and null is written back.
            owner.state.value = currentState?.copy(
                inviteStepsView = ReferralsInviteView.InviteStepsView.fromReferralsSteps(referralsSteps)
            )
        }
        either.onLeft {
            owner.effects.value = ReferralsInviteView.Effect.Failure
        }
    }
}
