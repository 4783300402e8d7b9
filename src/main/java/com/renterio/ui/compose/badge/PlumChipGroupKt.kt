/*
 * Renders a horizontally scrolling group of selectable chips. chipGroupContent resolves defaulted
 * arguments, keeps the entry list in remembered state and wraps onEntrySelected in a remembered
 * callback. It then calls PlumChipGroupContent, which hands a ChipGroupRowContent to LazyRow. Both
 * functions open a restart group, and on closing it they register an object holding their
 * arguments, so recomposition replays the call.
 */
package com.renterio.ui.compose.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import callbacks.CallbackLambda
import chipcolors.ChipColorConstants
import chipcolors.ChipColorDefaults
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedStyleUtils
import com.renterio.stonefruit.theme.ThemeColors
import kotlinx.collections.immutable.ImmutableList
import q0.A1_2
import q0.N_2

/**
 * The input list must not be empty. An empty remembered list makes check throw
 * IllegalStateException, but only when the call is not skipped.
 */
@Suppress("UNCHECKED_CAST")
fun chipGroupContent(
    input: ImmutableList<PlumChipGroupEntry>,
    modifier: Modifier,
    chipModifier: Modifier?,
    cornerRadius: Float,
    useLargerSpacingBetweenChips: Boolean,
    contentPadding: PaddingValues?,
    textStyle: TextStyle?,
    selectionMode: PlumChipGroupMode?,
    filterChipColors: SelectableChipColors?,
    overflow: ((Composer, Int) -> Unit)?,
    onEntrySelected: (List<PlumChipGroupEntry>, PlumChipGroupEntry) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val restartComposer = composer.startRestartGroup(1731828294)

    // Change and default flags of the parameters
    var dirty: Int
    // A parameter's change bits come from changed when the caller supplied them. Otherwise
    // composer.changed decides, storing 4 for a new input and 2 for an unchanged one.
    if ((changed and 0xe) == 0) {
        dirty = changed or (if (restartComposer.changed(input)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
    }
    var dirtyDefaults = dirty or 0xd80
    val largerSpacingDefault = defaults and 0x10
    var largerSpacing = useLargerSpacingBetweenChips
    if (largerSpacingDefault != 0) {
        dirtyDefaults = dirty or 0x6d80
    } else if ((changed and 0xe000) == 0) {
        dirtyDefaults = dirtyDefaults or (if (restartComposer.changed(useLargerSpacingBetweenChips)) 16384 else 8192)
    }
    val paddingDefault = defaults and 0x20
    var padding = contentPadding
    if (paddingDefault != 0) {
        dirtyDefaults = dirtyDefaults or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirtyDefaults = dirtyDefaults or (if (restartComposer.changed(contentPadding)) 131072 else 65536)
    }
    var style = textStyle
    if ((changed and 0x380000) == 0) {
        dirtyDefaults = dirtyDefaults or
            (if ((defaults and 0x40) == 0 && restartComposer.changed(textStyle)) 1048576 else 524288)
    }
    val modeDefault = defaults and 0x80
    var mode = selectionMode
    if (modeDefault != 0) {
        dirtyDefaults = dirtyDefaults or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirtyDefaults = dirtyDefaults or (if (restartComposer.changed(selectionMode)) 8388608 else 4194304)
    }
    var dirtyAll = dirtyDefaults or 0x32000000
    val dirty1: Int
    // onEntrySelected is compared by instance, so a new lambda object counts as changed even if it
    // behaves the same.
    if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (restartComposer.changedInstance(onEntrySelected)) 4 else 2)
    } else {
        dirty1 = changed1
    }

    var radius = cornerRadius
    val chipModifierValue: Modifier?
    val colors: SelectableChipColors?
    val leading: ((Composer, Int) -> Unit)?
    if ((dirtyAll and 0x5b6db6db) == 306783378 && (dirty1 and 0xb) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
        chipModifierValue = chipModifier
        colors = filterChipColors
        leading = overflow
    } else {
        restartComposer.startDefaults()
        val resolved: Int
        // When the lowest changed bit is set and defaults are still valid, the passed arguments
        // are treated as already resolved and no defaults are recomputed.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            chipModifierValue = chipModifier
            colors = filterChipColors
            leading = overflow
            resolved = 0xf1ffffff.toInt() and
                (if ((defaults and 0x40) != 0) dirtyAll and 0x380000.inv() else dirtyAll)
        } else {
            chipModifierValue = Modifier
            radius = 8f
            // Defaults apply only where their bit in defaults is set: largerSpacing becomes false,
            // padding becomes 16 dp start and 12 dp end, textStyle becomes the current
            // LocalTextStyle and mode becomes SINGLE_SELECTION.
            if (largerSpacingDefault != 0) {
                largerSpacing = false
            }
            if (paddingDefault != 0) {
                padding = PaddingValues(start = 16.dp, end = 12.dp)
            }
            if ((defaults and 0x40) != 0) {
                style = restartComposer.consume(LocalTextStyle)
                dirtyAll = dirtyAll and 0x380000.inv()
            }
            if (modeDefault != 0) {
                mode = PlumChipGroupMode.SINGLE_SELECTION
            }
            // The chip colors are assembled by N_2.b from the background, content and selected
            // content colors read here and from ChipColorConstants.selectedBackgroundColor.
            val backgroundColor = ActivityFeedStyleUtils.chipBackgroundColor(A1_2.a, restartComposer, restartComposer)
            val contentColor = ChipColorDefaults.contentColor(A1_2.a(restartComposer), restartComposer)
            val selectedContentColor = ChipColorDefaults.selectedContentColor(A1_2.a(restartComposer), restartComposer)
            restartComposer.startReplaceableGroup(-420488517)
            val themeColors: Colors = A1_2.a(restartComposer)
            Color(ThemeColors.forTheme(themeColors.isLight).selectedChipBackground())
            val selectedBackgroundColor = ChipColorConstants.selectedBackgroundColor
            restartComposer.startReplaceableGroup(350519779)
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            colors = N_2.b(backgroundColor, contentColor, selectedBackgroundColor, selectedContentColor, restartComposer, 316)
            resolved = dirtyAll and 0xf1ffffff.toInt()
            leading = null
        }
        restartComposer.endDefaults()

        // The entry list lives in a remembered MutableState so that it survives recomposition. A
        // new state holding input replaces it only when the input bits equal 4, either from
        // composer.changed(input) or from the caller's flags. It is also created once when nothing
        // has been remembered yet.
        restartComposer.startReplaceableGroup(-125043276)
        val inputChanged = (resolved and 0xe) == 4
        var remembered = restartComposer.rememberedValue()
        if (!inputChanged) {
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf(input)
                restartComposer.updateRememberedValue(remembered)
            }
        } else {
            remembered = mutableStateOf(input)
            restartComposer.updateRememberedValue(remembered)
        }
        val state = remembered as MutableState<ImmutableList<PlumChipGroupEntry>>
        restartComposer.endReplaceableGroup()
        check(!state.value.isEmpty()) { "The list of chips is empty." }
        // Rendering reads state.value, not input, so while input is unchanged the state's current
        // value stays on screen.
        val value = state.value

        restartComposer.startReplaceableGroup(-125026279)
        // The callback is rebuilt when the state object differs from the last one compared or when
        // onEntrySelected is flagged as changed, so it always refers to the current state and
        // listener.
        val callbackChanged = restartComposer.changed(state) or ((dirty1 and 0xe) == 4)
        var callback = restartComposer.rememberedValue()
        if (callbackChanged || callback === Composer.Empty) {
            callback = CallbackLambda(4, onEntrySelected, state)
            restartComposer.updateRememberedValue(callback)
        }
        val onStateEntrySelected = callback as (ImmutableList<PlumChipGroupEntry>, PlumChipGroupEntry) -> Unit
        restartComposer.endReplaceableGroup()

        val shiftedRight = resolved shr 6
        val shiftedLeft = resolved shl 15
        PlumChipGroupContent(
            value, mode!!, colors!!, padding!!, style!!, largerSpacing, modifier, chipModifierValue, radius,
            leading, onStateEntrySelected, restartComposer,
            ((resolved shr 18) and 0x70) or 0x200 or (shiftedRight and 0x1c00) or (shiftedRight and 0xe000) or
                ((resolved shl 3) and 0x70000) or (shiftedLeft and 0x380000) or (shiftedLeft and 0x1c00000) or
                (shiftedLeft and 0xe000000) or (resolved and 0x70000000),
            0
        )
    }
    // endRestartGroup returns null when no restart scope is needed. Otherwise a
    // ChipGroupRestartLambda holding the resolved values and the original flags is registered to
    // run the call again.
    restartComposer.endRestartGroup()?.updateScope(
        ChipGroupRestartLambda(
            input, modifier, chipModifierValue, radius, largerSpacing, padding, style, mode, colors,
            leading, onEntrySelected, changed, changed1, defaults
        )
    )
}

/**
 * Builds the row content from its arguments and lays it out with LazyRow using modifier and
 * contentPaddingValues, with LazyRow's flags picked out of changed.
 */
fun PlumChipGroupContent(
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
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val restartComposer = composer.startRestartGroup(2086645679)
    val content = ChipGroupRowContent(
        leadingContent, state, filterChipColors, useLargerSpacingBetweenChips,
        chipModifier, cornerRadius, onEntrySelected, mode, textStyle
    )
    LazyRow(
        modifier, null, contentPaddingValues, false, null, null, null, false, content, restartComposer,
        ((changed shr 18) and 0xe) or ((changed shr 3) and 0x380), 250
    )
    // Registers a kind 0 ChipGroupLambda holding the same arguments, so the scope recomposes by
    // calling this function again.
    restartComposer.endRestartGroup()?.updateScope(
        ChipGroupLambda(
            state, mode, filterChipColors, contentPaddingValues, textStyle, useLargerSpacingBetweenChips,
            modifier, chipModifier, cornerRadius, leadingContent, onEntrySelected, changed, changed1
        )
    )
}
