package com.renterio.ui.compose.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A 1dp wide vertical line in [color]; its height comes from [modifier] (e.g. a constraint). */
@Composable
fun VerticalLine(modifier: Modifier = Modifier, color: Color) {
    Spacer(modifier = modifier.width(1.dp).background(color))
}
