/*
 * Collects the answers a user saved across a personal-loan form, builds one LoanRecommendation
 * from them, requests loan quotes and then posts where the screen should go next. initialize logs
 * an analytics event and starts a chain of use cases in a fixed order: new loan, about you,
 * income, existing expenses, preferences and, only when about-you asks for it, previous address.
 * Each success handler stores its result in a field and starts the next call, so createRequest
 * runs only after every field it reads has been set. Any failure, or a reply with no quotes, posts
 * LoanNoResults, and navigation is the only output the screen sees.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.LoansEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.LoanAboutYou
import com.renterio.app.features.switching.models.LoanExistingExpenses
import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.app.features.switching.models.LoanRecommendation
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.app.features.switching.models.LoanYourPreferences
import com.renterio.app.features.switching.models.NewLoan
import com.renterio.app.features.switching.models.PersonalLoanParametersDetails
import com.renterio.app.features.switching.usecase.CreateLoanRecommendationUseCase
import com.renterio.app.features.switching.usecase.GetLoanAboutYouUseCase
import com.renterio.app.features.switching.usecase.GetLoanExistingExpensesUseCase
import com.renterio.app.features.switching.usecase.GetLoanPreviousAddressUseCase
import com.renterio.app.features.switching.usecase.GetLoanYourIncomeUseCase
import com.renterio.app.features.switching.usecase.GetLoanYourPreferencesUseCase
import com.renterio.app.features.switching.usecase.GetNewLoanUseCase
import com.renterio.app.features.switching.view.models.EmploymentStatusType
import com.renterio.app.features.switching.view.models.LoanRequestNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.ui.utils.toYears
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Use cases are resolved through Koin's inject, which looks each one up lazily on first use rather
 * than when the ViewModel is built.
 */
class LoanRequestOldViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val newLoanUseCase: GetNewLoanUseCase by inject()
    private val loanAboutYouUseCase: GetLoanAboutYouUseCase by inject()
    private val loanYourIncomeUseCase: GetLoanYourIncomeUseCase by inject()
    private val loanExistingExpensesUseCase: GetLoanExistingExpensesUseCase by inject()
    private val loanYourPreferencesUseCase: GetLoanYourPreferencesUseCase by inject()
    private val loanPreviousAddressUseCase: GetLoanPreviousAddressUseCase by inject()
    private val createLoanRecommendationUseCase: CreateLoanRecommendationUseCase by inject()

    /**
     * These lateinit fields are set only by their success handlers; reading one before its handler
     * ran throws, so createRequest depends on the chain order.
     */
    private lateinit var newLoan: NewLoan
    private lateinit var loanAboutYou: LoanAboutYou
    private lateinit var loanYourIncome: LoanYourIncome
    private lateinit var loanExistingExpenses: LoanExistingExpenses
    private lateinit var loanYourPreferences: LoanYourPreferences
    /**
     * Nullable because the previous-address step is skipped when not required; every prev* value
     * in the request is then sent as null.
     */
    private var loanPreviousAddress: LoanPreviousAddress? = null

    /**
     * Every outcome of the chain, and each back press, reaches the screen only through this event.
     */
    val navigation = SingleLiveEvent<LoanRequestNavigation>()

    /**
     * Meant to be called once per screen; a second call sends the analytics event again and reruns
     * the whole chain from the first use case.
     */
    fun initialize() {
        trackViewPartnerTransitionPage()
        getCachedView()
    }

    private fun trackViewPartnerTransitionPage() {
        analyticsUseCase.sendAnalyticsEvent(
                LoansEvents.SWITCHING_VIEW_PARTNER_TRANSITION_PAGE,
                mapOf("switch_type" to "personal_loan"),
                null
        )
    }

    /**
     * Each handler stores its result and starts the next use case. A failure at any step ends the
     * chain and leads to LoanNoResults.
     */
    private fun getCachedView() {
        // In either, the first function handles the failure side and the second the success side;
        // every step shares the same failure handler.
        newLoanUseCase(viewModelScope) {
            it.either(::handleLoanRecommendationFailure, ::handleNewLoanSuccess)
        }
    }

    /**
     * Internal so tests can enter the chain at any step; calling a later handler directly still
     * needs the earlier fields set, since later steps read them.
     */
    @VisibleForTesting
    internal fun handleNewLoanSuccess(newLoan: NewLoan) {
        this.newLoan = newLoan
        loanAboutYouUseCase(viewModelScope) { it.either(::handleLoanRecommendationFailure, ::handleLoanAboutYouSuccess) }
    }

    @VisibleForTesting
    internal fun handleLoanAboutYouSuccess(loanAboutYou: LoanAboutYou) {
        this.loanAboutYou = loanAboutYou
        loanYourIncomeUseCase(viewModelScope) { it.either(::handleLoanRecommendationFailure, ::handleLoanYourIncomeSuccess) }
    }

    @VisibleForTesting
    internal fun handleLoanYourIncomeSuccess(loanYourIncome: LoanYourIncome) {
        this.loanYourIncome = loanYourIncome
        loanExistingExpensesUseCase(viewModelScope) { it.either(::handleLoanRecommendationFailure, ::handleLoanExistingExpensesSuccess) }
    }

    @VisibleForTesting
    internal fun handleLoanExistingExpensesSuccess(loanExistingExpenses: LoanExistingExpenses) {
        this.loanExistingExpenses = loanExistingExpenses
        loanYourPreferencesUseCase(viewModelScope) { it.either(::handleLoanRecommendationFailure, ::handleLoanYourPreferencesSuccess) }
    }

    @VisibleForTesting
    internal fun handleLoanYourPreferencesSuccess(loanYourPreferences: LoanYourPreferences) {
        this.loanYourPreferences = loanYourPreferences
        // The flag comes from the about-you answers stored two steps earlier, which is why that
        // step must come first.
        if (loanAboutYou.isPreviousAddressRequired) {
            loanPreviousAddressUseCase(viewModelScope) { it.either(::handleLoanRecommendationFailure, ::handleLoanPreviousAddressSuccess) }
        } else {
            createRequest()
        }
    }

    @VisibleForTesting
    internal fun handleLoanPreviousAddressSuccess(loanPreviousAddress: LoanPreviousAddress) {
        this.loanPreviousAddress = loanPreviousAddress
        createRequest()
    }

    /**
     * Missing optional answers get defaults here: no rent becomes Amount.empty(), a null
     * lenders-fee or pre-approval choice becomes false, null loan types become an empty list, and
     * a missing outgoings or loan-payments amount is sent as 0.
     */
    private fun createRequest() {
        // Positional and named arguments are mixed, so each positional one must stay in the
        // constructor's parameter order; moving one shifts every value after it.
        val loanRecommendation = LoanRecommendation(
                loanYourIncome.bankCustomerLength.toYears(),
                "personal_loan",
                loanYourIncome.incomePayFrequency.code,
                loanAboutYou.rentAmount ?: Amount.empty(),
                loanPreviousAddress?.prevAddress1,
                loanPreviousAddress?.prevAddress2,
                loanYourPreferences.excludeLendersFee ?: false,
                loanAboutYou.numberOfDependantsType.value,
                loanAboutYou.residentialTypeType.code,
                loanExistingExpenses.monthlyOutgoingsAmount?.amount?.toInt() ?: 0,
                loanAboutYou.monthsAtAddress,
                loanAboutYou.maritalStatusType.code,
                loanPreviousAddress?.prevCounty,
                listOf(
                        PersonalLoanParametersDetails(
                                loanAmount = newLoan.loanAmount,
                                loanPurpose = newLoan.loanPurpose.code,
                                loanMonthsDuration = newLoan.loanMonthsDuration
                        )
                ),
                preApprovalOnly = loanYourPreferences.preApprovalOnly ?: false,
                monthlyLoanPaymentsAmount = loanExistingExpenses.loanPaymentsAmount?.amount?.toInt() ?: 0,
                employmentStatus = loanYourIncome.employmentData.employmentStatus.code,
                loanAboutYou.phoneNumber,
                isPretiredStatus = loanYourIncome.employmentData.employmentStatus.code ==
                        EmploymentStatusType.PENSION.code,
                gender = loanAboutYou.genderType.code,
                loanPreviousAddress?.prevMonthsAtAddress,
                loanYourIncome.incomeAmount,
                employmentLatestName = loanYourIncome.employmentData.employerDetails?.employerName,
                loanTypes = loanYourPreferences.loanTypes?.map { it.code } ?: listOf(),
                jobTypeCode = loanYourIncome.employmentData.employerDetails?.employmentIndustry?.code,
                employmentMonthsDuration = loanYourIncome.employmentData.employerDetails?.lengthOfEmployment,
                prevAddressCity = loanPreviousAddress?.prevCity,
                prevAddressPostCode = loanPreviousAddress?.prevPostcode
        )

        // The same failure handler used by the gathering steps also covers this call, so a failed
        // request looks the same to the screen as a failed read.
        createLoanRecommendationUseCase(CreateLoanRecommendationUseCase.Params(loanRecommendation), viewModelScope) {
            it.either(::handleLoanRecommendationFailure, ::handleLoanRecommendationSuccess)
        }
    }

    /**
     * The Failure value is ignored; every kind of failure leads to the same LoanNoResults screen.
     */
    @VisibleForTesting
    internal fun handleLoanRecommendationFailure(it: Failure) = navigation.postValue(LoanRequestNavigation.LoanNoResults)

    @VisibleForTesting
    internal fun handleLoanRecommendationSuccess(it: LoanResponseRecommendation) {
        // A successful reply with an empty quotes list is shown exactly like a failure, so
        // LoanResults is only posted with at least one quote.
        if (it.quotes.isEmpty()) {
            navigation.postValue(LoanRequestNavigation.LoanNoResults)
        } else {
            navigation.postValue(LoanRequestNavigation.LoanResults(it))
        }
    }

    /**
     * Only posts GoBack; calls still running keep going until the ViewModel is cleared, since they
     * run in viewModelScope.
     */
    fun onBackPressed() {
        navigation.postValue(LoanRequestNavigation.GoBack)
    }

}
