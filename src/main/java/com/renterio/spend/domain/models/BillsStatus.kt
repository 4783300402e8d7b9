/*
 * Marks bills data with one of exactly two states, OK or NO_REGULARS.
 */
package com.renterio.spend.domain.models

enum class BillsStatus {
    OK,
    NO_REGULARS
}
