/*
 * Supplies the end-icon composable that the confirmation screen hands to its title toolbar.
 */
package com.renterio.subscription_impl.view.ui.confirmation

import androidx.compose.runtime.Composable

internal object ConfirmationComposables {
    val closeIcon: @Composable () -> Unit = @Composable {
    }
}
