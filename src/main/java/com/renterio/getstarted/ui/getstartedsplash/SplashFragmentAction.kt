/*
 * Chooses by actionType. A value of 0 returns the formatted stepName argument. Any other value
 * calls u() on the fragment's nav controller and returns Unit.
 */
package com.renterio.getstarted.ui.getstartedsplash

import androidx.navigation.fragment.findNavController
import parameters.StringFormatter

class SplashFragmentAction(
    private val fragment: GetStartedSplashFragment,
    private val actionType: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (actionType) {
            0 -> StringFormatter.format(fragment.navArgs.value.stepName)
            else -> {
                fragment.findNavController().u()
                Unit
            }
        }
    }
}
