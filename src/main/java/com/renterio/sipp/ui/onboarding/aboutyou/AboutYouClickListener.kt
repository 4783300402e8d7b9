/*
 * Routes taps on the About You screen to the fragment's view model, and the constructor's mode
 * picks the action. Mode 0 builds a SippAboutYouStep from the current state and the onboarding
 * step. It then collects one PensionLoadState entry for each missing field and passes either the
 * step or those errors to an AboutYouCallback. Modes 1 to 3 emit navigation effects that carry
 * enum ordinals of the allowed choices, and modes 1 and 2 log an analytics tap first. Any other
 * mode emits Back. Every branch reads state.value when the tap happens, so each click sees the
 * latest edits.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.domain.models.EmploymentDetails
import com.renterio.sipp.domain.models.EmploymentOption
import com.renterio.sipp.domain.models.SippAboutYouStep
import com.renterio.sipp.domain.models.SippAboutYouStepDetails
import com.renterio.sipp.domain.models.TitleDetails
import com.renterio.sipp.domain.models.TitleOption
import pension.detail.PensionLoadState

class AboutYouClickListener(val fragment: AboutYouFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(fragment.viewModel) {
            // mode selects which button of the screen this listener serves
            when (mode) {
                0 -> {
                    // Destructuring is positional: the state class's first four components are
                    // taken in declaration order, so reordering its properties would mismatch
                    // these names.
                    val (userDetail, nationalInsuranceNumber, employmentStatus, beneficiaries) = state.value

                    // Only details reflects user input; options and step are copied unchanged from
                    // the onboarding step. Employment status becomes an option name only when one
                    // has been chosen.
                    val step = SippAboutYouStep(
                        details = SippAboutYouStepDetails(
                            nationalInsuranceNumber = nationalInsuranceNumber,
                            employmentDetails = employmentStatus?.let { EmploymentDetails(it.toEmploymentOptionName()) },
                            titleDetails = TitleDetails(userDetail.title, userDetail.firstName, userDetail.lastName),
                            beneficiaries = beneficiaries,
                        ),
                        options = onBoardingStep.options,
                        step = onBoardingStep.step,
                    )

                    // Each gap adds its own marker: no title, a blank insurance number, no
                    // employment status, and no beneficiaries. With all four missing, the list has
                    // four entries in that order.
                    val errors = buildList {
                        if (step.details.titleDetails.title == null) {
                            add(PensionLoadState.Failed)
                        }
                        if (step.details.nationalInsuranceNumber.isBlank()) {
                            add(PensionLoadState.Loaded)
                        }
                        if (step.details.employmentDetails == null) {
                            add(PensionLoadState.Empty)
                        }
                        if (step.details.beneficiaries.isEmpty()) {
                            add(PensionLoadState.Loading)
                        }
                    }

                    // The result is Right only when no check failed. onRight receives the callback
                    // built with 0, and onLeft receives the one built with 1.
                    val result = if (errors.isEmpty()) Either.Right(step) else Either.Left(errors)
                    result.onRight(AboutYouCallback(fragment.viewModel, 0))
                    result.onLeft(AboutYouCallback(fragment.viewModel, 1))
                }

                1 -> {
                    analyticsUseCase.trackProperties(
                        SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                        listOf(SippOnBoardingAnalytics.Page.ABOUT_YOU, SippOnBoardingAnalytics.Button.ADD_A_BENEFICIARY),
                    )
                    // Relationship types travel as ordinals, so the receiving screen depends on
                    // the enum keeping its order.
                    events.emitInScope(
                        viewModelScope,
                        AboutYouEffect.AboutYouNavigation.AddBeneficiary(
                            onBoardingStep.options.beneficiaryRelationshipTypes.map { it.ordinal },
                        ),
                    )
                }

                2 -> {
                    analyticsUseCase.trackProperties(
                        SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                        listOf(SippOnBoardingAnalytics.Page.ABOUT_YOU, SippOnBoardingAnalytics.Button.CHOOSE_EMPLOYMENT_STATUS),
                    )
                    // Options are sorted with EmploymentOptionComparator before mapping to
                    // ordinals, so the list follows that order. The current status, possibly null,
                    // is sent with them.
                    events.emitInScope(
                        viewModelScope,
                        AboutYouEffect.AboutYouNavigation.ChooseEmploymentStatus(
                            onBoardingStep.options.employmentOptions
                                .sortedWith(EmploymentOptionComparator<EmploymentOption>())
                                .map { EmploymentTypeView.fromEmploymentOptionName(it.name).ordinal },
                            state.value.employmentStatus,
                        ),
                    )
                }

                // No analytics event here. The current title is sent, and it falls back to MR when
                // none has been set.
                3 -> events.emitInScope(
                    viewModelScope,
                    AboutYouEffect.AboutYouNavigation.UserTitle(
                        onBoardingStep.options.titleOptions.map { it.ordinal },
                        state.value.userDetail.title ?: TitleOption.MR,
                    ),
                )

                else -> events.emitInScope(viewModelScope, AboutYouEffect.AboutYouNavigation.Back)
            }
        }
    }
}
