/*
 * Holds one payment scheme's display text, currency and icon; enabled is nullable and defaults to
 * false.
 */
package com.solnoza.payments.core.domain.experience.scheme

data class Scheme(
    val id: String,
    val title: String,
    val description: String,
    val currency: String,
    val icon: SchemeIcon,
    val enabled: Boolean? = false,
) {
    companion object {}
}
