/*
 * Shows a screen for creating or editing a pocket, sending every user action to
 * CreatePocketViewModel2 and drawing the screen from what it emits. Input goes one way: toolbar
 * and system back, the color list, the goal field and switch, the emoji card and the buttons each
 * call a view model method. Output comes back on two streams: state is collected four times, three
 * times for single fields filtered by distinctUntilChanged and once for the whole state, while
 * eventFlow carries one-off effects that become snackbars or navigation. Every collector runs in
 * the view's lifecycle scope under repeatOnLifecycle(STARTED), so it stops when the view leaves
 * STARTED or is destroyed and starts again after.
 */
package com.renterio.pockets.ui.create

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.deeplink.actions.SplitterActionParams
import app.input.DecimalDigitsKeyListener
import app.navigation.api.SplitterDestination
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources.AttrResources
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils
import com.renterio.app.utils.formatDouble
import com.renterio.app.features.savings.view.adapter.PocketColorRVAdapter
import com.renterio.app.utils.setupShadowOnToolbarOnScroll
import app.ui.util.hideKeyboardInActivity
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BackPressHandler
import com.renterio.platform.view.BaseFragment
import com.renterio.app.R
import com.renterio.app.databinding.FragmentCreatePocketBinding
import com.renterio.pockets.ui.analytics.PocketEvents
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.cards.PlumPocketEditCardView
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.toolbar.PlumToolbarIcon
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

/**
 * Fragment that binds the create/edit pocket layout to CreatePocketViewModel2, which holds the
 * screen logic and state.
 */
class CreatePocketFragment : BaseFragment(R.layout.fragment_create_pocket) {

    internal val args: CreatePocketFragmentArgs by navArgs()
    /**
     * The binding is tied to the view, so it may only be read between onViewCreated and view
     * destruction, which is where every use below happens.
     */
    private val binding: FragmentCreatePocketBinding by viewBinding(FragmentCreatePocketBinding::bind)

    /**
     * Koin builds the view model, taking its parameters from what CreatePocketSupplier(this, 0)
     * returns.
     */
    internal val viewModel: CreatePocketViewModel2 by viewModel {
        CreatePocketSupplier(this, 0)() as ParametersHolder
    }

    /** The emoji picker's items, by category (EditCardListener). */
    internal val emojiList by lazy(CreatePocketSupplier(this, 1))

    /**
     * Created once per fragment instance; system back and the toolbar's navigation button both end
     * in viewModel.onBackPress, so the view model decides whether to leave.
     */
    private val backPressCallback by lazy {
        BackPressHandler {
            viewModel.onBackPress()
        }
    }

    /**
     * Wires input listeners, starts the state and effect collectors, logs the screen event and
     * asks for the availability check; this runs again each time the fragment's view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPress()
        }
        // Registered with viewLifecycleOwner so the callback is removed when the view is destroyed
        // and is not stacked on the dispatcher once per view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        // The adapter reports a tapped color to onColorSelected; the selection it shows is set
        // later from state at the adapter.select call.
        val colorsAdapter =
            PocketColorRVAdapter(viewModel::onColorSelected)
        binding.rvColors.adapter = colorsAdapter

        setupShadowOnToolbarOnScroll(binding.toolbar, binding.scrollView)

        binding.tilGoal.doAfterTextChanged { amount, _ -> viewModel.onGoalAmountChanged(amount) }

        val locale = LocaleUtils.getLocale(binding.context)
        // The locale is passed to the key listener only on API 26 and above; older devices get the
        // no-argument constructor.
        val keyListener = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> DecimalDigitsKeyListener(locale)

            else -> DecimalDigitsKeyListener()
        }

        binding.tietGoal.keyListener = keyListener

        with(viewModel.state) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // distinctUntilChanged means setTitle runs only when the title changes, not on
                    // every state emission.
                    viewModel.state.map { it.title }.distinctUntilChanged().collect {
                        binding.ppecv.setTitle(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each time areInteractionsEnabled changes, every listener below is set again
                    // before the branch, so going from false to true gives pmrGoal back its toggle
                    // click listener in place of the upsell one.
                    viewModel.state.map { it.areInteractionsEnabled }.distinctUntilChanged().collect {
                        with(binding) {
                            mbDelete.setOnClickListener { viewModel.onDeletePocket() }
                            pmrGoal.setSwitchListener(object : PlumMenuRow.PlumSwitchListener {
                                override fun onSwitchOn() = viewModel.onIsGoalEnabledChanged(true)

                                override fun onSwitchOff() = viewModel.onIsGoalEnabledChanged(false)
                            })
                            pmrGoal.setOnClickListener {
                                // A tap anywhere on the row flips the switch, not only a tap on
                                // the switch itself.
                                pmrGoal.switchState = !pmrGoal.switchState
                            }

                            mbContinue.setOnClickListener {
                                viewModel.onConfirmButtonClicked(
                                    pocketName = ppecv.getTitle(), activity = activity
                                )
                            }

                            ppecv.apply {
                                setEmojiListener(object : PlumPocketEditCardView.PlumPocketEditCardViewListener {

                                    override fun onEmojiClicked() {
                                        // this@CreatePocketFragment is needed because a bare this
                                        // here would be the anonymous listener; the view model
                                        // receives the bound onEmojiClicked as a callback.
                                        viewModel.onEmojiClick(EditCardListener(this@CreatePocketFragment)::onEmojiClicked)
                                    }
                                })
                            }

                            // A false value, and any value other than true, takes the locked
                            // branch.
                            when (it) {

                                true -> {
                                    // When unlocked the card lets touches through to its own
                                    // contents and the continue button works.
                                    ppecv.shouldInterceptTouchEvents = false
                                    mbContinue.isEnabled = true
                                }

                                else -> {
                                    // When locked the card takes the touches itself, so a tap
                                    // lands on the click listener below that opens the upsell, and
                                    // the goal row does the same in place of toggling.
                                    ppecv.shouldInterceptTouchEvents = true
                                    mbContinue.isEnabled = false

                                    ppecv.setOnClickListener {
                                        viewModel.navigateToUpselling(requireActivity())
                                    }
                                    pmrGoal.setOnClickListener {
                                        viewModel.navigateToUpselling(requireActivity())
                                    }
                                }
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.map { it.goalAmount }.distinctUntilChanged().collect {
                        // A null goal clears the field. Because of distinctUntilChanged the text
                        // is rewritten only when goalAmount changes, not when unrelated fields
                        // such as isLoading change.
                        binding.tietGoal.setText(it?.let { money -> money.amount.formatDouble() })
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // No distinct filter here: every state emission applies the mode, emoji, hint,
                    // color, goal visibility and loading state again.
                    viewModel.state.collect {

                        with(binding) {

                            when (it.createEditState) {
                                // Create mode shows a back arrow, a continue label and hides
                                // delete.
                                CreateEditPocketViewState.CREATE -> {
                                    with(toolbar) {
                                        showNavigationIcon(PlumToolbarIcon.BACK)
                                        setNavigationButtonsColor(
                                            ContextThemeUtils.resolveDataValue(
                                                binding.context,
                                                AttrResources.iconBrand
                                            )
                                        )
                                    }

                                    val buttonTitle = getString(StringResourceIds2.continueKey)
                                    mbContinue.text = buttonTitle
                                    ViewUtils.hide(mbDelete)
                                }

                                // Edit mode shows an exit icon, edit title and hint, a save label
                                // and the delete button.
                                CreateEditPocketViewState.EDIT -> {
                                    with(toolbar) {
                                        showNavigationIcon(PlumToolbarIcon.EXIT)
                                        setNavigationButtonsColor(
                                            ContextThemeUtils.resolveDataValue(
                                                binding.context,
                                                AttrResources.iconBrand
                                            )
                                        )
                                    }

                                    val title =
                                        getString(StringResourceIds2.createPocketEditTitleKey)
                                    toolbar.setTitle(title)

                                    val hint = getString(StringResourceIds2.createPocketKey)
                                    ppecv.setHint(hint)

                                    val buttonTitle = getString(StringResourceIds2.saveKey)
                                    mbContinue.text = buttonTitle
                                    ViewUtils.show(mbDelete)
                                }
                            }
                            ppecv.setEmoji(it.emoji)
                            // Set after the mode branch, so a non-null screenTitle replaces the
                            // edit title set at toolbar.setTitle; a null one keeps it.
                            it.screenTitle?.let { toolBarTitle -> toolbar.setTitle(toolBarTitle) }

                            // Also set after the branch, so in edit mode the state's hint replaces
                            // the createPocketKey hint set just above.
                            ppecv.setHint(hint = it.hint)

                            // The safe cast gives null if the list has no PocketColorRVAdapter,
                            // and then the selection step is skipped; onViewCreated sets one
                            // before this collector starts.
                            val adapter = rvColors.adapter as? PocketColorRVAdapter
                            val selectAccountColor = it.pocketColor

                            // The adapter redraws the row that was selected before and the row
                            // for the new color.
                            adapter?.select(selectAccountColor)

                            // The pocket color holds a theme attribute, which is resolved against
                            // the view's context so the card gets the actual color.
                            val cardBackgroundColor =
                                ContextThemeUtils.resolveDataValue(
                                    binding.context,
                                    selectAccountColor.colorAttr
                                )

                            ppecv.setCardBackgroundColor(cardBackgroundColor)

                            // The switch follows state on every emission, and the goal field and
                            // its layout are shown only while the goal is enabled.
                            pmrGoal.switchState = it.isGoalEnabled
                            val goalLayoutComponent = tilGoal
                            val goalInputComponent = tietGoal
                            when (it.isGoalEnabled) {

                                true -> {
                                    ViewUtils.show(goalInputComponent)
                                    ViewUtils.show(goalLayoutComponent)
                                }

                                else -> {
                                    ViewUtils.hide(goalInputComponent)
                                    ViewUtils.hide(goalLayoutComponent)
                                }
                            }

                            // While loading the continue button shows a centered loader; otherwise
                            // it shows its normal call-to-action look.
                            if (it.isLoading) mbContinue.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW) else mbContinue.setState(
                                PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                            )
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // eventFlow carries one-off effects; each goes to a snackbar or a navigation
                    // step.
                    viewModel.eventFlow.collect {
                        when (it) {

                            is CreateEditEffect.ShowChangedPocketProperty -> {

                                // Each EditPocketStatus has its own success text, e.g. COLOR gives
                                // the color-changed message and DEFAULT the generic one.
                                val message = getString(
                                    when (it.status) {
                                        EditPocketStatus.EMOJI -> StringResourceIds2.editPocket_successEmoji
                                        EditPocketStatus.NAME -> StringResourceIds2.editPocketSuccessNameKey
                                        EditPocketStatus.COLOR -> StringResourceIds2.editPocketSuccessColorKey
                                        EditPocketStatus.GOAL_OFF -> StringResourceIds2.editPocketSuccessGoalOffKey
                                        EditPocketStatus.GOAL_ON -> StringResourceIds2.editPocketSuccessGoalOnKey
                                        EditPocketStatus.DEFAULT -> StringResourceIds2.editPocketSuccessDefaultKey
                                    }
                                )
                                // The success snackbar is placed relative to the continue button,
                                // with the same offset value as showError uses.
                                SnackBarUtils.showSuccessWithOffset(
                                    this@CreatePocketFragment,
                                    message,
                                    binding.mbContinue,
                                    4,
                                )
                            }

                            is CreateEditEffect.ShowPocketValidationIssue -> {

                                // Each validation issue becomes an error snackbar through
                                // showError, one message per issue.
                                when (it.issue) {
                                    CreateEditPocketValidationIssue.MISSING_NAME -> showError(
                                        getString(StringResourceIds2.createPocket_noNameError)
                                    )

                                    CreateEditPocketValidationIssue.COLOR -> showError(
                                        getString(StringResourceIds2.createPocketValidationColorMessageKey)
                                    )

                                    CreateEditPocketValidationIssue.API_FAILURE -> showError(
                                        getString(StringResourceIds2.pocketGeneralErrorKey)
                                    )

                                    CreateEditPocketValidationIssue.ACCOUNT_ALLOCATION_ERROR -> showError(
                                        getString(StringResourceIds2.pocketAllocationErrorKey)
                                    )

                                    CreateEditPocketValidationIssue.ZERO_GOAL -> showError(
                                        getString(StringResourceIds2.pocketZeroGoalErrorKey)
                                    )
                                }
                            }

                            is CreateEditEffect.CreateEditNavigation -> {
                                when (it) {
                                    // The keyboard is always hidden; with an account created, the
                                    // splitter opens.
                                    CreateEditEffect.CreateEditNavigation.Dismiss -> {
                                        // Hiding the keyboard before leaving keeps it from staying
                                        // open over the next screen.
                                        activity?.hideKeyboardInActivity()
                                        // With no account created here (an edit, or a back press),
                                        // the screen is left.
                                        viewModel.account ?: findNavController().navigateUp()
                                        // Opens the splitter with the pocket shown on top
                                        viewModel.account?.let { account ->
                                            val splitterParams = SplitterActionParams(
                                                pocketToShowOnTop = account.id
                                            )
                                            // inject returns a lazy value; reading value at once
                                            // builds a SplitterDestination from the splitter
                                            // parameters just made.
                                            findNavController().navigateToDeepLinkWithDefaults(
                                                deepLinkAction = inject<SplitterDestination> {
                                                    parametersOf(splitterParams)
                                                }.value,
                                            )
                                        }
                                    }

                                    is CreateEditEffect.CreateEditNavigation.AccountTypeSelection -> {
                                        activity?.hideKeyboardInActivity()
                                        // With no accountToCreate nothing navigates, but the
                                        // keyboard has already been hidden.
                                        it.accountToCreate?.let { accountToCreate ->
                                            findNavController().navigate(
                                                CreatePocketDirections2.ToAccountTypeSelection(
                                                    createAccountModel = accountToCreate
                                                )
                                            )
                                        }
                                    }

                                    is CreateEditEffect.CreateEditNavigation.DeletePocket ->
                                        findNavController().navigate(
                                            CreatePocketDirections2.globalActionToDeleteAccount(it.pocket)
                                        )

                                    // The upsell opens the subscription screen with
                                    // POCKET_CUSTOMIZATION as its source.
                                    CreateEditEffect.CreateEditNavigation.Upsell -> {
                                        findNavController().navigateToDeepLinkWithDefaults(
                                            deepLinkAction = inject<SubscriptionDestination> {
                                                parametersOf(SubscriptionUpsellSource.POCKET_CUSTOMIZATION)
                                            }.value,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Logged from onViewCreated, so the event is sent again whenever the view is recreated,
        // for example on return from the back stack.
        viewModel.analyticsUseCase.track(PocketEvents.NEW_POCKET_SCREEN)

        // The check runs in the view model's scope, not the view's, so it keeps going if the view
        // is destroyed, and its result goes to onAvailabilityChecked.
        viewModel.pocketCreationAvailabilityChecks.getFeaturesUseCase(viewModel.viewModelScope) {
            viewModel.onAvailabilityChecked(it)
        }
    }

    /**
     * Shows an error snackbar placed relative to the continue button, so it matches the success
     * snackbar.
     */
    private fun showError(message: String) {
        SnackBarUtils.showErrorWithOffset(
            this@CreatePocketFragment,
            message,
            binding.mbContinue,
            4,
        )
    }
}
