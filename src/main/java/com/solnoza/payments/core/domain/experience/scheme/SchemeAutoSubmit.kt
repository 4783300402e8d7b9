/*
 * A SchemeSelection variant that carries only one scheme id, autoSubmitSchemeId.
 */
package com.solnoza.payments.core.domain.experience.scheme

data class SchemeAutoSubmit(val autoSubmitSchemeId: String) : SchemeSelection {
    companion object {}
}
