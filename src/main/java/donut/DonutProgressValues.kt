/*
 * Holds the mutable animated state of a donut chart: gap angle and width, master progress, stroke
 * width, background line color and cap, plus per-section lists of animated start angles, sweep
 * angles and colors kept next to the plain path entries.
 */
package donut

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

data class DonutProgressValues(
    val animatedGapAngle: MutableState<Float>,
    val animatedMasterProgress: MutableState<Float>,
    val animatedGapWidthDegrees: MutableState<Float>,
    val animatedStrokeWidth: MutableState<Float>,
    val animatedBackgroundLineColor: MutableState<Color>,
    val animatedCap: MutableState<Float>,
    val animatedStartAngles: List<MutableState<Float>>,
    val animatedSweepAngles: List<MutableState<Float>>,
    val animatedColors: List<MutableState<Color>>,
    val pathData: List<DonutPathDataEntry>
)
