/*
 * Provides one restart callback that Compose can call to re-run one of many screen, card, banner,
 * consent and info-box composables. Whoever creates it stores the target's two arguments as
 * untyped fields, the original changed bits, and an index that picks the target. invoke casts the
 * fields back to that target's parameter types and calls it with the Composer it is given. Because
 * the fields are Any?, pairing an index with arguments of the wrong types fails only at
 * recomposition, as a ClassCastException.
 */
package app.spend

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import breakdown.WealthBreakdownCard
import buttons.renderLinkItem
import buttons.renderLinks
import app.briteren.infobox.BriteRenInfoBoxes
import app.briteren.infobox.InfoBoxRenderer
import app.chat.compose.BubbleType
import chat.TransactionIcon
import com.renterio.home.ui.home.brain.BrainActions
import com.renterio.home.ui.home.brain.BrainState
import com.renterio.home.ui.home.system_notifications.Banner
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownActions
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownCallbacks
import wealth.ui.WealthBreakdownState
import com.renterio.home.ui.home.wealth_breakdown.WealthValueState
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.LinkView
import com.renterio.investments.onBoarding.ui.step.legalStuffV2.Links
import com.renterio.investments.order.common.domain.models.FreeTrades
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.FundDetailsState
import com.renterio.recurring_deposits.ui.models.Frequency
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory
import com.renterio.spend.ui.fragments.SpendActivityFragmentAction
import com.renterio.spend.ui.models.spendTracker.SpendActivityView
import com.renterio.spend.ui.models.spendTracker.SpendCategories
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView
import com.renterio.transfer_impl.ui.confirmation.models.InfoBox
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import consent.AccountInfoCard
import consent.BankInfoCard
import app.errors.ErrorState
import app.fund.details.FundDetailsAboutContent
import header.BrainContent
import header.CtaButton
import investments.FreeTradesSection
import maxwithdrawals.ActionButton
import notifications.GetStartedItem
import notifications.NetPromoterScoreItem
import notifications.NextBestActionItem
import notifications.PromoNotificationItem
import notifications.SystemNotificationItem
import recurring.FrequencyOptions
import snackbar.showErrorSnackBar
import surfaces.showContent
import wealth.ValueStateContent

/**
 * Recomposition callback that re-invokes the composable selected by [index]
 * with the captured [value] and [callback].
 */
public class ScreenContentLambda(
    public val `value`: Any?,
    public val callback: Any?,
    public val changedFlags: Int,
    public val index: Int,
) : Function2<Composer, Int, Unit> {
  /**
   * The bits passed on come from the captured changedFlags with bit 0 set, which Compose reads as
   * a forced recomposition, so the target re-executes instead of skipping. For example, a captured
   * 6 becomes 6 or 1 = 7 before updateChangedFlags, and a captured 7 stays 7. The changed argument
   * is not read.
   */
  public override fun invoke(composer: Composer, changed: Int): Unit {
    // An index outside 0–28, including a negative one such as -1, falls through to the
    // FrequencyOptions branch instead of failing, so a bad index shows up as a cast error on
    // Frequency.
    when(index) {
      // Every cast here targets a non-nullable type, so a null value or callback throws at this
      // point rather than inside the composable.
      0 -> renderScreen(value
          as SpendActivityView.State, callback as SpendActivityFragmentAction, composer,
          updateChangedFlags(changedFlags or 1))
      1 -> SpendCategoryViews.drawCategoryEmoji(value
          as SpendCategoryDetails, callback as Modifier, composer,
          updateChangedFlags(changedFlags or 1))
      // A cast to a generic function type checks only the raw Function1 interface at runtime, so a
      // callback built for a different parameter type passes here and fails only when the target
      // calls it.
      2 -> showCategoryList(value
          as SpendCategories, callback as Function1<SpendTrackerCategory, Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      3 -> showCategoryItem(value
          as SpendTrackerCategory, callback as Function1<SpendTrackerCategory, Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      4 -> SpendTrackerScreen(value
          as SpendTrackerView.State, callback as Function0<Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      // Only the three-argument shape of the callback is verified here, because all of its
      // parameter types are Any?.
      5 -> FundDetailsAboutContent.drawAboutSection(value as FundDetailsState.About, callback as Function3<Any?, Any?,
          Any?, Unit>, composer, updateChangedFlags(changedFlags or 1))
      // Entries 6–9 each require their exact BriteRenInfoBox subtype, while entry 10 accepts any
      // InfoBox.
      6 -> BriteRenInfoBoxes.showSufficientRemainingWithdrawals(value
          as InfoBox.BriteRenInfoBox.SufficientRemainingWithdrawals, callback as Modifier, composer,
          updateChangedFlags(changedFlags or 1))
      7 -> BriteRenInfoBoxes.showDepositAmountBelowMinimum(value
          as InfoBox.BriteRenInfoBox.DepositAmountBelowMinimum, callback as Modifier, composer,
          updateChangedFlags(changedFlags or 1))
      8 -> BriteRenInfoBoxes.showBalanceBelowMinimum(value as InfoBox.BriteRenInfoBox.BalanceBelowMinimum,
          callback as Modifier, composer, updateChangedFlags(changedFlags or 1))
      9 -> BriteRenInfoBoxes.showNoRemainingWithdrawals(value
          as InfoBox.BriteRenInfoBox.NoRemainingWithdrawals, callback as Modifier, composer,
          updateChangedFlags(changedFlags or 1))
      // Any InfoBox passes this cast, including the BriteRenInfoBox subtypes that entries 6–9 also
      // accept, so the index alone decides which renderer handles them.
      10 -> InfoBoxRenderer.showInfoBox(value as InfoBox,
          callback as Modifier, composer, updateChangedFlags(changedFlags or 1))
      11 -> AccountInfoCard(value as AccountInfo, callback as Function1<Any?, Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      12 -> BankInfoCard(value as BankInfo, callback as Function1<Any?, Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      13 -> showErrorSnackBar(value as ErrorState, callback as Function0<Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      // Here value holds the Modifier and callback holds the handler, the reverse of the branches
      // that pass the Modifier as callback, so the creator must fill the fields in this order.
      14 -> ActionButton(value as Modifier, callback as Function1<Any?, Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      15 -> BrainContent(value as BrainState.Content, callback as BrainActions, composer,
          updateChangedFlags(changedFlags or 1))
      // value must already be a String, because the cast does not convert other types to text.
      16 -> CtaButton(value as String, callback as BrainActions, composer,
          updateChangedFlags(changedFlags or 1))
      // The callback must implement ComposableLambda, since a plain function type would fail this
      // cast.
      17 -> showContent(
          value as Modifier, callback as ComposableLambda, composer, updateChangedFlags(changedFlags or 1))
      18 -> renderLinks(value as Links, callback as Function1<Any?, Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      19 -> renderLinkItem(value as LinkView, callback as Function1<Any?, Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      20 -> TransactionIcon(value as BubbleType, callback as Modifier, composer,
          updateChangedFlags(changedFlags or 1))
      // Entries 21–25 each require a distinct Banner subtype, so the index and the banner's
      // subtype have to be chosen together.
      21 -> GetStartedItem(value as Banner.GetStarted, callback as Function0<Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      22 -> NetPromoterScoreItem(value as Banner.NetPromoterScore, callback as Function1<Any?, Unit>,
          composer, updateChangedFlags(changedFlags or 1))
      23 -> NextBestActionItem(value as Banner.NextBestAction, callback as Function0<Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      24 -> PromoNotificationItem(value as Banner.Promo, callback as Function0<Unit>, composer,
          updateChangedFlags(changedFlags or 1))
      25 -> SystemNotificationItem(value as Banner.QuasaRexStatus, callback as Function0<Unit>,
          composer, updateChangedFlags(changedFlags or 1))
      // The callback must be the WealthBreakdownCallbacks object itself, not a lambda, for this
      // cast to succeed.
      26 -> WealthBreakdownCard(value as WealthBreakdownState, callback as
          WealthBreakdownCallbacks, composer, updateChangedFlags(changedFlags or 1))
      27 -> FreeTradesSection(value as FreeTrades,
          callback as Modifier, composer, updateChangedFlags(changedFlags or 1))
      28 -> ValueStateContent(value as WealthValueState.Content,
          callback as WealthBreakdownActions, composer, updateChangedFlags(changedFlags or 1))
      else -> FrequencyOptions(value as Frequency, callback as Function1<Any?,
          Unit>, composer, updateChangedFlags(changedFlags or 1))
    }
  }
}
