/*
 * Small Compose helpers that wrap a list in ListHolder, expose a scroll offset as remembered
 * derived state, and format a color as a hex string.
 */
package com.renterio.ui.compose.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import java.util.Locale

fun <T> List<T>.checkList(): ListHolder<T> = ListHolder(this)

/**
 * The state is remembered per call site, and structural equality means readers are only notified
 * when the scroll value actually changes.
 */
@Composable
fun ScrollState.rememberListState(): State<Int> =
    remember { derivedStateOf(structuralEqualityPolicy()) { value } }

fun colorToHex(color: Color): String {
    val argb = color.toArgb()
    // Masking drops the alpha byte, so a half-transparent red such as 0x80FF0000 formats as
    // #FF0000.
    val rgb = argb and 0xFFFFFF
    return String.format(Locale.ROOT, "#%06X", rgb)
}
