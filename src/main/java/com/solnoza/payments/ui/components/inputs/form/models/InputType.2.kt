/*
 * Maps a domain text format to an input category, then maps that category to an integer keyboard
 * type. When the input is sensitive, a separate set of keyboard constants is used instead.
 */
package com.solnoza.payments.ui.components.inputs.form.models

import com.solnoza.payments.core.domain.payments.FormInput.Text.TextFormat
import w1.x_2

internal fun TextFormat.intoInputType(): InputType =
    when (this) {
        TextFormat.Any -> InputType.Any
        // IBAN allows letters and digits. Sort codes and account numbers share the Numerical
        // category.
        TextFormat.IBAN -> InputType.Alphanumerical
        TextFormat.SortCode -> InputType.Numerical
        TextFormat.AccountNumber -> InputType.Numerical
        TextFormat.Email -> InputType.Email
        TextFormat.Alphabetical -> InputType.Alphabetical
        TextFormat.Alphanumerical -> InputType.Alphanumerical
        TextFormat.Numerical -> InputType.Numerical
    }

internal fun InputType.intoKeyboardType(): Int =
    when (this) {
        InputType.Any -> x_2.d
        InputType.Alphabetical -> x_2.c
        // Alphabetical and Alphanumerical use the same keyboard constant, so letters-only input
        // does not get a narrower keyboard.
        InputType.Alphanumerical -> x_2.c
        InputType.Numerical -> x_2.e
        InputType.Email -> x_2.h
    }

// Keyboard types used for sensitive input; only numerical input keeps a dedicated numeric variant.
internal fun InputType.sensitiveKeyboardType(): Int =
    when (this) {
        InputType.Any,
        InputType.Alphabetical,
        InputType.Alphanumerical,
        InputType.Email,
        -> x_2.i
        InputType.Numerical -> x_2.j
    }

/**
 * When isSensitive is false, this uses the plain mapping; when it is true, it uses
 * sensitiveKeyboardType.
 */
internal fun InputType.intoKeyboardType(isSensitive: Boolean) =
    if (isSensitive.not()) intoKeyboardType() else sensitiveKeyboardType()
