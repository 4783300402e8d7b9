package com.renterio.ui.compose.spotlight

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits for the animation delay, then applies the requested visibility
fun showcaseSpotlightVisibility(
    animationDelayMs: Long,
    isVisible: Boolean,
    visible: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    delay(animationDelayMs)
    visible.value = isVisible
}
