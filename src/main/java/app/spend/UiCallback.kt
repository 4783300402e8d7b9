/*
 * Packs thirty small deferred actions into one zero-argument function: id selects the branch, and
 * receiver is cast to the type that branch expects. Most branches build Koin parameters with
 * parametersOf, either from the receiver itself or from values in its navArgs or args. Others fire
 * a side effect such as an analytics event, a channel emission or a navigation call and return
 * Unit, and a few return a DAO query result or a shared preferences read. Any id other than 0
 * through 28, negative ones included, falls to the last branch, which expects a ChatFragment.
 */
package app.spend

import com.renterio.analytics.events.DataConsentEvents
import com.renterio.app.features.home.usecase.HomeUseCase
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel
import com.renterio.app.features.linkedaccount.ui.fragments.LinkedAccountFragment
import com.renterio.app.features.linkedaccount.ui.fragments.LinkedAccountReAuthenticationFragment
import com.renterio.app.features.linkedaccount.ui.fragments.LinkedAccountTypeFragment
import com.renterio.app.features.linkedaccount.ui.fragments.ReinstateDirectDebitFragment
import com.renterio.app.features.linkedaccount.ui.fragments.SwitchMainAccountFragment
import com.renterio.app.features.linkedaccount.ui.fragments.UnlinkAccountFragment
import com.renterio.app.features.linkedaccount.ui.model.AccountParams
import com.renterio.banks_impl.data.local.InstitutionLocalDataSource
import com.renterio.banks_impl.ui.consent.ConsentActionDecline
import com.renterio.banks_impl.ui.consent.ConsentViewModel
import com.renterio.banks_impl.ui.linkingfailure.LinkingFailedFragment
import com.renterio.banks_impl.ui.linkingfailure.LinkingFailedViewModel
import com.renterio.banks_impl.ui.linkingsuccess.LinkingSuccessFragment
import com.renterio.banks_impl.ui.linkingsuccess.LinkingSuccessViewModel
import com.renterio.banks_impl.ui.whathappensafter.WhatHappensAfterFragment
import com.renterio.brain.ui.fragment.BrainFragment
import com.renterio.brain.ui.fragment.OverdraftFragment
import com.renterio.brain.ui.models.BrainView
import com.renterio.brain.ui.resolver.BrainResolverFragment
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchTextItemsFragment
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.SelectIsaAccountTypeFragment
import com.renterio.chat.data.local.ChatLocalDataSource
import com.renterio.chat.ui.ChatFragment
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownCallbacks
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.renterio.pockets.ui.details.DetailsAction
import com.renterio.recurring_deposits.ui.models.AmountInput
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.user_overview.ui.FeatureListCard
import features.view.FeatureAdapter
import com.renterio.brain.ui.new_brain.BrainFragment as NewBrainFragment
import org.koin.core.parameter.parametersOf

/**
 * The id fixes the type that receiver must have. Every branch casts to a non-null type, so a null
 * receiver or one of the wrong type fails at the cast in every branch.
 */
public class UiCallback(public val receiver: Any?, public val id: Int) : () -> Any? {
    public override fun invoke(): Any? {
        when (id) {
            0 -> return (receiver as I1.d_2).X0(100f)
            1 -> return parametersOf(receiver as NationalIdentifierStep)
            2 -> {
                (receiver as WealthBreakdownCallbacks).onClose()
                return Unit
            }
            3 -> {
                // Builds a text field value from the transfer amount with the cursor collapsed at
                // its end. Because toInt() drops any fraction, 12.75 becomes "12", index is 2 and
                // the selection spans 2 to 2.
                val input = receiver as AmountInput
                val fieldValue: String = input.transferAmount.amount.toInt().toString()
                val index: Int = fieldValue.length
                val selection = q1.k_2.a(index, index)
                return B0.c_2.A(w1.I_2(fieldValue, selection, null))
            }
            4 -> return FeatureAdapter(receiver as FeatureListCard)
            5 -> return parametersOf(receiver as DetailsAction)
            6 -> return parametersOf((receiver as HomeUseCase.Params).payload)
            7 -> {
                (receiver as FundInstrumentViewModel).updateNonInvestorButton(false)
                return Unit
            }
            8 -> {
                // Reads navArgs.value once for each of the three account fields and packs them
                // into a single AccountParams instead of passing them as separate parameters.
                val fragment = receiver as LinkedAccountFragment
                return parametersOf(
                    AccountParams(
                        fragment.navArgs.value.accountId,
                        fragment.navArgs.value.accountName,
                        fragment.navArgs.value.isMainAccount
                    )
                )
            }
            9 -> {
                val fragment = receiver as LinkedAccountReAuthenticationFragment
                return parametersOf(fragment.navArgs.value.institutionId, fragment.navArgs.value.accountId)
            }
            10 -> return parametersOf((receiver as LinkedAccountTypeFragment).navArgs.value.accountType)
            11 -> return parametersOf((receiver as ReinstateDirectDebitFragment).navArgs.value.accountId)
            12 -> return parametersOf((receiver as SwitchMainAccountFragment).navArgs.value.accountId)
            // Only the external account ID of the navigation account is passed, not the account
            // object itself.
            13 -> return parametersOf((receiver as UnlinkAccountFragment).navArgs.value.account.externalAccountID)
            14 -> return (receiver as InstitutionLocalDataSource).institutionDao.getInstitutions()
            15 -> {
                val viewModel = receiver as ConsentViewModel
                // The cancel is tracked before the decline action is sent to the event channel.
                viewModel.analyticsUseCase.track(DataConsentEvents.CANCEL_ON_CONSENT_SCREEN)
                viewModel.eventChannel.i(ConsentActionDecline)
                return Unit
            }
            16 -> {
                val fragment = receiver as LinkingFailedFragment
                return parametersOf(
                    fragment.navArgs.value.institutionId,
                    fragment.navArgs.value.errorCode,
                    fragment.navArgs.value.errorMessage
                )
            }
            // Cases 17 and 19 read the same "logged_in" key from their view model's shared
            // preferences repository and return the value unchanged.
            17 -> return (receiver as LinkingFailedViewModel).sharedPrefsRepository.get("logged_in")
            18 -> {
                val fragment = receiver as LinkingSuccessFragment
                return parametersOf(
                    fragment.navArgs.value.institutionId,
                    fragment.navArgs.value.institutionName,
                    fragment.navArgs.value.accountCount
                )
            }
            19 -> return (receiver as LinkingSuccessViewModel).sharedPrefsRepository.get("logged_in")
            20 -> {
                // Cases 20 and 22 make the same navigation call on the object a_2.a returns for
                // the fragment, differing only in fragment type.
                androidx.navigation.fragment.a_2.a(receiver as WhatHappensAfterFragment).u()
                return Unit
            }
            21 -> {
                (receiver as BrainFragment).viewModel.navigationEvents.i(BrainView.Navigation.GoBack)
                return Unit
            }
            22 -> {
                androidx.navigation.fragment.a_2.a(receiver as OverdraftFragment).u()
                return Unit
            }
            // Passes the whole navArgs value of the new brain fragment, unlike the other fragment
            // cases, which pick out single fields.
            23 -> return parametersOf((receiver as NewBrainFragment).navArgs.value)
            24 -> return parametersOf(receiver as SavingRuleType)
            25 -> return parametersOf((receiver as BrainResolverFragment).navArgs.value.type)
            // Cases 26 and 27 pass their list fields through b_2.Y before wrapping them in
            // parameters.
            26 -> return parametersOf(kotlin.collections.b_2.Y((receiver as SearchTextItemsFragment).navArgs.value.items))
            27 -> return parametersOf(kotlin.collections.b_2.Y((receiver as SelectIsaAccountTypeFragment).args.value.accountTypes))
            // Returns whatever chatDao.getAll() returns, just as case 14 returns getInstitutions()
            // directly.
            28 -> return (receiver as ChatLocalDataSource).chatDao.getAll()
            else -> return parametersOf((receiver as ChatFragment).activity)
        }
    }
}
