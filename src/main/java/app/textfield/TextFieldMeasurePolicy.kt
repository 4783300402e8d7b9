/*
 * Lays out a field from up to five optional slots tagged Leading, Trailing, Label, TextField and
 * Hint. measure sizes the side slots first and the label next, in the width they leave. The text
 * and hint are then sized in the space left after the label and paddings.
 * TextFieldLayout.computeHeight combines the slot heights, and TextFieldPlacer positions the
 * slots. The intrinsic width and height queries repeat the same slot arithmetic without measuring,
 * and they look slots up by layout id instead of by tag.
 */
package app.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import com.renterio.ui.compose.textfield.LabelMode
import com.renterio.ui.compose.textfield.text.InputPhase

/**
 * inputPhase and labelMode choose the padding above the label, and the whole instance is passed on
 * to TextFieldPlacer.
 */
internal class TextFieldMeasurePolicy(
    val floatingLabel: Boolean,
    val focusedLabelOffset: Float,
    val paddingValues: PaddingValues,
    val inputPhase: InputPhase,
    val labelMode: LabelMode
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val topPaddingPx = paddingValues.calculateTopPadding().roundToPx()
        val bottomPaddingPx = paddingValues.calculateBottomPadding().roundToPx()
        val labelTopPadding = TextFieldLayout.labelTopPadding.roundToPx()

        // Minimums are dropped so each slot can be smaller than the field, while the maxima still
        // bound it.
        val boxConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val leadingPlaceable = TextFieldLayout.findMeasurableByTag("Leading", measurables)?.measure(boxConstraints)
        val leadingWidthIntrinsic = TextFieldLayout.widthOrZero(leadingPlaceable)

        // Trailing is measured in the width left after the leading slot, so the two side slots
        // share one width budget.
        val trailingPlaceable = TextFieldLayout.findMeasurableByTag("Trailing", measurables)?.measure(
            boxConstraints.offset(horizontal = -leadingWidthIntrinsic)
        )
        val trailingWidth = TextFieldLayout.widthOrZero(trailingPlaceable)
        val horizontalSpaceTaken = leadingWidthIntrinsic + trailingWidth

        // The label gets the width left by both side slots, and the bottom padding is taken off
        // its height budget.
        val labelPlaceable = TextFieldLayout.findMeasurableByTag("Label", measurables)?.measure(
          boxConstraints
              .offset(horizontal = -horizontalSpaceTaken, vertical = -bottomPaddingPx)
        )

        // Falls back to the label height when the label has no first baseline.
        val labelBaseline = labelPlaceable
            ?.let { placeable -> placeable[FirstBaseline].let { if (it != AlignmentLine.Unspecified) it else placeable.height } }
          ?: 0
        // The label reserves at least the top padding, so a short or missing label still leaves
        // that space above the text.
        val labelHeightIntrinsic = labelBaseline.coerceAtLeast(topPaddingPx)

        // For example, bottom padding 8, label top padding 4 and label baseline 12 with top
        // padding 16 give 16 for the label, so the offset is -8-4-16 = -28 and a 100 px max height
        // leaves 72 px for the text.
        val textFieldVerticalOffset = -bottomPaddingPx - labelTopPadding - labelHeightIntrinsic

        val textFieldConstraints = constraints
            .copy(minHeight = 0)
            .offset(
                horizontal = -horizontalSpaceTaken,
                vertical = textFieldVerticalOffset
            )

        val textFieldPlaceable = TextFieldLayout.findMeasurableByTag("TextField", measurables)?.measure(
            textFieldConstraints
        )

        val placeableHeight = textFieldPlaceable?.height ?: 0

        // The hint shares the text constraints but with no minimum width, so it can be narrower
        // than the text slot.
        val hintPlaceable = TextFieldLayout.findMeasurableByTag("Hint", measurables)?.measure(
            textFieldConstraints
                .copy(minWidth = 0)
        )

        val hintHeight = hintPlaceable?.height ?: 0

        // Text, label and hint share the space between the side slots, so only the widest of them
        // counts; the side slot widths are then added on.
        val widthIntrinsic = maxOf(
            TextFieldLayout.widthOrZero(textFieldPlaceable),
            TextFieldLayout.widthOrZero(labelPlaceable),
            TextFieldLayout.widthOrZero(hintPlaceable)
        ) + TextFieldLayout.widthOrZero(leadingPlaceable) + TextFieldLayout.widthOrZero(trailingPlaceable)
        // The field is never narrower than the incoming minimum width, even when every slot is
        // absent.
        val width = widthIntrinsic.coerceAtLeast(constraints.minWidth)

        val height = TextFieldLayout.computeHeight(
            placeableHeight,
            labelHeightIntrinsic,
            leadingPlaceable?.height ?: 0,
            trailingPlaceable?.height ?: 0,
            hintHeight,
            constraints,
            density,
            paddingValues
        )

        // The padding above the label depends on whether isLabelAbove holds for the current
        // inputPhase and labelMode.
        val spaceAboveNonLabelPadding =
          (if (TextFieldLayout.isLabelAbove(inputPhase, labelMode)) TextFieldLayout.labelAboveTopPadding else TextFieldLayout.labelTopPadding).roundToPx()
        val spaceAbove = labelHeightIntrinsic + spaceAboveNonLabelPadding

        // labelTop is labelToTextFieldPadding plus labelHeightIntrinsic plus the padding chosen
        // above, all in px; it is only handed to TextFieldPlacer.
        val labelTop = TextFieldLayout.labelToTextFieldPadding.roundToPx() + spaceAbove

        return layout(
            width,
            height,
            placementBlock = TextFieldPlacer(topPaddingPx, labelBaseline, width, height, textFieldPlaceable, labelPlaceable, hintPlaceable, leadingPlaceable, trailingPlaceable, this@TextFieldMeasurePolicy, labelTop, this)
        )
    }

    /**
     * Both intrinsic widths go through intrinsicMaxSize and differ only in the measurement they
     * ask of each slot.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        return intrinsicMaxSize(
            measurables, height, IntrinsicMeasurable::minIntrinsicWidth
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        return intrinsicMaxSize(
            measurables, height, IntrinsicMeasurable::maxIntrinsicWidth
        )
    }

    /**
     * Both intrinsic heights go through intrinsicSize with the available width.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return intrinsicSize(
            measurables, width, IntrinsicMeasurable::minIntrinsicHeight
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        return intrinsicSize(
            measurables, width, IntrinsicMeasurable::maxIntrinsicHeight
        )
    }

    // Intrinsic height of the whole field from the intrinsic sizes of its slots.
    fun IntrinsicMeasureScope.intrinsicSize(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
        intrinsicMeasure: IntrinsicMeasurable.(Int) -> Int,
    ): Int {
        // The parameter named height carries the width given to the intrinsic height query, and
        // any missing slot counts as 0.
        val textField = TextFieldLayout.findMeasurableByLayoutId("TextField", measurables)
          ?.intrinsicMeasure(height) ?: 0
        val labelMeasurable = TextFieldLayout.findMeasurableByLayoutId("Label", measurables)
        val label = labelMeasurable?.intrinsicMeasure(height) ?: 0
        val trailing = TextFieldLayout.findMeasurableByLayoutId("Trailing", measurables)
          ?.intrinsicMeasure(height) ?: 0
        val leading = TextFieldLayout.findMeasurableByLayoutId("Leading", measurables)
          ?.intrinsicMeasure(height) ?: 0
        val hint = TextFieldLayout.findMeasurableByLayoutId("Hint", measurables)
          ?.intrinsicMeasure(height) ?: 0

        // An intrinsic query has no incoming constraints, so TextFieldLayout.zeroConstraints is
        // passed in their place.
        return TextFieldLayout.computeHeight(
            textField, label, leading, trailing, hint, TextFieldLayout.zeroConstraints, density, paddingValues
        )
    }

    companion object {

        // Intrinsic width of the whole field: widest middle slot plus leading and trailing.
        fun intrinsicMaxSize(
            measurables: List<IntrinsicMeasurable>,
            height: Int,
            intrinsicMeasure: IntrinsicMeasurable.(Int) -> Int,
        ): Int {
            val textField = TextFieldLayout.findMeasurableByLayoutId("TextField", measurables)
                ?.intrinsicMeasure(height) ?: 0
            val labelMeasurable = TextFieldLayout.findMeasurableByLayoutId("Label", measurables)
            val label = labelMeasurable?.intrinsicMeasure(height) ?: 0
            val trailing = TextFieldLayout.findMeasurableByLayoutId("Trailing", measurables)
                ?.intrinsicMeasure(height) ?: 0
            val leading = TextFieldLayout.findMeasurableByLayoutId("Leading", measurables)
                ?.intrinsicMeasure(height) ?: 0
            val hint = TextFieldLayout.findMeasurableByLayoutId("Hint", measurables)
              ?.intrinsicMeasure(height) ?: 0

            // For example, text 200, label 120 and hint 150 give a middle of 200; with leading 24
            // and trailing 24 the result is 248.
            val middleSection = maxOf(textField, label, hint)
            // The result is never below TextFieldLayout.zeroConstraints.minWidth.
            return maxOf(
                middleSection + leading + trailing, TextFieldLayout.zeroConstraints.minWidth
            )
        }

    }

}
