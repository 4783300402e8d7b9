/*
 * Extension checks take a field's raw string and return either Ok with the same string or Fail
 * with a ValidationError, so a caller can chain them and stop on the first Fail. Mandatory,
 * numeric, letter-only, letter-or-digit and pattern checks stand alone. Length, extra-function and
 * regex checks read their rules from a Validation. A domain text-input rule is converted into such
 * a Validation.
 */
package com.solnoza.payments.ui.components.inputs.form.models

import com.solnoza.payments.core.domain.payments.FormInput
import com.solnoza.payments.core.domain.utils.Fail
import com.solnoza.payments.core.domain.utils.Ok
import com.solnoza.payments.core.domain.utils.Outcome
import n2.d_2

internal fun String.validateMandatory(): Outcome<String, ValidationError.Mandatory> =
    when (this.length) {
        0 -> Fail(ValidationError.Mandatory)
        else -> Ok(this)
    }

/**
 * A single-value range reports Length. Otherwise the bounds are checked in order: with 2..4,
 * length 1 gives BelowRange(2) and length 6 gives AboveRange(4).
 */
internal fun Validation.validateLength(value: String): Outcome<String, ValidationError> {
    val range = range
    return if (range == null) {
        Ok(value)
    } else if (range.first == range.last && !range.contains(value.length)) {
        Fail(ValidationError.Length(range.first))
    } else if (range.first > value.length) {
        Fail(ValidationError.BelowRange(range.first))
    } else if (range.last < value.length) {
        Fail(ValidationError.AboveRange(range.last))
    } else {
        Ok(value)
    }
}

internal fun String.validateNumeric(): Outcome<String, ValidationError.Numeric> =
    if (this.toDoubleOrNull() != null) {
        Ok(this)
    } else {
        Fail(ValidationError.Numeric)
    }

/**
 * Any Unicode letter passes, and an empty string returns Ok because the loop never runs.
 */
internal fun String.validateAlphabetic(): Outcome<String, ValidationError.Alphabetic> {
    for (char in this) {
        if (!char.isLetter()) {
            return Fail(ValidationError.Alphabetic)
        }
    }
    return Ok(this)
}

internal fun String.validateAlphanumeric(): Outcome<String, ValidationError.Alphanumeric> {
    for (char in this) {
        if (!char.isLetterOrDigit()) {
            return Fail(ValidationError.Alphanumeric)
        }
    }
    return Ok(this)
}

// Runs every extra function and reports the first error found, if any.
internal fun Validation.extraValidationFunctions(
    value: String
): Outcome<String, ValidationError> {
    // Every function is called even after one fails, in list order.
    val errors =
        functions.mapNotNull(
            { func ->
                when (val outcome = func(value)) {
                    is Ok -> null
                    is Fail -> outcome.error
                }
            }
        )
    // An empty functions list yields Ok.
    return if (errors.isEmpty()) {
        Ok(value)
    } else {
        Fail(errors.first())
    }
}

/**
 * matches() requires the whole string to fit the pattern from d_2.a, not just a part of it.
 */
internal fun String.validateEmail(): Outcome<String, ValidationError.Email> {
    val emailPattern = d_2.a
    return if (emailPattern.matcher(this).matches()) {
        Ok(this)
    } else {
        Fail(ValidationError.Email)
    }
}

// The first failing regex wins; otherwise the first result, or Ok when there are no regexes.
internal fun Validation.validateRegex(
    value: String
): Outcome<String, ValidationError.Regex> {
    // Each regex must match the entire value, and a failure keeps that regex's message text and
    // blocking flag.
    return regexes.map { validation ->
            if (validation.regex.matches(value)) {
                Ok(value)
            } else {
                Fail(
                        ValidationError.Regex(
                            validation.regex,
                            validation.message.text,
                            validation.isBlocking
                        )
                    )
                    as Outcome<String, ValidationError.Regex>
            }
        }
        .run {
            find { outcome -> outcome is Fail } ?: firstOrNull() ?: Ok(value)
        }
}

/**
 * The input type comes from the text format; mandatory, range and regexValidations are copied
 * unchanged.
 */
internal fun FormInput.Text.TextInputValidation.intoValidation(format: FormInput.Text.TextFormat): Validation =
    Validation(
        inputType = format.intoInputType(),
        mandatory = mandatory,
        range = range,
        regexes = regexValidations
    )
