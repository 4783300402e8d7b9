/*
 * Decides whether to ask the user for an app rating and records the outcome.
 * checkToShowTheRatingDialog starts a chain of callbacks. It loads the user, and if the account is
 * old enough it checks savings, then investments, then invite signups; at each stage the flow
 * either tries the dialog or falls through to the next check. showRatingDialog posts only when
 * enough time has passed since the last prompt. The prompt count and timestamp live in shared
 * preferences, so they outlast this ViewModel and are updated by showing the dialog, cancelling it
 * and saving a review.
 */
package com.renterio.app.features.home.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.home.model.Invite
import com.renterio.app.features.home.model.Review
import com.renterio.app.features.home.usecase.InviteUseCase
import com.renterio.app.features.home.usecase.SaveReviewUseCase
import com.renterio.app.features.home.view.model.InviteDetailsView
import com.renterio.app.features.investments.models.InvestmentPortfolio
import com.renterio.app.features.investments.usecase.GetInvestmentPortfolioUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.app.utils.removeDots
import com.renterio.app.utils.toSafeDouble
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.currentTimemillis
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.renterio.ui.utils.getTimeDifference
import com.renterio.ui.utils.isOneMonthOld
import com.renterio.ui.utils.isOneWeekOld
import com.renterio.ui.utils.parseEpochToISO8601
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RatingViewModel : ViewModel(), KoinComponent {
    private val getUserUseCase: GetUserUseCase by inject()
    private val accountsUseCase: GetAccountsUseCase by inject()
    private val inviteUseCase: InviteUseCase by inject()
    private val getInvestmentPortfolioUseCase: GetInvestmentPortfolioUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val saveReviewUseCase: SaveReviewUseCase by inject()
    /**
     * Read from storage on each access. Every save adds to the last saved count.
     * So showing the dialog (saves 1 from 0) and then saving a review in the same ViewModel stores
     * 3.
     */
    private val timesShown get() = sharedPrefsUseCase.getInt(RATING_DIALOG_TIMES_SHOWN)
    /**
     * Set by handleUserDetails and sent with every review that saveReview builds.
     */
    private var userID: String = ""
    /**
     * Only ever posts true, once for each prompt that shouldShowDialog allows.
     */
    val showRatingDialogLiveData = SingleLiveEvent<Boolean?>()
    /**
     * Posts true for a rating above 3 and false otherwise, after saveReviewUseCase returns the
     * review.
     */
    val positiveReviewAction = SingleLiveEvent<Boolean?>()

    fun checkToShowTheRatingDialog() {
        // Only a successful user load continues the chain; a failure ends it with no event.
        getUserUseCase(viewModelScope) {
            it.onSuccess {
                handleUserDetails(it)
            }
        }
    }

    private fun getAccountStored() {
        accountsUseCase(viewModelScope) {
            it.either(::handleAccountFailure, ::handleAccountList)
        }
    }


    private fun handleAccountFailure(failure: Failure) {}


    private fun getInviteDetails() {
        inviteUseCase(viewModelScope) {
            it.either(::handleInviteDetailsFailure, ::handleInviteDetailsResult)
        }
    }

    private fun handleInviteDetailsFailure(failure: Failure) {
    }

    private fun checkInvestmentsFeature() {
        // A failed features load skips investments and goes straight to the invite details check.
        getFeaturesUseCase(viewModelScope) { featuresUseCase ->
            featuresUseCase.onSuccess { features ->
                getInvestments(features)
            }.onFailure {
                getInviteDetails()
            }
        }
    }

    private fun getInvestments(features: List<Feature>) {
        // If the features load but do not include INVESTMENTS, nothing further runs, so the invite
        // details are not checked on that path.
        if (features.isNotEmpty() && features.contains(Feature.INVESTMENTS)) {
            getInvestmentPortfolioUseCase(viewModelScope) {
                it.onSuccess {
                    postInvestmentResult(it)
                }.onFailure {
                    getInviteDetails()
                }
            }
        }
    }

    fun saveReview(reviewRate: String, reviewMessage: String) {
        // A submitted review adds two to the count. From a stored count of 1 it
        // becomes 3, and later prompts wait a month instead of a week.
        increaseTimesShown(2)
        val review =
            Review(userID, reviewMessage, reviewRate, parseEpochToISO8601(currentTimemillis))
        saveReviewUseCase(SaveReviewUseCase.Params(review, "2.34.2".removeDots()), viewModelScope
        ) {
            handleResult(it)
        }
    }

    /**
     * Cancelling counts as one showing and restarts the wait. After a first prompt (count 0 to 1),
     * a cancel stores 2, which is still in the weekly range.
     */
    fun dialogCancelled() {
        increaseTimesShown(1)
    }


    private fun handleResult(review: Review) {
        // Parses review.review as a whole number: 4 or 5 is positive, and 3 or lower is negative.
        // A value that is not an integer string makes toInt throw NumberFormatException.
        val isPositiveRating = review.review.toInt() > 3
        if (isPositiveRating) {
            positiveReviewAction.postValue(true)
        } else {
            positiveReviewAction.postValue(false)
        }
    }

    private fun createInviteDetailsView(invite: Invite) = InviteDetailsView(
        invite.shareableUrl,
        invite.schemeTier.bonus,
        invite.successfulSignupsUntilBonus,
        invite.totalSuccessfulSignups,
        invite.schemeTier.multiple
    )

    private fun handleInviteDetailsResult(invite: Invite) {
        renderInviteDetails(createInviteDetailsView(invite))
    }

    private fun renderInviteDetails(invite: InviteDetailsView) {
        setInviteAndEarnScreenTitleView(invite)
    }

    private fun setInviteAndEarnScreenTitleView(inviteDetailsView: InviteDetailsView) {
        // Reaching schemaSignups is enough, so equal counts also qualify.
        if (inviteDetailsView.totalSuccessfulSignups >= inviteDetailsView.schemaSignups) {
            showRatingDialog()
        }
    }

    private fun showRatingDialog() {
        if (shouldShowDialog()) {
            // The count and timestamp are saved before posting, so a prompt counts as shown even
            // if no observer reacts.
            increaseTimesShown(1)
            showRatingDialogLiveData.postValue(true)
        }
    }

    private fun handleUserDetails(userDetails: UserDetails) {
        userID = userDetails.id
        if (checkPlumsterSinceDate(userDetails)) {
            getAccountStored()
        }
    }

    private fun checkPlumsterSinceDate(userDetails: UserDetails): Boolean {
        val duration = getTimeDifference(userDetails.createdAt)
        // The difference must be strictly more than 604,800,000 (7 × 24 × 60 × 60 × 1000 ms), so
        // an account exactly seven days old does not qualify.
        return duration > SEVEN_DAYS_IN_MILLISECONDS
    }

    private fun postInvestmentResult(investmentPortfolio: InvestmentPortfolio) {
        if (checkInvestmentAmount(investmentPortfolio)) {
            showRatingDialog()
        } else {
            getInviteDetails()
        }
    }

    private fun checkInvestmentAmount(investmentPortfolio: InvestmentPortfolio): Boolean {
        // Missing earnings count as 0.0, so only strictly positive earnings show the dialog. Zero
        // or negative earnings send the flow on to the invite details.
        return (investmentPortfolio.earnings?.amount ?: 0.0) > 0.0
    }

    private fun handleAccountList(accountList: List<Account>) {
        if (checkAccountSavings(accountList)) {
            showRatingDialog()
        } else {
            checkInvestmentsFeature()
        }
    }

    private fun checkAccountSavings(accountList: List<Account>): Boolean {
        var totalSavings = 0.0
        accountList.forEach {
            // Sums the amounts over all accounts before comparing. For example, 30 + 25 = 55
            // passes, while a total of exactly 50 does not. An empty list totals 0.0 and moves on
            // to the investments check.
            totalSavings += it.futureAvailableBalance?.amount.toSafeDouble()
        }
        return totalSavings > ACCOUNT_FUNDED_AMOUNT
    }

    // The first few prompts are spaced a week apart, later ones a month apart.
    private fun shouldShowDialog(): Boolean {
        // A stored count of 0, 1 or 2 uses the weekly check; any other count, such as 3 after a
        // saved review, uses the monthly one.
        return if (timesShown in 0..2) {
            isAtLeastOneWeekOld()
        } else {
            isAtLeastOneMonthOld()
        }
    }

    private fun isAtLeastOneWeekOld(): Boolean {
        // Both age checks measure from the timestamp that increaseTimesShown last saved.
        if (isOneWeekOld(sharedPrefsUseCase.getLong(RATING_DIALOG_TIMESTAMP_PROMPT))) {
            return true
        }
        return false
    }

    private fun isAtLeastOneMonthOld(): Boolean {
        if (isOneMonthOld(sharedPrefsUseCase.getLong(RATING_DIALOG_TIMESTAMP_PROMPT))) {
            return true
        }
        return false
    }

    private fun increaseTimesShown(times: Int) {
        // Each call rereads the stored count through timesShown, adds to it and then stamps the
        // current time. Every show, cancel or saved review therefore restarts the waiting period.
        sharedPrefsUseCase.save(RATING_DIALOG_TIMES_SHOWN, timesShown + times)
        sharedPrefsUseCase.save(RATING_DIALOG_TIMESTAMP_PROMPT, currentTimemillis)
    }

    companion object {
        private const val RATING_DIALOG_TIMES_SHOWN = "rating_dialog_times_shown"
        private const val RATING_DIALOG_TIMESTAMP_PROMPT = "rating_dialog_timestamp_prompt"
        private const val SEVEN_DAYS_IN_MILLISECONDS = 604800000L
        private const val ACCOUNT_FUNDED_AMOUNT = 50.0
    }

}

private const val FUTURE_AVAILABLE_BALANCE_AMOUNT = 50.0
