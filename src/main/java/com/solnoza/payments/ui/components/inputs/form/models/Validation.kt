/*
 * Holds the validation settings for a text input and turns them into a list of checks, each
 * included only when its setting is active, then runs them on a string to return either the value
 * or every error found.
 */
package com.solnoza.payments.ui.components.inputs.form.models

import com.solnoza.payments.core.domain.payments.FormInput
import com.solnoza.payments.core.domain.utils.Fail
import com.solnoza.payments.core.domain.utils.Ok
import com.solnoza.payments.core.domain.utils.Outcome
import com.solnoza.payments.core.domain.utils.collectErrors
import kotlin.ranges.IntRange

/**
 * "Complex" validation parameters for a text input.
 */
public data class Validation(
    val inputType: InputType = InputType.Any,
    val mandatory: Boolean = false,
    val range: IntRange? = null,
    val regexes: List<FormInput.Text.RegexValidation> = emptyList(),
    val functions: List<(String) -> Outcome<String, ValidationError>> = emptyList(),
) {
    /**
     * Checks are built once, when the object is created, so a default Validation runs no checks at
     * all.
     */
    private val validators = listOfNotNull(
        ::validateMandatory.takeIf { mandatory },
        this::validateLength.takeIf { range != null },
        this::validateRegex.takeIf { regexes.isNotEmpty() },
        this::extraValidationFunctions.takeIf { functions.isNotEmpty() },
    )

    public fun validate(value: String): Outcome<String, List<ValidationError>> {
        // Every check runs without stopping at the first failure, so the caller receives all
        // errors together.
        val errorOrNull = validators.map { validator -> validator(value) }.collectErrors()
        // On success the untouched input string is passed back.
        if (errorOrNull.isEmpty()) return Ok(value)
        return Fail(errorOrNull)
    }
}
