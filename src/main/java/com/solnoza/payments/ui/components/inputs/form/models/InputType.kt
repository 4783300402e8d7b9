package com.solnoza.payments.ui.components.inputs.form.models

/**
 * Defines the input type of [Field].
 */
enum class InputType {
    /**
     * Mapped to a keyboard by intoKeyboardType, together with isSensitive.
     */
    Any,
    Numerical,
    Alphabetical,
    Alphanumerical,
    Email
}
