package com.solnoza.payments.ui.components.inputs.form.models

import androidx.compose.runtime.Composable
import com.solnoza.payments.core.domain.payments.FormInput
import com.solnoza.payments.core.domain.payments.TranslatableText
import com.solnoza.payments.ui.screens.LastInputError
import java.util.regex.Pattern

/**
 * Abstraction of a field.
 *
 * @constructor
 *
 * @param id a unique identifier for the field.
 * @param label the label of the field.
 * @param hint the hint text of the field.
 * @param state the state of the field.
 * @param isSensitive marks this field as soon as it contains sensitive information.
 * @param validation the validation logic of the field.
 * @param lastError the last error that occurred.
 * @param header an optional composable element to be attached as a header to the field.
 * @param footer an optional composable element to be attached as a footer to the field.
 */
sealed class Field(
    val id: String,
    val label: String = "",
    val hint: String? = null,
    val state: FieldState = FieldState.Clean(""),
    val isSensitive: Boolean = false,
    var validation: Validation = Validation(),
    val lastError: LastInputError? = null,
    val header: (@Composable () -> Unit)? = null,
    val footer: (@Composable () -> Unit)? = null
) {

    /** the value associated with the field. */
    val value: String
        get() = when (state) {
            is FieldState.Clean -> state.value
            is FieldState.Invalid -> state.value
            is FieldState.Valid -> state.value
        }

    /** the keyboard type of this field. */
    val keyboardType
        get() = intoKeyboardType(validation.inputType, isSensitive)

    /**
     * Returns the state the value would have without changing this field, since state is a val.
     * The defaults re-check the current value as untouched.
     */
    fun validate(value: String = this.value, touched: Boolean = false): FieldState {
        return state.validate(value, touched, validation)
    }

    /** the type of this field. */
    abstract val type: String

    /**
     * Runs before any subclass initialiser, so validation already holds the extra rule when
     * subclass code reads it.
     */
    init {
        // Rejects re-entering the value that caused the last error.
        if (this.lastError != null) {
            // Copies the regex list so the Validation passed in keeps its own list.
            validation = validation.copy(
                regexes = validation.regexes.toMutableList().apply {
                    // Matches anything except exactly the last failed value. Pattern.quote makes
                    // it literal, so with "12.3" the value "12.3" fails while "1293" and "12.3 "
                    // pass.
                    add(
                        FormInput.Text.RegexValidation(
                            regex = Regex("^(?!${Pattern.quote(this@Field.lastError.value)}$).*"),
                            errorMessage = TranslatableText(this@Field.lastError.errorMessage),
                            isHardValidation = false
                        )
                    )
                }
            )
            if (value.isNotEmpty()) {
                validate(value)
            }
        }
    }

    /**
     * Field is not a data class, so each constructor property is listed by hand. header and footer
     * print as lambda references.
     */
    override fun toString(): String {
        return "Field(id=$id, label=$label, hint=$hint, state=$state, isSensitive=$isSensitive, validation=$validation, lastError=$lastError, header=$header, footer=$footer)"
    }
}
