/*
 * Holds the state of the create-or-edit pocket form. The UI state lives in mutableState, which is
 * exposed read-only as state. One-off effects go out through events and eventFlow. Values the UI
 * state does not carry, such as the typed goal, ids, features and plan, live in the mutable
 * CreateEditData. onAvailabilityChecked fills the feature and plan fields that guardCreation
 * reads. A confirm goes through CreatePocketSubmitAction to either checkInterestAndProceed or
 * editAccount, and each of these clears isLoading on success or in handleFailure.
 */
package com.renterio.pockets.ui.create

import analytics.tracking.AnalyticsTracker
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.CreateAccount
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onRight
import com.renterio.config.models.Feature
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.pockets.ui.list.fromAccount
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import statements.AccountRepository

class CreatePocketViewModel2(
    val accountRepository: AccountRepository,
    val analyticsUseCase: AnalyticsTracker,
    val pocketValidator: PocketValidator,
    val pocketCreationAvailabilityChecks: CreateEditDependencies,
    val data: CreateEditData,
) : ViewModel() {

    /**
     * Set only after a successful creation in checkInterestAndProceed.
     */
    var account: Account? = null

    val mutableState = MutableStateFlow(CreateEditUiState())

    val state = mutableState.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay and no buffer, so an effect emitted while nothing
     * is collecting is dropped.
     */
    val events = MutableSharedFlow<CreateEditEffect>()

    val eventFlow = events.asSharedFlow()

    /**
     * The form starts from the mode the screen was opened in: blank, a suggested pocket's values,
     * or the values of the pocket being edited.
     */
    init {
        when (val mode = data.mode) {
            is CreateEditMode.Edit -> with(mode.editingPocket) {
                data.pocketId = id
                data.originalPocket = this
                data.creationPurpose = purpose
                // A pocket without a goal starts at 0.0, the same value onGoalAmountChanged stores
                // for text it cannot parse.
                data.goalAmount = pocketGoal?.amount?.amount ?: 0.0
                mutableState.update {
                    it.copy(
                        createEditState = CreateEditPocketViewState.EDIT, emoji = emoji, title = pocketName,
                        pocketColor = PocketColorEnum.getFromColor(colorAttr), isGoalEnabled = pocketGoal != null,
                        goalAmount = pocketGoal?.amount,
                    )
                }
            }

            is CreateEditMode.CreatePrefilled -> with(mode.accountDefault) {
                data.creationPurpose = purpose
                data.goalAmount = amount?.amount ?: 0.0
                // Example: with title "Travel" and placeholder "Holiday", the title is "",
                // screenTitle is "Travel" and the hint is "Holiday". With an empty placeholder,
                // the title is "Travel" and screenTitle and hint are both null.
                mutableState.update {
                    // With placeholder text the title goes to the toolbar and the card shows the hint.
                    it.copy(
                        emoji = emoji, pocketColor = PocketColorEnum.getFromString(colour),
                        isGoalEnabled = amount != null, goalAmount = amount,
                        title = if (placeholderText.isEmpty()) title else "",
                        screenTitle = title.takeIf { placeholderText.isNotEmpty() },
                        hint = placeholderText.takeIf { it.isNotEmpty() },
                    )
                }
            }

            // Create mode keeps the default CreateEditUiState and the data as it was passed in.
            CreateEditMode.Create -> Unit
        }
    }

    /**
     * The features, then whether the user's plan is Pro or above, as it changes: a new pocket's
     * form always takes input, an edit only for those plans or with customisable interest pockets.
     * The screen checks again on every view creation; the collection of the last check replaces
     * the one before.
     */
    fun onAvailabilityChecked(features: Either<Failure, List<Feature>>) {
        // Stored before collecting starts, so each emission below reads the current features.
        features.onRight { data.featuresEnabled = it }
        availabilityCollection?.cancel()
        availabilityCollection = pocketCreationAvailabilityChecks.getIfUserIsSubscribedToProOrMoreUseCase()
            .onEach { isProOrMore ->
                data.userIsProOrMore = isProOrMore
                mutableState.update {
                    // Example: in edit mode, for a user who is not Pro and lacks the
                    // customisable-interest feature, this is false; in create mode it is true
                    // whatever the plan.
                    it.copy(
                        areInteractionsEnabled = it.createEditState == CreateEditPocketViewState.CREATE || isProOrMore ||
                            CreateAccount.canCreateCustomizableInterestPocket(data.featuresEnabled)
                    )
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    private var availabilityCollection: Job? = null

    fun onColorSelected(color: PocketColorEnum) = guardCreation(PocketUpdateAction(this, color, 0))

    /**
     * The picker opens for those who may customise the pocket; the others get the upsell.
     */
    fun onEmojiClick(openPicker: () -> Unit) = guardCreation(openPicker)

    fun onIsGoalEnabledChanged(isEnabled: Boolean) = guardCreation {
        mutableState.update { it.copy(isGoalEnabled = isEnabled) }
    }

    /**
     * Kept out of the state, so the field being typed in is not written back.
     */
    fun onGoalAmountChanged(amount: String) {
        // Commas are stripped, so "1,250.50" becomes 1250.5 and "12,5" becomes 125.0. Empty or
        // unparsable text becomes 0.0.
        data.goalAmount = amount.replace(",", "").toDoubleOrNull() ?: 0.0
    }

    /**
     * The goal toggle is read at the moment of the press and is passed on as the action's
     * interestEnabled.
     */
    fun onConfirmButtonClicked(pocketName: String, activity: Activity?) =
        guardCreation(CreatePocketSubmitAction(this, state.value.isGoalEnabled, pocketName))

    fun navigateToUpselling(activity: Activity) {
        events.emitInScope(viewModelScope, CreateEditEffect.CreateEditNavigation.Upsell)
    }

    fun onBackPress() {
        events.emitInScope(viewModelScope, CreateEditEffect.CreateEditNavigation.Dismiss)
    }

    /**
     * Deleting is for the pocket being edited.
     */
    fun onDeletePocket() {
        // Nothing is emitted when there is no originalPocket. The Edit branch of init sets one,
        // and editAccount replaces it after each save.
        val pocket = data.originalPocket ?: return
        events.emitInScope(viewModelScope, CreateEditEffect.CreateEditNavigation.DeletePocket(pocket))
    }

    /**
     * With interest pockets on, the account type is chosen next; otherwise the pocket is created
     * and the splitter opens with it.
     */
    suspend fun checkInterestAndProceed(accountToCreate: CreateAccount) {
        // When the interest check fails, canCreateInterestPocket has already shown the API failure
        // and returned false, so the pocket is then created directly.
        if (canCreateInterestPocket()) {
            // This path leaves isLoading untouched, and the account built from the form travels
            // with the navigation effect.
            events.emit(CreateEditEffect.CreateEditNavigation.AccountTypeSelection(accountToCreate))
            return
        }
        mutableState.update { it.copy(isLoading = true) }
        // A failure goes to handleFailure, which clears loading. On success the account is stored,
        // loading is cleared and the screen is dismissed.
        accountRepository.createAccount(accountToCreate).fold(::handleFailure) { created ->
            account = created
            mutableState.update { it.copy(isLoading = false) }
            events.emitInScope(viewModelScope, CreateEditEffect.CreateEditNavigation.Dismiss)
        }
    }

    /**
     * Saves the pocket and tells what changed, first of emoji, name, goal and colour; later saves
     * compare with this one.
     */
    suspend fun editAccount(id: String, edited: CreateAccount) {
        accountRepository.updateAccount(id, edited).fold(::handleFailure) { updated ->
            val pocket = updated.fromAccount(emptyList())
            val original = data.originalPocket
            // Example: a goal going from 100 to none gives GOAL_OFF, and from none or 100 to 200
            // gives GOAL_ON. With no originalPocket, any non-null emoji differs from null, so the
            // result is EMOJI.
            val status = when {
                pocket.emoji != original?.emoji -> EditPocketStatus.EMOJI
                pocket.pocketName != original?.pocketName -> EditPocketStatus.NAME
                pocket.pocketGoal?.amount != original?.pocketGoal?.amount ->
                    if (pocket.pocketGoal != null) EditPocketStatus.GOAL_ON else EditPocketStatus.GOAL_OFF
                pocket.colorAttr != original?.colorAttr -> EditPocketStatus.COLOR
                else -> EditPocketStatus.DEFAULT
            }
            data.originalPocket = pocket
            mutableState.update { it.copy(isLoading = false) }
            events.emitInScope(viewModelScope, CreateEditEffect.ShowChangedPocketProperty(status))
        }
    }

    fun handleFailure(failure: Failure) {
        mutableState.update { it.copy(isLoading = false) }

        when (failure) {
            is Failure.Error -> {
                // Only this error code maps to the allocation issue; every other failure, of any
                // kind, shows API_FAILURE.
                if (failure.code == "account_allocation_reached") {
                    events.emitInScope(
                        viewModelScope,
                        CreateEditEffect.ShowPocketValidationIssue(
                            issue = CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR
                        )
                    )
                } else {
                    showApiFailure()
                }
            }

            is Failure.NetworkConnection ->
                showApiFailure()

            else ->
                showApiFailure()
        }
    }

    fun showApiFailure() {
        events.emitInScope(
            viewModelScope,
            CreateEditEffect.ShowPocketValidationIssue(
                issue = CreateEditPocketValidationIssue.API_FAILURE
            )
        )
    }

    /**
     * A Right is cast to Boolean, so a value of any other type throws ClassCastException.
     */
    suspend fun canCreateInterestPocket(): Boolean =
        when (val either = pocketCreationAvailabilityChecks.isInterestEnabledUseCase.invoke()) {
            is Either.Left -> {
                showApiFailure()
                false
            }
            is Either.Right -> either.value as Boolean
        }

    fun checkInterestLimit() {
        // The same condition guardCreation checks, but this sends only the upsell and runs no
        // action.
        if (!data.userIsProOrMore &&
            !CreateAccount.canCreateCustomizableInterestPocket(data.featuresEnabled)
        ) {
            events.emitInScope(viewModelScope, CreateEditEffect.CreateEditNavigation.Upsell)
        }
    }

    fun guardCreation(block: () -> Unit) {
        // The check ignores createEditState, so it applies to a new pocket's colour, goal and
        // confirm as well as to edits.
        val isAllowed = data.userIsProOrMore ||
            CreateAccount.canCreateCustomizableInterestPocket(data.featuresEnabled)

        if (isAllowed) {
            block()
        } else {
            events.emitInScope(viewModelScope, CreateEditEffect.CreateEditNavigation.Upsell)
        }
    }
}
