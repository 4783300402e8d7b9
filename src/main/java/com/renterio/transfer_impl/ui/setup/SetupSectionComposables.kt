package com.renterio.transfer_impl.ui.setup

import androidx.compose.runtime.Composable
import remote.image.BackgroundBox

/**
 * The pictures the origin and destination rows show before an account is chosen: an empty circle
 * where the account's picture goes.
 */
internal object SetupSectionComposables {
    val emptyOriginLeading: @Composable () -> Unit = { BackgroundBox() }
    val emptyDestinationLeading: @Composable () -> Unit = { BackgroundBox() }
}
