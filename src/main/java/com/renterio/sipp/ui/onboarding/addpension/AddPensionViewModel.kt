/*
 * Holds the add-pension form state and its event stream. _state starts from the given PensionView,
 * with the value text parsed to an Amount, and _events carries what AddPensionCallback and
 * showValidationErrors emit. buildPensionDetail turns the current state back into a PensionDetail,
 * the reverse of that mapping.
 */
package com.renterio.sipp.ui.onboarding.addpension

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.domain.models.PensionDetail
import com.renterio.sipp.ui.onboarding.addedpensions.PensionView
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import pension.detail.PensionField
import pension.detail.PensionValidator

class AddPensionViewModel(
    mode: ScreenMode,
    val pension: PensionView,
    val pensionProviders: Array<String>,
    val addPensionStepValidator: PensionValidator,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    val _state = MutableStateFlow(
        State(
            pensionProviderRow = PensionProviderRowState(
                pensionProvider = pension.pensionProviderName),
            policyNumber =     pension.policyNumber,
            pensionValue =     Amount(pension.pensionValue.toDoubleOrNull() ?: 0.0),
            screenMode = mode
        )
    )
    /**
     * With the default replay of zero, events emitted before a collector subscribes are not kept.
     */
    val _events = MutableSharedFlow<AddPensionEvent>()

    fun showValidationErrors(errors: List<PensionField>) {
        _events.emitInScope(
            viewModelScope,
            when (errors.size) {
                1 -> AddPensionEvent.ValidationFailure.ValidationError.fromError(errors.first())
                else -> AddPensionEvent.ValidationFailure.AggregatedValidationError(
                    errors = errors.map { event ->
                        AddPensionEvent.ValidationFailure.ValidationError.fromError(event)
                    }
                )
            }
        )
    }

    fun buildPensionDetail(): PensionDetail {
        val value = _state.value
        val pension = PensionDetail(
            pensionProvider = value.pensionProviderRow.pensionProvider,
            policyNumber = value.policyNumber,
            pensionValue = when {
                // Zero maps back to an empty string; otherwise toInt drops the fraction, so
                // 1234.99 becomes "1234".
                value.pensionValue.amount == 0.0 -> ""
                else -> value.pensionValue.amount.toInt().toString()
            })
        return pension
    }
}
