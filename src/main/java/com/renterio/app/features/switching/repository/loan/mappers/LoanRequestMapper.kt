/*
 * Builds the raw loan-request payload from three form sections and an optional previous address.
 * map() first checks that each section is present and returns a LoanRequestDataFailure for the
 * first one missing. Otherwise it fills LoanRequestRaw using the small code mappers for title,
 * residence, employment status and industry.
 */
package com.renterio.app.features.switching.repository.loan.mappers

import com.renterio.app.features.switching.entities.AmountRaw
import com.renterio.app.features.switching.entities.loan.LoanRequestDetailsRaw
import com.renterio.app.features.switching.entities.loan.LoanRequestRaw
import com.renterio.app.features.switching.models.loan.LoanRequestAboutYou
import com.renterio.app.features.switching.models.loan.LoanRequestDetails
import com.renterio.app.features.switching.models.loan.LoanRequestYourIncome
import com.renterio.app.features.switching.models.loan.PreviousAddress
import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.core.Either
import com.renterio.ui.utils.monthsUntil
import com.renterio.utilities.Amount
import java.util.Date

class LoanRequestMapper(
    private val details: LoanRequestDetails?,
    private val aboutYou: LoanRequestAboutYou?,
    private val yourIncome: LoanRequestYourIncome?,
    previousAddress: PreviousAddress?
) {
    /**
     * The previous address is kept only when time at the current address is LESS_THAN_THREE.
     * Otherwise it is dropped, so every prev_* field and prev_months_at_address come out null even
     * if an address was supplied.
     */
    private val prevAddress =
        if (aboutYou?.yearsAtAddress == YearsAtAddress.LESS_THAN_THREE) previousAddress else null

    /**
     * The checks run in the order details, aboutYou, yourIncome, so when several sections are null
     * only the first one is reported. After the checks, smart casts let the three properties be
     * used as non-null. employer_name and employment_industry are filled only when
     * requiresEmployer() is true for the status, and are null otherwise.
     */
    fun map(): Either<LoanRequestDataFailure, LoanRequestRaw> {
        if (details == null) return Either.Left(LoanRequestDataFailure.Details)
        if (aboutYou == null) return Either.Left(LoanRequestDataFailure.AboutYou)
        if (yourIncome == null) return Either.Left(LoanRequestDataFailure.YourIncome)

        return Either.Right(
            LoanRequestRaw(
                details = listOf(LoanRequestDetailsRaw.fromLoanRequestDetails(details)),
                title = TitleMapper().map(aboutYou.title),
                number_of_dependents = aboutYou.numberOfDependants.value,
                phone_number = aboutYou.phoneNumber,
                months_at_address = aboutYou.yearsAtAddress.months,
                residence_type = ResidentialStatusMapper().map(aboutYou.residentialStatus),
                rental_mortgage_payment = aboutYou.rentalMortgageAmount.toAmountRaw(),
                prev_postcode = prevAddress?.address?.postCode,
                prev_address_1 = prevAddress?.address?.line1,
                prev_address_2 = prevAddress?.address?.line2,
                prev_city = prevAddress?.address?.city,
                prev_county = prevAddress?.address?.county,
                prev_months_at_address = calculateMonthDifference(prevAddress?.movedIn, prevAddress?.movedOut),
                gross_annual_income = yourIncome.income.toAmountRaw(),
                income_source = EmploymentStatusMapper().map(yourIncome.employmentStatus),
                employer_name = if (yourIncome.employmentStatus.requiresEmployer())
                    yourIncome.employerName
                else null,
                employment_industry = if (yourIncome.employmentStatus.requiresEmployer())
                    EmploymentIndustryMapper().map(yourIncome.employmentIndustry)
                else null
            )
        )
    }

    /**
     * Local shorthand for AmountRaw.fromAmount, used for the rent or mortgage payment and the
     * gross annual income.
     */
    private fun Amount.toAmountRaw(): AmountRaw = AmountRaw.fromAmount(this)

    /**
     * Returns null unless both dates are present. So an address with only a move-in date gives a
     * null prev_months_at_address instead of a partial count.
     */
    private fun calculateMonthDifference(movedIn: Date?, movedOut: Date?): Int? {
        return if (movedIn != null && movedOut != null) {
            movedIn.monthsUntil(movedOut)
        } else {
            null
        }
    }
}
