/*
 * Each instance stores up to three untyped arguments and the index of one of 30 composable calls;
 * invoke casts the arguments back to that call's parameter types and then makes the call.
 * Arguments go out in stored order except for index 3, where the secondary constructor and its
 * branch swap the two callbacks. Indices 0 to 28 each have a branch, and every other value reaches
 * SpendTrackerScreen. A wrong type, or null in a non-null slot, only fails when invoke runs the
 * cast.
 */
package com.renterio.investments.order.defineorder.ui.compose

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.renterio.banks.domain.models.LinkedAccountLite
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.investments.order.frequencypicker.ui.compose.FrequencyOptionsBottomSheetKt
import com.renterio.investments.order.orderconfirm.ui.compose.OrderConfirmComponents
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerFragment
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerViewState
import com.renterio.onboarding.ui.aboutyou.AboutYouScreenKt
import com.renterio.onboarding.ui.aboutyou.AboutYouState
import com.renterio.onboarding.ui.common.components.countrypicker.CountryPickerComponents
import com.renterio.onboarding.ui.common.otpentry.OtpEntryComponents
import com.renterio.onboarding.ui.common.otpentry.OtpEntryState
import com.renterio.onboarding.ui.login.phoneentry.LoginPhoneEntryScreenKt
import com.renterio.onboarding.ui.login.phoneentry.LoginPhoneEntryState
import com.renterio.onboarding.ui.signup.aboutyousummary.AboutYouSummaryState
import com.renterio.onboarding.ui.signup.aboutyousummary.components.ErrorSnackBarKt
import com.renterio.onboarding.ui.signup.emailentry.EmailEntryComponents
import com.renterio.onboarding.ui.signup.emailentry.EmailEntryState
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryScreenKt
import com.renterio.onboarding.ui.signup.phoneentry.SignupPhoneEntryState
import com.renterio.platform.extensions.FragmentExtKt
import com.renterio.pockets.ui.details.activityFeed.timeline.TimelineComponents
import com.renterio.pockets.ui.details.activityFeed.timeline.TimelineState
import com.renterio.pockets.ui.list.components.PocketListComponents
import com.renterio.pockets.ui.list.components.pockets.PocketItemComponents
import com.renterio.pockets.ui.list.save.SaveView
import com.renterio.recurring_deposits_impl.ui.SetupState
import com.renterio.recurring_deposits_impl.ui.SetupTransferComponents
import com.renterio.recurring_deposits_impl.ui.feed.FeedComponents
import com.renterio.recurring_deposits_impl.ui.successScreen.SuccessData
import com.renterio.recurring_deposits_impl.ui.successScreen.SuccessScreenComponents
import com.renterio.savers_impl.ui.transactions.AumDetailsAction
import com.renterio.savers_impl.ui.transactions.AumDetailsComponents
import com.renterio.savers_impl.ui.combo.ComboComponents
import com.renterio.savers_impl.ui.combo.ComboRowItem
import com.renterio.savers_impl.ui.naughty.MoodOption
import com.renterio.savers_impl.ui.naughty.NaughtyComponents
import com.renterio.sipp.fundselection.ui.compose.FundSelectionComponents
import com.renterio.sipp.ui.onboarding.combinepastpensions.CombinePastPensionsComponents
import com.renterio.sipp.ui.onboarding.combinepastpensions.CombinePastPensionsUiState
import com.renterio.spend.ui.models.SpendAccountsStatus
import com.renterio.spend.ui.models.SpendOverviewActions
import com.renterio.spend.ui.models.SpendTrackerState
import com.renterio.spend.ui.models.alneNia.AlneNiaState
import com.renterio.spend.ui.screens.balances.BalancesComponents
import com.renterio.spend.ui.screens.spend.AccountsStatusComponents
import com.renterio.spend.ui.screens.spend.BillTrackerSectionKt
import com.renterio.spend.ui.screens.spend.SpendTrackerComponents
import frequency.FrequencyState
import sipp.actions.FundSelectionState
import gk.Actions
import gk.OrderConfirmState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Restart lambda shared by several composables; [index] selects the composable that is
 * invoked again with the captured arguments.
 */
class SwitchedComposableLambda(
	val changed: Int,
	val index: Int,
	val firstArg: Any?,
	val secondArg: Any?,
	val thirdArg: Any?,
) : Function2<B0.j_2, Int, Unit> {

	/**
	 * Builds index 3 with firstArg = state, secondArg = onCommissionFreeTradeClicked, thirdArg =
	 * onPrimaryClick; the branch for index 3 undoes this order.
	 */
	constructor(
		state: OrderConfirmState,
		onPrimaryClick: () -> Unit,
		onCommissionFreeTradeClicked: () -> Unit,
		changed: Int,
	) : this(changed, 3, state, onCommissionFreeTradeClicked, onPrimaryClick)

	/**
	 * Every branch passes changed or 1 from the captured value, and composerChanged is never read;
	 * for changed = 4, the flags sent are 5.
	 */
	override fun invoke(composer: B0.j_2, composerChanged: Int) {
		// The lowest bit forces the composable to recompose.
		when (index) {
			// Frequency may be null, but the click callback may not.
			0 -> DefineOrderComponents.FrequencyHeader(
				firstArg as f0.n_2,
				secondArg as Frequency?,
				thirdArg as () -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// At runtime, function-type casts check only arity, so a Function1 with another
			// parameter type passes here and fails only when it is called.
			1 -> FrequencyOptionsBottomSheetKt.FrequencyOptionsSection(
				firstArg as FrequencyState,
				secondArg as (Frequency) -> Unit,
				thirdArg as () -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			2 -> OrderConfirmComponents.ConfirmOrderScreen(
				firstArg as OrderConfirmState,
				secondArg as Actions,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			// thirdArg is read before secondArg, so with the secondary constructor OrderDetails
			// receives (state, onPrimaryClick, onCommissionFreeTradeClicked); the primary
			// constructor may store null in thirdArg.
			3 -> OrderConfirmComponents.OrderDetails(
				firstArg as OrderConfirmState,
				thirdArg as (() -> Unit)?,
				secondArg as () -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// The fragment is the receiver here, so DisplayBottomSheet runs on that instance.
			4 -> (firstArg as MmfExplainerFragment).DisplayBottomSheet(
				secondArg as q0.h2_2,
				thirdArg as MmfExplainerViewState,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Both callbacks are cast with Any? parameters, so the types of the values they accept
			// are not checked here.
			5 -> AboutYouScreenKt.DateOfBirthField(
				firstArg as AboutYouState.Content,
				secondArg as (Any?, Any?) -> Unit,
				thirdArg as (Any?) -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// secondArg must be a non-null String; null throws at the cast.
			6 -> CountryPickerComponents.CountrySearchBar(
				firstArg as g0.G_2,
				secondArg as String,
				thirdArg as (String) -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Same slot layout as indices 10 and 16: state, a one-argument callback, a nullable
			// N0.g_2.
			7 -> OtpEntryComponents.OtpEntryView(
				firstArg as OtpEntryState,
				secondArg as (Any?) -> Unit,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Indices 8, 9 and 11 share the layout of state, q0.P2_2 and a one-argument callback;
			// only the state class differs.
			8 -> LoginPhoneEntryScreenKt.LoginPhoneEntryScreen(
				firstArg as LoginPhoneEntryState,
				secondArg as q0.P2_2,
				thirdArg as (Any?) -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			9 -> ErrorSnackBarKt.ErrorSnackBar(
				firstArg as AboutYouSummaryState,
				secondArg as q0.P2_2,
				thirdArg as (Any?) -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			10 -> EmailEntryComponents.EmailEntryScreen(
				firstArg as EmailEntryState,
				secondArg as (Any?) -> Unit,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			11 -> SignupPhoneEntryScreenKt.showErrorSnackBar(
				firstArg as SignupPhoneEntryState,
				secondArg as q0.P2_2,
				thirdArg as (Any?) -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Both views must be non-null, and the callback takes three arguments of unchecked
			// type.
			12 -> FragmentExtKt.BottomSheetWrapper(
				firstArg as ViewGroup,
				secondArg as ComposeView,
				thirdArg as (Any?, Any?, Any?) -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Here the nullable N0.g_2 sits in the second slot and the no-argument callback in the
			// third.
			13 -> TimelineComponents.TransactionTimelineScreen(
				firstArg as TimelineState,
				secondArg as N0.g_2?,
				thirdArg as () -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Only thirdArg, an m0.g_2, may be null; the list item must be the Customizable
			// subtype or the cast throws.
			14 -> PocketListComponents.GoalProgressIndicator(
				firstArg as f0.i_2,
				secondArg as SaveView.PocketListItem.Customizable,
				thirdArg as m0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			// The item callback is itself nullable, so a null thirdArg is accepted.
			15 -> PocketItemComponents.PocketListItem(
				firstArg as SaveView.PocketListItem,
				secondArg as N0.g_2?,
				thirdArg as ((Any?) -> Unit)?,
				composer,
				B0.c_2.I(changed or 1),
			)

			16 -> SetupTransferComponents.SetupTransferScreen(
				firstArg as SetupState,
				secondArg as (Any?) -> Unit,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Flow<*> checks only that firstArg is a Flow; its element type is not verified.
			17 -> FeedComponents.FeedStateContent(
				firstArg as Flow<*>,
				secondArg as g0.G_2,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Same layout as index 17, with a star-projected h4.b_2 in place of the Flow.
			18 -> FeedComponents.RecurringOrdersList(
				firstArg as h4.b_2<*>,
				secondArg as g0.G_2,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			19 -> SuccessScreenComponents.SuccessScreen(
				firstArg as SuccessData,
				secondArg as N0.g_2?,
				thirdArg as () -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// The action handler is an AumDetailsAction object in the last slot, not a function
			// type.
			20 -> AumDetailsComponents.AumDetailsScreen(
				firstArg as StateFlow<*>,
				secondArg as N0.g_2?,
				thirdArg as AumDetailsAction,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Requires the SplitMenuRowItem subtype of ComboRowItem; other row items throw at the
			// cast.
			21 -> ComboComponents.ComboSaverHeader(
				firstArg as ComboRowItem.SplitMenuRowItem,
				secondArg as (Any?) -> Unit,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			// The callback is typed on MoodOption, though erasure still limits the runtime check
			// to Function1.
			22 -> NaughtyComponents.MoodOptionItem(
				firstArg as MoodOption,
				secondArg as (MoodOption) -> Unit,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Indices 23 and 24 share state, a one-argument callback and a no-argument callback,
			// differing only in the state class.
			23 -> FundSelectionComponents.FundSelectionScaffold(
				firstArg as FundSelectionState,
				secondArg as (Any?) -> Unit,
				thirdArg as () -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			24 -> CombinePastPensionsComponents.Screen(
				firstArg as CombinePastPensionsUiState,
				secondArg as (Any?) -> Unit,
				thirdArg as () -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// The callback comes first and the b0.t0_2 second, the reverse of the
			// state-then-callback order of index 24.
			25 -> CombinePastPensionsComponents.Form(
				firstArg as (Any?) -> Unit,
				secondArg as b0.t0_2,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			26 -> BalancesComponents.LinkedAccountItem(
				firstArg as LinkedAccountLite,
				secondArg as N0.g_2?,
				thirdArg as (Any?, Any?) -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Shares SpendOverviewActions and the nullable N0.g_2 with the else branch; only the
			// state class tells the two apart.
			27 -> BillTrackerSectionKt.BillTrackerScreen(
				firstArg as AlneNiaState,
				secondArg as SpendOverviewActions,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)

			// Any index above 28 or below 0, for example 29 or -1, skips this branch and falls to
			// SpendTrackerScreen.
			28 -> AccountsStatusComponents.AccountsStatusRow(
				firstArg as SpendAccountsStatus,
				secondArg as N0.g_2?,
				thirdArg as () -> Unit,
				composer,
				B0.c_2.I(changed or 1),
			)

			else -> SpendTrackerComponents.SpendTrackerScreen(
				firstArg as SpendTrackerState,
				secondArg as SpendOverviewActions,
				thirdArg as N0.g_2?,
				composer,
				B0.c_2.I(changed or 1),
			)
		}
	}
}
