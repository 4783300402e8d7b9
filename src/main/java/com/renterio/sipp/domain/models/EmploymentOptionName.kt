/*
 * Names nine employment situations, among them employed, self-employed, unemployed, full-time
 * education and OTHER.
 */
package com.renterio.sipp.domain.models

enum class EmploymentOptionName {
    EMPLOYED,
    RECEIVING_PERSON,
    SELF_EMPLOYED,
    CHILD_UNDER_16,
    CARING_ONE_OR_MORE_CHILD_UNDER_16,
    CARING_PERSON_16_AND_OVER,
    FULL_TIME_EDUCATION,
    UNEMPLOYED,
    OTHER
}
