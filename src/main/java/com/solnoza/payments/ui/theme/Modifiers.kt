package com.solnoza.payments.ui.theme

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Clips the element to a circle with a background colour and a border.
 */
fun Modifier.circle(
    backgroundColor: Color = Color.White,
    borderWidth: Dp = 1.dp,
    overrideBorderColor: Color? = null,
): Modifier = composed {
    // Resolved inside composed because getBorder is composable and reads the current
    // MaterialTheme, so the default border follows the theme where the modifier is applied.
    val borderColor = overrideBorderColor ?: PaymentsColors.getBorder()
    // Background and border each take CircleShape themselves; the trailing clip then bounds any
    // content drawn after it to the same circle.
    this.then(
        Modifier
            .background(backgroundColor, CircleShape)
            .border(borderWidth, borderColor, CircleShape)
            .clip(CircleShape)
    )
}

/**
 * Invokes the given action when the component obtains focus.
 * @param on The action to run when the component has focus
 */
fun Modifier.onFocused(
    on: () -> Unit,
): Modifier = composed {
    this.then(
        Modifier.onFocusChanged { focusState: FocusState ->
            if (focusState.isFocused) {
                // Runs only when the new state is focused; losing focus calls nothing.
                on()
            }
        }
    )
}

/**
 * Enables vertical scrolling on the UI element.
 *
 * @param state [ScrollState] used by [Modifier.verticalScroll].
 * When null, one is created with [rememberScrollState].
 * @param enabled A flag indicating whether the scroll is enabled or not.
 * By default true.
 * @param flingBehavior Logic describing fling behavior.
 * @param reverseScrolling A flag indicating whether the scroll should be reversed.
 */
fun Modifier.verticalScroll(
    state: ScrollState? = null,
    enabled: Boolean = true,
    flingBehavior: FlingBehavior? = null,
    reverseScrolling: Boolean = false,
): Modifier = composed {
    // rememberScrollState inside composed gives each element its own state that survives
    // recomposition; pass a state to share or observe the scroll position.
    then(
        verticalScroll(
            state = state ?: rememberScrollState(),
            enabled = enabled,
            flingBehavior = flingBehavior,
            reverseScrolling = reverseScrolling,
        )
    )
}
