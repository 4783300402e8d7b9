/*
 * Holds the state of a form for editing or creating a regular expense, and exposes it as a
 * read-only StateFlow. The State is built up front with action objects, each given this view
 * model, so UI events flow through those objects back into mutableState. initialize must run
 * before the form has data: it sets regularInfo from the first source available, in a fixed order.
 * One-off effects are posted to a separate effects channel.
 */
package com.renterio.regulars_impl.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.regulars_impl.ui.models.EditRegularActions
import com.renterio.regulars_impl.ui.models.EditRegularButtonEvents
import com.renterio.regulars_impl.ui.models.EditRegularClickEvents
import com.renterio.regulars_impl.ui.models.EditRegularDetailsEvents
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.regulars_impl.ui.models.RegularInfo
import com.renterio.regulars_impl.ui.models.RegularityEnumView
import com.renterio.utilities.Amount
import com.renterio.utilities.datetime.SimpleDate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import livedata.UnicastLiveData

import app.resources2.AppStrings

import usecases.DeleteRegularExpense
import app.regulars.usecase.RegularRepositoryHolder
import app.regulars.usecase.UpdateRegularExpense
import app.regulars.usecase.UpdateRegularExpenseById

/**
 * When regularId is null and no saved form exists, initialize falls back to the default
 * new-regular form.
 */
internal class EditRegularViewModel(
  val regularId: String?,
  private val getRegularUseCase: RegularRepositoryHolder,
  val updateRegularUseCase: UpdateRegularExpenseById,
  val createNewRegularUseCase: UpdateRegularExpense,
  val deleteRegularUseCase: DeleteRegularExpense,
  val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The handlers are the action classes of this package (NameChangedAction, SaveRegularAction,
     * ...); regularInfo is only filled in by initialize.
     */
    val mutableState =
        MutableStateFlow(
            EditRegularView.State(
                actions = EditRegularActions(
                    NameChangedAction(this),
                    AmountChangedAction(this)
                ),
                clickEvents = EditRegularClickEvents(
                    BackAction(this),
                    OpenHelpAction(this),
                    EditRegularDetailsEvents(
                        SelectCategoryAction(this),
                        SelectFrequencyAction(this),
                        SelectDateAction(this)
                    ),
                    EditRegularButtonEvents(
                        DeleteExpenseAction(this),
                        SaveRegularAction(this)
                    )
                )
            )
        )

    /**
     * The UI only reads this; every change goes through mutableState.update.
     */
    val state = mutableState.asStateFlow()
    /**
     * Effects are kept apart from state, so they are not replayed as part of State.
     */
    val effects = UnicastLiveData<EditRegularView.Effect>()

    // Restores the saved form, otherwise loads the existing regular or starts a new monthly one.
    fun initialize() {
        // Each branch of the elvis chain gives a non-null result, so only one branch runs. With an
        // id, launchIn returns a Job, so the defaults are skipped even if the repository emits
        // only null or throws. Null emissions are ignored and catch swallows errors, so
        // regularInfo then keeps its previous value.
        savedStateHandle.get<RegularInfo>("edit_regular_state")
            ?.let {
                // Only regularInfo changes here; canDelete keeps its current value.
                mutableState.update { state ->
                    state.copy(regularInfo = it)
                }
            }
            ?: regularId?.let { id ->
                getRegularUseCase.repository.getRegular(id)
                    .onEach { regular ->
                        regular?.let { InitRegularAction(this).invoke(it) }
                    }
                    .catch {}
                    .launchIn(viewModelScope)
            }
            ?: mutableState.update {
                // The defaults use empty strings, an Amount(), and today's date from the current
                // time in milliseconds. canDelete is false because no stored regular backs this
                // form.
                it.copy(
                    regularInfo = RegularInfo(
                        String(),
                        Amount(),
                        String(),
                        SimpleDate(System.currentTimeMillis()),
                        frequency = RegularityEnumView.MONTHLY,
                        title = AppStrings.maximiser_addRegularKey
                    ),
                    canDelete = false
                )
            }
    }

}
