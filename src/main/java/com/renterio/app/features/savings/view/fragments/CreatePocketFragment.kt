/*
 * Runs the screen for creating or editing a pocket: it holds references to the card, color list,
 * goal row and buttons, sends user input to CreatePocketViewModel, and redraws the screen from the
 * view model's LiveData streams. User input (color taps, goal text, goal switch, emoji picks,
 * continue) flows in through listeners, and the view model answers through observers that set the
 * card, toolbar, goal field and button state, show snackbars, or navigate. onViewCreated fills
 * every lateinit view field before onActivityCreated attaches the observers, so observer callbacks
 * can always touch the views. Which click listeners get attached depends on the editability event,
 * so a read-only screen only reports card taps.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.renterio.app.R
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.view.adapter.PocketColorRVAdapter
import com.renterio.app.features.savings.view.models.CreateEditPocketContinueStatus
import com.renterio.app.features.savings.view.models.CreateEditPocketNavigationAction
import com.renterio.app.features.savings.view.models.CreateEditPocketNetworkStatus
import com.renterio.app.features.savings.view.models.CreateEditPocketValidationIssue
import com.renterio.app.features.savings.view.models.CreateEditPocketViewState
import com.renterio.app.features.savings.view.models.EditPocketStatusEnum
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.viewmodel.CreatePocketViewModel
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragmentArgs
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout
import com.renterio.app.utils.formatDouble
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import com.renterio.emojidialog.emoji.EmojiCategoryTransformer
import emoji.category.ActivitiesCategory
import emoji.category.AnimalsNatureCategory
import emoji.category.EmojiCategory as Category
import emoji.category.FlagsCategory
import emoji.category.FoodDrinkCategory
import emoji.category.ObjectsCategory
import emoji.category.SmileysPeopleCategory
import emoji.category.SymbolsCategory
import emoji.category.TravelPlacesCategory
import com.renterio.emojidialog.view.EmojiClickListener
import com.renterio.emojidialog.view.EmojiPickerDialog
import app.titles.EmojiItemView
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.cards.PlumPocketEditCardView
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbar
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.gone
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.visible
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreatePocketFragment : BaseFragment(R.layout.fragment_create_pocket) {
    private val args by navArgs<CreatePocketFragmentArgs>()
    /**
     * The view model is created lazily on first access, with both navigation arguments passed as
     * its parameters. Either argument may be the one that applies, and the view model decides
     * between create and edit from them.
     */
    private val viewModel: CreatePocketViewModel by viewModel {
        parametersOf(
            args.createPocketParam,
            args.editPocketParam,
        )
    }

    private lateinit var toolbar: PlumToolbar
    private lateinit var scrollView: NestedScrollView
    private lateinit var editPocket: PlumPocketEditCardView
    private lateinit var colorsRV: RecyclerView
    private lateinit var pmrGoal: PlumMenuRow
    private lateinit var goalAmountTextInputLayout: PlumCurrencyTextInputLayout
    private lateinit var goalAmountEditText: TextInputEditText
    private lateinit var continueButton: PlumMaterialButton
    private lateinit var deleteButton: PlumMaterialButton
    /**
     * Stays empty if building the emoji categories throws, so the picker dialog then opens with no
     * items.
     */
    private var emojiItemViewList: List<EmojiItemView> = emptyList()

    /** LifeCycle methods */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The order matters here: initializeViews must run first, because every later initializer
        // dereferences the lateinit view fields it assigns.
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        initializeToolbar()
        initializeRecyclerView()
        initializeListeners()
        // Runs last, and its failures are caught and logged, so a problem with the emoji data
        // cannot stop the rest of the setup.
        initializeEmojiCategoriesPreferred()
    }

    /**
     * This callback comes after onViewCreated, so by the time observers are registered and may
     * fire at once, every view field is already assigned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from a screen this fragment navigated to. The
        // observer for this event is attached in initializeViewModel.
        viewModel.navigationSingleEvent.free()
    }

    /**
     * Initialize views
     */
    private fun initializeViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        scrollView = view.findViewById(R.id.scroll_view)
        editPocket = view.findViewById(R.id.ppecv)
        colorsRV = view.findViewById(R.id.rv_colors)
        pmrGoal = view.findViewById(R.id.pmr_goal)
        goalAmountTextInputLayout = view.findViewById(R.id.til_goal)
        goalAmountEditText = view.findViewById(R.id.tiet_goal)
        continueButton = view.findViewById(R.id.mb_continue)
        deleteButton = view.findViewById(R.id.mb_delete)
    }

    private fun initializeToolbar() {
        toolbar.setNavigationOnClickListener { backPressedAction() }
    }

    private fun backPressedAction() {
        findNavController().popBackStack()
    }

    private fun initializeRecyclerView() {
        // The color swatches are laid out in a horizontal row. A tap only reports the chosen enum
        // to the view model; the highlight and card color are applied later in colorChanged, when
        // colorEnumLD emits.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL

        colorsRV.layoutManager = manager
        colorsRV.adapter =
            PocketColorRVAdapter { pocketColorEnum ->
                viewModel.colorSelected(pocketColorEnum)
            }
    }

    private fun initializeViewModel() {
        // initialize is called before any observer is attached. Each observer is scoped to
        // viewLifecycleOwner, so it is dropped when the view is destroyed, even if the fragment
        // itself survives.
        viewModel.initialize()
        viewModel.stateLiveData.observe(viewLifecycleOwner) { setViewState(it) }
        viewModel.emojiLD.observe(viewLifecycleOwner) { emojiChanged(it) }
        viewModel.titleLD.observe(viewLifecycleOwner) { titleChanged(it) }
        viewModel.toolbarTitleLD.observe(viewLifecycleOwner) { titleToolbarChanged(it) }
        viewModel.hintLD.observe(viewLifecycleOwner) { hintChanged(it) }
        viewModel.colorEnumLD.observe(viewLifecycleOwner) { colorChanged(it) }
        viewModel.hasGoalLD.observe(viewLifecycleOwner) { hasGoalChanged(it) }
        viewModel.goalAmountLD.observe(viewLifecycleOwner) { goalChanged(it) }
        viewModel.continueSingleEvent.observe(viewLifecycleOwner) { afterButtonClickedAction(it) }
        viewModel.validationIssueSingleEventEdit.observe(viewLifecycleOwner) { validationIssueAction(it) }
        viewModel.editEnumSingleEvent.observe(viewLifecycleOwner) { editPocketStatus(it) }
        viewModel.screenIsEditableSingleEvent.observe(viewLifecycleOwner) { handleEditableScreen(it) }
        viewModel.navigationSingleEvent.observe(viewLifecycleOwner) { handleNavigationAction(it) }
    }

    /**
     * Set view state
     */
    private fun setViewState(viewState: CreateEditPocketViewState) {
        // This when covers both enum values, so adding a new view state forces a branch to be
        // added here.
        when (viewState) {
            CreateEditPocketViewState.CREATE -> showCreateMode()
            CreateEditPocketViewState.EDIT -> showEditMode()
        }
    }

    private fun showEditMode() {
        // When context is null, the toolbar icon and its color are skipped, but the title, hint,
        // button text and delete visibility are still applied.
        context?.let {
            toolbar.showNavigationIcon(PlumToolbarIcon.EXIT)
            toolbar.setNavigationButtonsColor(it.getThemedColor(R.attr.colorPrimary))
        }
        // toolbarTitleLD also sets this title through titleToolbarChanged, so whichever one runs
        // last decides what the toolbar shows.
        toolbar.setTitle(getString(R.string.createPocketEditTitleKey))

        editPocket.setHint(getString(R.string.createPocketKey))

        continueButton.setText(getString(R.string.saveKey))

        visible(deleteButton)
    }

    /**
     * Unlike edit mode, create mode leaves the toolbar title and card hint alone; those come only
     * from toolbarTitleLD and hintLD. It also hides the delete button.
     */
    private fun showCreateMode() {
        context?.let {
            toolbar.showNavigationIcon(PlumToolbarIcon.BACK)
            toolbar.setNavigationButtonsColor(it.getThemedColor(R.attr.colorPrimary))
        }

        continueButton.setText(getString(R.string.continueKey))

        gone(deleteButton)
    }

    private fun initializeListeners() {
        initializeScrollListener()
        // Every text change is parsed with toSafeDouble and pushed to the view model. Only the
        // text is used; the layout argument is ignored.
        goalAmountTextInputLayout.doAfterTextChanged { editable, textInputLayout ->
            viewModel.onGoalAmountUpdated(editable.toSafeDouble())
        }
    }

    private fun initializeScrollListener() {
        setupShadowOnToolbarOnScroll(toolbar, scrollView)
    }

    /**
     * A new dialog is built on each tap from the current emojiItemViewList. Only the chosen item's
     * value string reaches the view model, and the card's emoji changes only when emojiLD emits.
     */
    private fun showEmojiDialog() {
        EmojiPickerDialog
            .Builder(requireContext(), emojiItemViewList)
            .dismissWithAnimation(true)
            .title(getString(R.string.emojiDialogTitle))
            .cancelable(true)
            .listener(
                object : EmojiClickListener {
                    override fun emojiClicked(unicode: EmojiItemView) {
                        viewModel.emojiSelected(unicode.value)
                    }
                },
            ).build()
            .show()
    }

    /**
     * Any exception thrown while building or transforming the categories is passed to
     * viewModel.log, and emojiItemViewList keeps its previous value.
     */
    private fun initializeEmojiCategoriesPreferred() {
        try {
            val categoryList = initializeEmojiCategoryList()

            val transformer = EmojiCategoryTransformer()
            emojiItemViewList = transformer.transform(categoryList)
        } catch (e: Exception) {
            viewModel.log(e)
        }
    }

    /**
     * Builds eight categories, each titled from a localized string resource. The order of this
     * list is the order handed to the transformer.
     */
    private fun initializeEmojiCategoryList(): List<Category> {
        val emojiTitleActivity = getString(R.string.emojiTitleActivity)
        val emojiTitleAnimalsAndNature = getString(R.string.emojiTitleAnimalsAndNature)
        val emojiTitleFoodAndDrink = getString(R.string.emojiTitleFoodAndDrink)
        val emojiTitleFlags = getString(R.string.emojiTitleFlags)
        val emojiTitleObjects = getString(R.string.emojiTitleObjects)
        val emojiTitleSmileysAndPeople = getString(R.string.emojiTitleSmileysAndPeople)
        val emojiTitleSymbols = getString(R.string.emojiTitleSymbols)
        val emojiTitleTravelAndPlaces = getString(R.string.emojiTitleTravelAndPlaces)

        return listOf(
            ActivitiesCategory(
                categoryName =
                    emojiTitleActivity,
            ),
            AnimalsNatureCategory(
                categoryName =
                    emojiTitleAnimalsAndNature,
            ),
            FoodDrinkCategory(
                categoryName =
                    emojiTitleFoodAndDrink,
            ),
            FlagsCategory(
                categoryName =
                    emojiTitleFlags,
            ),
            ObjectsCategory(
                categoryName =
                    emojiTitleObjects,
            ),
            SmileysPeopleCategory(
                categoryName =
                    emojiTitleSmileysAndPeople,
            ),
            SymbolsCategory(
                categoryName =
                    emojiTitleSymbols,
            ),
            TravelPlacesCategory(
                categoryName =
                    emojiTitleTravelAndPlaces,
            ),
        )
    }

    private fun navigateToDeleteAccount() {
        // The current pocket is read from the view model at click time and passed as the argument
        // to the delete screen.
        findNavController().navigate(CreatePocketFragmentDirections.globalActionToDeleteAccount(viewModel.getPocket()))
    }

    private fun emojiChanged(emoji: String?) {
        editPocket.setEmoji(emoji)
    }

    private fun titleChanged(title: String?) {
        editPocket.setTitle(title)
    }

    private fun titleToolbarChanged(title: String?) {
        toolbar.setTitle(title)
    }

    private fun hintChanged(hint: String) {
        editPocket.setHint(hint)
    }

    /**
     * The safe cast skips the highlight if the adapter is not a PocketColorRVAdapter. The card
     * background is resolved from the enum's theme attribute only when a context is present.
     */
    private fun colorChanged(colorEnum: PocketColorEnum) {
        (colorsRV.adapter as? PocketColorRVAdapter)?.select(colorEnum)
        context?.let { context -> editPocket.setCardBackgroundColor(context.getThemedColor(colorEnum.colorAttr)) }
    }

    private fun hasGoalChanged(hasGoal: Boolean) {
        // The switch is set to match the view model, even if the user toggled it, so the switch
        // and the goal fields stay in step.
        pmrGoal.switchState = hasGoal

        // The edit text and its surrounding layout are hidden or shown together, so a hidden goal
        // leaves no empty field on screen.
        if (hasGoal.not()) {
            gone(goalAmountEditText)
            gone(goalAmountTextInputLayout)
        } else {
            visible(goalAmountEditText)
            visible(goalAmountTextInputLayout)
        }
    }

    private fun goalChanged(goal: Amount) {
        // Replaces the field text with the amount formatted by formatDouble, overwriting whatever
        // the user had typed.
        goalAmountEditText.setText(goal.amount.formatDouble())
    }

    private fun validationIssueAction(validationIssueEdit: CreateEditPocketValidationIssue) {
        // Each validation issue maps to exactly one error string, which is shown as a snackbar
        // anchored to the continue button.
        when (validationIssueEdit) {
            CreateEditPocketValidationIssue.COLOR -> showPlumSnackBarError(getString(R.string.createPocketValidationColorMessageKey))
            CreateEditPocketValidationIssue.API_FAILURE -> showPlumSnackBarError(getString(R.string.pocketGeneralErrorKey))
            CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR -> showPlumSnackBarError(getString(R.string.pocketAllocationErrorKey))
            CreateEditPocketValidationIssue.ZERO_GOAL -> showPlumSnackBarError(getString(R.string.pocketZeroGoalErrorKey))
        }
    }

    private fun showPlumSnackBarError(string: String) {
        showPlumSnackBarErrorToast(string, continueButton)
    }

    private fun editPocketStatus(editPocketStatus: EditPocketStatusEnum) {
        // The success message is picked by which part of the pocket the edit changed. DEFAULT
        // covers the case where no more specific message is chosen.
        val messageToShow =
            when (editPocketStatus) {
                EditPocketStatusEnum.DEFAULT -> R.string.editPocketSuccessDefaultKey
                EditPocketStatusEnum.EMOJI -> R.string.editPocketSuccessEmojiKey
                EditPocketStatusEnum.NAME -> R.string.editPocketSuccessNameKey
                EditPocketStatusEnum.COLOR -> R.string.editPocketSuccessColorKey
                EditPocketStatusEnum.GOAL_ON -> R.string.editPocketSuccessGoalOnKey
                EditPocketStatusEnum.GOAL_OFF -> R.string.editPocketSuccessGoalOffKey
            }

        showPlumSnackBarSuccessToast(getString(messageToShow), continueButton)
    }

    private fun afterButtonClickedAction(pocketContinueStatus: CreateEditPocketContinueStatus) {
        // FAILED and SUCCESS_EDIT both only restore the button, while CONTINUE_TO_NEXT_SCREEN
        // navigates without restoring it.
        when (pocketContinueStatus.networkStatus) {
            CreateEditPocketNetworkStatus.LOADING -> showButtonLoadingState()
            CreateEditPocketNetworkStatus.FAILED -> showButtonNormalState()
            CreateEditPocketNetworkStatus.SUCCESS_EDIT -> showButtonNormalState()
            // SUCCESS_CREATE also restores the button, but inside proceedToSplitter and before the
            // navigation happens.
            CreateEditPocketNetworkStatus.SUCCESS_CREATE -> proceedToSplitter()
            CreateEditPocketNetworkStatus.CONTINUE_TO_NEXT_SCREEN -> proceedToPocketCreation(pocketContinueStatus.accountToCreate)
        }
    }

    /**
     * If pocketResponseCreated is null, this only hides the keyboard and restores the button; no
     * navigation follows.
     */
    private fun proceedToSplitter() {
        activity?.hideKeyboard()
        showButtonNormalState()
        viewModel.pocketResponseCreated?.let { pocketDetails ->
            findNavController().navigate(
                CreatePocketFragmentDirections.toSplitter(
                    pocketDetails.id,
                ),
            )
        }
    }

    /**
     * A null account means only the keyboard is hidden. The button keeps whatever state it last
     * had, which may be the loading state.
     */
    private fun proceedToPocketCreation(accountToCreate: CreateAccount?) {
        activity?.hideKeyboard()
        accountToCreate?.let { account ->
            findNavController().navigate(
                CreatePocketFragmentDirections.toAccountTypeSelection(
                    account,
                ),
            )
        }
    }

    private fun showButtonNormalState() {
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
    }

    private fun showButtonLoadingState() {
        continueButton.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun handleEditableScreen(isEditable: Boolean) {
        // The delete listener is attached whatever the editability, so delete stays reachable on a
        // read-only screen. The button is shown only in edit mode, though.
        deleteButton.setOnClickListener { navigateToDeleteAccount() }

        // Only the editable branch attaches the switch, continue and emoji listeners. If the event
        // arrives more than once, later calls replace the earlier listeners rather than adding to
        // them.
        if (isEditable) {
            initializeClickListeners()
        } else {
            editPocket.shouldInterceptTouchEvents = true
            // On a read-only screen the continue button is disabled. Taps on the card or the goal
            // row are sent to onCardClicked instead of editing anything.
            continueButton.setEnabled(false)

            editPocket.setOnClickListener {
                viewModel.onCardClicked()
            }

            pmrGoal.setOnClickListener {
                viewModel.onCardClicked()
            }
        }
    }

    private fun initializeClickListeners() {
        // Toggling the switch only reports the new value to the view model. The goal fields appear
        // or hide only when hasGoalLD emits back to hasGoalChanged.
        pmrGoal.setSwitchListener(
            object : PlumMenuRow.PlumSwitchListener {
                override fun onSwitchOn() {
                    viewModel.goalToggled(true)
                }

                override fun onSwitchOff() {
                    viewModel.goalToggled(false)
                }
            },
        )

        continueButton.setOnClickListener {
            // The title and goal flag are read straight from the views at click time, not from the
            // LiveData values, so unsaved text on the card is included.
            viewModel.continueClicked(
                editPocket.getTitle(),
                pmrGoal.switchState,
            )
        }

        editPocket.setEmojiListener(
            object : PlumPocketEditCardView.PlumPocketEditCardViewListener {
                override fun onEmojiClicked() {
                    showEmojiDialog()
                }
            },
        )
    }

    private fun handleNavigationAction(action: CreateEditPocketNavigationAction) {
        // There is only one navigation action so far, and it opens the upsell screen.
        when (action) {
            CreateEditPocketNavigationAction.GO_TO_UPSELL -> goToUpsell()
        }
    }

    private fun goToUpsell() {
        // Opens the subscription options through a deep link. The bundle marks the source as
        // POCKET_CUSTOMIZATION, so the options screen can tell where the user came from.
        requireContext().deepLinkNavigate(
            DeepLinkActions.SUBSCRIPTIONS_OPTIONS,
            SubscriptionsOptionsFragmentArgs(SubscriptionUpsellSource.POCKET_CUSTOMIZATION).toBundle(),
        )
    }
}
