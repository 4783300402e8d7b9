/*
 * Lists the beneficiary relationships read from JSON and maps each to the domain
 * BeneficiaryRelationshipType. The @Json names are the exact strings read and written for each
 * constant. They come in two styles, capitalised words such as "Step Mother" and lower snake case
 * such as "extended_family", and both sets are accepted side by side.
 */
package com.renterio.sipp.data.remote.raw

import com.renterio.sipp.domain.models.BeneficiaryRelationshipType
import com.squareup.moshi.Json

enum class BeneficiaryRelationshipTypeRaw {
    @Json(name = "Mother")
    MOTHER,

    @Json(name = "Father")
    FATHER,

    @Json(name = "Daughter")
    DAUGHTER,

    @Json(name = "Son")
    SON,

    @Json(name = "Brother")
    BROTHER,

    @Json(name = "Sister")
    SISTER,

    @Json(name = "Aunty")
    AUNTY,

    @Json(name = "Uncle")
    UNCLE,

    @Json(name = "Spouse")
    SPOUSE,

    @Json(name = "Step Mother")
    STEP_MOTHER,

    @Json(name = "Step Father")
    STEP_FATHER,

    @Json(name = "Other")
    OTHER,

    @Json(name = "extended_family")
    EXTENDED_FAMILY,

    @Json(name = "partner")
    PARTNER,

    @Json(name = "sibling")
    SIBLING,

    @Json(name = "parent")
    PARENT,

    @Json(name = "grandparent")
    GRANDPARENT;

    /**
     * One branch per constant and no else, so adding a constant won't build until a branch is
     * added here. STEP_MOTHER and STEP_FATHER map to STEPMOTHER and STEPFATHER, without the
     * underscore.
     */
    fun toBeneficiaryRelationshipType(): BeneficiaryRelationshipType {
        return when (this) {
            MOTHER -> BeneficiaryRelationshipType.MOTHER
            FATHER -> BeneficiaryRelationshipType.FATHER
            DAUGHTER -> BeneficiaryRelationshipType.DAUGHTER
            SON -> BeneficiaryRelationshipType.SON
            BROTHER -> BeneficiaryRelationshipType.BROTHER
            SISTER -> BeneficiaryRelationshipType.SISTER
            AUNTY -> BeneficiaryRelationshipType.AUNTY
            UNCLE -> BeneficiaryRelationshipType.UNCLE
            SPOUSE -> BeneficiaryRelationshipType.SPOUSE
            STEP_MOTHER -> BeneficiaryRelationshipType.STEPMOTHER
            STEP_FATHER -> BeneficiaryRelationshipType.STEPFATHER
            OTHER -> BeneficiaryRelationshipType.OTHER
            EXTENDED_FAMILY -> BeneficiaryRelationshipType.EXTENDED_FAMILY
            PARTNER -> BeneficiaryRelationshipType.PARTNER
            SIBLING -> BeneficiaryRelationshipType.SIBLING
            PARENT -> BeneficiaryRelationshipType.PARENT
            GRANDPARENT -> BeneficiaryRelationshipType.GRANDPARENT
        }
    }
}
