/*
 * Keeps a multi-step loan request in a local data store, one section at a time, and turns it into
 * a recommendation request sent over the network. Each section (details, about-you, income,
 * previous address) is read only after a has-check, and an absent section gives the shared
 * DatabaseError. Each single-field save reads its section, copies it with that field changed (or
 * starts a new one holding only that field), then writes the whole section back. getRecommendation
 * and getRequestData then combine the stored sections into one request.
 */
package com.renterio.app.features.switching.repository.loan

import com.renterio.app.features.switching.entities.LoanResponseRecommendationRaw
import com.renterio.app.features.switching.entities.SwitchRaw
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
import com.renterio.app.features.switching.repository.loan.mappers.LoanRequestDataFailure
import com.renterio.app.features.switching.repository.loan.mappers.LoanRequestMapper
import com.renterio.app.features.switching.service.loan.LoanRecommendationService
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.rightOrNull
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.utilities.Amount
import java.util.Date
import java.util.NoSuchElementException
import timber.log.Timber

/**
 * Repository over a local store and a remote service. Network calls go through onNetworkRequest,
 * which comes from BaseNetworkRequest.
 */
internal class LoanRequestRepositoryImpl(
        private val loanRequestLocalDataStore: LoanRequestLocalDataStore,
        private val loanRecommendationService: LoanRecommendationService
) : BaseNetworkRequest(),
    LoanRequestRepository {

    /**
     * A single Left value, created once, is returned by every missing-data path. A caller
     * therefore cannot tell from it which section or field was missing.
     */
    private val noSuchElementDbError = Either.Left(Failure.DatabaseError(NoSuchElementException()))

    /**
     * The has-check runs first, so getDetails on the store is only called when a record exists.
     * Any failure the store itself returns is passed on unchanged.
     */
    override suspend fun getDetails(): Either<Failure, LoanRequestDetails> =
            if (loanRequestLocalDataStore.hasDetails())
                loanRequestLocalDataStore.getDetails()
            else
                noSuchElementDbError

    override suspend fun saveDetails(details: LoanRequestDetails) =
            loanRequestLocalDataStore.saveDetails(details)

    /**
     * A Left from getDetails is returned as is, so a missing details record surfaces as the shared
     * DatabaseError rather than a null purpose.
     */
    override suspend fun getPurpose() = when (val details = getDetails()) {
        is Either.Right -> Either.Right(details.value.purpose)
        is Either.Left -> details
    }

    // A missing record is replaced by a new one holding only the given value
    override suspend fun savePurpose(purpose: LoanPurpose) = when (val details = getDetails()) {
        is Either.Right -> saveDetails(details.value.copy(purpose = purpose))
        is Either.Left -> saveDetails(LoanRequestDetails(purpose = purpose))
    }

    override suspend fun getAboutYou() = if (loanRequestLocalDataStore.hasAboutYou())
        loanRequestLocalDataStore.getAboutYou()
    else
        noSuchElementDbError

    override suspend fun saveAboutYou(aboutYou: LoanRequestAboutYou) =
            loanRequestLocalDataStore.saveAboutYou(aboutYou)

    override suspend fun getYearsAtAddress() = when (val aboutYou = getAboutYou()) {
        is Either.Right -> Either.Right(aboutYou.value.yearsAtAddress)
        is Either.Left -> aboutYou
    }

    /**
     * Copying the existing about-you record keeps its other fields, such as title and residential
     * status. Only yearsAtAddress is replaced.
     */
    override suspend fun saveYearsAtAddress(yearsAtAddress: YearsAtAddress) = when (val aboutYou = getAboutYou()) {
        is Either.Right -> saveAboutYou(aboutYou.value.copy(yearsAtAddress = yearsAtAddress))
        is Either.Left -> saveAboutYou(LoanRequestAboutYou(yearsAtAddress = yearsAtAddress))
    }

    override suspend fun getPreviousAddress() = if (loanRequestLocalDataStore.hasPreviousAddress())
        loanRequestLocalDataStore.getPreviousAddress()
    else
        noSuchElementDbError

    /**
     * Both dates are overwritten together, nulls included. Calling saveMovedDates(someDate, null)
     * therefore clears any stored movedOut value.
     */
    override suspend fun saveMovedDates(movedIn: Date?, movedOut: Date?) = when (val previousAddress = getPreviousAddress()) {
        is Either.Right -> savePreviousAddress(previousAddress.value.copy(movedIn = movedIn, movedOut = movedOut))
        is Either.Left -> savePreviousAddress(PreviousAddress(movedIn = movedIn, movedOut = movedOut))
    }

    private suspend fun savePreviousAddress(previousAddress: PreviousAddress) =
            loanRequestLocalDataStore.savePreviousAddress(previousAddress)

    /**
     * There are two ways to get no address here: no previous-address record at all, or a record
     * whose address is still null. Both end as a DatabaseError.
     */
    override suspend fun getLoanAddress() = when (val previousAddress = getPreviousAddress()) {
        is Either.Right -> toEither(previousAddress.value.address)
        is Either.Left -> previousAddress
    }

    /**
     * Wraps a present address in Right and maps null to the shared missing-data error.
     */
    private fun toEither(address: LoanAddress?): Either<Failure.DatabaseError, LoanAddress> =
            address?.let { Either.Right(it) } ?: noSuchElementDbError

    override suspend fun saveLoanAddress(loanAddress: LoanAddress) = when (val previousAddress = getPreviousAddress()) {
        is Either.Right -> savePreviousAddress(previousAddress.value.copy(address = loanAddress))
        is Either.Left -> savePreviousAddress(PreviousAddress(address = loanAddress))
    }

    override suspend fun getYourIncome() = if (loanRequestLocalDataStore.hasYourIncome())
        loanRequestLocalDataStore.getYourIncome()
    else
        noSuchElementDbError

    /**
     * Same read-copy-write pattern as the other income fields. employmentStatus, employerName and
     * employmentIndustry survive a change of amount.
     */
    override suspend fun saveIncomeAmount(incomeAmount: Amount) = when (val yourIncome = getYourIncome()) {
        is Either.Right -> saveYourIncome(yourIncome.value.copy(income = incomeAmount))
        is Either.Left -> saveYourIncome(LoanRequestYourIncome(income = incomeAmount))
    }

    private suspend fun saveYourIncome(yourIncome: LoanRequestYourIncome) =
            loanRequestLocalDataStore.saveYourIncome(yourIncome)

    override suspend fun getEmploymentStatus() = when (val yourIncome = getYourIncome()) {
        is Either.Right -> Either.Right(yourIncome.value.employmentStatus)
        is Either.Left -> yourIncome
    }

    override suspend fun saveEmploymentStatus(employmentStatus: EmploymentStatus) = when (val yourIncome = getYourIncome()) {
        is Either.Right -> saveYourIncome(yourIncome.value.copy(employmentStatus = employmentStatus))
        is Either.Left -> saveYourIncome(LoanRequestYourIncome(employmentStatus = employmentStatus))
    }

    /**
     * Employer name has no single-field getter in this class. It is read back through
     * getYourIncome.
     */
    override suspend fun saveEmployerName(employerName: String) = when (val yourIncome = getYourIncome()) {
        is Either.Right -> saveYourIncome(yourIncome.value.copy(employerName = employerName))
        is Either.Left -> saveYourIncome(LoanRequestYourIncome(employerName = employerName))
    }

    override suspend fun getEmploymentIndustry() = when (val yourIncome = getYourIncome()) {
        is Either.Right -> Either.Right(yourIncome.value.employmentIndustry)
        is Either.Left -> yourIncome
    }

    override suspend fun saveEmploymentIndustry(employmentIndustry: EmploymentIndustry) =
            when (val yourIncome = getYourIncome()) {
                is Either.Right -> saveYourIncome(yourIncome.value.copy(employmentIndustry = employmentIndustry))
                is Either.Left -> saveYourIncome(LoanRequestYourIncome(employmentIndustry = employmentIndustry))
            }

    override suspend fun getRecommendation(): Either<Failure, LoanResponseRecommendation> {
        // Details, about-you and income must all be stored before anything is mapped. The previous
        // address is optional and reaches the mapper as null when absent.
        if (!hasRequestData()) return noSuchElementDbError

        // rightOrNull turns each missing section into null. LoanRequestMapper then decides which
        // nulls make the request invalid.
        val requestData = LoanRequestMapper(getDetails().rightOrNull, getAboutYou().rightOrNull,
                getYourIncome().rightOrNull, getPreviousAddress().rightOrNull).map()

        val recommendationRequest = when (requestData) {
            is Either.Right -> requestData.value
            is Either.Left -> {
                // The specific mapper failure is only logged. The caller still receives the
                // generic missing-data error.
                logFailure(requestData.value)
                return noSuchElementDbError
            }
        }

        // The mapped request is sent through the service, and a successful raw response is
        // converted with toLoanResponseRecommendation. The empty raw instance is handed to
        // onNetworkRequest as its third argument.
        return onNetworkRequest(loanRecommendationService.createRecommendation(recommendationRequest),
                { it.toLoanResponseRecommendation() }, LoanResponseRecommendationRaw.empty())
    }

    override suspend fun clearDb() = loanRequestLocalDataStore.clear()

    /**
     * Checks run in order and stop at the first missing section. For example, with no about-you
     * record, income is never queried and the result is false.
     */
    private suspend fun hasRequestData() = when {
        !loanRequestLocalDataStore.hasDetails() -> false
        !loanRequestLocalDataStore.hasAboutYou() -> false
        !loanRequestLocalDataStore.hasYourIncome() -> false
        else -> true
    }

    /**
     * The when covers the three LoanRequestDataFailure cases, and each one writes an error-level
     * log naming the missing section.
     */
    private fun logFailure(failure: LoanRequestDataFailure) {
        when (failure) {
            LoanRequestDataFailure.Details -> Timber.e("Missing loan request DETAILS")
            LoanRequestDataFailure.AboutYou -> Timber.e("Missing loan request ABOUT YOU")
            LoanRequestDataFailure.YourIncome -> Timber.e("Missing loan request YOUR INCOME")
        }
    }

    /**
     * Only details and about-you are needed for this summary. Income and previous address are
     * neither read nor required.
     */
    override suspend fun getRequestData(): Either<Failure, LoanRequestData> {
        val details = getDetails().rightOrNull
        val aboutYou = getAboutYou().rightOrNull
        return if (details != null && aboutYou != null)
            // Picks amount, term and purpose from details, and title, residential status and
            // rental/mortgage amount from about-you. The order follows LoanRequestData's
            // constructor parameters.
            Either.Right(LoanRequestData(
                    details.amount, details.term, details.purpose, aboutYou.title,
                    aboutYou.residentialStatus, aboutYou.rentalMortgageAmount))
        else
            noSuchElementDbError
    }

    /**
     * The quote id is sent as a one-entry map, for example quote_id to "abc". A successful
     * response is converted with toSwitch and then discarded, so callers learn only whether the
     * call succeeded. A Left is returned unchanged.
     */
    override suspend fun createSwitch(quoteId: String): Either<Failure, Unit> = when (val result = onNetworkRequest(
            loanRecommendationService.createSwitch(mapOf("quote_id" to quoteId)),
            { it.toSwitch() },
            SwitchRaw.empty())) {
        is Either.Right -> Either.Right(Unit)
        is Either.Left -> result
    }
}
