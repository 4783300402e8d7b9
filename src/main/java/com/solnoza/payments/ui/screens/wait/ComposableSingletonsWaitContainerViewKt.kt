/*
 * Provides composable lambdas for the wait container view. One nests an empty lambda inside
 * another composable call. Another takes an optional UiText and always composes a Text for it.
 */
package com.solnoza.payments.ui.screens.wait

import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solnoza.payments.ui.utils.UiText
import B1.h_2
import z0.F_2

/**
 * Emits no UI when invoked. lambda2 passes it as an argument.
 */
internal val lambda1: @Composable () -> Unit =
    @androidx.compose.runtime.ComposableTarget(
        applier = "androidx.compose.ui.UiComposable",
    )
    @androidx.compose.runtime.Composable
    {
    }

@Suppress("ktlint:standard:property-naming")
internal val lambda2: @Composable () -> Unit =
    @androidx.compose.runtime.ComposableTarget(
        applier = "androidx.compose.ui.UiComposable",
    )
    @androidx.compose.runtime.Composable
    {
        // Passes the empty lambda1 rather than building a new empty lambda on each composition.
        F_2.b(lambda1)
    }

@Suppress("ktlint:standard:property-naming")
internal val lambda3: @Composable (UiText?) -> Unit =
    @androidx.compose.runtime.ComposableTarget(
        applier = "androidx.compose.ui.UiComposable",
    )
    /**
     * A null UiText becomes an empty string. The Text is still composed with the same modifier,
     * alignment and style, so it is never skipped.
     */
    @androidx.compose.runtime.Composable
    { it: UiText? ->
        Text(
            text =
                it?.asString() ?: "",
            modifier = t_2.d(Modifier, 1.0f),
            textAlign = h_2.a(h_2.e),
            style = MaterialTheme.typography.k,
        )
    }
