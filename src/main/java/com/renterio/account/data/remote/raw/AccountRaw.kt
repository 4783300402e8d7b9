/*
 * Maps one account as the server sends it to the domain Account. Moshi fills the properties by
 * their JSON names, and toAccount turns each into a domain value. Missing strings become empty,
 * and missing amounts and metrics stay null. The type, status and interest enums fall back to
 * their unknown or no-interest values.
 */
package com.renterio.account.data.remote.raw

import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.AccountStatus
import com.renterio.account.domain.models.AccountType
import com.renterio.account.domain.models.Goal
import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.models.Metrics
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * availableBalance is the only property with no default, so it must be present in the JSON.
 * pocketType and pocketStatus default to SAVINGS and ACTIVE, so a missing key never reaches the
 * UNKNOWN fallbacks in toAccount; only a null value does.
 */
@JsonClass(generateAdapter = true)
data class AccountRaw(
    val purpose: String? = null,
    val id: String? = "",
    val emoji: String? = null,
    val goal: AmountRaw? = null,
    @Json(name = "display_name") val displayName: String? = null,
    val colour: String? = null,
    @Json(name = "future_available_balance") val futureAvailableBalance: AmountRaw? = null,
    @Json(name = "available_balance") val availableBalance: AmountRaw,
    val metrics: MetricsRaw? = null,
    @Json(name = "interest_account_type") val interestAccountType: InterestTypeRaw? = null,
    @Json(name = "requested_full_withdrawal_at") val requestedFullWithdrawalAt: String? = null,
    @Json(name = "is_eligible_for_conversion") val isEligibleForConversion: Boolean? = false,
    @Json(name = "created_at") val createdAt: String = "",
    @Json(name = "pocket_type") val pocketType: AccountTypeRaw? = AccountTypeRaw.SAVINGS,
    @Json(name = "pocket_status") val pocketStatus: AccountStatusRaw? = AccountStatusRaw.ACTIVE
) {
    fun toAccount(): Account {
        // createdAt is an ISO timestamp with an offset; the "" default of a missing one gives
        // today. The date is taken in the timestamp's own offset, not the device zone.
        val createdOn = if (createdAt.isEmpty()) LocalDate.now() else OffsetDateTime.parse(createdAt).toLocalDate()
        return Account(
            id = this.id ?: "",
            createdAt = createdOn,
            availableBalance = this.availableBalance.toAmount(),
            futureAvailableBalance = this.futureAvailableBalance?.toAmount(),
            displayName = this.displayName ?: "",
            emoji = this.emoji ?: "",
            color = this.colour ?: "",
            purpose = this.purpose ?: "",
            goal = this.goal?.let { Goal(it.toAmount()) },
            metrics = this.metrics?.let {
                // Each metric is converted on its own, so a metrics object with some null totals
                // keeps those totals null.
                Metrics(
                    monthDepositTotal = it.month_deposit_total?.toAmount(),
                    depositTotal = it.deposit_total?.toAmount(),
                    totalCreditedInterest = it.total_credited_interest?.toAmount()
                )
            },
            interestType = this.interestAccountType?.toInterestType() ?: InterestType.NO_INTEREST,
            requestedFullWithdrawalAt = this.requestedFullWithdrawalAt ?: "",
            isEligibleForConversion = this.isEligibleForConversion ?: false,
            type = pocketType?.toDomain() ?: AccountType.UNKNOWN,
            status = pocketStatus?.toDomain() ?: AccountStatus.UNKNOWN
        )
    }
}
