/*
 * Computes a field's next state from an edited value: the Validation result decides between Valid
 * and Invalid. A Clean field stays Clean while it is untouched and its trimmed value is unchanged,
 * so whitespace-only edits show no error. Once a field has left Clean, every later call replaces
 * its state.
 */
package com.solnoza.payments.ui.components.inputs.form.models

import com.solnoza.payments.core.domain.utils.Fail
import com.solnoza.payments.core.domain.utils.Ok

private fun FieldState.Clean.shouldUpdate(touched: Boolean, updated: String) =
    touched || this.value.trim() != updated.trim()

/**
 * Computes the new state of the field based on the current state (dirty or clean)
 */
fun FieldState.validate(
    updated: String,
    touched: Boolean,
    validation: Validation
): FieldState {
    val validationResult = validation.validate(updated)
    return when (validationResult) {
        is Ok -> when (this) {
            is FieldState.Clean -> if (this.shouldUpdate(touched, updated)) FieldState.Valid(updated) else this
            else -> FieldState.Valid(updated)
        }

        is Fail -> {
            // Only the first reported error is kept in the Invalid state.
            val error = validationResult.error.first()
            when (this) {
                is FieldState.Clean -> if(this.shouldUpdate(touched, updated)) FieldState.Invalid(updated, error) else this
                else -> FieldState.Invalid(updated, error)
            }
        }
    }
}
