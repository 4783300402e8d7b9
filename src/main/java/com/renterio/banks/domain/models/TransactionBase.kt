/*
 * Subclasses are equal whenever their tags match, whatever their other fields or subclass, and
 * hashCode uses the same tag so hashed collections stay consistent.
 */
package com.renterio.banks.domain.models

abstract class TransactionBase(val tag: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionBase) return false

        if (tag != other.tag) return false

        return true
    }

    override fun hashCode() = tag.hashCode()
}
