/*
 * Replays a composable call during recomposition. Each instance stores two arguments, a set of
 * changed flags and a case index. On invoke, the index picks one composable from many screens, the
 * stored arguments are cast to that composable's parameter types, and the composable is called
 * with the current composer. Because the arguments are kept as Any?, type safety rests entirely on
 * whoever builds the instance and pairs the index with matching values.
 */
package com.renterio.transfer_impl.ui.confirmation

import app.melvotix.CountryOfResidenceField
import app.melvotix.DateOfBirthField
import aboutyoufields.nationalityField
import activity_feed.view.ActivityFeedRow.ActivityFeedItemView
import activity_feed.view.ActivityFeedRow.ActivityFeedItemView.Icon
import activityfeed.statusBadge
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import briteren.ui.BriteRenContent
import app.subscriptions.ui.SubscriptionHeader
import clickable.ClickableContainer
import com.renterio.banks_impl.ui.consent.ConsentLabel.RegionalLabel
import com.renterio.brain.ui.new_brain.OverdraftSummary
import com.renterio.onboarding.ui.aboutyou.AboutYouCountryOfResidenceField
import com.renterio.onboarding.ui.aboutyou.AboutYouDateOfBirthField
import com.renterio.onboarding.ui.aboutyou.AboutYouNationalityField
import com.renterio.pockets.ui.details.briteRen.BottomSheetContentState
import com.renterio.pockets.ui.details.briteRen.models.InterestBreakdownState
import com.renterio.pockets.ui.list.save.SaveView
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.subscription_impl.view.models.upsell.UpsellHeader
import com.renterio.quasarex.ui.tracker.HeaderUiState
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView
import com.renterio.transfer_impl.ui.setup.ContinueButton
import com.renterio.transfer_impl.ui.setup.ManualTransferPrompt
import com.renterio.transfer_impl.ui.setup.VerificationPromptContent
import com.renterio.transfer_impl.ui.setup.models.Continue
import com.renterio.transfer_impl.ui.setup.models.NoMandateManualTransferPrompt
import com.renterio.transfer_impl.ui.setup.models.VerificationPrompt
import com.renterio.ui.compose.list_item.PlumTimelineRowState
import com.renterio.ui.compose.list_item.StatusIcon
import com.renterio.ui.compose.textfield.clearableTextFieldValue
import com.renterio.vrp_impl.ui.limits.LimitsContent
import com.renterio.vrp_impl.ui.limits.LimitsState
import com.renterio.vrp_impl.ui.manage.accountInfo.AccountInfoScreen
import com.renterio.vrp_impl.ui.manage.accountInfo.AccountInfoState
import com.renterio.vrp_impl.ui.manage.consent.MandateProcessor
import com.renterio.vrp_impl.ui.manage.preview.MandateAuthorization
import consent.RegionalAccountRow
import datepicker.dateSelectionSheet
import discover.CollectionItemList
import editregular.bodyContent
import feed.feedItem
import briteren.interest.ui.ActiveInterestBreakdown
import briteren.interest.ui.BelowMinimumBreakdown
import interest.withdrawalExceededContent
import subscription.missions.CompletedMissions
import subscription.missions.CompletedMissionsScreen
import offset.OffsetContainer
import app.brain.status.OverdraftView
import pocketlist.InterestCtaCard
import registry.RegistryContent
import registry.RegistryParams
import upsell.UpsellHeaderContent

// Restart lambda that re-invokes one of several composables with its captured arguments.
class ComposableContentLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val changedFlags: Int,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {
    /**
     * Function-typed and generic casts can only be checked up to their erased class at runtime.
     * The suppression therefore covers casts such as (Any?) -> Unit and List<Nothing>, whose type
     * arguments are never verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The changed value passed to invoke is ignored. Every branch passes on the stored
        // changedFlags instead, with bit 0 set by "or 1" before updateChangedFlags adjusts them;
        // for example, stored flags 6 become 7 ahead of that call. Indexes 0 to 28 are matched one
        // by one, and any other index, negative ones included, falls through to the
        // EditRegularView body branch.
        when (caseIndex) {
            // Index 0 renders the destination summary from a String and a settlement estimate.
            // Passing other types here throws ClassCastException at the cast, before any UI is
            // composed.
            0 -> DestinationSummary(firstArg as String, secondArg as ConfirmationView.SettlementEstimate, composer, updateChangedFlags(changedFlags or 1))
            1 -> VerificationPromptContent(firstArg as VerificationPrompt, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            2 -> ManualTransferPrompt(firstArg as NoMandateManualTransferPrompt, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            3 -> ContinueButton(firstArg as Continue, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // Most branches take a state first and a Modifier or callback second, and StatusIcon
            // follows that order with the row state and its Modifier.
            4 -> StatusIcon(firstArg as PlumTimelineRowState, secondArg as Modifier, composer, updateChangedFlags(changedFlags or 1))
            5 -> clearableTextFieldValue(firstArg as TextFieldValue, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            6 -> LimitsContent(firstArg as LimitsState, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // Here the order is reversed: firstArg must be the () -> Unit callback and secondArg
            // the AccountInfoState, so swapping them when building the instance fails the first
            // cast.
            7 -> AccountInfoScreen(firstArg as () -> Unit, secondArg as AccountInfoState, composer, updateChangedFlags(changedFlags or 1))
            8 -> MandateProcessor(firstArg as MandateAuthorization, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            9 -> UpsellHeaderContent(firstArg as UpsellHeader, secondArg as Modifier, composer, updateChangedFlags(changedFlags or 1))
            // OffsetContainer also takes the Modifier first, with a three-argument lambda second;
            // only the three-parameter function shape is checked at runtime.
            10 -> OffsetContainer(firstArg as Modifier, secondArg as (Any?, Any?, Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            11 -> RegionalAccountRow(firstArg as RegionalLabel, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            12 -> feedItem(firstArg as ActivityFeedItemView, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            13 -> BriteRenContent(firstArg as BottomSheetContentState, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            14 -> statusBadge(firstArg as Icon, secondArg as Modifier, composer, updateChangedFlags(changedFlags or 1))
            // Indexes 15 to 17 each expect a different InterestBreakdownState subtype, so the
            // index must match the concrete subtype held in firstArg.
            15 -> ActiveInterestBreakdown(firstArg as InterestBreakdownState.Active, secondArg as Modifier, composer, updateChangedFlags(changedFlags or 1))
            16 -> BelowMinimumBreakdown(firstArg as InterestBreakdownState.BelowMinimumBalance, secondArg as Modifier, composer, updateChangedFlags(changedFlags or 1))
            17 -> withdrawalExceededContent(firstArg as InterestBreakdownState.WithdrawalExceededFirstYear, secondArg as Modifier, composer, updateChangedFlags(changedFlags or 1))
            18 -> RegistryContent(firstArg as RegistryParams, secondArg as (Any?, Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // Indexes 19 to 21 pair each About You field model with a () -> Unit callback.
            19 -> CountryOfResidenceField(firstArg as AboutYouCountryOfResidenceField, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            20 -> DateOfBirthField(firstArg as AboutYouDateOfBirthField, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            21 -> nationalityField(firstArg as AboutYouNationalityField, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            22 -> CompletedMissionsScreen(firstArg as CompletedMissions, secondArg as Modifier, composer, updateChangedFlags(changedFlags or 1))
            23 -> SubscriptionHeader(firstArg as HeaderUiState, secondArg as Modifier, composer, updateChangedFlags(changedFlags or 1))
            24 -> OverdraftView(firstArg as OverdraftSummary, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // Only the List class is checked here. The cast never inspects the elements, so any
            // list passes, and a wrong element type surfaces later, if at all, where
            // CollectionItemList reads them.
            25 -> CollectionItemList(firstArg as List<Nothing>, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            26 -> InterestCtaCard(firstArg as SaveView.PocketListItem.InterestCta, secondArg as () -> Unit, composer, updateChangedFlags(changedFlags or 1))
            27 -> dateSelectionSheet(firstArg as DatePickerState, secondArg as (Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            // Like index 10, ClickableContainer takes two lambdas: a no-argument one first and a
            // three-argument one second.
            28 -> ClickableContainer(firstArg as () -> Unit, secondArg as (Any?, Any?, Any?) -> Unit, composer, updateChangedFlags(changedFlags or 1))
            else -> bodyContent(firstArg as EditRegularView.State, secondArg as Modifier, composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
