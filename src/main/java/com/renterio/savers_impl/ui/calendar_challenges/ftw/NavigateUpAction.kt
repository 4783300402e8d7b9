/*
 * A no-argument function that finds the NavController of the given FtwChallengeFragment and calls
 * u() on it.
 */
package com.renterio.savers_impl.ui.calendar_challenges.ftw

import androidx.navigation.fragment.findNavController

class NavigateUpAction(private val fragment: FtwChallengeFragment) :
    Function0<Unit> {

    override fun invoke() {
        fragment.findNavController().u()
    }
}
