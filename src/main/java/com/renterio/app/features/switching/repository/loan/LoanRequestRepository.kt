/*
 * Declares suspend operations for building a loan request step by step. Most form sections have a
 * getter that returns Either<Failure, model> and a setter that returns Either<Failure, Unit>. Some
 * setters store a single value instead of a whole section: moved dates, employer name and income
 * amount. getRequestData returns the assembled LoanRequestData, createSwitch submits it against a
 * quote id, and clearDb erases what has been saved. The interface itself enforces no call order.
 */
package com.renterio.app.features.switching.repository.loan

import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.models.loan.LoanAddress
import com.renterio.app.features.switching.models.loan.LoanRequestAboutYou
import com.renterio.app.features.switching.models.loan.LoanRequestData
import com.renterio.app.features.switching.models.loan.LoanRequestDetails
import com.renterio.app.features.switching.models.loan.LoanRequestYourIncome
import com.renterio.app.features.switching.models.loan.PreviousAddress
import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.utilities.Amount
import java.util.Date

interface LoanRequestRepository {

    /**
     * This takes no arguments, so which recommendation it returns is decided by the
     * implementation.
     */
    suspend fun getRecommendation(): Either<Failure, LoanResponseRecommendation>

    suspend fun getDetails(): Either<Failure, LoanRequestDetails>

    suspend fun saveDetails(details: LoanRequestDetails): Either<Failure, Unit>

    suspend fun getPurpose(): Either<Failure, LoanPurpose>

    suspend fun savePurpose(purpose: LoanPurpose): Either<Failure, Unit>

    suspend fun getLoanAddress(): Either<Failure, LoanAddress>

    suspend fun saveLoanAddress(loanAddress: LoanAddress): Either<Failure, Unit>

    suspend fun getYearsAtAddress(): Either<Failure, YearsAtAddress>

    suspend fun saveYearsAtAddress(yearsAtAddress: YearsAtAddress): Either<Failure, Unit>

    /**
     * There is no savePreviousAddress. The previous-address section is written through
     * saveMovedDates.
     */
    suspend fun getPreviousAddress(): Either<Failure, PreviousAddress>

    /**
     * Either date may be null, so one move date can be saved without the other.
     */
    suspend fun saveMovedDates(movedIn: Date?, movedOut: Date?): Either<Failure, Unit>

    suspend fun getAboutYou(): Either<Failure, LoanRequestAboutYou>

    suspend fun saveAboutYou(aboutYou: LoanRequestAboutYou): Either<Failure, Unit>

    suspend fun getEmploymentStatus(): Either<Failure, EmploymentStatus>

    suspend fun saveEmploymentStatus(employmentStatus: EmploymentStatus): Either<Failure, Unit>

    suspend fun getEmploymentIndustry(): Either<Failure, EmploymentIndustry>

    suspend fun saveEmploymentIndustry(employmentIndustry: EmploymentIndustry): Either<Failure, Unit>

    /**
     * There is no matching getEmployerName, so reading it back must go through one of the section
     * getters.
     */
    suspend fun saveEmployerName(employerName: String): Either<Failure, Unit>

    suspend fun getYourIncome(): Either<Failure, LoanRequestYourIncome>

    /**
     * Only the income amount is written here, while getYourIncome returns the whole
     * LoanRequestYourIncome section.
     */
    suspend fun saveIncomeAmount(incomeAmount: Amount): Either<Failure, Unit>

    /**
     * Unlike the other writers, this affects all saved sections rather than just one.
     */
    suspend fun clearDb(): Either<Failure, Unit>

    suspend fun getRequestData(): Either<Failure, LoanRequestData>

    /**
     * The success value is Unit, so no switch details are returned to the caller.
     */
    suspend fun createSwitch(quoteId: String): Either<Failure, Unit>
}
