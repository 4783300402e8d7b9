/*
 * A Function0 that copies the view model's AboutYouState with its last constructor argument set to
 * false. The other six values are copied unchanged, and the result is written back into the shared
 * MutableStateFlow.
 */
package com.renterio.funds.onboarding.ui.aboutyou;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AboutYouStateUpdater2 implements Function0 {
    public final AboutYouViewModel viewModel;

    public AboutYouStateUpdater2(AboutYouViewModel aboutYouViewModel) {
        this.viewModel = aboutYouViewModel;
    }

    @Override
    public final Object invoke() {
        Object value;
        MutableStateFlow mutableStateFlow = this.viewModel.getMutableState();
        // Retry until the copied state replaces the value it was built from.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((AboutYouState) value).copy(((AboutYouState) value).getFullName(), ((AboutYouState) value).getBirthdate(), ((AboutYouState) value).getAddress(), ((AboutYouState) value).getNationalInsuranceNumber(), ((AboutYouState) value).isUKResident(), ((AboutYouState) value).isNotUSCitizen(), false)));
        return Unit.INSTANCE;
    }
}
