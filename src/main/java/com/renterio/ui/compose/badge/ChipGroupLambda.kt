/*
 * Stores the arguments of one of two composable calls and replays that call when invoked as a
 * restart callback. The secondary constructors fix kind at 0 for PlumChipGroupContent or at 1 for
 * TextFieldLayout.layout. They pack their parameters into shared, loosely typed fields, and invoke
 * casts those fields back according to kind. The primary constructor is private, so kind only ever
 * takes these two values and each field holds the type its branch expects.
 */
package com.renterio.ui.compose.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.renterio.ui.compose.textfield.LabelMode
import com.renterio.ui.compose.textfield.text.InputPhase
import kotlinx.collections.immutable.ImmutableList
import app.textfield.TextFieldLayout

/**
 * Recomposition callback shared by the chip group content (kind 0)
 * and the text field layout (kind 1).
 */
class ChipGroupLambda private constructor(
    val kind: Int,
    val subject: Any,
    val selection: Enum<*>,
    val colorsOrDecoration: Any,
    val paddingValues: PaddingValues,
    val textStyleOrLeading: Any,
    val flag: Boolean,
    val modifier: Modifier,
    val chipModifierOrTrailing: Any?,
    val size: Float,
    val content: ((Composer, Int) -> Unit)?,
    val callback: Function2<*, *, Unit>,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {

    /**
     * In the chip group form each argument keeps its own slot: state goes to subject, mode to
     * selection, filterChipColors to colorsOrDecoration and cornerRadius to size.
     */
    constructor(
        state: ImmutableList<PlumChipGroupEntry>,
        mode: PlumChipGroupMode,
        filterChipColors: SelectableChipColors,
        contentPaddingValues: PaddingValues,
        textStyle: TextStyle,
        useLargerSpacingBetweenChips: Boolean,
        modifier: Modifier,
        chipModifier: Modifier?,
        cornerRadius: Float,
        leadingContent: ((Composer, Int) -> Unit)?,
        onEntrySelected: (ImmutableList<PlumChipGroupEntry>, PlumChipGroupEntry) -> Unit,
        changed: Int,
        changed1: Int,
    ) : this(
        0, state, mode, filterChipColors, contentPaddingValues, textStyle,
        useLargerSpacingBetweenChips, modifier, chipModifier, cornerRadius,
        leadingContent, onEntrySelected, changed, changed1
    )

    /**
     * The text field form reuses the slots: inputPhase to subject, labelMode to selection,
     * decoration to colorsOrDecoration, leadingContent to textStyleOrLeading, enabled to flag,
     * trailingContent to chipModifierOrTrailing, elevation to size, textField to content and label
     * to callback.
     */
    constructor(
        enabled: Boolean,
        elevation: Float,
        inputPhase: InputPhase,
        labelMode: LabelMode,
        paddingValues: PaddingValues,
        textField: (Composer, Int) -> Unit,
        label: ComposableLambda,
        decoration: ComposableLambda,
        leadingContent: ComposableLambda,
        trailingContent: ComposableLambda,
        modifier: Modifier,
        changed: Int,
        changed1: Int,
    ) : this(
        1, inputPhase, labelMode, decoration, paddingValues, leadingContent,
        enabled, modifier, trailingContent, elevation,
        textField, label, changed, changed1
    )

    /**
     * The changedArg passed in is ignored. Both branches send the stored changed with its lowest
     * bit set and changed1 as stored, each through updateChangedFlags, so the replay depends only
     * on the flags captured at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedArg: Int) {
        // Any kind other than 0 takes the text field branch, and the casts there rely on the
        // fields the kind 1 constructor filled.
        when (kind) {
            0 -> PlumChipGroupContent(
                subject as ImmutableList<PlumChipGroupEntry>,
                selection as PlumChipGroupMode,
                colorsOrDecoration as SelectableChipColors,
                paddingValues,
                textStyleOrLeading as TextStyle,
                flag,
                modifier,
                chipModifierOrTrailing as Modifier?,
                size,
                content,
                callback as (ImmutableList<PlumChipGroupEntry>, PlumChipGroupEntry) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1)
            )
            else -> TextFieldLayout.layout(
                flag,
                size,
                subject as InputPhase,
                selection as LabelMode,
                paddingValues,
                content,
                callback as ComposableLambda,
                colorsOrDecoration as ComposableLambda,
                textStyleOrLeading as ComposableLambda,
                chipModifierOrTrailing as ComposableLambda,
                modifier,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1)
            )
        }
    }
}
