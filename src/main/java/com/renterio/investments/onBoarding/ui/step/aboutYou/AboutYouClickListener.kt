/*
 * Click handler for the about-you screen, with three behaviours picked by kind. Kind 0 emits
 * Reset, and kind 1 emits UpdateAddress with the current address. Any other kind validates the
 * entered data: it builds an AboutYouStep from uiState and collects navigation errors. It then
 * wraps the errors or the step in an Either and hands that to AboutYouStepHandler. For stock
 * accounts it also logs the continue tap.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import android.view.View
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStepDetails
import kotlinx.coroutines.flow.update
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AboutYouClickListener(
    private val fragment: AboutYouFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(kind) {
            0 -> {
                // Emits the same Reset effect that AboutYouAction kind 1 sends.
                fragment.viewModel
                    .updateEffect(AboutYouEffect.AboutYouAction.Reset)
            }
            1 -> {
                with(fragment.viewModel) {
                    // The address held in uiState is converted with toAddressResult to become the
                    // UpdateAddress payload.
                    updateEffect(
                        AboutYouEffect.AboutYouAction.UpdateAddress(
                            uiState.value.address.toAddressResult()
                        )
                    )
                }
            }
            else -> {
                with(fragment.viewModel) {
                    // Loading is switched on before validation starts, whether or not the data
                    // turns out to be valid.
                    uiState.update { it.copy(isLoading = true) }
                    // The new step takes its address and date of birth from the edited state, and
                    // its step value from the view model's stepDetails.
                    val aboutYouStep = AboutYouStep(
                        AboutYouStepDetails(
                            uiState.value.address,
                            uiState.value.dateOfBirth
                        ), stepDetails.step
                    )

                    // Collects the validation errors of the entered address and date of birth
                    aboutYouStep.details.address.run {
                        mutableListOf<AboutYouEffect.AboutYouNavigation>().apply {
                            // Only these four fields are checked, so line2 and line3 may be blank.
                            // Any blank field adds a single Back entry, not one per field.
                            if (
                                line1.isBlank() ||
                                city.isBlank() ||
                                country.isBlank() ||
                                postalCode.isBlank()
                            ) {
                                add(AboutYouEffect.AboutYouNavigation.Back)
                            }

                            // Locale.US keeps parsing the same on every device locale. A string
                            // whose start is not in yyyy-MM-dd form makes parse throw
                            // ParseException, and the parse is lenient, so a month of 13 rolls
                            // over into the next year.
                            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            val birthDate = sdf.parse(aboutYouStep.details.dateOfBirth) as Date
                            val today = Calendar.getInstance()
                            val birthDateCal = Calendar.getInstance()
                            birthDateCal.time = birthDate
                            // Starts from the difference in calendar years, using the device's
                            // default time zone.
                            val age = today.get(Calendar.YEAR) - birthDateCal.get(Calendar.YEAR)
                            // One year is taken off if this year's birthday is still ahead. For
                            // example, someone born 18 calendar years ago whose birthday is
                            // tomorrow has the same month and a later day, so 18 becomes 17.
                            val adjustedAge = if (
                                birthDateCal.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
                                (
                                        birthDateCal.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                                                birthDateCal.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)
                                        )
                            ) age - 1 else age
                            // Both errors can be present at once, so the list may hold both Back
                            // and Close.
                            if (adjustedAge < 18) {
                                add(AboutYouEffect.AboutYouNavigation.Close)
                            }
                        }
                    }.let { errorList ->
                        if (errorList.isNotEmpty()) {
                            // Left carries the whole error list, and Right carries the step; an
                            // empty list is what counts as valid.
                            Either.Left(errorList)
                        } else {
                            Either.Right(aboutYouStep)
                        }
                    }.run {
                        // The Either goes through onRight and then onLeft, with handlers built on
                        // the view model with kinds 0 and 1.
                        this
                            .onRight(AboutYouStepHandler(this@with, 0))
                            .onLeft(AboutYouStepHandler(this@with, 1))
                    }

                    // Analytics runs after the result is handed on, whether or not validation
                    // passed, and only for STOCK accounts.
                    if (stepDetails.accountType == OnBoardingAccountType.STOCK) {
                        analyticsUseCase.track(
                            StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
                            mapOf(
                                "button_name" to StockOnboardingAnalytics.Button.CONTINUE.value,
                                "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_ABOUT_YOU.value
                            )
                        )
                    }
                }
            }
        }
    }
}
