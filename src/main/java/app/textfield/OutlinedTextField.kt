/*
 * Draws a currency text field. CurrencyTextField lays out a column that holds an editable field
 * and then its assistive text, and OutlinedTextFieldCore draws the decoration around that field.
 * Both functions open a group, turn comparison results into a dirty bitmask, then either emit
 * content or call D(), and finally register a restart object built from their arguments.
 * CurrencyTextField sends its remembered interaction source, error flag and enabled state into the
 * core through the decoration box. When options are given, they filter the shown text and set the
 * visual transformation and the change handler.
 */
package app.textfield

import B0.P0_2
import B0.s1_2
import T0.l0_2
import com.renterio.ui.compose.textfield.AssistiveTextType
import com.renterio.ui.compose.textfield.TextFieldDefaults
import com.renterio.ui.compose.textfield.currency.CurrencyVisualTransformation
import com.renterio.ui.compose.textfield.currency.TextChangeHandler
import com.renterio.ui.compose.textfield.text.TextFieldLayoutKt
import interaction.InteractionSources
import n0.X_2
import outlines.ComposeOutlines
import q0.A1_2
import q0.b4_2
import w1.I_2
import w1.O_2

/**
 * Wraps innerTextField with a label in every case, a placeholder only when one is given, and a
 * trailing action only when readOnly is true. Each parameter owns a three-bit slot in changed, in
 * declaration order starting at bit 1. The function fills in every slot the caller left at zero.
 */
fun OutlinedTextFieldCore(
    value: I_2,
    interactionSource: e0.m_2,
    labelText: String,
    innerTextField: Function2<B0.j_2, Int, Unit>,
    isError: Boolean,
    enabled: Boolean,
    readOnly: Boolean,
    onValueChange: Function1<String, Unit>,
    placeholder: String?,
    trailingIcon: Function2<B0.j_2, Int, Unit>?,
    composer: B0.j_2,
    changed: Int,
) {
    val restartComposer = composer.h(-1762405836)
    // Collect which parameters changed since the last composition
    var dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.J(value)) 4 else 2) or changed
    } else {
        changed
    }
    // Example: interactionSource sits in slot 1 with mask 0x70. If the caller left it zero, J
    // returning true sets bit 32, and J returning false sets bit 16.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.J(interactionSource)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.J(labelText)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.y(innerTextField)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (restartComposer.a(isError)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (restartComposer.a(enabled)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (restartComposer.a(readOnly)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (restartComposer.y(onValueChange)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (restartComposer.J(placeholder)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x70000000) == 0) {
        dirty or (if (restartComposer.y(trailingIcon)) 536870912 else 268435456)
    } else {
        dirty
    }
    // 306783378 (0x12492492) has only the lowest bit of every slot set, which is the value left
    // when each check returned false. The body is bypassed only in that case, and only if i() also
    // returns true.
    if ((dirtyAll and 0x5b6db6db) == 306783378 && restartComposer.i()) {
        restartComposer.D()
    } else {
        val text = value.a_6.a
        val visualTransformation = O_2.a_2.b
        // Neither optional lambda is built when its condition fails, and null is passed in its
        // place.
        val placeholderLambda = if (placeholder != null) {
            J0.b_2.b(restartComposer, 621373267, PlaceholderLambda(placeholder))
        } else {
            null
        }
        val trailingActionLambda = if (readOnly) {
            J0.b_2.b(restartComposer, -1150715921, TrailingActionLambda(value, onValueChange))
        } else {
            null
        }
        val colors = TextFields.defaultTextFieldColors(enabled, restartComposer)
        // The flags are repacked to fit the callee's slots. interactionSource stays at 0x70.
        // innerTextField moves from 0x1c00 (shl 6) to 0x70000, which is the callee's sixth
        // argument. trailingIcon moves from 0x70000000 (shr 3) to 0xe000000. In the second word,
        // enabled moves from 0x70000 (shr 12) to 0x70.
        TextFieldLayoutKt.TextFieldWithLabel(
            text,
            interactionSource,
            androidx.compose.foundation.layout.o_2.e(0.0f, 0.0f, 0.0f, 16f, 7),
            colors,
            visualTransformation,
            innerTextField,
            J0.b_2.b(
                restartComposer,
                -263302539,
                LabelLambda(labelText, enabled, isError, value, interactionSource),
            ),
            placeholderLambda,
            trailingIcon,
            trailingActionLambda,
            true,
            enabled,
            false,
            null,
            restartComposer,
            (dirtyAll and 0x70) or 0x186180 or ((dirtyAll shl 6) and 0x70000) or ((dirtyAll shr 3) and 0xe000000),
            ((dirtyAll shr 12) and 0x70) or 6,
            12288,
        )
    }
    // This runs whether or not the body was bypassed. A non-null scope gets a restart holding
    // every argument and the original changed.
    val scope = restartComposer.a0()
    if (scope != null) {
        scope.d = OutlinedTextFieldCoreRestart(
            value,
            interactionSource,
            labelText,
            innerTextField,
            isError,
            enabled,
            readOnly,
            onValueChange,
            placeholder,
            trailingIcon,
            changed,
        )
    }
}

/**
 * Shows value in a field inside a column, with assistive text below it. defaults marks omitted
 * parameters: bit 8 is placeholder, 0x10 is supportingText, 0x20 is assistiveTextType and 0x400 is
 * trailingIcon. These then become null, null, INFORMATION and null.
 */
fun CurrencyTextField(
    label: String,
    modifier: N0.g_2,
    value: I_2,
    placeholder: String?,
    supportingText: String?,
    assistiveTextType: AssistiveTextType?,
    enabled: Boolean,
    readOnly: Boolean,
    options: CurrencyOptions?,
    interactionSource: e0.m_2?,
    trailingIcon: Function2<B0.j_2, Int, Unit>?,
    onValueChange: Function1<String, Unit>,
    composer: B0.j_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val restartComposer = composer.h(-839397541)
    // Collect which parameters changed since the last composition
    var dirty = if ((changed and 0xe) == 0) {
        (if (restartComposer.J(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.J(modifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.J(value)) 256 else 128)
    }
    // A defaulted parameter gets a fixed slot value, for example 0xc00 for placeholder, with no
    // comparison.
    val placeholderDefault = defaults and 8
    var currentPlaceholder = placeholder
    if (placeholderDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.J(placeholder)) 2048 else 1024)
    }
    val supportingTextDefault = defaults and 0x10
    if (supportingTextDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (restartComposer.J(supportingText)) 16384 else 8192)
    }
    val typeDefault = defaults and 0x20
    var currentType = assistiveTextType
    if (typeDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (restartComposer.J(assistiveTextType)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (restartComposer.a(enabled)) 1048576 else 524288)
    }
    // readOnly's slot is 0x1c00000. The or always fills slot 9 (0x70000000), and that slot later
    // supplies the flags for textInteractionSource.
    val dirtyAll = (if ((changed and 0x1c00000) == 0) {
        dirty or (if (restartComposer.a(readOnly)) 8388608 else 4194304)
    } else {
        dirty
    }) or 0x30000000
    val trailingIconDefault = defaults and 0x400
    var currentTrailingIcon = trailingIcon
    if (trailingIconDefault == 0 && (changed1 and 0xe) == 0) {
        restartComposer.y(trailingIcon)
    }
    if ((changed1 and 0x70) == 0) {
        restartComposer.y(onValueChange)
    }
    // Defaults are replaced only after all comparisons. So the dirty bits describe the caller's
    // arguments, while the body and the restart use the replacements.
    if (placeholderDefault != 0) {
        currentPlaceholder = null
    }
    val currentSupportingText = if (supportingTextDefault != 0) null else supportingText
    if (typeDefault != 0) {
        currentType = AssistiveTextType.INFORMATION
    }
    // The field always uses its own remembered interaction source
    restartComposer.v(1545267922)
    // If w() returns the sentinel B0.j_2.a_2.b, a new source is created. Any other result is
    // reused as the source.
    val remembered = restartComposer.w()
    val textInteractionSource = (if (remembered == B0.j_2.a_2.b) {
        InteractionSources.create(restartComposer)
    } else {
        remembered
    }) as e0.m_2
    restartComposer.W(false)
    if (trailingIconDefault != 0) {
        currentTrailingIcon = null
    }
    val columnModifier = androidx.compose.foundation.layout.t_2.w(modifier, null, 3)
    restartComposer.v(-483455358)
    val verticalArrangement = androidx.compose.foundation.layout.c_2.d
    val measurePolicy = androidx.compose.foundation.layout.i_2.a(verticalArrangement, N0.b_2.a_2.n, restartComposer)
    restartComposer.v(-1323940314)
    val compositeKeyHash = restartComposer.Q
    val localMap = restartComposer.R()
    val nodeConstructor = androidx.compose.ui.node.c_2.a_2.b_5
    val materializer = g1.A_2.b(columnModifier)
    // restartComposer.b must be a B0.e_2 before a node is emitted. If it is not, B0.c_2.v() runs
    // and a NullPointerException is thrown.
    if (restartComposer.b !is B0.e_2) {
        B0.c_2.v()
        throw NullPointerException()
    }
    restartComposer.B()
    if (restartComposer.P) {
        restartComposer.C(nodeConstructor)
    } else {
        restartComposer.o()
    }
    s1_2.a(restartComposer, measurePolicy, androidx.compose.ui.node.c_2.a_2.e)
    s1_2.a(restartComposer, localMap, androidx.compose.ui.node.c_2.a_2.d_4)
    val setCompositeKeyHash = androidx.compose.ui.node.c_2.a_2.f
    // The hash setter runs only when P is true or w() differs from compositeKeyHash.
    if (restartComposer.P || restartComposer.w() != compositeKeyHash) {
        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
    }
    ComposeOutlines.applyMaterializer(0, materializer, P0_2.a(restartComposer), restartComposer, 2058660585)
    val columnScope = f0.o_2.a
    val shiftedDirty = dirtyAll shr 18
    val colors = TextFields.defaultTextFieldColors(enabled, restartComposer)
    // A disabled field gets a 16f start padding and an enabled one gets none. The error state
    // comes only from currentType being ERROR.
    val startPadding = if (!enabled) 16f else 0f
    val isError = AssistiveTextType.ERROR == currentType
    // The filter runs only when options and its inputFilter are both non-null. Otherwise, or if
    // the filter returns null, the raw text is shown.
    val formattedText = options?.inputFilter?.filter(value.a_6.a) ?: value.a_6.a
    val fieldValue = I_2.a(value, formattedText, 0L, 6)
    val fieldModifier = androidx.compose.foundation.layout.o_2.m(
        androidx.compose.foundation.c_2.b(
            b4_2.d(
                b4_2.a,
                androidx.compose.foundation.layout.t_2.d(N0.g_2.a_6, 1.0f),
                enabled,
                isError,
                textInteractionSource,
                colors,
            ),
            (colors.g(restartComposer).value as T0.A_2).a,
            TextFieldDefaults.shape(restartComposer),
        ),
        startPadding,
        0.0f,
        0.0f,
        0.0f,
        14,
    )
    val cursorColor = (colors.d(isError, restartComposer).value as T0.A_2).a
    val cursorBrush = l0_2(cursorColor, null)
    val textStyle = A1_2.c(restartComposer).g
    // Without options, the plain O_2.a_2.b is used, which is the same value OutlinedTextFieldCore
    // passes on.
    val visualTransformation: O_2 = if (options != null) {
        CurrencyVisualTransformation(options.decimalFormatSymbols, null, 2, null)
    } else {
        O_2.a_2.b
    }
    val keyboardOptions = X_2(0, false, w1.x_2.k, 0, null, 25, null)
    val textChangeHandler = TextChangeHandler(options, onValueChange, 1)
    val placeholderText = currentPlaceholder
    val trailing = currentTrailingIcon
    // Gets the inner text field from n0.f_2.b and passes it to OutlinedTextFieldCore, which shares
    // value, textInteractionSource, isError and enabled. Only innerTextField's slot, 0xe, is
    // compared here.
    val decorationBox = J0.b_2.b(
        restartComposer,
        -1398654514,
        { innerTextField: Function2<B0.j_2, Int, Unit>, innerComposer: B0.j_2, innerChanged: Int ->
            var innerDirty = innerChanged
            if ((innerDirty and 0xe) == 0) {
                innerDirty = innerDirty or (if (innerComposer.y(innerTextField)) 4 else 2)
            }
            if ((innerDirty and 0x5b) == 18 && innerComposer.i()) {
                innerComposer.D()
            } else {
                // Shifting by 9 moves the slot to the core's innerTextField slot 0x1c00, so 4
                // becomes 2048 and 2 becomes 1024. All other slots stay zero, so the core compares
                // them itself.
                OutlinedTextFieldCore(
                    value,
                    textInteractionSource,
                    label,
                    innerTextField,
                    isError,
                    enabled,
                    readOnly,
                    onValueChange,
                    placeholderText,
                    trailing,
                    innerComposer,
                    (innerDirty shl 9) and 0x1c00,
                )
            }
        },
    )
    // Shifting by 9 moves enabled's slot from 0x380000 to 0x1c00, the fourth argument.
    // shiftedDirty moves slot 0x70000000 to 0x1c00 of the second word, which is
    // textInteractionSource's slot.
    val shiftedDirty2 = dirtyAll shr 9
    n0.f_2.b(
        fieldValue,
        textChangeHandler,
        fieldModifier,
        enabled,
        readOnly,
        textStyle,
        keyboardOptions,
        null,
        false,
        0,
        0,
        visualTransformation,
        null,
        textInteractionSource,
        cursorBrush,
        decorationBox,
        restartComposer,
        (shiftedDirty2 and 0x1c00) or 0x180000,
        (shiftedDirty and 0x1c00) or 0x30000,
        6032,
    )
    // shiftedDirty2 also moves supportingText's slot from 0xe000 to 0x70 and assistiveTextType's
    // slot from 0x70000 to 0x380. These match currentSupportingText and currentType. The 6 fills
    // columnScope's slot.
    TextFields.showAssistiveText(
        columnScope,
        currentSupportingText,
        currentType,
        restartComposer,
        (shiftedDirty2 and 0x380) or (6 or (shiftedDirty2 and 0x70)),
    )
    // The restart captures the replaced values, the remembered source and the original flag words,
    // so a rerun applies the same defaults again.
    val scope = p0.v_2.j(restartComposer, false, true, false, false)
    if (scope != null) {
        scope.d = CurrencyTextFieldRestart(
            label,
            modifier,
            value,
            currentPlaceholder,
            currentSupportingText,
            currentType,
            enabled,
            readOnly,
            options,
            textInteractionSource,
            currentTrailingIcon,
            onValueChange,
            changed,
            changed1,
            defaults,
        )
    }
}
