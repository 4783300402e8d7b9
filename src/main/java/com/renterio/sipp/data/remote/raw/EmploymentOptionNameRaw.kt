/*
 * Lists the employment statuses the JSON can carry, each tied by @Json to the string used on the
 * wire. Each constant converts to the domain EmploymentOptionName constant of the same name.
 */
package com.renterio.sipp.data.remote.raw

import com.renterio.sipp.domain.models.EmploymentOptionName
import com.squareup.moshi.Json

enum class EmploymentOptionNameRaw {
    @Json(name = "employed")
    EMPLOYED,

    @Json(name = "receiving_pension")
    RECEIVING_PERSON,

    @Json(name = "self_employed")
    SELF_EMPLOYED,

    @Json(name = "child_under_16")
    CHILD_UNDER_16,

    @Json(name = "caring_for_one_or_more_child_under_16")
    CARING_ONE_OR_MORE_CHILD_UNDER_16,

    @Json(name = "caring_for_person_16_and_over")
    CARING_PERSON_16_AND_OVER,

    @Json(name = "full_time_education")
    FULL_TIME_EDUCATION,

    @Json(name = "unemployed")
    UNEMPLOYED,

    @Json(name = "other")
    OTHER;

    /**
     * The when has no else branch, so adding a constant here without a matching branch stops
     * compilation instead of being mapped silently.
     */
    fun toEmploymentOptionName(): EmploymentOptionName = when (this) {
        EMPLOYED -> EmploymentOptionName.EMPLOYED
        RECEIVING_PERSON -> EmploymentOptionName.RECEIVING_PERSON
        SELF_EMPLOYED -> EmploymentOptionName.SELF_EMPLOYED
        CHILD_UNDER_16 -> EmploymentOptionName.CHILD_UNDER_16
        CARING_ONE_OR_MORE_CHILD_UNDER_16 -> EmploymentOptionName.CARING_ONE_OR_MORE_CHILD_UNDER_16
        CARING_PERSON_16_AND_OVER -> EmploymentOptionName.CARING_PERSON_16_AND_OVER
        FULL_TIME_EDUCATION -> EmploymentOptionName.FULL_TIME_EDUCATION
        UNEMPLOYED -> EmploymentOptionName.UNEMPLOYED
        OTHER -> EmploymentOptionName.OTHER
    }
}
