/*
 * Callable that pops the given NavController's back stack, used as the close callback.
 */
package com.renterio.investments.onBoarding.ui.intro

import androidx.navigation.NavController

internal class PopBackStackReference(private val receiver: NavController) : () -> Unit {
    override fun invoke() {
        receiver.popBackStack()
    }
}
