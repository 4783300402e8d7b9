/*
 * Holds the setup screen's UI state. This is the funding-source content and the call-to-action
 * button's IDLE or LOADING state. The content derives its icon, title resource and
 * unsupported-account flag lazily from its fields, so each is computed once per instance.
 */
package com.renterio.fundingsource_impl.ui

import com.renterio.banks.domain.models.ConsentedAccount
import com.renterio.banks.domain.models.FSType
import app.funding.FundingDrawableIds
import resources.DrawableIds
import app.resources2.StringResourceIds2

class FundingSourceSetupView {
    data class State(
        val fundingSourceContent: FundingSourceContent,
        val ctaState: CtaState
    ) {
        enum class CtaState {
            IDLE,
            LOADING
        }

        data class FundingSourceContent(
            val title: String,
            val logo: String,
            val accounts: List<ConsentedAccount>,
            val unSupportedAccounts: List<ConsentedAccount>,
            val type: FSType
        ) {
            /**
             * The when must be exhaustive over FSType, so adding a type requires a new icon branch
             * here and a title branch below.
             */
            val icon: Int by lazy {
                when (type) {
                    FSType.SEPA -> FundingDrawableIds.ic_sepa
                    FSType.DIRECT_DEBIT -> DrawableIds.ic_direct_debit
                }
            }
            val titleRes: Int by lazy {
                when (type) {
                    FSType.SEPA -> StringResourceIds2.fundingSourceSetup_sepa
                    FSType.DIRECT_DEBIT -> StringResourceIds2.fundingSourceSetup_directDebit
                }
            }

            /**
             * This lets the view decide whether to show the unsupported-accounts section without
             * checking the list itself.
             */
            val hasUnsupportedAccounts: Boolean by lazy { unSupportedAccounts.isNotEmpty() }

        }

        companion object
    }
}
