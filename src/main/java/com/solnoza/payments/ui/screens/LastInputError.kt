package com.solnoza.payments.ui.screens

/**
 * Pairs a value with its errors; errorMessage is rebuilt on every read.
 */
internal data class LastInputError(
    val value: String,
    val errors: List<String>,
) {

    /**
     * @return all the [errors] separated by a whitespace
     */
    val errorMessage get() = errors.joinToString(separator = " ")
}
