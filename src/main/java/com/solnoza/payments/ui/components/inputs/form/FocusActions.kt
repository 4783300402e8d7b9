/*
 * Bundles three no-argument callbacks, next, prev and clear, into one value.
 */
package com.solnoza.payments.ui.components.inputs.form

data class FocusActions(val next: () -> Unit, val prev: () -> Unit, val clear: () -> Unit)
