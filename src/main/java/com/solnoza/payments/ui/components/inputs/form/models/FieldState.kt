package com.solnoza.payments.ui.components.inputs.form.models

/**
 * Defines the state of a field.
 */
sealed class FieldState {

    /** the value associated with the field. */
    abstract val value: String

    /** the clean state. */
    data class Clean(override val value: String) : FieldState()

    /** the valid state. */
    data class Valid(override val value: String): FieldState()

    /** the invalid state. */
    data class Invalid(override val value: String, val error: ValidationError) : FieldState()
}
