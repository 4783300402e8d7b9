package com.renterio.spend.data

import com.renterio.banks.domain.models.ExternalAccountType
import com.renterio.spend.data.remote.raw.spendTracker.ExternalInstitutionTypeRaw
import com.renterio.spend.data.remote.raw.spendTracker.SpendCategoryTransactionGroupsRaw
import com.renterio.spend.data.remote.raw.spendTracker.SpendCategoryTransactionRaw
import com.renterio.spend.data.remote.raw.spendTracker.SpendTrackerCategorySummaryRaw
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransactionGroups
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategorySummary
import com.renterio.spend.domain.models.spendTracker.SpendTransactionInstitution
import com.renterio.spend.domain.models.spendTracker.SpendTransactionMerchant

/**
 * One category of the spend tracker as the domain reads it (SpendTrackerRepositoryImpl
 * .getCategoryDetails): the category (its key as id) and its transactions grouped by day.
 */
internal object SpendTrackerCategorySummaryMapper {
    fun map(raw: SpendTrackerCategorySummaryRaw): SpendTrackerCategorySummary = SpendTrackerCategorySummary(
        category = SpendCategoryDetails(
            id = raw.category.category_name,
            displayName = raw.category.display_name,
            image = raw.category.image,
            color = raw.category.color,
            emoji = raw.category.emoji,
        ),
        transactionGroups = raw.transaction_groups.map { it.toDomain() },
    )

    private fun SpendCategoryTransactionGroupsRaw.toDomain() = SpendCategoryTransactionGroups(
        date = date,
        total = total.toAmount(),
        transactions = transactions.map { it.toDomain() },
    )

    private fun SpendCategoryTransactionRaw.toDomain() = SpendCategoryTransaction(
        date = date,
        id = id,
        status = status.toSpendTransactionStatus(),
        amount = amount.toAmount(),
        merchant = SpendTransactionMerchant(merchant.name, merchant.logo),
        institution = SpendTransactionInstitution(
            name = institution.name,
            logo = institution.logo,
            type = when (institution.type) {
                ExternalInstitutionTypeRaw.BANK_ACCOUNT -> ExternalAccountType.BANK_ACCOUNT
                ExternalInstitutionTypeRaw.BUSINESS_ACCOUNT -> ExternalAccountType.BUSINESS_ACCOUNT
                ExternalInstitutionTypeRaw.CREDIT_CARD -> ExternalAccountType.CREDIT_CARD
            },
        ),
    )
}
