/*
 * Shows the check-your-email screen and turns view model events into UI actions. Clicks, toolbar
 * navigation and system back are forwarded to the view model. Two collectors run only while the
 * view is at least STARTED: one handles `eventFlow` (navigation, opening a mail app, dialogs,
 * button state, snackbar), and the other renders the description from `emailFlow`. After the view
 * is created, the screen view is tracked, and `viewModel.code` decides whether an email-not-found
 * event is sent or a token request is started.
 */
package com.renterio.onboarding.ui.checkmail

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renterio.onboarding.R
import ui.binding2.FragmentCheckEmailBinding
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics.Event
import com.renterio.onboarding.ui.checkmail.analytics.CheckMailAnalytics.Error
import com.renterio.onboarding.ui.checkmail.analytics.CheckMailAnalytics.Page
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.platform.view.BaseFragment
import com.renterio.rest.interactor.execute
import com.renterio.toast.SnackBarUtils
import com.renterio.ui.button.PlumMaterialButton
import app.navigation.api.InstitutionsLink
import deeplink.toBankSelection
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import onboarding.session.IssueTokenInteractor
import app.ui.util.ContextThemeUtils
import app.ui.toolbar.UiHelper
import com.renterio.app.platform.lifecycle.ContextUtils
import com.renterio.app.platform.lifecycle.viewBinding

class CheckEmailFragment : BaseFragment(R.layout.fragment_check_email) {

    /**
     * These navigation arguments are passed as Koin parameters, so the view model is built with
     * this screen's arguments.
     */
    private val navArgs: CheckEmailFragmentArgs by navArgs()
    private val viewModel: CheckEmailViewModel by viewModel {
        parametersOf(navArgs)
    }
    private val binding by viewBinding { FragmentCheckEmailBinding.bind(it) }

    override val isLockEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The buttons only forward clicks; the view model decides which event follows.
        binding.btnEnterApp.setOnClickListener { viewModel.onClickEnterApp() }
        binding.btnDidNotReceive.setOnClickListener { viewModel.onClickDidNotReceive() }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onClickToolbarNavigation()
        }
        UiHelper.setToolbarWithScroll(
            appBarLayout = binding.toolbar,
            scrollView = binding.scrollView
        )
        // System back is routed to the view model rather than left to the default back handling.
        addBackPressedCallback { viewModel.onClickBack() }

        val flow = viewModel.emailFlow

        // `repeatOnLifecycle` starts collecting when the view reaches STARTED and cancels on STOP,
        // so events never touch the binding of a stopped or destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect {
                    when (it) {
                        CheckEmailEvent.OpenEmailApp -> {
                            // Builds a chooser listing every app that can handle a `mailto:` send,
                            // so the user can pick one to read the email.
                            val context = requireContext()
                            // Launch intents of every app that can handle a mailto: intent
                            val intents = ArrayList<Intent>()
                            val packageManager = context.packageManager
                            // This stays null when there is no package manager, which leaves
                            // `intents` empty.
                            var resolveInfos: List<ResolveInfo>? = null
                            if (packageManager != null) {
                                val emailIntent = Intent(Intent.ACTION_SENDTO)
                                emailIntent.data = Uri.parse("mailto:")
                                emailIntent.putExtra(Intent.EXTRA_EMAIL, "")
                                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                                resolveInfos = packageManager.queryIntentActivities(emailIntent, 0)
                            }
                            // Each matching package contributes its launcher intent, not the
                            // compose activity, so the chosen app opens normally. Packages with no
                            // launcher intent are skipped.
                            resolveInfos?.forEach { info ->
                                val launchIntent =
                                    packageManager.getLaunchIntentForPackage(info.activityInfo.packageName)
                                if (launchIntent != null) {
                                    intents.add(launchIntent)
                                }
                            }
                            // The chooser wraps an empty `Intent`, so the apps it offers come from
                            // `EXTRA_INITIAL_INTENTS` added below.
                            val chooser = Intent.createChooser(
                                Intent(),
                                context.getString(R.string.email_openInboxButton)
                            )
                            chooser.putExtra(
                                Intent.EXTRA_INITIAL_INTENTS,
                                intents.toTypedArray()
                            )
                            context.startActivity(chooser)
                        }
                        is CheckEmailEvent.Navigation -> {
                            // This nested `when` picks the destination for each `Navigation`
                            // subtype.
                            when (it) {
                                CheckEmailEvent.Navigation.Back -> {
                                    findNavController().navigate(
                                        CheckEmailFragmentDirections
                                            .actionCheckEmailFragmentToAboutYouFragment()
                                    )
                                }
                                CheckEmailEvent.Navigation.Help -> {
                                    findNavController().navigate(
                                        CheckEmailFragmentDirections
                                            .actionCheckEmailFragmentToAboutYouSummaryFragment()
                                    )
                                }
                                is CheckEmailEvent.Navigation.DirectDebitExplainer -> {
                                    // The `countryCode` carried by the event is passed on as the
                                    // navigation argument.
                                    findNavController().navigate(
                                        CheckEmailFragmentDirections.actionCheckEmailFragmentToNavGraphDirectDebitExplainer(it.countryCode)
                                    )
                                }
                                CheckEmailEvent.Navigation.Dismiss -> {
                                    val action =
                                        CheckEmailFragmentDirections.actionCheckEmailFragmentToNavGraphPinValidation()
                                    findNavController().navigate(action)
                                }
                                CheckEmailEvent.Navigation.ContactSupport -> {
                                    // `ContactSupport` pops the back stack instead of navigating
                                    // forward.
                                    findNavController().popBackStack()
                                }
                                CheckEmailEvent.Navigation.Home -> {
                                    // `Home` leaves onboarding for bank selection through the
                                    // injected `InstitutionsLink`.
                                    navigateToInstitutionsLink()
                                }
                            }
                        }
                        // `Retry` switches the enter-app button to its loading state.
                        // `InvalidLink` below switches it back to the CTA state.
                        CheckEmailEvent.Retry -> binding.btnEnterApp.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
                        is CheckEmailEvent.EmailNotFound -> {
                            // The dialog message is formatted with the event's email. Pressing the
                            // positive button reports back through `onEmailNotFoundMessageShown`.
                            MaterialAlertDialogBuilder(requireContext(), R.style.PlumTheme_MaterialAlertDialog)
                                .setTitle(getString(R.string.emailNotFound_dialogTitle))
                                .setMessage(getString(R.string.emailNotFound_dialogMessage, it.email))
                                .setPositiveButton(
                                    R.string.emailNotFound_dialogPrimaryAction
                                ) { _, _ -> viewModel.onEmailNotFoundMessageShown() }
                                .create()
                                .show()
                        }
                        CheckEmailEvent.NoEmailReceived -> {
                            findNavController().navigate(
                                CheckEmailFragmentDirections.actionFromCheckEmailFragmentToMailNotReceivedFragment()
                            )
                        }
                        CheckEmailEvent.InvalidLink -> {
                            binding.btnEnterApp.setState(PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
                            // The error snackbar is shown offset against the enter-app button.
                            SnackBarUtils.showErrorWithOffset(
                                this@CheckEmailFragment,
                                getString(R.string.grantFailedKey),
                                binding.btnEnterApp
                            )
                        }
                    }
                }
            }
        }

        // Each email emission rebuilds the description text, with the email styled with the
        // theme's `textAppearanceSubtitle1`.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    val fullMessage =
                        getString(R.string.login_checkEmailDescription, it.email)
                    val boldPlacesHolder = listOf(it.email)
                    val context = ContextUtils.getContext(binding)
                    val textAppearance = ContextThemeUtils.resolveAttribute(
                        ContextUtils.getContext(binding),
                        R.attr.textAppearanceSubtitle1
                    )

                    val spannable = SpannableString(fullMessage)
                    boldPlacesHolder.forEach { s ->
                        if (spannable.contains(s)) {
                            val checkEmailStart = spannable.indexOf(s)
                            // `SPAN_EXCLUSIVE_EXCLUSIVE` limits the style to exactly the email
                            // characters.
                            spannable.setSpan(
                                TextAppearanceSpan(context, textAppearance),
                                checkEmailStart,
                                checkEmailStart + s.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    binding.tvDescription.text = spannable
                }
            }
        }

        // The screen view is tracked on every view creation, so recreating the view tracks it
        // again.
        val analytics = viewModel.analytics
        analytics.trackEvent(Event.ONBOARDING_SCREEN, listOf(Page.CHECK_YOUR_EMAIL))
        val code = viewModel.code
        // The literal code "undefined" is treated as email not found. A second event with the
        // error is tracked, and `EmailNotFound` is sent with the email currently held in
        // `emailFlow`.
        if (code == "undefined") {
            analytics.trackEvent(
                Event.ONBOARDING_SCREEN,
                listOf(Page.CHECK_YOUR_EMAIL, Error.EMAIL_NOT_FOUND)
            )
            viewModel.eventChannel.sendInScope(
                viewModel.viewModelScope,
                CheckEmailEvent.EmailNotFound(viewModel.emailFlow.value.email)
            )
        } else if (code != null) {
            // Any other non-null code triggers a token request. `Retry` is sent first so the
            // button shows loading while the request runs. A null code does nothing beyond
            // analytics.
            viewModel.eventChannel.sendInScope(viewModel.viewModelScope, CheckEmailEvent.Retry)
            // The stored `code_verifier` is sent together with the code in the interactor params.
            val codeVerifier = viewModel.storage.getString("code_verifier")
            // The request is given `viewModelScope`, not the view's scope. Its result goes to
            // `onIssueTokenResult`.
            viewModel.issueTokenInteractor.execute(
                IssueTokenInteractor.Params(codeVerifier, code),
                viewModel.viewModelScope,
                viewModel::onIssueTokenResult
            )
        }
    }

    /**
     * `InstitutionsLink` is resolved from Koin through a local `inject` delegate, so it is looked
     * up only when this navigation runs.
     */
    private fun navigateToInstitutionsLink() {
        val institutionsLink: InstitutionsLink by inject()
        findNavController().toBankSelection(institutionsLink)
    }
}
