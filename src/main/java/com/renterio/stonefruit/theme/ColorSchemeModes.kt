package com.renterio.stonefruit.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.luminance

/** A Material 3 colour scheme is light when its background is light. */
fun ColorScheme.isLight(): Boolean = background.luminance() > 0.5f
