/*
 * Models the result of routing a deep link; each variant fixes the priority the resolver sorts by,
 * and the handled variants also carry a tag.
 */
package com.renterio.platform.navigation.routing

import app.navigation.api.SharedContractBase

sealed class Destination(val priority: Priority, tag: String) {

    data object CannotBeHandled : Destination(Priority.LOW, "CannotBeHandled")

    data object GenericDeepLink : Destination(Priority.MEDIUM, "GenericDeepLink")

    data class HandledDeepLink(val tag: String) : Destination(Priority.HIGH, tag) {
        override fun toString() = "Handled(tag=$tag)"
    }

    data class InternalDeepLink(val action: SharedContractBase, val tag: String) : Destination(Priority.HIGH, tag)

    /**
     * Sorting compares by declaration order, so HIGH comes first and LOW last.
     */
    enum class Priority {
        HIGH,
        MEDIUM,
        LOW,
    }
}
