/*
 * Groups four Int resource IDs for an error dialog's texts.
 */
package com.solnoza.payments.ui.screens.components

internal data class ErrorDialogResourceIds(
    val title: Int,
    val message: Int,
    val dismiss: Int,
    val `continue`: Int,
)
