/*
 * Holds the screen state for setting up funding sources at a consented institution, and the
 * one-off effects that screen emits. State.fromDomain splits the accounts by support status; lazy
 * properties map the type to icon and text resources.
 */
package com.renterio.app.features.banks.view.models

import com.renterio.app.R
import com.renterio.app.features.banks.models.ConsentedAccount
import com.renterio.app.features.banks.models.ConsentedInstitution
import com.renterio.app.features.banks.models.FSType
import com.renterio.app.features.banks.models.FundingSourceSetup

object FundingSourceSetupView {
    data class State(
        val title: String,
        val logo: String,
        val accounts: List<ConsentedAccount>,
        val unSupportedAccounts: List<ConsentedAccount>,
        val type: FSType
    ) {
        /**
         * Lazy, so it is computed once on first read; being declared in the body, it takes no part
         * in equals or copy.
         */
        val typeDrawable: Int by lazy {
            // The when has no else branch, so it must cover every FSType value; adding a value
            // breaks compilation here and below.
            when (type) {
                FSType.SEPA -> R.drawable.ic_sepa
                FSType.DIRECT_DEBIT -> R.drawable.ic_direct_debit
            }
        }

        val typeDescription: Int by lazy {
            when (type) {
                FSType.SEPA -> R.string.fundingSourceSetup_sepa
                FSType.DIRECT_DEBIT -> R.string.fundingSourceSetup_directDebit
            }
        }

        val hasUnsupportedAccounts: Boolean by lazy {
            unSupportedAccounts.isNotEmpty()
        }

        companion object {
            fun fromDomain(consentedInstitution: ConsentedInstitution): State {
                val institutionName = consentedInstitution.institutionName
                val institutionLogo = consentedInstitution.institutionLogo
                // A null account list becomes empty, so both lists below are empty and
                // hasUnsupportedAccounts is false.
                val accountComposite = consentedInstitution.accounts ?: emptyList()

                // Each account lands in exactly one list: [A SUPPORTED, B anything else] gives
                // accounts [A] and unsupported [B].
                val supportedAccounts = accountComposite.filter { it.fundingSourceSetup == FundingSourceSetup.SUPPORTED }
                val unSupportedAccounts = accountComposite.filter { it.fundingSourceSetup != FundingSourceSetup.SUPPORTED }
                
                return State(institutionName, institutionLogo, supportedAccounts, unSupportedAccounts, consentedInstitution.type)
            }
        }

    }

    sealed class Effect {
        data class Error(val errorMessage: String) : Effect()
        object GenericError : Effect()
        object FieldsIncomplete : Effect()
        sealed class Navigation : Effect() {
            object OpenHelp : Navigation()
            object GoBack : Navigation()
            data class AllDone(val bankName: String, val bankLogo: String) : Navigation()
        }
    }
}
