package com.solnoza.payments.ui.components.inputs.form.models

/**
 * Base type for all the possible validation errors.
 */
public sealed class ValidationError {
    /**
     * Every error blocks by default. Only Regex lets the caller mark it non-blocking, through its
     * constructor.
     */
    public open val isBlocking: Boolean = true
    public object Mandatory : ValidationError()
    public data class AboveRange(val max: Int) : ValidationError()
    public data class BelowRange(val min: Int) : ValidationError()
    public data class Length(val length: Int) : ValidationError()
    public object Email : ValidationError()
    public object Alphanumeric : ValidationError()
    public object Alphabetic : ValidationError()
    public object Numeric : ValidationError()
    /**
     * Holds the pattern that failed and an optional message, which may be null.
     */
    public data class Regex(
        val regex: kotlin.text.Regex,
        val message: String?,
        override val isBlocking: Boolean = true
    ) : ValidationError()

    /**
     * An optional error message to show.
     * Can be provided using [messageResourceId] and possibly some arguments for it ([resourceMessageArgs]),
     * or via the [message] string itself.
     */
    public data class Other(
        val messageResourceId: Int? = null,
        val resourceMessageArgs: List<Any>? = null,
        val message: String? = null,
    ) : ValidationError()
}
