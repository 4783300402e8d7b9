package com.solnoza.payments.ui.components.inputs.form

/**
 * Combined state produced by the form
 */
enum class FormState {
    /**
     * InValid outranks Incomplete; Valid means no blocking errors and no unset mandatory fields.
     */
    Valid, InValid, Incomplete
}
