/*
 * Lets the user move a fixed total between budget instalments in steps of 5.0, while tracking the
 * amount and percent not yet assigned. The constructor's instalments become editable views, each
 * holding its share of the total. Every change reposts the whole screen state, which also drives
 * the enable flags for the plus and minus buttons. Saving needs status REACHED_BOTTOM and sends
 * the edited views through the use case. A successful response is kept so that going back returns
 * it instead of a plain back navigation.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalment
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlInstalmentsUseCase
import com.renterio.app.features.budgetcontrol.view.model.AllowancesSplitterScreenView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlAllowanceEditEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlAllowanceEditNavigation
import com.renterio.app.features.budgetcontrol.view.model.SplitterStepStatus
import com.renterio.app.features.budgetcontrol.view.model.WeeklyAllowanceEditView
import com.renterio.app.utils.round
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.utilities.Amount

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlAllowancesEditViewModel(
  val budgetControlInstalments: BudgetControlInstalments
) : ViewModel(), KoinComponent {
  private val putBudgetControlInstalmentsUseCase by inject<PutBudgetControlInstalmentsUseCase>()
  /**
   * Null until a save succeeds; onBackClicked checks it to choose between returning the saved
   * instalments and a plain back.
   */
  private var updatedAllowances: BudgetControlInstalments? = null

  val navigation = SingleLiveEvent<BudgetControlAllowanceEditNavigation>()
  val viewEffect = SingleLiveEvent<BudgetControlAllowanceEditEffect>()

  val allowancesSplitterScreenView = MutableLiveData<AllowancesSplitterScreenView>()

  /**
   * Amount and percent not assigned to any item; both start at zero because the initial split
   * gives every instalment its full original share.
   */
  private var remainingAmount: Double = 0.0
  private var remainingSplitPercent: Double = 0.0

  /**
   * Assigned in init before anything reads it; each edit mutates these same view objects in place.
   */
  private lateinit var weeklyAllowanceEditViews: MutableList<WeeklyAllowanceEditView>

  private val allowanceStepStatus: SplitterStepStatus
    get() =
      SplitterStepStatus.getStatus(
        remainingSplitPercent
      )

  /**
   * Percent that one 5.0 step of amount represents, derived from the total.
   */
  private val stepPercent get() = SplitterStepStatus.getStepPercentage(totalAmount)

  /**
   * Sums the constructor's instalments, not the edited views, so it stays fixed while amounts move
   * between items.
   */
  private val totalAmount: Double
    get() {
      var total = 0.0
      budgetControlInstalments.instalments.forEach { total += it.amount.amount }
      return total
    }

  /**
   * Must stay below the fields above, which initialise in order; this block writes remainingAmount
   * and posts to allowancesSplitterScreenView.
   */
  init {
    val instalments = budgetControlInstalments.instalments
    buildAndPostAllowancesSplitterScreenView(instalments)
  }

  private fun buildAndPostAllowancesSplitterScreenView(
    instalments: List<BudgetControlInstalment>
  ) {
    // Zeroing the remainders before rebuilding keeps them consistent with views that again hold
    // their full original amounts, which reset relies on.
    resetInitialValues()
    buildWeeklyAllowanceEditViews(instalments)
    postAllowancesSplitterScreenView()
  }

  private fun buildWeeklyAllowanceEditViews(instalments: List<BudgetControlInstalment>) {
    weeklyAllowanceEditViews =
      instalments.map {
        val amount = SplitterStepStatus.getAmountPercentage(it.amount.amount, totalAmount)
        WeeklyAllowanceEditView.fromBudgetControlInstalment(it, amount)
      }.toMutableList()
  }

  private fun postAllowancesSplitterScreenView() {
    allowancesSplitterScreenView.postValue(
      AllowancesSplitterScreenView(weeklyAllowanceEditViews,
        Amount(remainingAmount.round(2)))
    )
  }

  fun onResetClicked() {
    buildAndPostAllowancesSplitterScreenView(budgetControlInstalments.instalments)
  }

  fun onPositiveItemClicked(item: WeeklyAllowanceEditView) {
    increaseItemSplit(item)
    postAllowancesSplitterScreenView()
  }

  fun onNegativeItemClicked(item: WeeklyAllowanceEditView) {
    decreaseItemSplit(item)
    postAllowancesSplitterScreenView()
  }

  fun onBackClicked() {
    when {
      updatedAllowances != null ->
        navigation.postValue(
          BudgetControlAllowanceEditNavigation.UpdatedWeeklyAllowances(updatedAllowances!!)
        )
      else -> navigation.postValue(BudgetControlAllowanceEditNavigation.GoBack)
    }
  }

  fun onSaveClicked() {
    viewEffect.postValue(BudgetControlAllowanceEditEffect.Loading)
    // Any status other than REACHED_BOTTOM blocks the save and posts PercentageRemaining instead.
    when (allowanceStepStatus) {
      SplitterStepStatus.REACHED_BOTTOM -> updateInstalments()
      else -> viewEffect.postValue(BudgetControlAllowanceEditEffect.PercentageRemaining)
    }
  }

  private fun updateInstalments() {
    val instalments = weeklyAllowanceEditViews.map { it.toInstalment() }
    putBudgetControlInstalmentsUseCase.invoke(instalments, viewModelScope) {
      it.either(::handleUpdateInstalmentsFailure, ::handleUpdateInstalmentsSuccess)
    }
  }

  private fun handleUpdateInstalmentsFailure(failure: Failure) {
    viewEffect.postValue(BudgetControlAllowanceEditEffect.UpdateFailed)
  }

  private fun handleUpdateInstalmentsSuccess(response: BudgetControlInstalments) {
    viewEffect.postValue(BudgetControlAllowanceEditEffect.SavedSuccess)
    updatedAllowances = response
  }

  private fun increaseItemSplit(view: WeeklyAllowanceEditView) {
    when {
      (allowanceStepStatus != SplitterStepStatus.REACHED_BOTTOM) -> {
        when {
          remainingSplitPercent < stepPercent -> {
            belowStepIncrease(view)
            viewEffect.postValue(BudgetControlAllowanceEditEffect.NoPercentageRemaining)
          }
          else -> stepIncrease(view)
        }
      }
    }
  }

  private fun decreaseItemSplit(view: WeeklyAllowanceEditView) {
    when {
      (allowanceStepStatus != SplitterStepStatus.REACHED_TOP) -> {
        when {
          // An item holding less than one step's percent is emptied to 0.0 rather than driven
          // negative; otherwise it loses one 5.0 step.
          view.percentage < stepPercent -> {
            belowStepDecrease(view)
          }
          else -> stepDecrease(view)
        }
      }
    }
  }

  /**
   * Moves one step from the remainder to the item: with remainingAmount 12.0 and an item at 20.0,
   * the item becomes 25.0 and the remainder 7.0.
   */
  private fun stepIncrease(view: WeeklyAllowanceEditView) {
    remainingSplitPercent -= stepPercent
    view.percentage += stepPercent
    view.amount = view.amount.updateAmount(view.amount.amount + 5.0)
    remainingAmount -= 5.0
  }

  private fun belowStepIncrease(view: WeeklyAllowanceEditView) {
    val amount = SplitterStepStatus.getAmountPercentage(remainingAmount, totalAmount)
    remainingSplitPercent -= amount
    view.percentage += amount
    view.amount = view.amount.updateAmount(view.amount.amount + remainingAmount)
    remainingAmount -= remainingAmount
  }

  private fun stepDecrease(split: WeeklyAllowanceEditView) {
    remainingSplitPercent += stepPercent
    split.percentage -= stepPercent
    split.amount = split.amount.updateAmount(split.amount.amount - 5.0)
    remainingAmount += 5.0
  }

  private fun belowStepDecrease(split: WeeklyAllowanceEditView) {
    val amount = SplitterStepStatus.getAmountPercentage(split.amount.amount, totalAmount)
    remainingSplitPercent += amount
    split.percentage -= amount
    // Must run before the amount is zeroed below, or the remainder would gain 0.0 instead of what
    // the item held.
    remainingAmount += split.amount.amount
    split.amount = split.amount.updateAmount(0.0)
  }

  private fun resetInitialValues() {
    remainingSplitPercent = 0.0
    remainingAmount = 0.0
  }

  /**
   * Both flags re-read the current status whenever a new screen state is posted; the posted value
   * itself is ignored.
   */
  val plusesEnabledEvent = allowancesSplitterScreenView.map {
    allowanceStepStatus != SplitterStepStatus.REACHED_BOTTOM
  }

  val minusesEnabledEvent = allowancesSplitterScreenView.map {
    allowanceStepStatus != SplitterStepStatus.REACHED_TOP
  }
}
