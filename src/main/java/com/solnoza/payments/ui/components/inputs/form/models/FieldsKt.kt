/*
 * Builds Field models from FormInput descriptions and rebuilds existing fields with some
 * properties changed. The intoField converters take id, label text and hint from the input. Text
 * variants derive a Validation from the input's validation and format. Select fields carry only
 * the mandatory flag. The copy functions dispatch on the concrete subtype, so callers can change
 * any Field without knowing whether it is a text, text-with-image or select field. Every
 * construction runs Field's init, so a non-null lastError adds a soft regex that rejects the exact
 * value that failed before.
 */
package com.solnoza.payments.ui.components.inputs.form.models

import androidx.compose.runtime.Composable
import com.solnoza.payments.core.domain.payments.FormInput
import com.solnoza.payments.core.domain.payments.Image
import com.solnoza.payments.core.domain.utils.Outcome
import com.solnoza.payments.ui.screens.LastInputError
import com.solnoza.payments.ui.screens.formflows.model.SelectOption
import com.solnoza.payments.ui.screens.formflows.model.intoSelectOption

/**
 * Passes the input's image on to the field. The supplied extraValidationFunctions overwrite
 * whatever intoValidation put in that slot, so an empty list leaves the field with no extra
 * checks.
 */
fun FormInput.TextWithImage.intoField(
    lastError: LastInputError?,
    recentlyUsedValues: List<String> = emptyList(),
    extraValidationFunctions: List<(String) -> Outcome<String, ValidationError>>,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null
): TextWithImageField = TextWithImageField(
    id = this.id,
    image = this.image,
    label = this.label.text,
    recentlyUsedValues = recentlyUsedValues,
    hint = this.hintLabel,
    isSensitive = this.sensitive,
    lastError = lastError,
    validation = (this.validation.intoValidation(this.format))
        .copy(extraValidationFunctions = extraValidationFunctions),
    header = header,
    footer = footer
)

/**
 * Maps the input the same way as the image variant, but has no image to pass on.
 */
fun FormInput.Text.intoField(
    lastError: LastInputError?,
    recentlyUsedValues: List<String> = emptyList(),
    extraValidationFunctions: List<(String) -> Outcome<String, ValidationError>>,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null
): TextField = TextField(
    id = this.id,
    label = this.label.text,
    recentlyUsedValues = recentlyUsedValues,
    hint = this.hintLabel,
    isSensitive = this.sensitive,
    lastError = lastError,
    validation = (this.validation.intoValidation(this.format))
        .copy(extraValidationFunctions = extraValidationFunctions),
    header = header,
    footer = footer
)

/**
 * isSensitive is always false for selects, whatever the input says. The options default to the
 * input's own options converted one by one, and callers may pass a different list instead.
 */
fun FormInput.Select.intoField(
    lastError: LastInputError?,
    options: List<SelectOption> = this.options.map { it.intoSelectOption() },
    recentlyUsedOptions: List<SelectOption> = emptyList(),
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null
): SelectField = SelectField(
    id = this.id,
    label = this.label.text,
    hint = this.hintLabel,
    isSensitive = false,
    lastError = lastError,
    mandatory = this.mandatory,
    options = options,
    recentlyUsedOptions = recentlyUsedOptions,
    header = header,
    footer = footer
)

/**
 * The null defaults for recentlyUsedValues and recentlyUsedOptions mean "keep the current list".
 * For a SelectField only validation.mandatory is carried over, and image and recentlyUsedValues
 * are ignored. For a TextField, options and recentlyUsedOptions are ignored.
 */
fun Field.copy(
    label: String = this.label,
    hint: String? = this.hint,
    recentlyUsedValues: List<String>? = null,
    recentlyUsedOptions: List<SelectOption>? = null,
    image: Image? = null,
    state: FieldState = this.state,
    isSensitive: Boolean = this.isSensitive,
    validation: Validation = this.validation,
    lastError: LastInputError? = this.lastError,
    options: List<SelectOption>? = null,
    header: (@Composable () -> Unit)? = this.header,
    footer: (@Composable () -> Unit)? = this.footer
): Field = when (this) {
    is TextField -> this.copy(
        label = label,
        recentlyUsedValues = recentlyUsedValues ?: this.recentlyUsedValues,
        hint = hint,
        image = image,
        state = state,
        isSensitive = isSensitive,
        validation = validation,
        lastError = lastError,
        header = header,
        footer = footer
    )

    is SelectField -> this.copy(
        label = label,
        hint = hint,
        state = state,
        isSensitive = isSensitive,
        lastError = lastError,
        mandatory = validation.mandatory,
        options = options,
        recentlyUsedOptions = recentlyUsedOptions ?: this.recentlyUsedOptions,
        header = header,
        footer = footer
    )
}

/**
 * Keeps the receiver's concrete subtype: a TextWithImageField comes back as a TextWithImageField,
 * and any other TextField is rebuilt through copyTextField.
 */
fun TextField.copy(
    label: String = this.label,
    recentlyUsedValues: List<String> = this.recentlyUsedValues,
    hint: String? = this.hint,
    image: Image? = null,
    state: FieldState = this.state,
    isSensitive: Boolean = this.isSensitive,
    validation: Validation = this.validation,
    lastError: LastInputError? = this.lastError,
    header: (@Composable () -> Unit)? = this.header,
    footer: (@Composable () -> Unit)? = this.footer
): TextField = if (this is TextWithImageField) {
    // Null means no new image was requested.
    if (image != null) {
        this.copyTextWithImageField(
            label = label,
            image = image,
            recentlyUsedValues = recentlyUsedValues,
            hint = hint,
            state = state,
            isSensitive = isSensitive,
            validation = validation,
            lastError = lastError,
            header = header,
            footer = footer
        )
    } else {
        // The image argument is left out here, so copyTextWithImageField's own default for image
        // applies instead of an explicit null.
        this.copyTextWithImageField(
            label = label,
            recentlyUsedValues = recentlyUsedValues,
            hint = hint,
            state = state,
            isSensitive = isSensitive,
            validation = validation,
            lastError = lastError,
            header = header,
            footer = footer
        )
    }
} else {
    // A plain TextField has no image, so the image argument is dropped on this path.
    copyTextField(
        label = label,
        recentlyUsedValues = recentlyUsedValues,
        hint = hint,
        state = state,
        isSensitive = isSensitive,
        validation = validation,
        lastError = lastError,
        header = header,
        footer = footer
    )
}
