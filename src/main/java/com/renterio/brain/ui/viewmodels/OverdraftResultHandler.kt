/*
 * Turns the results of saving-profile requests into updates on OverdraftViewModel's LiveData, with
 * one handler class whose branch number picks what it does. Branches 0 and 1 take an Either and
 * hang two new handlers on it. Branch 0 sends a profile to branch 2 and a failure to branch 3,
 * which both set overdraftView. Branch 1 sends a profile to branch 4 and a failure to branch 5,
 * which both post to statusEvents.
 */
package com.renterio.brain.ui.viewmodels

import com.renterio.brain.domain.models.SavingProfile
import com.renterio.brain.ui.models.OverdraftStatus
import com.renterio.brain.ui.models.OverdraftView
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

/**
 * Handles saving profile results for [owner]; [branch] selects which handler runs.
 */
class OverdraftResultHandler(val owner: OverdraftViewModel, val branch: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (this.branch) {
            0 -> {
                // Only the Either class is checked at runtime because its type arguments are
                // erased, so a Right holding something other than a SavingProfile fails later, at
                // the cast in branch 2 or 4.
                @Suppress("UNCHECKED_CAST")
                val result = p1 as Either<Failure, SavingProfile>
                result.onRight(OverdraftResultHandler(owner, 2))
                result.onLeft(OverdraftResultHandler(owner, 3))
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val result = p1 as Either<Failure, SavingProfile>
                result.onRight(OverdraftResultHandler(owner, 4))
                result.onLeft(OverdraftResultHandler(owner, 5))
            }

            2 -> {
                val profile = p1 as SavingProfile
                owner.overdraftView.value = OverdraftView.fromModel(profile)
            }

            3 -> {
                // A failed load still replaces the view, with one built from a null model.
                owner.overdraftView.value = OverdraftView.fromModel(null)
            }

            4 -> {
                val profile = p1 as SavingProfile
                val events = owner.statusEvents
                // Each update result posts exactly one status event.
                when (profile.saveInOverdraft) {
                    true -> events.postValue(OverdraftStatus.Enabled)
                    false -> events.postValue(OverdraftStatus.Disabled)
                }
            }

            else -> {
                // Reached by branch 5 and by any branch number not listed above.
                owner.statusEvents.postValue(OverdraftStatus.UpdateFailed)
            }
        }
    }
}
