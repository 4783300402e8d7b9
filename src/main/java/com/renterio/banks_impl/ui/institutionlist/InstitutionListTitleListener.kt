package com.renterio.banks_impl.ui.institutionlist

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import com.renterio.banks_impl.domain.models.NewBankSurvey
import com.renterio.banks_impl.ui.analytics.OnboardingScreenButtonProperty
import com.renterio.ui.view.list_item.PlumScreenTitleView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import onboarding.OnboardingTapEvent

internal class InstitutionListTitleListener(private val receiver: InstitutionListFragment) : PlumScreenTitleView.ButtonClickListener {
    override fun onClick() {
        val viewModel = receiver.viewModel

        // Track vote tap
        AnalyticsTracker.trackEventWithProperties(
            analyticsUseCase = viewModel.analyticsUseCase,
            event = OnboardingTapEvent,
            additionalProperties = listOf(OnboardingScreenButtonProperty.VOTE_BANK)
        )


        // Only the first user emission sends an OpenURL. Each tap launches a collection tied to the
        // view model scope, not the fragment, which ends after that emission.
        viewModel.userUseCase.repository.getUser(singleCall = false).take(1).onEach {
            val surveyId = NewBankSurvey.getByCountryIsoCode(it.id, it.address.country)
            viewModel.events.trySend(InstitutionListNavigation.OpenURL(surveyId.url))
        }.catch {
            // Fall back to the stored user id when the user can't be loaded
            val storedId = viewModel.sharedPrefsRepository.getString("user_id")
            // catch also receives exceptions thrown in onEach above. This fallback has no country,
            // only the stored id.
            val surveyId = NewBankSurvey.getByCountryIsoCode(storedId)
            viewModel.events.trySend(InstitutionListNavigation.OpenURL(surveyId.url))
        }.launchIn(viewModel.viewModelScope)
    }
}
