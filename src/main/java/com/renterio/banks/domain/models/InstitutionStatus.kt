/*
 * Three possible Institution status values; Institution defaults to SUPPORTED.
 */
package com.renterio.banks.domain.models

import java.io.Serializable

enum class InstitutionStatus : Serializable {
    ERROR,
    SUPPORTED,
    UNSUPPORTED
}
