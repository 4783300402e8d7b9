/*
 * Measures the space given to its content and publishes it as a WindowState through
 * LocalWindowState, along with the top bar height and the navigation transition modifier.
 * Descendants report the top bar size by calling setTopBar, which writes remembered state and
 * republishes the WindowState. Content outside this provider gets the default WindowState, whose
 * setTopBar throws.
 */
package com.solnoza.payments.ui.providers

import a0.n0_2
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.utils.Direction
import com.solnoza.payments.ui.utils.NavigationRoute
import com.solnoza.payments.ui.utils.intoDp

/**
 * A static local, so a new provided value recomposes the whole subtree under the provider.
 */
internal val LocalWindowState: ProvidableCompositionLocal<WindowState> =
    staticCompositionLocalOf { WindowState() }

/**
 * Window State Provider
 *
 * A composable that provides a provider for the local state of the width and height
 * of the window.
 */
@Composable
internal fun WindowStateProvider(
    transition: Modifier.(
        target: NavigationRoute,
        previous: n0_2<NavigationRoute>,
        direction: Direction
    ) -> Modifier = { _, _, _ -> Modifier },
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Stays 0.dp until a descendant calls setTopBar; remembered so the measured height survives
    // recomposition.
    val topBarHeight = remember { mutableStateOf(0.dp) }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // These are the incoming constraints of the full-size box, so they give the space the
        // parent allows.
        val height = maxHeight
        val width = maxWidth
        // Keyed on density so the pixel-to-dp conversion follows density changes while the
        // callback instance stays stable otherwise.
        val setTopBar: (size: IntSize) -> Unit = remember(density) {
            { size ->
                topBarHeight.value = size.height.intoDp(density)
            }
        }
        CompositionLocalProvider(
            LocalWindowState provides WindowState(
                width = width,
                height = height,
                topBarHeight = topBarHeight.value,
                setTopBar = setTopBar,
                transition = transition
            ),
            content,
        )
    }
}
