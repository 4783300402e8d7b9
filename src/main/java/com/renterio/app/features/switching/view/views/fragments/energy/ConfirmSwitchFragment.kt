/*
 * Shows the energy switch confirmation screen and hands every user action to
 * ConfirmSwitchViewModel, which is built from the recommendation and what's-next navigation
 * arguments. The fragment observes three LiveData streams. What's-next data fills a list of
 * content lines and a terms text whose placeholder becomes a tappable link. Navigation events
 * either pop back, open the success screen or open a URL in a custom tab. Error failures appear as
 * a snackbar.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.databinding.FragmentEnergyConfirmSwitchBinding
import com.renterio.app.features.chat.view.util.CustomTabsCreator
import com.renterio.app.features.switching.models.energy.WhatsNext
import com.renterio.app.features.switching.view.models.energy.ConfirmSwitchNavigation
import com.renterio.app.features.switching.view.viewmodels.energy.ConfirmSwitchViewModel
import com.renterio.app.features.switching.view.views.recyclerviews.energy.ContentsAdapter
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.core.Failure
import com.renterio.ui.utils.boldWithStyle
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConfirmSwitchFragment : BaseFragment(R.layout.fragment_energy_confirm_switch) {

    private val args: ConfirmSwitchFragmentArgs by navArgs()
    /**
     * Koin passes args.recommendationSwitch and args.whatsNext as constructor parameters, so the
     * navigation arguments must be present when the view model is first accessed.
     */
    private val viewModel: ConfirmSwitchViewModel by viewModel { parametersOf(args.recommendationSwitch, args.whatsNext) }
    private val binding by viewBinding(FragmentEnergyConfirmSwitchBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeToolbar()
        initializeListeners()
        initializeViewModel()
        // Running this after the observers are registered still works, because LiveData only
        // delivers once the view lifecycle is started, which happens after onViewCreated returns.
        attachAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the success screen or a custom tab.
        viewModel.navigation.free()
    }

    private fun attachAdapter() {
        binding.rvContent.adapter = ContentsAdapter()
    }

    private fun initializeToolbar() {
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
    }

    private fun initializeListeners() {
        binding.mbDone.setOnClickListener { viewModel.onContinueClicked() }
        // The system back button and the toolbar arrow both go through viewModel.onBackPressed, so
        // the view model decides whether to emit GoBack.
        initializeBackPressCallback { viewModel.onBackPressed() }
    }

    private fun initializeViewModel() {
        viewModel.whatsNextInfo.observe(viewLifecycleOwner, ::showWhatsNext)
        viewModel.navigation.observe(viewLifecycleOwner, ::handleNavigation)
        viewModel.failureLivedata.observe(viewLifecycleOwner, ::handleFailure)
    }

    /**
     * The when covers all three ConfirmSwitchNavigation cases.
     */
    private fun handleNavigation(navigation: ConfirmSwitchNavigation) {
        when (navigation) {
            ConfirmSwitchNavigation.GoBack -> navigateBack()
            is ConfirmSwitchNavigation.SuccessSwitch -> navigateToSuccessSwitch(navigation.provider, navigation.savedAmount)
            is ConfirmSwitchNavigation.OpenLink -> openUrl(navigation.url)
        }
    }

    private fun navigateToSuccessSwitch(provider: String, savedAmount: Amount) {
        findNavController().navigate(
            ConfirmSwitchFragmentDirections.actionEnergyConfirmSwitchFragmentToSuccessSwitchFragment(provider, savedAmount)
        )
    }

    private fun navigateBack() = findNavController().popBackStack()

    private fun showWhatsNext(whatsNext: WhatsNext) {
        showContents(whatsNext.contents)
        setTermsAndConditions(
            termsAndConditions = whatsNext.termsAndConditions,
            termsAndConditionsLink = whatsNext.termsAndConditionsLink
        )
    }

    /**
     * Replaces the literal {termsAndConditionsLink} with a localized key string. For example,
     * "Read {termsAndConditionsLink}" becomes "Read " followed by that key. boldWithStyle is then
     * given that key with a primary-colour span and a click span, and tapping it forwards
     * termsAndConditionsLink to the view model.
     */
    private fun setTermsAndConditions(
        termsAndConditions: String,
        termsAndConditionsLink: String
    ) = with(binding.tvTerms) {
        val termsAndConditionsAndPrivacyPolicyKey = context.getString(R.string.termsAndConditionsAndPrivacyPolicyKey)
        text = SpannableString(
            termsAndConditions.replace("{termsAndConditionsLink}", termsAndConditionsAndPrivacyPolicyKey)
        ).boldWithStyle(
            termsAndConditionsAndPrivacyPolicyKey,
            ForegroundColorSpan(context.getThemedColor(R.attr.colorPrimary)),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.linkClicked(termsAndConditionsLink)
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    // Removes the underline that ClickableSpan draws by default, leaving only the
                    // colour.
                    textPaint.isUnderlineText = false
                }
            }
        )
        // ClickableSpan only receives taps when the TextView uses a LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The safe cast means that if no ContentsAdapter is attached, the list is silently dropped.
     */
    private fun showContents(contents: List<String>) {
        (binding.rvContent.adapter as? ContentsAdapter)?.submitList(contents)
    }

    /**
     * Only Failure.Error produces a snackbar anchored to the done button, and every other failure
     * type is ignored.
     */
    private fun handleFailure(failure: Failure) {
        when (failure) {
            is Failure.Error -> showPlumSnackBarErrorToast(failure.message.toSafeString(), binding.mbDone)
            else -> Unit
        }
    }

    /**
     * Needs an attached activity, because requireActivity throws when the fragment is detached.
     */
    private fun openUrl(url: String) = CustomTabsCreator.customTabOpenUrl(requireActivity(), url)
}
