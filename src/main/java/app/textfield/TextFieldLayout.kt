package app.textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.renterio.ui.compose.textfield.LabelMode
import com.renterio.ui.compose.textfield.text.InputPhase
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Zero constraints for both min and max width/height
 */
val zeroConstraints = Constraints(0, 0, 0, 0)

/**
 * Plain dp numbers, not pixels: callers multiply by density, e.g. 5 × 2.0 = 10 px.
 */
val topPadding = 5.dp.value

val horizontalPadding = 16.dp.value

/**
 * Vertical position of a non-floating label before it animates
 */
val labelStartPadding = horizontalPadding

/**
 * Vertical offset applied to the label while it animates
 */
val labelOffset = 10.dp.value

val iconPadding = 4.dp.value

/**
 * Lays out the leading icon, trailing icon, hint, label and input field,
 * each tagged with a layout id, using [TextFieldMeasurePolicy].
 * Icons add horizontal padding to the hint, label and input field.
 */
@Composable
fun TextField(
    floatingLabel: Boolean,
    borderWidth: Float,
    inputPhase: InputPhase,
    labelMode: LabelMode,
    paddingValues: PaddingValues,
    textField: @Composable () -> Unit,
    label: @Composable () -> Unit,
    hint: @Composable ((Modifier) -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // All five values are keys, so the policy is recreated whenever any of them changes.
    val measurePolicy = remember(floatingLabel, borderWidth, paddingValues, inputPhase, labelMode) {
        TextFieldMeasurePolicy(floatingLabel, borderWidth, paddingValues, inputPhase, labelMode)
    }
    Layout(
        content = {
            if (leadingIcon != null) {
                // Layout ids are the tags used to look children up by id, so renaming one here
                // breaks that lookup.
                Box(Modifier.layoutId("Leading")) {
                    leadingIcon()
                }
            }
            if (trailingIcon != null) {
                Box(Modifier.layoutId("Trailing")) {
                    trailingIcon()
                }
            }
            val startPadding = if (leadingIcon != null) horizontalPadding.dp else 0.dp
            val endPadding = if (trailingIcon != null) horizontalPadding.dp else 0.dp
            val paddingModifier = Modifier.padding(start = startPadding, end = endPadding)
            if (hint != null) {
                hint(Modifier.layoutId("Hint").then(paddingModifier))
            }
            val labelModifier = if (inputPhase.isLabelAbove(labelMode)) {
                Modifier.padding(0.dp)
            } else {
                paddingModifier
            }
            Box(Modifier.layoutId("Label").then(labelModifier)) {
                label()
            }
            Box(Modifier.layoutId("TextField").then(paddingModifier), propagateMinConstraints = true) {
                textField()
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * Returns the larger of the stacked label and content height
 * and the icons' height or the minimum height of the constraints.
 */
fun computeHeight(
    prefixHeight: Int,
    labelHeight: Int,
    iconHeight: Int,
    trailingHeight: Int,
    suffixHeight: Int,
    height: Constraints,
    density: Float,
    paddingValues: PaddingValues
): Int = max(
        (labelOffset * density)
            .plus(labelHeight)
            .plus(max(prefixHeight, suffixHeight))
            .plus(paddingValues.calculateTopPadding().value * density)
            .roundToInt(),

        max(max(iconHeight, trailingHeight), height.minHeight)
)
/**
 * Finds the measurable whose layout id parent data matches [tag]
 */
fun findMeasurableByTag(tag: String, measurables: List<IntrinsicMeasurable>): IntrinsicMeasurable? {
    // The first match wins. Children whose parent data is not LayoutIdParentData are skipped, and
    // null means no child has the tag.
    for (i in measurables) {
        if ((i.parentData as? LayoutIdParentData)?.layoutId == tag) {
            return i
        }
    }
    return null
}

/**
 * Finds the measurable whose layout id matches [tag]
 */
fun findMeasurableByLayoutId(tag: String, measurables: List<Measurable>): Measurable? {
    for (i in measurables) {
        if (i.layoutId == tag) {
            return i
        }
    }
    return null
}

/**
 * Whether the label is shown above the leading icon
 */
fun InputPhase.isLabelAbove(layoutMode: LabelMode): Boolean {
    // True only for UnfocusedNotEmpty or Focused in TOP_OF_LEADING_ICON mode; every other phase
    // keeps the label beside the icon.
    return this in arrayOf(InputPhase.UnfocusedNotEmpty, InputPhase.Focused) && layoutMode == LabelMode.TOP_OF_LEADING_ICON
}

/**
 * Return width of placeable if [Placeable] not null else 0
 */
fun Placeable?.widthOrZero(): Int {
    // A missing icon counts as 0 width, so x offsets need no null check.
    return this?.width ?: 0
}
