/*
 * Drives the onboarding "about you" screen: it draws the view model's state into rows, a
 * beneficiary list and a continue button, and turns the view model's one-off effects into
 * navigation or snackbar errors. Fragment-result listeners are registered in onCreate, while view
 * listeners, the list adapter and the flow collectors are set up in onViewCreated. Each collector
 * runs only while the view lifecycle is at least STARTED and reacts only when its own slice of
 * state changes, so an update to one field does not redraw unrelated rows. Effects split into
 * navigation, built from generated directions with lists turned into int arrays, and errors, each
 * shown as a snackbar string. The adapter is detached from the list in onDestroyView before the
 * view goes away.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import app.binding.onboarding.AboutYouBinding
import com.renterio.sipp.domain.models.TitleOption
import com.renterio.sipp.ui.onboarding.aboutyou.AboutYouEffect.AboutYouError
import com.renterio.sipp.ui.onboarding.aboutyou.AboutYouEffect.AboutYouNavigation
import com.renterio.sipp.ui.onboarding.choosetitle.labelResId
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.app.R as DesignR
import errors.buildErrorMessage
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import com.renterio.sipp.R
import com.renterio.app.R as StringsR
import app.ui.util.ContextThemeUtils
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

class AboutYouFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_about_you) {
    // region Fields
    internal val navArgs: AboutYouFragmentArgs by navArgs()
    /**
     * Resolved lazily by Koin on first access, with parameters supplied by AboutYouLambda at index
     * 0 and cast to Koin's ParametersDefinition.
     */
    internal val viewModel: AboutYouViewModel by viewModel(parameters = AboutYouLambda(this, 0) as ParametersDefinition)
    private val binding: AboutYouBinding by viewBinding(AboutYouBinding::bind)
    /**
     * Lazy on the fragment rather than the view, so one adapter instance is reused each time the
     * view is recreated; that is why onDestroyView detaches it.
     */
    private val beneficiariesAdapter: BeneficiaryAdapter by lazy {
        AboutYouLambda(this, 1)() as BeneficiaryAdapter
    }
    // endregion

    // region LifecycleOwner
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // region Listeners
        setFragmentResultListener("add_beneficiary_result_key", AboutYouResultListener(this, 0))
        // Registered in onCreate so the listeners exist before a child screen sets its result;
        // each key must match the one the returning screen uses, or its result is never delivered
        // here.
        setFragmentResultListener("employment_status_result_key", AboutYouResultListener(this, 1))
        setFragmentResultListener("user_title_result_key", AboutYouResultListener(this, 2))
        // endregion
    }

    /**
     * The adapter is cleared before super.onDestroyView while the binding is still reachable;
     * setting it to null unregisters the old RecyclerView from an adapter that lives on, so the
     * destroyed view is not kept referenced.
     */
    override fun onDestroyView() {
        with(binding) {
            // Clearing the recycler view adapter.
            beneficiaries.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // region ToolbarViews
            toolbar.setNavigationOnClickListener(AboutYouClickListener(this@AboutYouFragment, 4))
            toolbar.setRightClickToolbarListener(AboutYouToolbarListener(this@AboutYouFragment))
            // This watcher also sees text written by the national insurance number collector
            // below; that collector only acts on a changed number, so echoing the same value back
            // does not set the text again.
            nin.addTextChangedListener(NinTextWatcher(this@AboutYouFragment))
            continueButton.setOnClickListener(AboutYouClickListener(this@AboutYouFragment, 0))

            addBeneficiary.setOnClickListener(AboutYouClickListener(this@AboutYouFragment, 1))
            employmentStatus.setOnClickListener(AboutYouClickListener(this@AboutYouFragment, 2))
            title.setOnClickListener(AboutYouClickListener(this@AboutYouFragment, 3))
            // endregion

            // region BeneficiaryRecyclerView
            beneficiaries.adapter = beneficiariesAdapter
            // Disable item animations.
            beneficiaries.itemAnimator = null
            // endregion

            // region RowsViews
            firstName.apply {
                // First and last name are display-only here: they are styled as disabled and
                // filled from userDetail by the fourth collector.
                applyDisabledStyle()
                setMenuHyperTitleColorAttr(DesignR.attr.textDisabled)
            }
            lastName.apply {
                applyDisabledStyle()
                setMenuHyperTitleColorAttr(DesignR.attr.textDisabled)
            }
            // endregion
            // region ToolbarSettings
            UiHelper.setupToolbarScroll(toolbar, contentScroll)
            // endregion
        }

        // Runs on every view creation, so coming back to this screen from a child destination
        // tracks the page again.
        viewModel.analyticsUseCase.trackProperties(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.ABOUT_YOU),
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Keyed on employmentStatus only; textColor is read below but is not part of the
                // key, so a colour change on its own does not repaint this row.
                viewModel.state.distinctUntilChangedBy {
                    it.employmentStatus
                }.distinctUntilChanged().collect { state ->
                    with(binding.employmentStatus) {
                        val employmentStatus = state.employmentStatus
                        // With a null status the row shows the choose prompt, an EMPTY right
                        // layout and an empty edit label; with a status set it shows that status's
                        // name, a TEXT right layout and the edit label.
                        setMenuTitle(
                            context.getString(
                                employmentStatus?.displayNameRes
                                    ?: StringsR.string.sippOnBoardingAboutYou_currentEmploymentStatusChoose
                            )
                        )
                        setPlumMenuRowRightLayoutState(if (employmentStatus == null) {
                            PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY
                        } else {
                            PlumMenuRow.PlumMenuRowRightLayoutState.TEXT
                        })
                        setRightEditTitle(employmentStatus?.let {
                            context.getString(StringsR.string.editKey)
                        } ?: "")
                        setMenuTitleColor(
                            ContextThemeUtils.getColorFromAttr(context, state.textColor)
                        )
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.distinctUntilChangedBy {
                    // Keyed on the pair, so a change to either the list or the add flag redraws
                    // both the button and the list.
                    it.beneficiaries to it.canAddBeneficiary
                }.distinctUntilChanged().collect { state ->
                    with(binding) {
                        val beneficiaries = state.beneficiaries
                        // Edit text of the add beneficiary button.
                        addBeneficiary.apply {
                            // The label depends only on emptiness: zero beneficiaries gives the
                            // add text, one or more gives the add-another text.
                            setText(
                                requireContext().getString(
                                    when (beneficiaries.isEmpty()) {
                                        // Case where there are no beneficiaries added.
                                        true -> StringsR.string.sippOnBoardingAboutYou_addABeneficiary
                                        // Case where there are already beneficiaries.
                                        else -> StringsR.string.sippOnBoardingAboutYou_addAnotherBeneficiary
                                    }
                                )
                            )
                            // GONE rather than INVISIBLE, so the button also gives up its space
                            // when adding is not allowed.
                            visibility = if (state.canAddBeneficiary) View.VISIBLE else View.GONE
                        }
                        // Updating list of beneficiaries.
                        beneficiariesAdapter.submitList(beneficiaries)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.distinctUntilChangedBy {
                    it.nationalInsuranceNumber
                }.distinctUntilChanged().collect { state ->
                    binding.nin.setText(state.nationalInsuranceNumber)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The whole userDetail is compared, so a change to the title, either name or
                // textColor redraws the title row and both name rows together.
                viewModel.state.map { it.userDetail }.distinctUntilChanged().collect { info ->
                    with(binding.title) {
                        val titleOption = info.title
                        val label = titleOption?.labelResId
                            ?: StringsR.string.sippOnBoardingAboutYou_currentEmploymentStatusChoose
                        setMenuTitle(binding.context.getString(label))
                        setMenuTitleColor(
                            ContextThemeUtils.getColorFromAttr(binding.context, info.textColor)
                        )
                        setPlumMenuRowRightLayoutState(if (titleOption == null) {
                            PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY
                        } else {
                            PlumMenuRow.PlumMenuRowRightLayoutState.TEXT
                        })
                        setRightEditTitle(titleOption?.let {
                            binding.context.getString(StringsR.string.editKey)
                        } ?: "")

                        // Used as an expression, so the when must cover every TitleOption plus
                        // null; a new enum value fails to compile until it is mapped. With no
                        // title chosen, the MR emoji is shown.
                        val emoji = when (titleOption) {
                            TitleOption.MR -> DesignR.string.mrEmojiKey
                            TitleOption.MS -> DesignR.string.msEmojiKey
                            TitleOption.MRS -> DesignR.string.mrsEmojiKey
                            TitleOption.MX -> DesignR.string.mxEmojiKey
                            TitleOption.DR -> DesignR.string.drEmojiKey
                            TitleOption.PROFESSOR -> DesignR.string.profEmojiKey
                            TitleOption.SIR -> DesignR.string.sirEmojiKey
                            TitleOption.DAME -> DesignR.string.dameEmojiKey
                            TitleOption.LORD -> DesignR.string.lordEmojiKey
                            TitleOption.LADY -> DesignR.string.ladyEmojiKey
                            null -> DesignR.string.mrEmojiKey
                        }
                        setMenuLeftEmojiText(requireContext().getString(emoji))
                    }
                    binding.firstName.setMenuTitle(info.firstName)
                    binding.lastName.setMenuTitle(info.lastName)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.distinctUntilChangedBy {
                    it.buttonState
                }.distinctUntilChanged().collect { state ->
                    binding.continueButton.setState(state.buttonState)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every effect is handled only while the view is STARTED; its type decides between
                // navigation and a snackbar error.
                viewModel.events.collect { effect ->
                    when (effect) {
                        is AboutYouNavigation -> navigateToAction(effect)
                        is AboutYouError -> handleErrors(effect)
                    }
                }
            }
        }
    }
    // endregion

    // region Navigation
    private fun navigateToAction(action: AboutYouNavigation) {
        when (action) {
            is AboutYouNavigation.AddBeneficiary -> {
                // The relationship types are passed as an IntArray because the generated
                // navigation arguments take arrays, not lists.
                findNavController().navigate(
                    AboutYouFragmentDirections.ActionAboutYouFragmentToAddBeneficiaryFragment(
                        action.beneficiaryRelationshipTypes.toIntArray()
                    )
                )
            }
            AboutYouNavigation.Back -> {
                // Back pops this screen through the nav controller instead of opening a new
                // destination.
                findNavController().navigateUp()
            }
            is AboutYouNavigation.BeneficiarySplitter -> {
                findNavController().navigate(
                    AboutYouFragmentDirections.ActionAboutYouFragmentToBeneficiarySplitterFragment(
                        action.onBoardingId,
                        action.onBoardingStep
                    )
                )
            }
            is AboutYouNavigation.ChooseEmploymentStatus -> {
                // When no status has been chosen yet, EMPLOYED is passed as the preselected
                // option.
                findNavController().navigate(
                    AboutYouFragmentDirections.ActionAboutYouFragmentToChooseEmploymentStatusFragment(
                        action.employmentOptions.toIntArray(), action.currentEmploymentStatus ?:
                        EmploymentTypeView.EMPLOYED
                    )
                )
            }
            AboutYouNavigation.Finish -> {
                // Finish opens the help sheet over this screen rather than navigating anywhere.
                HelpSheetLauncher.show(requireContext())
            }
            is AboutYouNavigation.NextStep -> {
                findNavController().navigate(
                    AboutYouFragmentDirections.ActionAboutYouFragmentToOnBoardingIntermediateFragment(
                        action.onBoardingId,
                        action.onBoardingStep
                    )
                )
            }
            is AboutYouNavigation.UserTitle -> {
                findNavController().navigate(
                    AboutYouFragmentDirections.ActionAboutYouFragmentToChooseTitleFragment(
                        action.titleOptions.toIntArray(), action.selectedTitle
                    )
                )
            }
        }
    }

    /**
     * Each error becomes a single snackbar string: a message error uses its text or a generic
     * failure string when the text is null, a field error uses its string resource, and an
     * aggregated error is joined under one title.
     */
    private fun handleErrors(error: AboutYouError) {
        when (error) {
            is AboutYouError.MessageError -> showSnackbarErrorMessage(
                error.message ?: requireContext().getString(StringsR.string.failureSubtitleStatusKey)
            )
            is AboutYouError.FieldError -> showSnackbarErrorMessage(
                error.titleRes
            )
            is AboutYouError.AggregatedValidationError -> showSnackbarErrorMessage(
                buildErrorMessage(
                    requireContext(),
                    StringsR.string.sippOnBoardingAboutYou_aggregatedErrorTitle,
                    ArrayList(error.errors.map {
                        // Item resources keep the order of error.errors, so the combined message
                        // lists the problems in the order the view model reported them.
                        it.itemRes
                    })
                )
            )
        }
    }

    /**
     * Every error path ends here; the resource overload below resolves its string first and then
     * delegates to this one.
     */
    private fun showSnackbarErrorMessage(message: String) {
        SnackBarUtils.showSnackbar(this, message)
    }

    private fun showSnackbarErrorMessage(
        @StringRes messageRes: Int,
    ) {
        // getString needs the fragment to be attached to a context; this is only reached from the
        // events collector, which runs while the view is STARTED.
        showSnackbarErrorMessage(
            getString(messageRes)
        )
    }
    // endregion
}
