/*
 * Fills inspector properties for a shimmer when invoked: it records the width, which is stored as
 * a Float but reported as dp, and the duration.
 */
package com.renterio.ui.compose.progress

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.dp

class ShimmerInspectorInfo (
    private val width: Float,
    private val duration: Int,
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) = info.run{
        properties["width"] = width.dp
        properties["duration"] = duration
    }
}
