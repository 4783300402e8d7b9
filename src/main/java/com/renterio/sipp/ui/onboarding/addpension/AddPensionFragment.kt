package com.renterio.sipp.ui.onboarding.addpension

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.databinding.FragmentSippOnBoardingAddPensionBinding
import com.renterio.toast.showToast
import com.renterio.ui.view.list_item.PlumMenuRow
import designsystem.getCurrencyLocale
import errormessage.buildErrorMessage
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import textinput.updateText
import app.ui.util.CustomTabsLauncher
import uikit.resolveColor
import uikit.setClickableLinks
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import designsystem.R as DesignR
import localization.R as LocalizationR
import theme.R as ThemeR

class AddPensionFragment : BaseFragment(R.layout.fragment_sipp_on_boarding_add_pension) {

    private val binding by viewBinding(FragmentSippOnBoardingAddPensionBinding::bind)
    /**
     * The nav args are passed to the view model, so it starts from whatever this screen was opened
     * with.
     */
    private val viewModel: AddPensionViewModel by viewModel { parametersOf(args) }
    private val args by navArgs<AddPensionFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the provider screen's result is
        // still received after the view is recreated. The key must match the one that screen sets.
        setFragmentResultListener("pension_provider_result_key") { _, bundle ->
            viewModel.onPensionProviderResult(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initFootnote()

        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            toolbar.setRightClickToolbarListener { viewModel.onPensionFinderClick() }

            pmbContinue.setOnClickListener { viewModel.onContinue() }
            pmbDeleteProvider.setOnClickListener { viewModel.onDelete() }
            pmbUpdateProvider.setOnClickListener { viewModel.onUpdate() }

            tietPolicyNumber.doAfterTextChanged { viewModel.onPolicyNumberChanged(it?.toString().orEmpty()) }
            tietPensionValue.doAfterTextChanged { viewModel.onPensionValueChanged(it?.toString().orEmpty()) }
            pmrPensionProvider.setOnClickListener { viewModel.onPensionProviderClick() }
        }

        viewModel.analytics.trackEvent(
            SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_SCREEN,
            listOf(SippOnBoardingAnalytics.Page.ADD_A_PENSION_PROVIDER)
        )
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each part of the state has its own collector. A view is redrawn only when
                    // its own part changes, not on every state emission.
                    viewModel.state.map { it.screenMode }.distinctUntilChanged().collect { screenMode ->
                        binding.apply {
                            // Continue and the footnote appear only when adding a new pension.
                            // Delete and Update appear only when editing one.
                            pmbContinue.isVisible = screenMode.isModeNew
                            tvFootnote.isVisible = screenMode.isModeNew
                            pmbDeleteProvider.isVisible = screenMode.isModeEdit
                            pmbUpdateProvider.isVisible = screenMode.isModeEdit
                        }
                        binding.toolbar.setTitle(binding.context.getString(screenMode.toolbarTitleRes))
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.map { it.pensionProviderRow }.distinctUntilChanged().collect { pensionProviderRow ->
                        binding.pmrPensionProvider.apply {
                            // An empty provider name means none has been chosen yet. The row then
                            // shows a prompt, no edit label, and the primary colour.
                            val pensionProvider = pensionProviderRow.pensionProvider
                            setMenuTitle(
                                pensionProvider.ifEmpty {
                                    context.getString(LocalizationR.string.sippOnBoardingAddAPension_pensionProviderChoose)
                                }
                            )

                            setPlumMenuRowRightLayoutState(
                                if (pensionProvider.isNotEmpty()) PlumMenuRow.PlumMenuRowRightLayoutState.TEXT
                                else PlumMenuRow.PlumMenuRowRightLayoutState.EMPTY
                            )
                            setRightEditTitle(
                                if (pensionProvider.isNotEmpty()) context.getString(LocalizationR.string.editKey) else ""
                            )
                            setMenuTitleColor(
                                resolveColor(
                                    context,
                                    if (pensionProvider.isEmpty()) ThemeR.attr.colorPrimary else DesignR.attr.textDefault
                                )
                            )
                        }
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each edit reports back through doAfterTextChanged and may come back as new
                    // state. distinctUntilChanged limits writes to the field to values that
                    // actually changed.
                    viewModel.state.map { it.policyNumber }.distinctUntilChanged().collect { policyNumber ->
                        binding.tietPolicyNumber.updateText(policyNumber)
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A zero amount leaves the field blank instead of showing a formatted zero.
                    viewModel.state.map { it.pensionValue }.distinctUntilChanged().collect { pensionValue ->
                        binding.tietPensionValue.updateText(
                            if (pensionValue.amount == 0.0) "" else pensionValue.formatCurrency(
                                getCurrencyLocale(requireContext())
                            )
                        )
                    }
                }
            }
        }
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Events are handled only while the view is at least STARTED. Navigation and
                    // toasts never run against a stopped view.
                    viewModel.events.collect { event -> handleEvent(event) }
                }
            }
        }
    }

    // region helpers

    private fun handleEvent(event: AddPensionEvent) {
        when (event) {
            is AddPensionEvent.Navigation -> when (event) {
                is AddPensionEvent.Navigation.PensionAdded -> {
                    // The result goes to the parent fragment manager before popping, so the screen
                    // underneath gets it under this key. The key names must match that screen's
                    // listeners.
                    parentFragmentManager.setFragmentResult(
                        "pension_added_result_key",
                        bundleOf("new_pension_key" to event.pension)
                    )
                    findNavController().popBackStack()
                }
                is AddPensionEvent.Navigation.PensionDeleted -> {
                    parentFragmentManager.setFragmentResult(
                        "pension_deleted_result_key",
                        bundleOf("old_pension_key" to event.pension)
                    )
                    findNavController().popBackStack()
                }
                is AddPensionEvent.Navigation.PensionUpdated -> {
                    // An update carries both values, so the receiver can swap the old entry for
                    // the new one.
                    parentFragmentManager.setFragmentResult(
                        "pension_updated_result_key",
                        bundleOf("new_pension_key" to event.newPension, "old_pension_key" to event.oldPension)
                    )
                    findNavController().popBackStack()
                }
                is AddPensionEvent.Navigation.OpenPensionFinder -> openPensionFinder(event.url)
                is AddPensionEvent.Navigation.OpenPensionProviders -> findNavController().navigate(
                    AddPensionFragmentDirections.actionAddPensionFragmentToPensionProviderFragment(event.pensionProviders)
                )
            }
            is AddPensionEvent.Error -> when (event) {
                is AddPensionEvent.Error.FieldError -> showToast(requireContext().getString(event.messageRes))
                is AddPensionEvent.Error.FieldErrors -> showToast(
                    buildErrorMessage(
                        requireContext(),
                        LocalizationR.string.sippOnBoardingAddAPension_errorTitle,
                        event.errors.map { it.fieldNameRes }
                    )
                )
            }
        }
    }

    private fun openPensionFinder(url: String) {
        // The launcher is resolved on each call with the current activity, so it is never held
        // across activity recreation.
        val customTabsLauncher: CustomTabsLauncher by inject { parametersOf(requireActivity()) }
        // If the fragment has no context, a null colour is passed instead of a resolved one.
        customTabsLauncher.openUrl(url, context?.let { resolveColor(it, ThemeR.attr.colorPrimary) })
    }

    /**
     * The link text is inserted into the footnote, and the same string marks the clickable span.
     * Tapping it has the same effect as the toolbar's pension finder button.
     */
    private fun initFootnote() = binding.tvFootnote.apply {
        val linkText = context.getString(LocalizationR.string.sippOnBoardingAddAPension_footnotePensionFinderLinkText)
        text = context.getString(LocalizationR.string.sippOnBoardingAddAPension_footnotePensionFinder, linkText)
        setClickableLinks(
            resolveColor(context, ThemeR.attr.colorPrimary),
            resolveColor(context, DesignR.attr.disableBackgroundColor),
            linkText to { viewModel.onPensionFinderClick() }
        )
    }

    //endregion
}
