/*
 * Groups the inputs for laying out sections: start angle, master segment amount, angle and
 * progress, plus the sections themselves.
 */
package donut

import app.futured.donut.compose.data.DonutSection

data class SectionsPathData(
    val startAngle: Float,
    val masterSegmentAmount: Float,
    val masterSegmentAngle: Float,
    val masterProgress: Float,
    val sections: List<DonutSection>
)
