/*
 * Pairs an app bar composable with its custom accessibility action.
 */
package com.solnoza.payments.ui.components.toolbars

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.CustomAccessibilityAction

internal data class AccessibleAppBarAction(
    val component: @Composable () -> Unit,
    val accessibilityAction: CustomAccessibilityAction
)
