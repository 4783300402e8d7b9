package com.solnoza.payments.ui.providers

import a0.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.utils.Direction
import com.solnoza.payments.ui.utils.NavigationRoute

/**
 * Data class for window state
 *
 * @property width Width of full composition
 * @property height Height of full composition
 * @property topBarHeight Height of the top toolbar
 * @property setTopBar A method to set the height of the top toolbar
 * @property transition Modifier applied for a navigation transition
 */
internal data class WindowState(
    val width: Dp = 0.dp,
    val height: Dp = 0.dp,
    val topBarHeight: Dp = 0.dp,
    val setTopBar: (IntSize) -> Unit = {
        throw IllegalStateException("Component must be wrapped in `WindowStateProvider`.")
    },
    val transition: Modifier.(
        target: NavigationRoute,
        previous: n0_2<NavigationRoute>,
        direction: Direction
    ) -> Modifier = { _, _, _ -> Modifier }
)
