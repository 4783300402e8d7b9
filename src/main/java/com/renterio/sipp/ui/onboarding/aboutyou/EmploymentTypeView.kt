/*
 * Maps employment options between the UI and the domain. Each constant carries the string resource
 * shown for it, and two when expressions convert one-to-one to and from EmploymentOptionName by
 * matching names. A new constant here needs a branch in toEmploymentOptionName, because that when
 * is an expression over this enum and must be exhaustive to compile.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import com.renterio.sipp.domain.models.EmploymentOptionName
import app.resources2.StringResourceIds

/**
 * Holds only the string resource id for the label, not resolved text, so the text depends on the
 * resources used to look it up.
 */
enum class EmploymentTypeView(
    val displayNameRes: Int
) {

    EMPLOYED(
        displayNameRes = StringResourceIds.sippOnBoardingAboutYou_employmentEmployed
    ),
    RECEIVING_PERSON(
        displayNameRes = StringResourceIds.sippOnBoardingAboutYou_employmentReceivingAPension
    ),

    SELF_EMPLOYED(
        displayNameRes = StringResourceIds.sippOnBoardingAboutYou_employmentSelfEmployed
    ),

    CHILD_UNDER_16(
        displayNameRes = StringResourceIds.sippOnBoardingAboutYou_employmentChildUnder16
    ),

    CARING_ONE_OR_MORE_CHILD_UNDER_16(
        displayNameRes = StringResourceIds.sippOnBoardingAboutYou_employmentCaringOneOrMoreChildrenUnder16
    ),

    CARING_PERSON_16_AND_OVER(
        displayNameRes = StringResourceIds.sippOnBoardingAboutYou_employmentCaringForPersonOver16
    ),

    FULL_TIME_EDUCATION(
        displayNameRes = StringResourceIds.sippOnBoardingAboutYou_employmentFullTimeEducation
    ),

    UNEMPLOYED(
        displayNameRes = StringResourceIds.sippOnBoardingAboutYou_employmentUnemployed
    ),
    /**
     * OTHER ends the constant list; the semicolon is required because members follow it.
     */
    OTHER(
        displayNameRes = StringResourceIds.sippOnBoardingAboutYou_employmentOther
    );

    /**
     * Together with fromEmploymentOptionName this round-trips every constant. For example,
     * SELF_EMPLOYED maps to EmploymentOptionName.SELF_EMPLOYED and back to SELF_EMPLOYED.
     */
    fun toEmploymentOptionName(): EmploymentOptionName {
        return when (this) {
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

    companion object {
        /**
         * Each listed domain option maps to the constant of the same name, so no input falls back
         * to OTHER.
         */
        fun fromEmploymentOptionName(employmentOptionName: EmploymentOptionName): EmploymentTypeView {
            return when (employmentOptionName) {
                EmploymentOptionName.EMPLOYED -> EMPLOYED
                EmploymentOptionName.RECEIVING_PERSON -> RECEIVING_PERSON
                EmploymentOptionName.SELF_EMPLOYED -> SELF_EMPLOYED
                EmploymentOptionName.CHILD_UNDER_16 -> CHILD_UNDER_16
                EmploymentOptionName.CARING_ONE_OR_MORE_CHILD_UNDER_16 -> CARING_ONE_OR_MORE_CHILD_UNDER_16
                EmploymentOptionName.CARING_PERSON_16_AND_OVER -> CARING_PERSON_16_AND_OVER
                EmploymentOptionName.FULL_TIME_EDUCATION -> FULL_TIME_EDUCATION
                EmploymentOptionName.UNEMPLOYED -> UNEMPLOYED
                EmploymentOptionName.OTHER -> OTHER
            }
        }
    }
}
