/*
 * A SchemeSelection variant with an optional subtitle and scheme list; autoSelectedSchemeId is
 * nullable but has no default, so it must be passed.
 */
package com.solnoza.payments.core.domain.experience.scheme

data class SchemeSelectionSelect(
    val subtitle: String? = null,
    val schemes: List<Scheme>? = null,
    val autoSelectedSchemeId: String?,
) : SchemeSelection {
    companion object {}
}
