/*
 * Turns a ValidationError into a capitalised, localised message that names the field by the given
 * label.
 */
package com.solnoza.payments.ui.components.inputs.form.models

import android.content.Context
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.utils.capitalise

/**
 * Range, below-range and length errors also put the limit into the message. Regex uses its own
 * message before the generic regex text. Other tries three sources in order: its resource
 * formatted with resourceMessageArgs (or unformatted when those args are null), then its plain
 * message, then the generic regex text with the label.
 */
internal fun ValidationError.intoDisplayString(label: String, context: Context): String =
    (
        when (this) {
            is ValidationError.Email -> context.getString(R.string.email_error, label)
            is ValidationError.Mandatory -> context.getString(R.string.mandatory_error, label)
            is ValidationError.Numeric -> context.getString(R.string.numeric_error, label)
            is ValidationError.Alphabetic -> context.getString(R.string.alphabetic_error, label)
            is ValidationError.Alphanumeric ->
                context.getString(R.string.alphanumeric_error, label)
            is ValidationError.AboveRange -> context.getString(R.string.range_above_error, label, max)
            is ValidationError.BelowRange -> context.getString(R.string.range_below_error, label, min)
            is ValidationError.Length -> context.getString(R.string.length_error, label, length)
            is ValidationError.Regex -> message ?: context.getString(R.string.regex_error, label)
            is ValidationError.Other ->
                messageResourceId?.let { resourceId ->
                    resourceMessageArgs?.toTypedArray()?.let { context.getString(resourceId, *it) }
                        ?: context.getString(resourceId)
                }
                    ?: message
                    ?: context.getString(R.string.regex_error, label)
        }
    ).capitalise()
