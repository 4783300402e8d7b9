/*
 * Runs an onboarding step where the user types a national identifier and, if that kind of
 * identifier can expire, picks an expiry date before continuing. Typing, date picks and button
 * taps are passed to the view model, and its state flow is read by several separate collectors.
 * Each collector maps out one part of the state (row visibility, expiry title, hint, input text,
 * loading) and uses distinctUntilChanged, so a view is only updated when its own part changes.
 * One-time events are collected while the view is at least STARTED and lead to navigation, error
 * snackbars or reopening the date picker. The screen view is also sent to analytics each time the
 * view is created.
 */
package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding5.NationalIdentifierBinding
import com.renterio.investments.R.layout as FeatureLayouts
import app.resources.ColorResources
import com.renterio.investments.R.string as StringResourceIds2
import app.ui.callbacks.safeSetText
import app.ui.util.colorSpan
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import android.app.DatePickerDialog
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.SnackBarUtils.showErrorSnackBar
import com.renterio.ui.button.PlumMaterialButton
import com.renterio.utilities.datetime.DateFormat
import com.renterio.utilities.datetime.SimpleDate
import java.util.Calendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NationalIdentifierFragment : BaseFragment(FeatureLayouts.fragment_national_identifier) {

    private val navArgs by navArgs<NationalIdentifierFragmentArgs>()

    private val binding by viewBinding(NationalIdentifierBinding::bind)
    /**
     * The view model gets the onboarding id and step details from the navigation arguments as Koin
     * parameters, so it is tied to the step this fragment was opened for.
     */
    val viewModel: NationalIdentifierViewModel by viewModel {
        parametersOf(navArgs.onBoardingId, navArgs.stepDetails)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and the toolbar's up button do not navigate directly. They send Dismiss, and
        // the navigateUp happens only when that event comes back through the events collector
        // below, so leaving the screen goes through the view model.
        addBackPressedCallback { viewModel.sendEvent(NationalIdentifierEvent.Dismiss) }
        binding.toolbar.setNavigationOnClickListener { viewModel.sendEvent(NationalIdentifierEvent.Dismiss) }
        binding.nationalIdentifierInput.addTextChangedListener {
            // A null editable is sent as an empty string, so the view model always gets a non-null
            // value.
            viewModel.updateNationalIdentifier(it?.toString() ?: "")
        }
        binding.expiryDateRow.setOnClickListener {
            showDatePicker()
        }
        binding.anotherIdentifierButton.setOnClickListener(NationalIdentifierClickListener(this, 2))
        binding.doneButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
        viewLifecycleOwner.observe {
            viewModel.state
                .map {
                    it.identifier.canExpire
                }
                .distinctUntilChanged()
                .collect {
                    // GONE rather than INVISIBLE, so the expiry row takes no space when the
                    // identifier cannot expire.
                    binding.expiryDateRow.visibility = if (it) View.VISIBLE else View.GONE
                }
        }
        viewLifecycleOwner.observe {
            viewModel.state
                .map {
                    val context = binding.context
                    val identifier = it.identifier
                    // Shows the prompt text in the brand colour when no expiry applies or no date
                    // is chosen yet. Otherwise the stored date string is parsed and shown as
                    // formatted text in dark grey.
                    if (!identifier.canExpire || identifier.expirationDate == null) {
                        colorSpan(
                            ContextCompat.getColor(context, ColorResources.brand_mid),
                            context.getString(StringResourceIds2.chooseWithDotsKey)
                        )
                    } else {
                        colorSpan(
                            ContextCompat.getColor(context, ColorResources.grey_dark),
                            SimpleDate.parse(identifier.expirationDate ?: "")
                                .toDateFormat(DateFormat.ISO8601_FULL_MONTH_TEXT)
                        )
                    }
                }
                .distinctUntilChanged()
                .collect {
                    binding.expiryDateRow.setMenuTitle(it)
                }
        }
        viewLifecycleOwner.observe {
            viewModel.state
                .map { it.identifier.label }
                .distinctUntilChanged()
                .collect { binding.nationalIdentifierLayout.hint = it }
        }
        viewLifecycleOwner.observe {
            viewModel.state
                .map { it.identifier.value }
                .distinctUntilChanged()
                .collect {
                    // Typing updates the state, and the state then sends the value back here, so
                    // this writes into the same field the text came from. distinctUntilChanged
                    // drops emissions where the value has not changed.
                    binding.nationalIdentifierInput.safeSetText(it)
                }
        }
        viewLifecycleOwner.observe {
            viewModel.state
                .map { it.isLoading }
                .distinctUntilChanged()
                .collect { showLoading ->
                    binding.doneButton.setState(
                        if (showLoading) {
                            // While loading, the done button shows a centred loading view instead
                            // of its normal call-to-action look.
                            PlumMaterialButton.PlumMaterialButtonState.CENTER_LOAD_VIEW
                        } else {
                            PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW
                        }
                    )
                }
        }
        // The owner is captured once so the launch scope and repeatOnLifecycle use the same view
        // lifecycle. repeatOnLifecycle stops collecting events when the view drops below STARTED
        // and starts again when it returns.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        NationalIdentifierEvent.Dismiss -> findNavController().navigateUp()
                        is NationalIdentifierEvent.MessageError -> {
                            // A server or domain error with no message falls back to the generic
                            // failure text. Like the other errors, it is anchored to the done
                            // button so the snackbar appears above it.
                            showErrorSnackBar(
                                fragment = this@NationalIdentifierFragment,
                                message = it.message
                                    ?: binding.context
                                        .getString(StringResourceIds2.failureSubtitleStatusKey),
                                anchorView = binding.doneButton,
                            )
                        }

                        is NationalIdentifierEvent.NavigateToNextStep -> {
                            // The next screen gets its step details and onboarding id from the
                            // event, not from this fragment's own navigation arguments, so the
                            // view model decides where the flow goes next.
                            findNavController().navigate(
                                NationalIdentifierFragmentDirections
                                    .actionNationalIdentifierFragmentToIntermediateFragment(
                                        stepDetails = it.step,
                                        onBoardingId = it.onBoardingId
                                    )
                            )
                        }

                        // Retry just opens the expiry date picker again.
                        NationalIdentifierEvent.Retry -> {
                            showDatePicker()
                        }

                        // Each validation error has its own message string. All of them are shown
                        // the same way, anchored to the done button.
                        NationalIdentifierEvent.ValidationError.InvalidIdentifier -> {
                            showErrorSnackBar(
                                fragment = this@NationalIdentifierFragment,
                                message = binding.context.getString(StringResourceIds2.investmentsOnBoarding_nationalIdentifierNoIdentifierProvidedError),
                                anchorView = binding.doneButton,
                            )
                        }

                        NationalIdentifierEvent.ValidationError.MissingExpirationDate -> {
                            showErrorSnackBar(
                                fragment = this@NationalIdentifierFragment,
                                message = binding.context.getString(StringResourceIds2.investmentsOnBoarding_nationalIdentifierExpiryDateNotSelectedError),
                                anchorView = binding.doneButton,
                            )
                        }

                        NationalIdentifierEvent.ValidationError.MissingIdentifier -> {
                            showErrorSnackBar(
                                fragment = this@NationalIdentifierFragment,
                                message = binding.context.getString(StringResourceIds2.investmentsOnBoarding_nationalIdentifierNationalIdInputFieldEmptyError),
                                anchorView = binding.doneButton,
                            )
                        }

                        NationalIdentifierEvent.ValidationError.ExpiredIdentifier -> {
                            showErrorSnackBar(
                                fragment = this@NationalIdentifierFragment,
                                message = binding.context.getString(StringResourceIds2.investmentsOnBoarding_nationalIdentifierPastExpiryDateError),
                                anchorView = binding.doneButton,
                            )
                        }
                    }
                }
            }
        }
        // Sends the onboarding screen event with this step's page to the listed channel. It sits
        // in onViewCreated, so it fires again whenever the view is recreated, such as when
        // returning from the back stack.
        viewModel.analyticsUseCase.trackProperties(
            event = StockOnboardingAnalytics.Event.STOCK_ONBOARDING_SCREEN,
            listOf(
                StockOnboardingAnalytics.Page.NATIONAL_IDENTIFIER
            ),
            listOf(
                AnalyticsChannel.ITERABLE
            )
        )
    }

    @SuppressLint("RestrictedApi")
    private fun showDatePicker() {
        // The picker always opens on today's date, not on any expiry date already chosen.
        val calendar = Calendar.getInstance()
        // Calendar and DatePickerDialog count months from zero, so month + 1 turns them into 1 to
        // 12. For example, picking March gives month 2, which is sent to the view model as 3.
        DatePickerDialog(
            binding.context,
            { _, year, month, dayOfMonth ->
                viewModel.updateExpirationDate(
                    year = year,
                    month = month + 1,
                    dayOfMonth = dayOfMonth,
                )
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).show()
    }
}
