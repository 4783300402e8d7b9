/*
 * Closed set of three singleton selection modes, so a when expression over them can be exhaustive.
 */
package com.solnoza.payments.core.domain.payments

public sealed interface SchemeSelectionType {
    public object InstantOnly : SchemeSelectionType

    public object InstantPreferred : SchemeSelectionType

    public object UserSelected : SchemeSelectionType

    public companion object
}
