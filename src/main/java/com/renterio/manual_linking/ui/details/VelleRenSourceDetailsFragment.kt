/*
 * Runs the form where a user enters bank details by hand: bank name, first and last name, and
 * either an IBAN or an account number with sort code, chosen by the payment schema in the state.
 * Taps on the toolbar, the paste and error icons and the continue button are forwarded to a view
 * model shared across the navigation graph. The fragment reacts to two flows from that view model.
 * One carries one-off events that fill or clear fields, show errors, open links or navigate. The
 * other carries a state that drives the header, institution logo, visible fields and the loading,
 * error and form layers. Both flows are collected only while the view is at least started, and the
 * institution details from the navigation arguments are written into the view model state before
 * either collector is launched.
 */
package com.renterio.manual_linking.ui.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import com.renterio.manual_linking.R
import com.renterio.manual_linking.databinding.FragmentVelleRenSourceDetailsBinding
import com.renterio.manual_linking.domain.models.VelleRenSourceDetails
import com.renterio.manual_linking.ui.VelleRenSourceViewModel
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent.ClearFieldEvent
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent.ErrorEvent
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent.LoadingEvent
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent.NavigationEvent
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent.PasteEvent
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent.SuccessEvent
import com.renterio.manual_linking.ui.details.VelleRenSourceDetailsEvent.ToolbarAction
import com.renterio.manual_linking.ui.details.SubmissionError.AccountNumberEmptyError
import com.renterio.manual_linking.ui.details.SubmissionError.AccountNumberInvalidError
import com.renterio.manual_linking.ui.details.SubmissionError.BankNameEmptyError
import com.renterio.manual_linking.ui.details.SubmissionError.FirstNameEmptyError
import com.renterio.manual_linking.ui.details.SubmissionError.IbanCountryMismatchError
import com.renterio.manual_linking.ui.details.SubmissionError.IbanCountryNotSupportedError
import com.renterio.manual_linking.ui.details.SubmissionError.IbanEmptyError
import com.renterio.manual_linking.ui.details.SubmissionError.IbanInvalidError
import com.renterio.manual_linking.ui.details.SubmissionError.LastNameEmptyError
import com.renterio.manual_linking.ui.details.SubmissionError.SnackbarError
import com.renterio.manual_linking.ui.details.SubmissionError.SortCodeEmptyError
import com.renterio.manual_linking.ui.details.SubmissionError.SortCodeInvalidError
import com.renterio.platform.extensions.getClipboardText
import com.renterio.platform.extensions.setShimmerActive
import com.renterio.platform.view.BaseFragment
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.CustomSnackBar
import com.renterio.toast.PlumSnackBarView
import com.renterio.toast.makeSnackBar
import com.renterio.toast.showErrorWithOffset
import imageutils.normalizeUrl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import toolbarutils.attachScroll
import app.ui.util.CustomTabsLauncher
import uiutils.moveCursorToEnd
import app.ui.util.resolveDataValue
import app.ui.util.setClickableLinks

/**
 * Holds the binding, a snackbar reference and lazily resolved collaborators. All view wiring
 * happens in onViewCreated, so it is done again each time the view is recreated.
 */
class VelleRenSourceDetailsFragment :
    BaseFragment(R.layout.fragment_manual_funding_source_details) {

    /**
     * The arguments carry the institution details, which onViewCreated copies into the view model
     * state on every view creation.
     */
    private val navArgs: VelleRenSourceDetailsFragmentArgs by navArgs()

    /**
     * Resolved on first use, which is inside view callbacks, once the fragment sits in a
     * navigation host. It serves back presses, success and the navigation events.
     */
    private val navController by lazy { findNavController() }

    /**
     * Koin resolves the launcher on first use, passing the hosting activity. It opens the urls of
     * the LearnMore and UnsupportedFeatures events.
     */
    private val customTabsLauncher by inject<CustomTabsLauncher> { parametersOf(requireActivity()) }

    /**
     * Bound to the fragment's view through the platform delegate. It is read inside view-lifecycle
     * callbacks and collectors, where the view exists.
     */
    private val binding: FragmentVelleRenSourceDetailsBinding by viewBinding(
        FragmentVelleRenSourceDetailsBinding::bind
    )

    /**
     * Only the indefinite two-button snackbar is stored here, so toolbar actions and onDestroyView
     * can dismiss it. Messages passed to showErrorWithOffset are not tracked.
     */
    private var snackBar: CustomSnackBar? = null

    /**
     * Koin scopes this view model to the nav_graph_manual_funding_source graph, so destinations in
     * that graph share one instance and its mutable state.
     */
    private val viewModel: VelleRenSourceViewModel by koinNavGraphViewModel(
        R.id.nav_graph_manual_funding_source
    )

    override val isLockEnabled: Boolean
        get() = false

    /**
     * Dismisses the stored snackbar before the view is torn down, so an indefinite snackbar does
     * not outlive the form that raised it. The reference is then cleared so a recreated view
     * starts with none.
     */
    override fun onDestroyView() {
        snackBar?.dismiss()
        snackBar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Store the institution details from the passed arguments
        viewModel.mutableState.update { it.copy(institutionDetails = navArgs.institutionDetails) }

        // System back always navigates up here, without going through the view model.
        addBackPressedCallback {
            navController.navigateUp()
        }

        binding.run {

            // Toolbar taps are only reported. The fragment acts on them solely through the
            // ToolbarAction events handled in the event collector below.
            toolbar.setNavigationOnClickListener {
                viewModel.onToolbarCloseIconClicked()
            }

            // The help sheet is opened only by the ChatToHumanAction event, not directly by this
            // tap.
            toolbar.setRightClickToolbarListener {
                viewModel.onHelpIconClicked()
            }

            attachScroll(toolbar, nsvVelleRenSourceDetailsParent)

            // Each bank and name field shows its end icon only while focused. After a submission
            // error that icon is switched to clear-text mode, so clearing is offered only on the
            // focused field.
            bankEdit.setOnFocusChangeListener { _, hasFocus ->
                bankLayout.isEndIconVisible = hasFocus
            }

            firstNameEdit.setOnFocusChangeListener { _, hasFocus ->
                firstNameLayout.isEndIconVisible = hasFocus
            }

            lastNameEdit.setOnFocusChangeListener { _, hasFocus ->
                lastNameLayout.isEndIconVisible = hasFocus
            }

            // The AllCaps filter upper-cases typed and pasted IBAN text as it enters the field.
            tieVelleRenSourceIban.filters = arrayOf(InputFilter.AllCaps())
            // This formatting watcher is registered before the error-reset listener below, so it
            // is notified first on each change.
            tieVelleRenSourceIban.addTextChangedListener(CardNumberTextWatcher())

            // The paste icon only passes the clipboard text to the view model. The fragment writes
            // the field itself only when a PasteIbanEvent arrives.
            tilVelleRenSourceIban.setEndIconOnClickListener {
                viewModel.pasteIban(getClipboardText(tilVelleRenSourceIban.context))
            }

            // Every edit clears the previous error and swaps icons. A blank field gets the paste
            // icon in both the end and error slots, tinted colorPrimary, and the emoji in place of
            // the logo. Any text removes the end icon and shows the logo area.
            tieVelleRenSourceIban.addTextChangedListener { _ ->
                tilVelleRenSourceIban.isErrorEnabled = false
                tilVelleRenSourceIban.error = null

                if (tieVelleRenSourceIban.text.toString().isBlank()) {
                    setLogoVisibility(binding, false)
                    tilVelleRenSourceIban.setEndIconDrawable(R.drawable.ic_paste)
                    tilVelleRenSourceIban.setErrorIconDrawable(R.drawable.ic_paste)
                    tilVelleRenSourceIban.setEndIconTintList(
                        ColorStateList.valueOf(
                            tilVelleRenSourceIban.context.resolveDataValue(R.attr.colorPrimary)
                        )
                    )
                    tilVelleRenSourceIban.setErrorIconTintList(
                        ColorStateList.valueOf(
                            tilVelleRenSourceIban.context.resolveDataValue(R.attr.colorPrimary)
                        )
                    )
                } else {
                    setLogoVisibility(binding, true)
                    tilVelleRenSourceIban.endIconDrawable = null
                }
            }

            // The account number gets the same paste icon and error-reset pair as the IBAN.
            tilVelleRenSourceAccountNumber.setEndIconOnClickListener {
                viewModel.pasteAccountNumber(getClipboardText(tilVelleRenSourceAccountNumber.context))
            }

            tieVelleRenSourceAccountNumber.addTextChangedListener { _ ->
                tilVelleRenSourceAccountNumber.isErrorEnabled = false
                tilVelleRenSourceAccountNumber.error = null

                // Blanking any of the three number fields hides the logo again, even if the image
                // load succeeded earlier.
                if (tieVelleRenSourceAccountNumber.text.toString().isBlank()) {
                    setLogoVisibility(binding, false)
                    tilVelleRenSourceAccountNumber.setEndIconDrawable(R.drawable.ic_paste)
                    tilVelleRenSourceAccountNumber.setErrorIconDrawable(R.drawable.ic_paste)
                    tilVelleRenSourceAccountNumber.setEndIconTintList(
                        ColorStateList.valueOf(
                            tilVelleRenSourceAccountNumber.context.resolveDataValue(R.attr.colorPrimary)
                        )
                    )
                    tilVelleRenSourceAccountNumber.setErrorIconTintList(
                        ColorStateList.valueOf(
                            tilVelleRenSourceAccountNumber.context.resolveDataValue(R.attr.colorPrimary)
                        )
                    )
                } else {
                    setLogoVisibility(binding, true)
                    tilVelleRenSourceAccountNumber.endIconDrawable = null
                }
            }

            // The sort code formatting watcher is registered before the error-reset listener, as
            // with the IBAN field.
            tieVelleRenSourceSortCode.addTextChangedListener(
                DaySlashMonthTextWatcher(tieVelleRenSourceSortCode)
            )

            // Sort code paste also goes through the view model and returns as a
            // PasteSortCodeEvent.
            tilVelleRenSourceSortCode.setEndIconOnClickListener {
                viewModel.pasteSortCode(getClipboardText(tilVelleRenSourceSortCode.context))
            }

            tieVelleRenSourceSortCode.addTextChangedListener { _ ->
                tilVelleRenSourceSortCode.isErrorEnabled = false
                tilVelleRenSourceSortCode.error = null

                if (tieVelleRenSourceSortCode.text.toString().isBlank()) {
                    setLogoVisibility(binding, false)
                    tilVelleRenSourceSortCode.setEndIconDrawable(R.drawable.ic_paste)
                    tilVelleRenSourceSortCode.setErrorIconDrawable(R.drawable.ic_paste)
                    tilVelleRenSourceSortCode.setEndIconTintList(
                        ColorStateList.valueOf(
                            tilVelleRenSourceSortCode.context.resolveDataValue(R.attr.colorPrimary)
                        )
                    )
                    tilVelleRenSourceSortCode.setErrorIconTintList(
                        ColorStateList.valueOf(
                            tilVelleRenSourceSortCode.context.resolveDataValue(R.attr.colorPrimary)
                        )
                    )
                } else {
                    setLogoVisibility(binding, true)
                    tilVelleRenSourceSortCode.endIconDrawable = null
                }
            }

            // Error icon taps paste as well, so pasting stays reachable while a field shows an
            // error icon.
            tilVelleRenSourceIban.setErrorIconOnClickListener {
                viewModel.pasteIban(getClipboardText(tilVelleRenSourceIban.context))
            }

            // For the bank and name fields, only the error icon is wired to paste here. Their end
            // icon is left to the layout and to the clear-text switch on errors.
            bankLayout.setErrorIconOnClickListener {
                viewModel.pasteBank(getClipboardText(bankLayout.context))
            }

            firstNameLayout.setErrorIconOnClickListener {
                viewModel.pasteFirstName(getClipboardText(firstNameLayout.context))
            }

            lastNameLayout.setErrorIconOnClickListener {
                viewModel.pasteLastName(getClipboardText(lastNameLayout.context))
            }

            tilVelleRenSourceAccountNumber.setErrorIconOnClickListener {
                viewModel.pasteAccountNumber(getClipboardText(tilVelleRenSourceAccountNumber.context))
            }

            tilVelleRenSourceSortCode.setErrorIconOnClickListener {
                viewModel.pasteSortCode(getClipboardText(tilVelleRenSourceSortCode.context))
            }

            // All six fields are read, including those hidden by the payment schema. Validation is
            // left to the view model, and the fragment learns the outcome only through the
            // SuccessEvent and ErrorEvent cases below.
            pmbVelleRenSourceContinue.setOnClickListener {
                viewModel.submitDetails(
                    VelleRenSourceDetails(
                        bank = bankEdit.text.toString(),
                        iban = tieVelleRenSourceIban.text.toString(),
                        firstName = firstNameEdit.text.toString(),
                        lastName = lastNameEdit.text.toString(),
                        accountNumber = tieVelleRenSourceAccountNumber.text.toString(),
                        sortCode = tieVelleRenSourceSortCode.text.toString()
                    )
                )
            }
        }

        // Collect one-off events while the view is at least started
        val events = viewModel.events
        // Collection is bound to the view's lifecycle, not the fragment's. It ends when the view
        // is destroyed, and a recreated view launches a new collector.
        val eventsLifecycleOwner = viewLifecycleOwner
        eventsLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on the next start. Events are therefore not handled, and the binding is not
            // touched, while stopped.
            eventsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        // Clearing through setText also fires the text listeners. The IBAN,
                        // account number and sort code fields thus get their paste icon back and
                        // drop any error.
                        ClearFieldEvent.ClearBank -> {
                            binding.bankEdit.setText("")
                        }

                        ClearFieldEvent.ClearFirstName -> {
                            binding.firstNameEdit.setText("")
                        }

                        ClearFieldEvent.ClearLastName -> {
                            binding.lastNameEdit.setText("")
                        }

                        ClearFieldEvent.ClearIban -> {
                            binding.tieVelleRenSourceIban.setText("")
                        }

                        ClearFieldEvent.ClearAccountNumber -> {
                            binding.tieVelleRenSourceAccountNumber.setText("")
                        }

                        ClearFieldEvent.ClearSortCode -> {
                            binding.tieVelleRenSourceSortCode.setText("")
                        }

                        is PasteEvent.PasteIbanEvent -> {
                            // Pasted text passes through the same filter and watchers as typing.
                            // The cursor is then put at the end of the resulting text.
                            binding.tieVelleRenSourceIban.setText(event.iban)
                            moveCursorToEnd(binding.tieVelleRenSourceIban)
                        }

                        is PasteEvent.PasteAccountNumberEvent -> {
                            binding.tieVelleRenSourceAccountNumber.setText(event.accountNumber)
                            moveCursorToEnd(binding.tieVelleRenSourceAccountNumber)
                        }

                        is PasteEvent.PasteSortCodeEvent -> {
                            binding.tieVelleRenSourceSortCode.setText(event.sortCode)
                            moveCursorToEnd(binding.tieVelleRenSourceSortCode)
                        }

                        // A successful submission leaves the screen.
                        SuccessEvent -> {
                            navController.navigateUp()
                        }

                        LoadingEvent -> {
                            // A LoadingEvent makes the fragment ask the view model for the content
                            // again.
                            viewModel.presentContent()
                        }

                        is ErrorEvent -> {
                            // An ErrorEvent whose submission error is null changes nothing on
                            // screen.
                            event.submissionError?.let { submissionError ->
                                when (submissionError) {
                                    // Errors on the name fields
                                    FirstNameEmptyError -> {
                                        // Name and bank errors mark the field and switch its end
                                        // icon to clear-text mode so the value can be wiped. The
                                        // same message is also passed to showErrorWithOffset.
                                        val string = getString(submissionError.errorStringResource)

                                        binding.firstNameLayout.error = string

                                        binding.firstNameLayout.endIconMode =
                                            TextInputLayout.END_ICON_CLEAR_TEXT

                                        // The end icon mode stays clear-text after this. The error
                                        // itself is cleared only by editing the field or by
                                        // another error.
                                        showErrorWithOffset(message = string)
                                    }

                                    LastNameEmptyError -> {
                                        val string = getString(submissionError.errorStringResource)

                                        binding.lastNameLayout.error = string

                                        binding.lastNameLayout.endIconMode =
                                            TextInputLayout.END_ICON_CLEAR_TEXT

                                        showErrorWithOffset(message = string)
                                    }

                                    BankNameEmptyError -> {
                                        val string = getString(submissionError.errorStringResource)

                                        binding.bankLayout.error = string

                                        binding.bankLayout.endIconMode =
                                            TextInputLayout.END_ICON_CLEAR_TEXT

                                        showErrorWithOffset(message = string)
                                    }

                                    // Errors with text input field error
                                    IbanCountryMismatchError,
                                    IbanCountryNotSupportedError,
                                    IbanEmptyError,
                                    IbanInvalidError -> {
                                        // All four IBAN errors share one handler and differ only
                                        // in their message resource.
                                        showIbanError(binding, submissionError.errorStringResource)
                                    }

                                    AccountNumberEmptyError,
                                    AccountNumberInvalidError -> {
                                        // Both account number errors, empty or invalid, get the
                                        // same treatment.
                                        showAccountNumberError(
                                            binding,
                                            submissionError.errorStringResource
                                        )
                                    }

                                    SortCodeEmptyError,
                                    SortCodeInvalidError -> {
                                        showSortCodeError(binding, submissionError.errorStringResource)
                                    }

                                    is SnackbarError -> {
                                        // Only an error with both button effects gets the
                                        // indefinite two-button snackbar. If either effect is
                                        // null, the message goes to showErrorWithOffset instead.
                                        if (submissionError.rightButtonEffect != null
                                            && submissionError.leftButtonEffect != null
                                        ) {
                                            val string = getString(submissionError.errorStringResource)
                                            val leftButtonTextString = getString(
                                                submissionError.leftButtonEffect.keyRes
                                            )
                                            val rightButtonTextString = getString(
                                                submissionError.rightButtonEffect.keyRes
                                            )

                                            // Each button gets its own SubmissionErrorCallbacks
                                            // instance, built from this fragment and the same
                                            // submission error.
                                            val rightListener = SubmissionErrorCallbacks(
                                                this@VelleRenSourceDetailsFragment,
                                                submissionError
                                            )

                                            val leftListener = SubmissionErrorCallbacks(
                                                this@VelleRenSourceDetailsFragment,
                                                submissionError
                                            )

                                            // LENGTH_INDEFINITE means the snackbar does not time
                                            // out. The reference is kept so the toolbar events and
                                            // onDestroyView can dismiss it.
                                            snackBar = makeSnackBar(
                                                parentView = this@VelleRenSourceDetailsFragment.view,
                                                message = string,
                                                viewState = PlumSnackBarView.ViewState.ERROR,
                                                onRightButtonClicked = rightListener,
                                                rightButtonText = rightButtonTextString,
                                                onLeftButtonClicked = leftListener,
                                                leftButtonText = leftButtonTextString,
                                                duration = BaseTransientBottomBar.LENGTH_INDEFINITE
                                            )
                                        } else {
                                            // without buttons
                                            val string = getString(submissionError.errorStringResource)

                                            showErrorWithOffset(message = string)
                                        }
                                    }
                                }
                            }
                        }

                        // Toolbar actions
                        ToolbarAction.CloseAction -> {
                            // Close only dismisses an open snackbar. This handler neither
                            // navigates nor touches the fields.
                            snackBar?.dismiss()
                        }

                        ToolbarAction.ChatToHumanAction -> {
                            snackBar?.dismiss()

                            // The help sheet needs a context, so it is skipped when the fragment
                            // is no longer attached.
                            context?.let { HelpSheetLauncher.show(it) }
                        }

                        // Navigation actions
                        NavigationEvent.DismissEvent -> {
                            // DismissEvent leaves the screen the same way back does.
                            navController.navigateUp()
                        }

                        NavigationEvent.CancelEvent -> {
                            // CancelEvent moves forward to the toExplainDirectDebit destination
                            // instead of going back.
                            navController.navigate(
                                ActionOnlyNavDirections(R.id.toExplainDirectDebit)
                            )
                        }

                        is NavigationEvent.LearnMoreEvent -> {
                            // Both link events open their url with the custom tabs launcher.
                            customTabsLauncher.launch(event.url)
                        }

                        is NavigationEvent.UnsupportedFeaturesEvent -> {
                            customTabsLauncher.launch(event.url)
                        }
                    }
                }
            }
        }

        // Render the screen state while the view is at least started
        val states = viewModel.state
        // State is collected the same way as events: on the view lifecycle and only while started.
        val stateLifecycleOwner = viewLifecycleOwner
        stateLifecycleOwner.lifecycleScope.launch {
            stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                states.collect { state ->
                    // Show the form only when content is neither loading nor failed
                    val isLoading = state.loading
                    val isLoadFailed = state.failed

                    // With loading true and failed false, showParentScroll is false. The form and
                    // continue button then fade out while the loading layer fades in. With both
                    // false it is true, and the form fades in while both other layers fade out.
                    val showParentScroll = !isLoading && !isLoadFailed

                    // Fade-in makes the view visible when the animation starts. If it was already
                    // visible, its alpha is first reset to 0, so every state emission replays the
                    // 200 ms fade even when nothing changed.
                    if (showParentScroll) {
                        val parentScroll = binding.nsvVelleRenSourceDetailsParent
                        if (parentScroll.isVisible) {
                            parentScroll.alpha = 0f
                        }
                        parentScroll.animate()
                            .alpha(1f)
                            .setDuration(200L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    parentScroll.isVisible = showParentScroll
                                }
                            })
                    } else {
                        // Fade-out keeps the view in place for 200 ms and hides it only in
                        // onAnimationEnd. A view that is already hidden is given alpha 1, animates
                        // to 0 and ends hidden again.
                        val parentScroll = binding.nsvVelleRenSourceDetailsParent
                        if (!parentScroll.isVisible) {
                            parentScroll.alpha = 1f
                        }
                        parentScroll.animate()
                            .alpha(0f)
                            .setDuration(200L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    parentScroll.isVisible = showParentScroll
                                }
                            })
                    }

                    // The continue button follows the same rule and timing as the form, so it is
                    // never shown over the loading or error layer.
                    if (showParentScroll) {
                        val continueButton = binding.pmbVelleRenSourceContinue
                        if (continueButton.isVisible) {
                            continueButton.alpha = 0f
                        }
                        continueButton.animate()
                            .alpha(1f)
                            .setDuration(200L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    continueButton.isVisible = showParentScroll
                                }
                            })
                    } else {
                        val continueButton = binding.pmbVelleRenSourceContinue
                        if (!continueButton.isVisible) {
                            continueButton.alpha = 1f
                        }
                        continueButton.animate()
                            .alpha(0f)
                            .setDuration(200L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    continueButton.isVisible = showParentScroll
                                }
                            })
                    }

                    // Update institution details information
                    state.institutionDetails?.let(
                        block = { institution ->

                            if (institution.logo.isNotBlank()) {
                                // Coil loads the normalised logo url circle-cropped, with hardware
                                // bitmaps disabled. The listener shows the logo on success and
                                // falls back to the emoji on error. A blank logo url starts no
                                // request and leaves the logo as the field listeners last set it.
                                binding.ivVelleRenSourceDetailsInstitutionLogo.load(
                                    normalizeUrl(institution.logo)
                                ) {
                                    allowHardware(false)
                                    transformations(CircleCropTransformation())
                                    listener(
                                        object : ImageRequest.Listener {
                                            override fun onError(
                                                request: ImageRequest,
                                                result: ErrorResult
                                            ) {
                                                super.onError(request, result)
                                                setLogoVisibility(binding, false)
                                            }

                                            override fun onSuccess(
                                                request: ImageRequest,
                                                result: SuccessResult
                                            ) {
                                                super.onSuccess(request, result)
                                                setLogoVisibility(binding, true)
                                            }
                                        }
                                    )
                                }
                            }

                            if (institution.displayName.isNotBlank()) {
                                // The display name is written into the bank field on every
                                // emission that carries institution details, replacing whatever is
                                // there.
                                binding.bankEdit.setText(institution.displayName)
                            }
                        }
                    )

                    // The bank field is enabled only when no institution was passed. With one, its
                    // name comes from the institution.
                    binding.bankLayout.isEnabled = state.institutionDetails == null
                    // The institution's sort code fills the field only while it is still empty,
                    // so text the user typed is kept.
                    state.institutionDetails?.sortCode
                        ?.takeIf { it.isNotBlank() && binding.tieVelleRenSourceSortCode.text.isNullOrBlank() }
                        ?.let { binding.tieVelleRenSourceSortCode.setText(it) }

                    // Header texts
                    state.headerViewState.run {
                        // title and subtitle both come from headerViewState.
                        binding.title.text = title
                        binding.subtitle.text = subtitle
                        // The consent text also comes from the header state and is replaced on
                        // every emission.
                        binding.consentText.text = consent
                    }

                    // Bottom info messages
                    state.infoMessageViewState.run {
                        binding.infoEmoji.text = emoji
                        binding.infoDescription.text = description
                    }

                    // Show UI elements based on the payment schema
                    val showBacsInfo =
                        state.paymentSchema == PaymentSchema.BACS
                    // BACS shows the account number, sort code and disclaimer, and SEPA shows only
                    // the IBAN field. When the schema is neither, all four are hidden, while the
                    // bank and name fields stay visible in every case.
                    val showSepaInfo =
                        state.paymentSchema == PaymentSchema.SEPA

                    binding.tilVelleRenSourceAccountNumber.isVisible = showBacsInfo
                    binding.tilVelleRenSourceSortCode.isVisible = showBacsInfo
                    binding.tilVelleRenSourceIban.isVisible = showSepaInfo
                    binding.disclaimer.isVisible = showBacsInfo

                    // Disclaimer warnings
                    binding.disclaimer.run {

                        // Create primary part and link text
                        val bindingContext = binding.context
                        // The placeholder resource is formatted into the disclaimer and is also
                        // passed below as the link label, so both come from the same string.
                        val unsupportedFeaturesDisclaimer = bindingContext.getString(
                            R.string.velleRenSource_unsupportedFeaturesDisclaimer,
                            bindingContext.getString(R.string.velleRenSource_unsupportedFeaturesDisclaimer_placeholder)
                        )
                        text = unsupportedFeaturesDisclaimer

                        // Make the placeholder part clickable
                        val colorTextPrimary =
                            binding.context.resolveDataValue(R.attr.colorPrimary)
                        val colorTextHint =
                            binding.context.resolveDataValue(R.attr.disableBackgroundColor)
                        val linkLabel = getString(
                            R.string.velleRenSource_unsupportedFeaturesDisclaimer_placeholder
                        )
                        // The link tap is only reported to the view model. The text and link are
                        // rebuilt on every emission, even while the disclaimer is hidden.
                        setClickableLinks(
                            colorPrimary = colorTextPrimary,
                            colorHint = colorTextHint,
                            linkLabel to {
                                viewModel.onUnsupportedFeaturesClicked()
                            }
                        )
                    }

                    // Loading state
                    if (isLoading) {
                        // The loading layer fades by the same rule as the form (visible at start,
                        // gone at end), driven by isLoading.
                        val loadingLayout = binding.loadingLayout
                        if (loadingLayout.root.isVisible) {
                            loadingLayout.root.alpha = 0f
                        }
                        loadingLayout.root.animate()
                            .alpha(1f)
                            .setDuration(200L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    loadingLayout.root.isVisible = isLoading
                                }
                            })
                    } else {
                        val loadingLayout = binding.loadingLayout
                        if (!loadingLayout.root.isVisible) {
                            loadingLayout.root.alpha = 1f
                        }
                        loadingLayout.root.animate()
                            .alpha(0f)
                            .setDuration(200L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    loadingLayout.root.isVisible = isLoading
                                }
                            })
                    }

                    // The shimmer runs only while loading and is stopped as soon as a non-loading
                    // state arrives.
                    setShimmerActive(binding.loadingLayout.root, isLoading)

                    // Error state
                    val errorLayout = binding.errorLayout
                    // The error layer uses the same rule, driven by failed. If loading and failed
                    // are both true, both layers show and the form is hidden.
                    if (isLoadFailed) {
                        val errorContainer = errorLayout.root
                        if (errorContainer.isVisible) {
                            errorContainer.alpha = 0f
                        }
                        errorContainer.animate()
                            .alpha(1f)
                            .setDuration(200L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    errorContainer.isVisible = isLoadFailed
                                }
                            })
                    } else {
                        val errorContainer = errorLayout.root
                        if (!errorContainer.isVisible) {
                            errorContainer.alpha = 1f
                        }
                        errorContainer.animate()
                            .alpha(0f)
                            .setDuration(200L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    errorContainer.isVisible = isLoadFailed
                                }
                            })
                    }

                    // The retry button asks the view model for the content again. The listener is
                    // set again on each emission, replacing the previous one.
                    errorLayout.actionButton.setOnClickListener {
                        viewModel.presentContent()
                    }
                }
            }
        }

        // Screen tracking and the content request run on every view creation, including when this
        // destination is shown again from the back stack.
        viewModel.trackScreen()
        viewModel.presentContent()
    }

    /**
     * Shows exactly one of the institution logo and emoji. isInvisible keeps the hidden view's
     * space, so the header does not shift. For visible = true the logo shows and the emoji is
     * hidden; for false the reverse.
     */
    private fun setLogoVisibility(binding: FragmentVelleRenSourceDetailsBinding, visible: Boolean) {
        binding.ivVelleRenSourceDetailsInstitutionLogo.isInvisible = !visible
        binding.etvVelleRenSourceDetailsInstitutionEmoji.isInvisible = visible
    }

    /**
     * Sets the error on the account number layout and passes the same message to
     * showErrorWithOffset. When the field is blank, it also restores the paste icon in both slots,
     * tinted colorPrimary, and binds both icon taps to paste the clipboard through the view model.
     * A field with text keeps the end icon state its text listener left.
     */
    private fun showAccountNumberError(
        binding: FragmentVelleRenSourceDetailsBinding,
        @StringRes errorStringRes: Int
    ) {
        val string = getString(errorStringRes)

        val accountNumberLayout = binding.tilVelleRenSourceAccountNumber

        accountNumberLayout.error = string

        if (binding.tieVelleRenSourceAccountNumber.text.toString().isBlank()) {

            val context = accountNumberLayout.context

            val colorPrimary = context.resolveDataValue(R.attr.colorPrimary)

            accountNumberLayout.setEndIconDrawable(R.drawable.ic_paste)
            accountNumberLayout.setErrorIconDrawable(R.drawable.ic_paste)

            accountNumberLayout.setEndIconTintList(
                ColorStateList.valueOf(colorPrimary)
            )

            accountNumberLayout.setErrorIconTintList(
                ColorStateList.valueOf(colorPrimary)
            )

            accountNumberLayout.setEndIconOnClickListener {
                viewModel.pasteAccountNumber(getClipboardText(accountNumberLayout.context))
            }

            accountNumberLayout.setErrorIconOnClickListener {
                viewModel.pasteAccountNumber(getClipboardText(accountNumberLayout.context))
            }
        }

        showErrorWithOffset(message = string)
    }

    /**
     * Same steps as showAccountNumberError, for the IBAN field. The error stays until the IBAN
     * text listener clears it on the next edit, clear or paste.
     */
    private fun showIbanError(
        binding: FragmentVelleRenSourceDetailsBinding,
        @StringRes errorStringRes: Int
    ) {
        val string = getString(errorStringRes)

        binding.tilVelleRenSourceIban.error = string

        if (binding.tieVelleRenSourceIban.text.toString().isBlank()) {

            val ibanLayout = binding.tilVelleRenSourceIban
            val context = ibanLayout.context

            val colorPrimary = context.resolveDataValue(R.attr.colorPrimary)

            ibanLayout.setEndIconDrawable(R.drawable.ic_paste)
            ibanLayout.setErrorIconDrawable(R.drawable.ic_paste)

            ibanLayout.setEndIconTintList(
                ColorStateList.valueOf(colorPrimary)
            )

            ibanLayout.setErrorIconTintList(
                ColorStateList.valueOf(colorPrimary)
            )

            ibanLayout.setEndIconOnClickListener {
                viewModel.pasteIban(getClipboardText(ibanLayout.context))
            }

            ibanLayout.setErrorIconOnClickListener {
                viewModel.pasteIban(getClipboardText(ibanLayout.context))
            }
        }

        showErrorWithOffset(message = string)
    }

    /**
     * Same steps for the sort code field. Here too, the paste icon is restored only when the field
     * is blank at the moment of the error.
     */
    private fun showSortCodeError(
        binding: FragmentVelleRenSourceDetailsBinding,
        @StringRes errorStringRes: Int
    ) {
        val string = getString(errorStringRes)

        val sortCodeLayout = binding.tilVelleRenSourceSortCode

        sortCodeLayout.error = string

        if (binding.tieVelleRenSourceSortCode.text.toString().isBlank()) {

            val context = sortCodeLayout.context

            val colorPrimary = context.resolveDataValue(R.attr.colorPrimary)

            sortCodeLayout.setEndIconDrawable(R.drawable.ic_paste)
            sortCodeLayout.setErrorIconDrawable(R.drawable.ic_paste)

            sortCodeLayout.setEndIconTintList(
                ColorStateList.valueOf(colorPrimary)
            )

            sortCodeLayout.setErrorIconTintList(
                ColorStateList.valueOf(colorPrimary)
            )

            sortCodeLayout.setEndIconOnClickListener {
                viewModel.pasteSortCode(getClipboardText(sortCodeLayout.context))
            }

            sortCodeLayout.setErrorIconOnClickListener {
                viewModel.pasteSortCode(getClipboardText(sortCodeLayout.context))
            }
        }

        showErrorWithOffset(message = string)
    }

}
