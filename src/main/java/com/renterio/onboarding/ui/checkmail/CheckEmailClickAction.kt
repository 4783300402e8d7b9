package com.renterio.onboarding.ui.checkmail

import androidx.navigation.fragment.findNavController

/**
 * Callbacks of [CheckEmailFragment]: mode 0 navigates back, any other mode
 * builds the view model parameters from the fragment arguments.
 */
public class CheckEmailClickAction(
    private val fragment: CheckEmailFragment,
    private val mode: Int
) : () -> Any {

    /**
     * Mode 0 returns Unit after navigating. Any other mode returns whatever is built from the
     * fragment's code argument.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                fragment.findNavController().u()
                Unit
            }
            else -> yx.b_2.a(fragment.args.code)
        }
    }
}
