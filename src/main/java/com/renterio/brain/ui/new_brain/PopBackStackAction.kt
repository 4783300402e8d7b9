/*
 * Invoking it pops the back stack of the wrapped NavController.
 */
package com.renterio.brain.ui.new_brain

import androidx.navigation.NavController

internal class PopBackStackAction(private val receiver: NavController) : () -> Unit {
  override fun invoke() {
    receiver.popBackStack()
  }
}
