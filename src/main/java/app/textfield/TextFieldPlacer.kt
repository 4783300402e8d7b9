/*
 * Places the field's children when called with a placement scope, using placeRelative for each
 * placeable that is not null. Sizes come from the constructor, while floatingLabel, inputPhase,
 * labelMode and borderWidth come from the measure policy and density comes from the MeasureScope.
 * The label's position depends on both isLabelAbove and floatingLabel. Prefix and suffix start
 * after the leading icon's width, at topPadding.
 */
package app.textfield

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class TextFieldPlacer(
    private val textFieldWidth: Int,
    private val iconsWidth: Int,
    private val height: Int,
    private val labelWidth: Int,
    private val prefixPlaceable: Placeable?,
    private val labelPlaceable: Placeable?,
    private val suffixPlaceable: Placeable?,
    private val leadingIcon: Placeable?,
    private val trailingIcon: Placeable?,
    private val textFieldMeasurePolicy: TextFieldMeasurePolicy,
    val topPadding: Int,
    private val measureScope: MeasureScope
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Subtracts iconsWidth and clamps the result at zero, so textFieldWidth 100 with
        // iconsWidth 120 gives 0.
        val textFieldWidth = (textFieldWidth - iconsWidth).let {
            if (it < 0) {
                0
            } else {
                it
            }
        }

        val isFloatingLabel = textFieldMeasurePolicy.floatingLabel
        val density = measureScope.density
        val inputPhase = textFieldMeasurePolicy.inputPhase
        val labelMode = textFieldMeasurePolicy.labelMode
        with(placementScope) {
            leadingIcon?.let {
                // When the label is above, the icon is aligned as if it were 0 tall, so labelWidth
                // 40 gives y 20. Otherwise an icon height of 24 gives y 8.
                val iconHeight = if (inputPhase.isLabelAbove(labelMode)) {
                    0
                } else {
                    it.height
                }
                it.placeRelative(
                    x = 0, y = Alignment.CenterVertically.align(iconHeight, labelWidth)
                )
            }
            trailingIcon?.let {
                it.placeRelative(
                    x = height - it.width,
                    y = Alignment.CenterVertically.align(it.height, labelWidth)
                )
            }
            labelPlaceable?.let {
                // A label that is not floating starts at labelStartPadding times density, so
                // density 2 gives 32.
                val startY = if (isFloatingLabel) {
                    Alignment.CenterVertically.align(it.height, labelWidth)
                } else {
                    (labelStartPadding * density).roundToInt()
                }
                val progress = textFieldMeasurePolicy.borderWidth
                // Moves the label from its start position towards the top as progress grows
                val distance = (startY - textFieldWidth) * progress
                // With progress 0 the label stays at startY. For startY 32, textFieldWidth 0,
                // density 2 and progress 1, y is 32 minus 32 plus 20, giving 20.
                val y = startY - distance.roundToInt() + (labelOffset * density * progress).roundToInt()
                // When the label is not above, its x is the leading icon's width, or 0 when there
                // is no leading icon.
                val x = if (inputPhase.isLabelAbove(labelMode)) {
                    startY - distance.roundToInt() + progress.roundToInt()
                } else {
                    leadingIcon.widthOrZero()
                }
                it.placeRelative(x = x, y = y)
            }
            prefixPlaceable?.let {
                it.placeRelative(x = leadingIcon.widthOrZero(), y = topPadding)
            }
            suffixPlaceable?.let {
                it.placeRelative(x = leadingIcon.widthOrZero(), y = topPadding)
            }
        }
    }
}
