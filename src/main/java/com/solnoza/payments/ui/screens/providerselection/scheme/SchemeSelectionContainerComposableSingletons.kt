/*
 * Keeps two composable lambdas as fields of one object: one renders the localized continue label
 * as Text inside a RowScope, the other renders SchemeSelectionContainer with a fixed message,
 * previewSchemes() and null.
 */
package com.solnoza.payments.ui.screens.providerselection.scheme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.ui.R

/**
 * Being an object, its fields are built once on first use and the same lambda instances are shared
 * by every caller.
 */
internal object SchemeSelectionContainerComposableSingletons {

    // region declarations

    // Label of the continue button
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.button_continue))
    }

    // Preview of the scheme selection container
    internal val lambda2: @Composable () -> Unit = {
        SchemeSelectionContainer(
            "You can decide if you want your money now or later. Your bank may charge a fee",
            previewSchemes(),
            null
        )
    }

    // endregion
}
