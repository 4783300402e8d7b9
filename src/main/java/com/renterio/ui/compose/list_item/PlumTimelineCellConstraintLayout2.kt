/*
 * Emits the timeline cell's children when invoked inside a composition: it resets the scope,
 * creates four references, then places a fixed 40dp icon box, a timeline row and a text block. The
 * icon reference is handed to both the row and the texts. Position and colors drive the row, and
 * the same colors object supplies the label, title and subtitle colors for the texts.
 */
package com.renterio.ui.compose.list_item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Content of the timeline cell's `ConstraintLayout`: a 40dp start icon, the timeline line and
 * the texts.
 */
class PlumTimelineCellConstraintLayout2(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val position: PlumTimelineCellPosition,
    private val colors: PlumTimelineCellColors,
    private val title: String,
    private val subtitle: String,
    private val label: String,
    private val subtitleTextStyle: TextStyle,
    private val startIcon: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Reset comes before createRefs so that references from an earlier composition are not
        // reused.
        scope.reset()
        with(scope) {
            // lineRef and secondLineRef both go to PlumTimelineRow; textsRef goes to the text
            // block.
            val (startIconRef, lineRef, secondLineRef, textsRef) = createRefs()
            Box(
                modifier = Modifier.constrainAs(
                    startIconRef,
                    StartIconConstraint
                ).width(40.dp).height(40.dp)
            ) {
                startIcon()
            }

            PlumTimelineRow(
                lineRef,
                secondLineRef,
                startIconRef,
                position,
                colors
            )

            PlumTimelineTexts(
                title,
                subtitle,
                label,
                colors.labelColor,
                textsRef,
                startIconRef,
                colors.titleColor,
                colors.subtitleColor,
                subtitleTextStyle
            )
        }
    }
}
