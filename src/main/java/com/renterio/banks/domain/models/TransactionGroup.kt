/*
 * Names transaction groupings; today is the only group defined.
 */
package com.renterio.banks.domain.models

enum class TransactionGroup {
    TODAY
}
