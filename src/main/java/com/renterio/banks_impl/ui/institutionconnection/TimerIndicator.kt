/*
 * Shows a timer as a 64dp progress ring with the duration in seconds centred over it. The timer's
 * scaled progress is animated linearly, and a remembered ProgressArcDrawer reads the animated
 * value at draw time.
 */
package com.renterio.banks_impl.ui.institutionconnection

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.renterio.stonefruit.theme.ThemeColors

import palette.TrackColor
import palette.progressColor
import app.sca.Timer

@Composable
fun TimerIndicator(timer: Timer, modifier: Modifier = Modifier) {
    // The target is progress times progressScale, and each new target is eased linearly over one
    // second. For example, progress 0.5 with scale 1.25 targets 0.625, which draws a 225° arc.
    val animatedProgress =
        animateFloatAsState(
            targetValue = timer.progress * timer.progressScale,
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
            label = ""
        )
    val arcColor = MaterialTheme.colors.progressColor()
    val isLightTheme = MaterialTheme.colors.isLight
    Color(ThemeColors.of(isLightTheme).primary)
    val trackColor = TrackColor
    // The State returned by animateFloatAsState keeps its identity across recompositions, so this
    // drawer is reused and only redraws as the value animates.
    val progressArcDrawer = remember(trackColor, arcColor, animatedProgress) {
        ProgressArcDrawer(trackColor, arcColor, animatedProgress)
    }
    Box(modifier = modifier.padding(16.dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.size(64.dp), onDraw = progressArcDrawer)
        // Drawn after the Canvas, so the number sits centred on top of the ring.
        Text(
            text = "${timer.durationInSeconds}",
            style = MaterialTheme.typography.h5,
        )
    }
}
