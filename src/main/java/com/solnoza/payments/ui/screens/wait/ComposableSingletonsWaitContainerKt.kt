/*
 * Holds one composable lambda that renders WaitContainerView with the wait-screen message, an
 * empty string, null and a Legals value.
 */
package com.solnoza.payments.ui.screens.wait

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.solnoza.payments.core.domain.experience.localisation.Legals
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.utils.UiText

@Suppress("ktlint:standard:property-naming")
internal val waitContainerLambda1: @Composable () -> Unit =
    @androidx.compose.runtime.ComposableTarget(
        applier = "androidx.compose.ui.UiComposable",
    )
    @androidx.compose.runtime.Composable {
        // The terms text is resolved with stringResource inside the lambda, so it is read during
        // composition.
        WaitContainerView(
            UiText.StringResource(R.string.wait_screen_message),
            "",
            null,
            Legals(stringResource(R.string.terms), null),
        )
    }
