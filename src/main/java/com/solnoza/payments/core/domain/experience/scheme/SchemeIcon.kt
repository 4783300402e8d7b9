/*
 * Fixed set of three icon values that a Scheme can carry.
 */
package com.solnoza.payments.core.domain.experience.scheme

enum class SchemeIcon {
    Bolt,
    Clock,
    Undefined,
}
