package com.renterio.review.data.repository

import app.datetime.parseIsoMillis
import app.datetime.toCalendar
import app.eligibility.EligibilityChecker
import com.renterio.account.data.local.AccountDataSource
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.core.getRightOrNull
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user.data.remote.UserCacheDataStore
import com.renterio.dorvavio.common.data.local.InvestmentPortfolioLocalDataSource
import com.renterio.utilities.Amount
import gl.InviteRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class ReviewDialogRepositoryImplementation(
    private val userLocalData: UserCacheDataStore,
    private val pocketsLocalData: AccountDataSource,
    private val configRepository: ConfigRepository,
    private val investmentsLocalData: InvestmentPortfolioLocalDataSource,
    private val inviteRepository: InviteRepository,
    private val sharedPrefs: SharedPrefsRepository,
) : EligibilityChecker {

    override suspend fun shouldShowRatingDialog(): Either<Failure, Boolean> {
        // If the user has been in the app for more than a week, and..
        val userExists = checkIfUserExistInAppMoreThanAWeek()
        if(!userExists) return Either.Right(false)

        // If the user has enough funds, or has investment earnings or used invites...
        val hasEnoughFunds = pocketSumIsValid() || hasInvestmentsEarnings()|| hasUsedInvites()
        if(!hasEnoughFunds) return Either.Right(false)

        // and the last prompt is more than 7 days old while it has been shown fewer than three times,
        // or more than 30 days old otherwise...
        // Then the user is eligible for the rating dialog
        val timesShown = sharedPrefs.getInt("rating_dialog_times_shown")
        val lastTimestamp = sharedPrefs.getLong("rating_dialog_timestamp_prompt")

        // Three prompts use the 7-day gap, and every later one waits 30 days. A stored timestamp
        // of 0 always passes, because the difference then exceeds either gap.
        val timeDiffDays = if(timesShown in 0..2) 7 else 30
        // The Long factor keeps this from overflowing Int. 30 days is 2,592,000,000 ms, which is
        // above Int.MAX_VALUE.
        val timeThreshold = timeDiffDays * 24L * 60 * 60 * 1000
        val timeDiff = System.currentTimeMillis() - lastTimestamp

        val result = timeDiff > timeThreshold

        // Returning true also records a showing, so every true result raises the counter and
        // restarts the wait. Call this only when the dialog will really be shown.
        if (result) {
            sharedPrefs.setInt(sharedPrefs.getInt("rating_dialog_times_shown") + 1, "rating_dialog_times_shown")
            sharedPrefs.setLong(System.currentTimeMillis(), "rating_dialog_timestamp_prompt")
        }

        return Either.Right(result)
    }


    /*
        Check if user exists in the app more than a week by comparing the diff between createdAt date and todays date.
        Return true if it is over 7 days old.
     */
    private suspend fun checkIfUserExistInAppMoreThanAWeek(): Boolean {
        val createdAt = getUserCreatedAtDate() ?: return false

        val cal = toCalendar(parseIsoMillis(createdAt))

        val now = System.currentTimeMillis()
        val diff = now - cal.timeInMillis // ms

        // 7 days is 604,800,000 ms, which still fits in Int.
        return diff > 7 * 24 * 60 * 60 * 1000 // > 7 days
    }


    /*
        Returns the sum of the future available balances of all accounts
     */
    private suspend fun getPocketFutureSum(): Amount {
        val lowestBalances = pocketsLocalData.observeAccounts()
            .catch { emit(emptyList()) }
            .first()
            .mapNotNull { it.futureAvailableBalance }
        // The default Amount stands in for an empty list, so reduce never throws when there are no
        // balances.
        return lowestBalances.ifEmpty { listOf(Amount()) }.reduce { acc, amount -> acc + amount }
    }


    /*
        Checks if the sum of all accounts' future available balances is over the set threshold.
     */
    private suspend fun pocketSumIsValid(): Boolean {
        val sum = getPocketFutureSum()
        val threshold = 50.0

        // The check is strict, so a sum of exactly 50.0 does not qualify.
        return sum > threshold
    }

    /*
       Returns the user's createdAt date. If there is an error null is returned.
    */
    private suspend fun getUserCreatedAtDate(): String? {
        val user = userLocalData.getUserDetailsAsEither().getRightOrNull()
        return user?.createdAt
    }

    /*
        Checks if the investment feature is enabled.
     */
    private suspend fun hasInvestmentFeature(): Boolean {
        return configRepository
            .updateFeature(Feature.INVESTMENTS)
            .getOrElse(false)
    }

    /*
        Checks if the investment portfolio has earnings above 0.
    */
    private suspend fun hasInvestmentsEarnings(): Boolean {
        if (!hasInvestmentFeature()) {
            return false
        }

        // Any missing link in this chain counts as having no earnings.
        return investmentsLocalData.getInvestmentPortfolioData()
            .getRightOrNull()?.stats?.earnings?.amount?.amount?.let { it > 0.0 }
            ?: false
    }

    /*
        Checks if the user has a valid invite-tier
    */
    private suspend fun hasUsedInvites(): Boolean {
        val invite = inviteRepository.getInvite() ?: return false
        return invite.totalSignups >= invite.schemeTier.multiple
    }
}
