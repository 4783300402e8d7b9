/*
 * Converts an EmploymentIndustry value into the string code sent in a loan request.
 * LoanRequestMapper calls it only when the employment status needs an employer.
 */
package com.renterio.app.features.switching.repository.loan.mappers

import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.utilities.empty

class EmploymentIndustryMapper {
    /**
     * Each industry maps to a fixed numeric string, for example ENERGY gives "9". Because the when
     * has no else branch, it must cover every constant, so a new constant will not compile until
     * it gets a code here.
     */
    fun map(employmentIndustry: EmploymentIndustry): String =
        when (employmentIndustry) {
            EmploymentIndustry.ACCOUNTANCY -> "1"
            EmploymentIndustry.ADVERTISING -> "2"
            EmploymentIndustry.BUSINESS_CONSULTANCY -> "3"
            EmploymentIndustry.CALL_CENTER_OPERATIONS -> "4"
            EmploymentIndustry.CLEANING_SERVICES -> "5"
            EmploymentIndustry.COMPUTER_SERVICES -> "6"
            EmploymentIndustry.CONSTRUCTION -> "7"
            EmploymentIndustry.EDUCATION -> "8"
            EmploymentIndustry.ENERGY -> "9"
            EmploymentIndustry.FINANCE -> "10"
            EmploymentIndustry.HEALTH -> "11"
            EmploymentIndustry.HOSPITALITY -> "12"
            EmploymentIndustry.INSURANCE -> "13"
            EmploymentIndustry.LEGAL -> "14"
            EmploymentIndustry.LEISURE -> "15"
            EmploymentIndustry.MANUFACTURING -> "16"
            EmploymentIndustry.MILITARY -> "17"
            EmploymentIndustry.MINING -> "18"
            EmploymentIndustry.ADMIN -> "19"
            EmploymentIndustry.PUBLISHING -> "20"
            EmploymentIndustry.PROPERTY -> "21"
            EmploymentIndustry.RESEARCH -> "22"
            EmploymentIndustry.RETAIL -> "23"
            EmploymentIndustry.TELECOMS -> "24"
            EmploymentIndustry.TRANSPORTATION -> "25"
            EmploymentIndustry.OTHER -> "26"
            // UNDEFINED is the one case with no code. It yields an empty string rather than null,
            // so employment_industry is still sent as a value.
            EmploymentIndustry.UNDEFINED -> String.empty()
        }
}
