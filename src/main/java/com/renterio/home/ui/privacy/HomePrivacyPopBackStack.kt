/*
 * Wraps a NavController as a callback with no arguments that pops the back stack when called.
 */
package com.renterio.home.ui.privacy

import androidx.navigation.NavController

internal class HomePrivacyPopBackStack(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
