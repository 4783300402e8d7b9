/*
 * Shows and edits the About You step of an onboarding flow. It prefills a view-model state from
 * the step data and mirrors that state into the form. It turns user input into AboutYouAction
 * calls and handles one-off AboutYouEvent values by navigating or showing an error. Both flows are
 * collected only while the view is at least STARTED. Each edit is written straight into
 * viewModel.mutableState, then reported as an action, so the view model and the form share the
 * same state.
 */
package com.renterio.funds.onboarding.ui.aboutyou

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.cash_isa.analytics.BriteRenOnboardingAnalytics
import com.renterio.funds.R
import com.renterio.funds.databinding.FragmentFundsOnboardingAboutYouBinding
import com.renterio.funds.onboarding.analytics.FundsOnboardingAnalytics
import com.renterio.funds.onboarding.ui.aboutyou.AboutYouEvent.AboutYouNavigation
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showErrorWithOffset
import com.renterio.ui.button.PlumMaterialButton.PlumMaterialButtonState
import com.renterio.utilities.datetime.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.ContactCustomerSupport
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R as ResourcesR
import theme.AppTheme
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.ui.keyboard.moveCursorToEnd
import app.ui.util.show

/**
 * The layout id passed to BaseFragment is the one that the viewBinding delegate binds, so the
 * binding is only valid between view creation and destruction.
 */
class AboutYouFragment : BaseFragment(R.layout.fragment_funds_onboarding_about_you) {

    /**
     * Both delegates are lazy, so navArgs is read only when the view model is first created. That
     * gives the view model its onboarding id and step through Koin parameters.
     */
    private val viewModel: AboutYouViewModel by viewModel { parametersOf(navArgs.onboardingId, navArgs.stepDetails) }
    private val navArgs by navArgs<AboutYouFragmentArgs>()
    private val binding by viewBinding(FragmentFundsOnboardingAboutYouBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back is sent to the view model instead of popping directly. Any resulting navigation
        // comes back through the events flow.
        addBackPressedCallback { viewModel.onAction(AboutYouAction.Back) }
        UiHelper.setupToolbar(binding.toolbar, binding.customTab)
        initView()
        observeEvents()
        observeState()
        checkIfBriteRen()
        // This runs after the state collector is set up. The collector itself only starts once the
        // view reaches STARTED.
        // Only a fresh view model is prefilled, so a recreated view keeps the user's answers.
        if (viewModel.state.value == AboutYouState()) initState()
    }

    /**
     * Picks the analytics event by exact step id: only "cash_isa.v1.default.about_you" gets the
     * BriteRen event. Any other id, including a slightly different version string, falls to the
     * funds event. Both use the same channel set.
     */
    private fun checkIfBriteRen() {
        when (viewModel.step.step) {
            "cash_isa.v1.default.about_you" -> {
                with(viewModel.analyticsUseCase) {
                    trackProperties(
                        event = BriteRenOnboardingAnalytics.Event.CASH_ISA_ONBOARDING,
                        properties = listOf(
                            BriteRenOnboardingAnalytics.Page.ABOUT_YOU
                        ),
                        channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
                    )
                }
            }

            else -> {
                with(viewModel.analyticsUseCase) {
                    trackProperties(
                        event = FundsOnboardingAnalytics.Event.FUNDS_ONBOARDING_SCREEN,
                        properties = listOf(
                            FundsOnboardingAnalytics.Page.ABOUT_YOU
                        ),
                        channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
                    )
                }
            }
        }
    }

    // Prefills the screen state from the onboarding step, keeping the loading flag as it is
    private fun initState() {
        // update swaps the state atomically, and address takes the step's formatted address rather
        // than the whole address object.
        viewModel.mutableState.update {
            it.copy(
                fullName = viewModel.step.name,
                birthdate = viewModel.step.birthdate,
                address = viewModel.step.address.formattedAddress,
                nationalInsuranceNumber = viewModel.step.nationalInsuranceNumber,
                isUKResident = viewModel.step.isUKResident,
                isNotUSCitizen = viewModel.step.isNotUSCitizen
            )
        }
    }

    private fun observeEvents() {
        with(viewModel.events) {
            // Collection is tied to viewLifecycleOwner, not the fragment, so it stops with the
            // view and never touches a binding from a destroyed view. repeatOnLifecycle cancels it
            // below STARTED and restarts it on each return to STARTED.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { event ->
                        when (event) {
                            // Back pops the stack.
                            AboutYouNavigation.Back -> findNavController().popBackStack()
                            // Finish opens the help sheet with the current context instead of
                            // leaving the screen.
                            AboutYouNavigation.Finish -> HelpSheetLauncher.show(
                                requireContext(),
                            )

                            is AboutYouNavigation.OnboardingNavigation -> findNavController().navigate(
                                AboutYouFragmentDirections.ActionFundsOnboardingAboutYouToIntermediate(
                                    event.onboardingId,
                                    event.onBoardingStep
                                )
                            )

                            is AboutYouNavigation.Next,
                            is AboutYouNavigation.Skip -> navigateToContactCs()

                            is AboutYouEvent.MessageError -> {
                                // A null messageResource falls back to the generic failure
                                // subtitle, so an error is always shown with some text.
                                val message = resources.getString(
                                    event.messageResource ?: ResourcesR.string.failureSubtitleStatusKey,
                                )
                                showErrorWithOffset(message)
                            }

                            // The events flow can deliver null, which is ignored.
                            null -> Unit
                        }
                    }
                }
            }
        }
    }

    private fun navigateToContactCs() {
        val title = getString(ResourcesR.string.investmentChatToAHuman_subtitle)
        // The Koin-injected destination is built on each call with the current title as its
        // parameter. It is resolved when the next line reads it.
        val contactCustomerSupport: ContactCustomerSupport by inject { parametersOf(title) }
        findNavController().navigateToDeepLinkWithDefaults(contactCustomerSupport)
    }

    /**
     * Actions here only forward taps to the view model. Only the national insurance field also
     * writes into state directly.
     */
    private fun initView() = with(binding) {
        toolbar.setNavigationOnClickListener {
            viewModel.onAction(AboutYouAction.Back)
        }
        toolbar.setRightClickToolbarListener {
            viewModel.onAction(AboutYouAction.Finish(analyticsUseCase = viewModel.analyticsUseCase))
        }

        // Each edit first stores the raw text, then reports whether it looks usable: non-blank and
        // free of "?". For example, "AB123456C" gives true, while "" or "AB12?456C" gives false.
        tietNin.addTextChangedListener(afterTextChanged = {
            viewModel.mutableState.update { state -> state.copy(nationalInsuranceNumber = it.toString()) }
            viewModel.onAction(
                AboutYouAction.OnNinChange(
                    it.toString().isNotBlank() &&
                        !it.toString().contains("?")
                )
            )
        })

        // Focus gain and loss are both forwarded as a Boolean, so the view model sees every
        // transition.
        tietNin.setOnFocusChangeListener { _, focus ->
            viewModel.onAction(AboutYouAction.OnFocusNinChange(focus))
        }

        btnSave.setOnClickListener {
            viewModel.onAction(AboutYouAction.Next)
        }

        // The address row always sends AddAddress(true).
        pmrHomeAddress.setOnClickListener {
            viewModel.onAction(AboutYouAction.AddAddress(true))
        }
    }

    private fun observeState() {
        with(viewModel.state) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect {
                        with(binding) {
                            // Name and birthdate rows are shown only when a value is present. A
                            // null value leaves the row as it was. Tapping either row opens
                            // contact support instead of editing.
                            it.fullName?.let { fullName ->
                                pmrName.show()
                                pmrName.setOnClickListener {
                                    navigateToContactCs()
                                }
                                pmrName.setMenuSubtitle(fullName)
                            }
                            it.birthdate?.let { birthdate ->
                                pmrBirthdate.show()
                                pmrBirthdate.setOnClickListener {
                                    navigateToContactCs()
                                }
                                // LocalDate.parse expects an ISO date, so "1990-05-17" is
                                // reformatted with the shared full-month pattern. Any other shape,
                                // such as "17/05/1990", throws and runCatching falls back to the
                                // raw string.
                                val date = runCatching {
                                    LocalDate.parse(birthdate)
                                        .format(
                                            DateTimeFormatter.ofPattern(
                                                DateFormat.ISO8601_FULL_MONTH_TEXT.format,
                                            )
                                        )
                                }.getOrElse { birthdate }

                                pmrBirthdate.setMenuSubtitle(date)
                            }

                            // The button shows a centred loader while isLoading is true and its
                            // normal call-to-action view otherwise.
                            btnSave.setState(
                                if (it.isLoading) PlumMaterialButtonState.CENTER_LOAD_VIEW else PlumMaterialButtonState.CTA_VIEW
                            )

                            // The text is rewritten only when the state differs from the field.
                            // This fires the text watcher again, which sends another OnNinChange.
                            if (tietNin.text.toString() != it.nationalInsuranceNumber) {
                                // Without the inequality guard, every state emission would reset
                                // the text and the watcher would loop. Moving the cursor keeps
                                // typing at the end after a programmatic rewrite.
                                tietNin.setText(it.nationalInsuranceNumber)
                                tietNin.moveCursorToEnd()
                            }

                            pmrHomeAddress.setMenuSubtitle(it.address)

                            // The Compose views are filled only once the answer is known. Each
                            // emission sets their content again with the latest value. Their
                            // composition is disposed with the view tree's lifecycle, not the
                            // fragment's.
                            if (it.isUKResident != null) {
                                cvTextTaxResidence.setViewCompositionStrategy(
                                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                                )
                                cvTextTaxResidence.setContent {
                                    sectionOne(it.isUKResident)
                                }
                            }

                            if (it.isNotUSCitizen != null) {
                                cvTextUsCitizen.setViewCompositionStrategy(
                                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                                )
                                cvTextUsCitizen.setContent {
                                    sectionTwo(it.isNotUSCitizen)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first button is selected when isUKResident is true and the second when false. Tapping a
     * button sends ResidentUk with that button's value. For example, with false, the second is
     * selected and tapping the first sends ResidentUk(true).
     */
    @Composable
    fun sectionOne(isUKResident: Boolean) {
        AppTheme {
            Surface {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(
                        selected = isUKResident,
                        onClick = { viewModel.onAction(AboutYouAction.ResidentUk(true)) },
                    )
                    RadioButton(
                        selected = !isUKResident,
                        onClick = { viewModel.onAction(AboutYouAction.ResidentUk(false)) },
                    )
                }
            }
        }
    }

    /**
     * Mirrors sectionOne for the US-citizen question. The first button means isNotUSCitizen is
     * true, so tapping it sends NotUSCitizen(true) and tapping the second sends
     * NotUSCitizen(false).
     */
    @Composable
    fun sectionTwo(isNotUSCitizen: Boolean) {
        AppTheme {
            Surface {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(
                        selected = isNotUSCitizen,
                        onClick = { viewModel.onAction(AboutYouAction.NotUSCitizen(true)) },
                    )
                    RadioButton(
                        selected = !isNotUSCitizen,
                        onClick = { viewModel.onAction(AboutYouAction.NotUSCitizen(false)) },
                    )
                }
            }
        }
    }
}
