/*
 * Drives a screen that either creates a new savings pocket or edits an existing one. Form state
 * lives in LiveData, and the continue action becomes a create call, an edit call, or a hand-off to
 * a following screen. Setup starts only from initialize, which sends an analytics event, loads
 * features and then loads the subscription plan. Only after both have loaded does it fill the
 * form, from either the pocket being edited or the predefined account default. Colour, goal and
 * card actions need the plan or an interest feature, and otherwise emit an upsell navigation.
 * Outcomes go out on continueSingleEvent and validationIssueSingleEventEdit, and after an edit on
 * editEnumSingleEvent, which names the changed field.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.usecase.CreatePocketUseCase
import com.renterio.app.features.savings.usecase.EditPocketUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.models.CreateEditPocketContinueStatus
import com.renterio.app.features.savings.view.models.CreateEditPocketNavigationAction
import com.renterio.app.features.savings.view.models.CreateEditPocketNetworkStatus
import com.renterio.app.features.savings.view.models.CreateEditPocketValidationIssue
import com.renterio.app.features.savings.view.models.CreateEditPocketViewState
import com.renterio.app.features.savings.view.models.EditPocketStatusEnum
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.logging.logs.PostLogUseCase
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When editingPocket is non-null it wins over accountDefault. If both are null, no state is set,
 * the form stays empty and continue cannot complete.
 */
class CreatePocketViewModel(
    private val accountDefault: AccountDefault?,
    private val editingPocket: Pocket?
) : ViewModel(), KoinComponent {
    /**
     * Injected lazily through Koin, so each use case is resolved on first access rather than at
     * construction.
     */
    private val createPocketUseCase: CreatePocketUseCase by inject()
    private val editPocketUseCase: EditPocketUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val interestProductUseCase: InterestProductUseCase by inject()
    private val postLogUseCase: PostLogUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val getSubscriptionPlanUseCase: GetSubscriptionPlanUseCase by inject()

    private val pocketValidator = PocketValidator()

    /**
     * Set asynchronously in getSubscriptionPlan. Any gated action such as colorSelected throws if
     * called before the plan has loaded.
     */
    private lateinit var subscriptionPlan: SubscriptionPlan
    /**
     * Changes only through onGoalAmountUpdated and is not read from goalAmountLD, so it stays 0.0
     * until the view reports a value.
     */
    private var goalAmount = 0.0
    /**
     * Baseline for change detection after an edit. It is set when an edit pocket loads and
     * replaced after each successful edit.
     */
    private var originalPocket: Pocket? = null
    private var pocketId: String? = null
    /**
     * Must be set before continue succeeds, because proceedWithPocketCreation unwraps it with !!.
     */
    private var creationPurpose: String? = null
    /**
     * Becomes an empty list when loading fails, so the interest checks then see no features.
     */
    private lateinit var featuresEnabled: List<Feature>

    /**
     * Holds the latest account returned by either a create or an edit call.
     */
    var pocketResponseCreated: Account? = null
        private set

    val emojiLD = MutableLiveData<String>()
    val titleLD = MutableLiveData<String>()
    val toolbarTitleLD = MutableLiveData<String>()
    val hintLD = MutableLiveData<String>()
    val colorEnumLD = MutableLiveData<PocketColorEnum>()
    val hasGoalLD = MutableLiveData<Boolean>()
    val goalAmountLD = MutableLiveData<Amount>()
    val continueSingleEvent = SingleLiveEvent<CreateEditPocketContinueStatus>()
    val validationIssueSingleEventEdit = SingleLiveEvent<CreateEditPocketValidationIssue>()
    val editEnumSingleEvent = SingleLiveEvent<EditPocketStatusEnum>()
    val screenIsEditableSingleEvent = SingleLiveEvent<Boolean>()
    val navigationSingleEvent = SingleActionLiveData<CreateEditPocketNavigationAction>()
    /**
     * Holds CREATE or EDIT, decided once the plan loads. It selects which call continue makes.
     */
    val stateLiveData = MutableLiveData<CreateEditPocketViewState>()

    fun initialize() {
        sendAnalyticsEvent()
        loadEnabledFeatures()
    }

    private fun loadEnabledFeatures() {
        getFeaturesUseCase.invoke(viewModelScope) {
            // A failed feature load is not surfaced. It just falls back to no enabled features.
            featuresEnabled = when (it) {
                is Either.Right -> {
                    it.value
                }
                is Either.Left -> {
                    emptyList()
                }
            }
            // Chained inside the callback so the plan loads only after featuresEnabled is
            // assigned, and both are ready before the form is populated.
            getSubscriptionPlan()
        }
    }

    private fun getSubscriptionPlan() {
        getSubscriptionPlanUseCase.invoke(viewModelScope) {
            subscriptionPlan = it
            // Edit mode takes priority; the predefined default is used only when there is no
            // pocket to edit.
            if (editingPocket != null) {
                setPocketForEdit(editingPocket)
            } else {
                accountDefault?.let { setSelectedAccountPredefined(it) }
            }
        }
    }

    private fun setSelectedAccountPredefined(account: AccountDefault) {
        stateLiveData.postValue(CreateEditPocketViewState.CREATE)
        // Create mode is always editable, whatever the plan.
        screenIsEditableSingleEvent.value = true
        creationPurpose = account.purpose
        emojiLD.postValue(account.emoji)
        colorEnumLD.postValue(PocketColorEnum.getFromString(account.colour))

        // The goal toggle follows whether the default carries an amount. Without one, the amount
        // field gets an empty Amount().
        hasGoalLD.postValue(account.amount != null)
        goalAmountLD.postValue(account.amount ?: Amount())

        // A non-empty placeholder shows as the hint and moves the title into the toolbar, leaving
        // the name field empty. Otherwise the title prefills the name field.
        if (account.placeholderText.isNotEmpty()) {
            hintLD.postValue(account.placeholderText)
            toolbarTitleLD.postValue(account.title)
        } else {
            titleLD.postValue(account.title)
        }
    }

    private fun setPocketForEdit(pocket: Pocket) {
        stateLiveData.postValue(CreateEditPocketViewState.EDIT)
        // Editing existing pockets is allowed only on pro or ultra plans.
        screenIsEditableSingleEvent.value =
            subscriptionPlan.isPro() || subscriptionPlan.isUltra()

        creationPurpose = pocket.purpose
        pocketId = pocket.id
        originalPocket = pocket

        emojiLD.postValue(pocket.emoji)
        colorEnumLD.postValue(PocketColorEnum.getFromColor(pocket.colorAttr))

        hasGoalLD.postValue(pocket.pocketGoal != null)
        goalAmountLD.postValue(pocket.pocketGoal?.amount ?: Amount())

        titleLD.postValue(pocket.pocketName)
    }

    fun colorSelected(colorEnum: PocketColorEnum) {
        // Changing colour is gated, unlike emojiSelected below.
        doIfProOrUltraOrUpsell {
            colorEnumLD.postValue(colorEnum)
        }
    }

    fun emojiSelected(emoji: String) {
        emojiLD.postValue(emoji)
    }

    fun goalToggled(hasGoal: Boolean) {
        doIfProOrUltraOrUpsell {
            hasGoalLD.postValue(hasGoal)
        }
    }

    /**
     * Only stored for validation at continue time; nothing is posted to observers.
     */
    fun onGoalAmountUpdated(goalAmount: Double) {
        this.goalAmount = goalAmount
    }

    /**
     * Exists only to fire the upsell when the user lacks access.
     */
    fun onCardClicked() {
        doIfProOrUltraOrUpsell {
            // Nothing to do when allowed; only the upsell path has an effect
        }
    }

    private fun doIfProOrUltraOrUpsell(block: () -> Unit) {
        // Access is granted by a pro or ultra plan, or by the feature list allowing customizable
        // interest pockets. Either one is enough.
        return if (subscriptionPlan.isProOrUltra() || interestProductUseCase.canCreateCustomizableInterestPocket(
                featuresEnabled
            )
        ) {
            block.invoke()
        } else {
            navigationSingleEvent.value = CreateEditPocketNavigationAction.GO_TO_UPSELL
        }
    }

    fun continueClicked(displayName: String, hasGoal: Boolean) {
        // A missing colour is validated as GREY_LIGHT. Statuses other than the three handled ones
        // produce no event, so the screen gets no feedback.
        when (pocketValidator.arePocketParametersValid(colorEnumLD.value ?: PocketColorEnum.GREY_LIGHT, hasGoal, goalAmount)) {
            PocketValidator.ValidationStatus.NO_COLOR -> {
                postPocketDefaultColorEvent()
            }
            PocketValidator.ValidationStatus.ZERO_GOAL -> {
                postPocketZeroGoalEvent()
            }
            PocketValidator.ValidationStatus.VALID -> {
                proceedWithPocketCreation(
                    displayName = displayName,
                    hasGoal = hasGoal,
                    goalValue = goalAmount
                )
            }
            else -> {
            }
        }
    }

    /**
     * Posts FAILED first so loading UI stops, then names the colour issue.
     */
    private fun postPocketDefaultColorEvent() {
        continueSingleEvent.postValue(
            CreateEditPocketContinueStatus(
                networkStatus = CreateEditPocketNetworkStatus.FAILED
            )
        )
        validationIssueSingleEventEdit.postValue(CreateEditPocketValidationIssue.COLOR)
    }

    private fun postPocketZeroGoalEvent() {
        continueSingleEvent.postValue(
            CreateEditPocketContinueStatus(
                networkStatus = CreateEditPocketNetworkStatus.FAILED
            )
        )
        validationIssueSingleEventEdit.postValue(CreateEditPocketValidationIssue.ZERO_GOAL)
    }

    /**
     * Posts LOADING before any call. Every path after that posts a further status, except when
     * stateLiveData holds neither CREATE nor EDIT.
     */
    private fun proceedWithPocketCreation(displayName: String, hasGoal: Boolean, goalValue: Double) {
        continueSingleEvent.postValue(
            CreateEditPocketContinueStatus(
                networkStatus = CreateEditPocketNetworkStatus.LOADING
            )
        )
        // Throws if neither an edit pocket nor an account default populated the purpose.
        val purpose = creationPurpose!!
        val emoji = emojiLD.value.toSafeString()
        // The colour is sent as the enum constant's name, falling back to GREY_LIGHT.
        val colorString = (colorEnumLD.value ?: PocketColorEnum.GREY_LIGHT).toString()

        // The goal is dropped when the toggle is off. For example, hasGoal false with goalValue
        // 50.0 sends a null goal.
        val goalAmount = if (hasGoal) Amount(amount = goalValue) else null

        val account = CreateAccount(purpose, emoji, colorString, displayName, goalAmount)
        when (stateLiveData.value) {
            CreateEditPocketViewState.CREATE -> checkInterestAndProceed(account)
            // pocketId was set in setPocketForEdit, which also posted EDIT, so the two are
            // assigned together.
            CreateEditPocketViewState.EDIT ->
                editAccount(pocketId!!, account)
            else -> {
            }
        }
    }

    private fun checkInterestAndProceed(account: CreateAccount) {
        // With interest enabled, no pocket is created here. The built account goes to the next
        // screen via CONTINUE_TO_NEXT_SCREEN.
        if (canCreateInterestPocket()) {
            continueSingleEvent.postValue(
                CreateEditPocketContinueStatus(
                    networkStatus = CreateEditPocketNetworkStatus.CONTINUE_TO_NEXT_SCREEN,
                    accountToCreate = account
                )
            )
        } else {
            createAccount(account)
        }
    }

    private fun createAccount(createAccountVariable: CreateAccount) {
        createPocketUseCase.invoke(createAccountVariable, viewModelScope) {
            // Left goes to handlePostFailure and Right goes to handleCreatePocket.
            it.either(
                ::handlePostFailure,
                ::handleCreatePocket
            )
        }
    }

    private fun editAccount(id: String, createAccountVariable: CreateAccount) {
        editPocketUseCase.invoke(EditPocketUseCase.Params(id, createAccountVariable), viewModelScope) {
            it.either(
                ::handlePostFailure,
                ::handleEditPocket
            )
        }
    }

    /**
     * Shared by create and edit failures. It always posts FAILED before naming the issue.
     */
    internal fun handlePostFailure(failure: Failure) {
        continueSingleEvent.postValue(
            CreateEditPocketContinueStatus(
                networkStatus = CreateEditPocketNetworkStatus.FAILED
            )
        )
        // Network and unknown failures both map to API_FAILURE; only Failure.Error is inspected
        // further.
        when (failure) {
            is Failure.Error -> {
                checkFailureCode(failure)
            }
            is Failure.NetworkConnection -> {
                postFailureLiveData()
            }
            else -> {
                postFailureLiveData()
            }
        }
    }

    private fun postFailureLiveData() {
        validationIssueSingleEventEdit.postValue(CreateEditPocketValidationIssue.API_FAILURE)
    }

    private fun checkFailureCode(failure: Failure.Error) {
        // Only this exact server code maps to the allocation issue; every other error code becomes
        // API_FAILURE.
        if (failure.code == "account_allocation_reached") {
            validationIssueSingleEventEdit.postValue(CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR)
        } else {
            postFailureLiveData()
        }
    }

    /**
     * Does not touch originalPocket, so getPocket still throws after a create.
     */
    internal fun handleCreatePocket(account: Account) {
        pocketResponseCreated = account
        continueSingleEvent.postValue(
            CreateEditPocketContinueStatus(
                networkStatus = CreateEditPocketNetworkStatus.SUCCESS_CREATE
            )
        )
    }

    internal fun handleEditPocket(account: Account) {
        pocketResponseCreated = account
        continueSingleEvent.postValue(
            CreateEditPocketContinueStatus(
                networkStatus = CreateEditPocketNetworkStatus.SUCCESS_EDIT
            )
        )
        // Runs after SUCCESS_EDIT is posted, comparing the saved account against the pre-edit
        // pocket.
        checkChanges(account)
    }

    private fun checkChanges(account: Account) {
        val asPocket = Pocket.fromAccount(account)
        // Only the first difference is reported, checked in the order emoji, goal, colour. If
        // emoji and colour both changed, only EMOJI is posted, and a name-only change gives
        // DEFAULT.
        when {
            asPocket.emoji != originalPocket?.emoji -> editEnumSingleEvent.postValue(
                EditPocketStatusEnum.EMOJI
            )
            asPocket.pocketGoal != originalPocket?.pocketGoal -> editEnumSingleEvent.postValue(
                if (asPocket.pocketGoal != null) EditPocketStatusEnum.GOAL_ON else EditPocketStatusEnum.GOAL_OFF
            )
            asPocket.colorAttr != originalPocket?.colorAttr -> editEnumSingleEvent.postValue(
                EditPocketStatusEnum.COLOR
            )
            else -> editEnumSingleEvent.postValue(EditPocketStatusEnum.DEFAULT)
        }
        // Moves the baseline forward so a later edit is compared against the last saved state.
        originalPocket = asPocket
    }

    fun getPocket(): Pocket {
        // Only setPocketForEdit and checkChanges assign originalPocket, so this throws in create
        // mode.
        return originalPocket ?: throw Exception("There isn't a pocket in viewmodel")
    }

    private fun canCreateInterestPocket(): Boolean {
        // Decides whether creation is deferred to the next screen instead of calling the create
        // use case.
        return interestProductUseCase.isInterestEnabled(featuresEnabled)
    }

    private fun sendAnalyticsEvent() {
        analyticsUseCase.sendAnalyticsEvent(PocketEvents.NEW_POCKET_SCREEN)
    }

    /**
     * Every exception is logged under the same fixed tag, with only its message.
     */
    fun log(ex: Exception) {
        postLogUseCase.invoke(
            PostLogUseCase.Params("EMOJI_ISSUE", ex.message)
        )
    }
}
