/*
 * Models a free-text form field that carries a list of recently used values alongside the base
 * Field data. The class is open so that other field kinds can extend it. copyTextField rebuilds
 * the field with the same id, and validateOnChange trims the input before running the shared
 * validation.
 */
package com.solnoza.payments.ui.components.inputs.form.models

import androidx.compose.runtime.Composable
import com.solnoza.payments.ui.screens.LastInputError

open class TextField(
    id: String,
    label: String = "",
    val recentlyUsedValues: List<String>,
    hint: String? = null,
    state: FieldState = FieldState.Clean(initialValue = ""),
    isSensitive: Boolean = false,
    validation: Validation = Validation(),
    lastError: LastInputError? = null,
    header: @Composable() (() -> Unit)? = null,
    footer: @Composable() (() -> Unit)? = null,
    override val type: String = "text",
) : Field(
    id = id,
    label = label,
    hint = hint,
    state = state,
    isSensitive = isSensitive,
    validation = validation,
    lastError = lastError,
    header = header,
    footer = footer,
) {
    /**
     * This always builds a plain TextField with the default type "text". Calling it on a subclass
     * drops that subclass's extra data and type.
     */
    fun copyTextField(
        label: String = this.label,
        recentlyUsedValues: List<String> = this.recentlyUsedValues,
        hint: String? = this.hint,
        state: FieldState = this.state,
        isSensitive: Boolean = this.isSensitive,
        validation: Validation = this.validation,
        lastError: LastInputError? = this.lastError,
        header: @Composable (() -> Unit)? = this.header,
        footer: @Composable (() -> Unit)? = this.footer,
    ): TextField =
        TextField(
            id = id,
            label = label,
            recentlyUsedValues = recentlyUsedValues,
            hint = hint,
            state = state,
            isSensitive = isSensitive,
            validation = validation,
            lastError = lastError,
            header = header,
            footer = footer,
        )

    override fun toString(): String = "baseClass: ${super.toString()} + TextField(recentlyUsedValues=$recentlyUsedValues)"

    /**
     * Leading and trailing whitespace is removed first, so "  ab  " is validated as "ab" and input
     * of only spaces is validated as an empty string.
     */
    fun validateOnChange(value: String): FieldState =
        validate(state = state, value = value.trim(), isValueChanged = true, validation = validation)
}
