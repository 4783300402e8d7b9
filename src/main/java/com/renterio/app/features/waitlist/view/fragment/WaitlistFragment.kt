/*
 * Lets a user leave an email to be notified for a country, or switch to another country. On view
 * creation it subscribes to the view model's country, navigation and status LiveData, asks for the
 * country list, seeds the selection from the network country and sends a seen analytics event.
 * Button taps are forwarded to the view model, and its replies come back through those observers.
 * Status changes drive the notify button's loading state and snackbars. Navigation events open a
 * country bottom sheet or move on to email authorization.
 */
package com.renterio.app.features.waitlist.view.fragment

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.renterio.app.R
import com.renterio.app.databinding.FragmentWaitlistBinding
import com.renterio.app.features.address.models.Country
import com.renterio.app.features.waitlist.view.CountriesBottomSheetDialog
import com.renterio.app.features.waitlist.view.model.WaitListNavigation
import com.renterio.app.features.waitlist.view.model.WaitListStatus
import com.renterio.app.features.waitlist.view.model.WaitlistCountryView
import com.renterio.app.features.waitlist.view.viewmodel.WaitlistViewModel
import com.renterio.app.platform.lifecycle.BaseFragment
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.app.utils.toSafeString
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.ui.keyboard.hideKeyboard
import com.renterio.ui.utils.findNavController
import com.renterio.ui.utils.showPlumSnackBarErrorToast
import com.renterio.ui.utils.showPlumSnackBarSuccessToast
import com.renterio.ui.utils.scrollOnFocus
import com.renterio.utilities.empty

import org.koin.androidx.viewmodel.ext.android.viewModel

class WaitlistFragment : BaseFragment(R.layout.fragment_waitlist) {

    private val viewModel: WaitlistViewModel by viewModel()

    private val binding by viewBinding(FragmentWaitlistBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeClickListeners()
        initializeScrollListeners()

    }

    private fun initializeViewModel() {
        // If the fragment has no activity or the service is missing, the safe cast yields null and
        // setCountrySelected receives null. Otherwise networkCountryIso gives the current
        // network's two-letter country code, such as "de", or an empty string when no network is
        // registered.
        val telephonyManager = activity?.getSystemService(Context.TELEPHONY_SERVICE)
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop once the view is destroyed
            // and never touch the binding afterwards.
            waitlistCountryView.observe(viewLifecycleOwner, Observer(::populateViews))
            navigation.observe(viewLifecycleOwner, Observer(::handleNavigation))
            status.observe(viewLifecycleOwner, Observer(::handleStatus))
            getCountries()
            setCountrySelected(
                (telephonyManager as? TelephonyManager)
                    ?.let { manager -> manager.networkCountryIso })
            sentTrackSeenAnalytics()
        }
    }

    private fun populateViews(view: WaitlistCountryView) {
        binding.apply {
            ivFlag.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    view.enum.imageRes
                )
            )
            // subtitleRes is a format string, and its argument is filled with the selected
            // country's name.
            tvSubtitle.text = getString(view.enum.subtitleRes, view.countryName)
        }
    }

    private fun initializeClickListeners() {
        binding.pmbWrongCountry.setOnClickListener {
            activity?.hideKeyboard()
            viewModel.onWrongCountryClicked()
        }
        binding.pmbNotify.setOnClickListener {
            activity?.hideKeyboard()
            // The raw field text is passed on, and the email check happens in the view model,
            // which answers with WrongMail when it fails.
            viewModel.onNotifyClicked(binding.etMail.text.toSafeString())
        }
        // Clearing the field also removes any error left by showWrongMail.
        binding.tilEmail.setEndIconOnClickListener {
            binding.etMail.apply {
                this.setText(String.empty())
                this.setError(null)
            }
        }
    }

    private fun initializeScrollListeners() {
        binding.run {
            binding.etMail.scrollOnFocus(nsvWaitlist, tilEmail)
        }
    }

    private fun handleNavigation(navigation: WaitListNavigation) {
        when (navigation) {
            is WaitListNavigation.SelectCountry -> openCountryPicker(navigation.countries)
            is WaitListNavigation.SignUp -> goToSignUp()
        }
    }

    private fun goToSignUp() {
        findNavController().navigate(
            WaitlistFragmentDirections.actionWaitlistFragmentToAuthorizeEmailFragment(true)
        )
    }

    private fun openCountryPicker(countries: List<Country>) {
        // The sheet opens only while the fragment is attached to an activity, and the picked
        // country goes back to saveSelectedCountry.
        activity?.let { activity ->
            CountriesBottomSheetDialog(
                activity,
                countries,
                R.string.countryOfResidenceKey
            ) {
                viewModel.saveSelectedCountry(it)
            }.show()
        }
    }

    private fun handleStatus(status: WaitListStatus) {
        // Loading is the only state that leaves the notify button spinning. Every other branch
        // calls setState() with no argument to end it.
        when (status) {
            WaitListStatus.Loading -> showLoading()
            is WaitListStatus.Success -> showSuccess(status.countryName)
            WaitListStatus.Failed -> showFailed()
            WaitListStatus.WrongMail -> showWrongMail()
        }
    }

    private fun showLoading() {
        binding.pmbNotify.setState(PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW)
    }

    private fun showSuccess(countryName: String) {
        binding.pmbNotify.setState()
        showPlumSnackBarSuccessToast(
            this,
            getString(R.string.waitlistSuccessKey, countryName),
            binding.pmbNotify
        )
    }

    private fun showFailed() {
        binding.pmbNotify.setState()
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.waitlistFailedKey),
            binding.pmbNotify
        )
    }

    private fun showWrongMail() {
        binding.pmbNotify.setState()
        // An invalid email is flagged twice: inline on the field until it is cleared, and as a
        // snackbar anchored to the notify button.
        binding.etMail.setError(getString(R.string.enterValidGmailKey))
        showPlumSnackBarErrorToast(
            this,
            getString(R.string.enterValidGmailKey),
            binding.pmbNotify
        )
    }
    /**
     * These overrides tell BaseFragment that the screen needs no login and is not eligible for
     * lock.
     */
    override val needsToBeLoggedIn: Boolean
        get() = false

    override fun isScreenEligibleForLock() = false
}
