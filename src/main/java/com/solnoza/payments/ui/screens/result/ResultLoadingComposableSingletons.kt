/*
 * Holds one shared composable lambda that renders ResultLoading with no arguments.
 */
package com.solnoza.payments.ui.screens.result

import androidx.compose.runtime.Composable

internal object ResultLoadingComposableSingletons {

    // region declarations

    internal val lambda1: @Composable () -> Unit = {
        ResultLoading()
    }

    // endregion
}
