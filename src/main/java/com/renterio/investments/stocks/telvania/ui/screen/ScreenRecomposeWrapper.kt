/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer. Each constructor copies its parameters into the same shared generic fields and records
 * a kind tag (0, 1 or 2). invoke casts its first argument to Composer, switches on the tag, casts
 * each field back to the type its constructor stored, and calls ShareFeedbackScreen,
 * DirectDebitExplainerScreenContent or renderChartEntries. The slot order in each constructor must
 * match the casts in invoke.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import chart.renderChartEntries
import chartdata.ChartData
import chartui.ChartScrollCallback
import chartui.GoalId
import chartui.HideTooltipCallback
import com.renterio.onboarding.ui.directdebitexplainer.DirectDebitExplainerScreenContent
import java.util.Currency
import kotlinx.coroutines.CoroutineScope

class ScreenRecomposeWrapper : (Any?, Any?) -> Unit {

  /**
   * Tag set by the constructor and read by invoke to pick the call; 0 and 1 are matched exactly
   * and every other value falls to the chart branch.
   */
  val kind: Int
  /**
   * The slots below change meaning with kind: subject is the reason text for 0, the country code
   * for 1 and the chart entry model for 2.
   */
  val subject: Any?
  val detail: Any?
  val modifier: Modifier
  /**
   * Holds a callback in every kind: onBackClick for 0, onMoreInfoClick for 1 and
   * onChartScrollChanged for 2.
   */
  val primaryAction: Any?
  val secondaryAction: Any?
  val flag: Boolean
  /**
   * extra holds the share-feedback click for 0, the coroutine scope for 1 and the goal id for 2.
   */
  val extra: Any?
  val auxiliary: Any?
  val changed: Int

  // Constructor 0 — ShareFeedbackScreen
  constructor(
    reason: String,
    disablePositiveButton: Boolean,
    notes: String,
    onBackClick: () -> Unit,
    onDropdownClick: () -> Unit,
    onShareFeedbackClick: () -> Unit,
    modifier: Modifier,
    onNotesChanges: (String) -> Unit,
    changed: Int,
  ) {
    // Kind 0 stores the notes text in detail and the notes-change callback in auxiliary, which
    // invoke casts back to String and (String) -> Unit.
    kind = 0
    subject = reason
    flag = disablePositiveButton
    detail = notes
    primaryAction = onBackClick
    secondaryAction = onDropdownClick
    extra = onShareFeedbackClick
    this.modifier = modifier
    auxiliary = onNotesChanges
    this.changed = changed
  }

  // Constructor 1 — DirectDebitExplainerScreenContent
  constructor(
    countryCode: String,
    listState: LazyListState,
    isScrolled: Boolean,
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    onMoreInfoClick: () -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier,
    changed: Int,
  ) {
    kind = 1
    subject = countryCode
    detail = listState
    flag = isScrolled
    extra = coroutineScope
    auxiliary = modalBottomSheetState
    primaryAction = onMoreInfoClick
    secondaryAction = onContinueClick
    this.modifier = modifier
    this.changed = changed
  }

  // Constructor 2 — renderChartEntries
  constructor(
    chartEntryModel: Le.c_2.a_2,
    currency: Currency,
    modifier: Modifier,
    onChartScrollChanged: ChartScrollCallback,
    onHideTooltipClick: HideTooltipCallback,
    isAccordionExpanded: Boolean,
    goalUuid: GoalId,
    data: ChartData,
    changed: Int,
  ) {
    kind = 2
    subject = chartEntryModel
    detail = currency
    this.modifier = modifier
    primaryAction = onChartScrollChanged
    secondaryAction = onHideTooltipClick
    flag = isAccordionExpanded
    extra = goalUuid
    auxiliary = data
    this.changed = changed
  }

  override fun invoke(
    composerValue: Any?,
    changedValue: Any?,
  ) {
    // Throws ClassCastException if the first argument is not a Composer; the second argument is
    // not read.
    val composer = composerValue as Composer
    when (kind) {
      0 -> {
        ShareFeedbackScreen(
          subject as String,
          flag,
          detail as String,
          primaryAction as () -> Unit,
          secondaryAction as () -> Unit,
          extra as () -> Unit,
          modifier,
          auxiliary as (String) -> Unit,
          composer,
          updateChangedFlags(changed or 0x1),
        )
      }
      1 -> {
        DirectDebitExplainerScreenContent(
          subject as String,
          detail as LazyListState,
          flag,
          extra as CoroutineScope,
          auxiliary as ModalBottomSheetState,
          primaryAction as () -> Unit,
          secondaryAction as () -> Unit,
          modifier,
          composer,
          updateChangedFlags(changed or 0x1),
        )
      }
      else -> {
        renderChartEntries(
          subject as Le.c_2.a_2,
          detail as Currency,
          modifier,
          primaryAction as ChartScrollCallback,
          secondaryAction as HideTooltipCallback,
          flag,
          extra as GoalId,
          auxiliary as ChartData,
          composer,
          updateChangedFlags(changed or 0x1),
        )
      }
    }
  }
}
