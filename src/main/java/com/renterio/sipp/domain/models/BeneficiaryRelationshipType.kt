/*
 * The fixed set of relationship kinds a Beneficiary can carry, with OTHER as the last, catch-all
 * value.
 */
package com.renterio.sipp.domain.models

enum class BeneficiaryRelationshipType {
    MOTHER,
    FATHER,
    DAUGHTER,
    SON,
    BROTHER,
    SISTER,
    AUNTY,
    UNCLE,
    SPOUSE,
    STEPMOTHER,
    STEPFATHER,
    EXTENDED_FAMILY,
    PARTNER,
    SIBLING,
    PARENT,
    GRANDPARENT,
    OTHER,
}
