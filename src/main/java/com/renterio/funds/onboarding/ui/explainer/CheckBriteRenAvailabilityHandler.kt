/*
 * Turns one availability result into a view-model action: a non-FORBIDDEN status runs the
 * callback, while FORBIDDEN and a Failure both only call clearError, so the Failure itself is not
 * passed on.
 */
package com.renterio.funds.onboarding.ui.explainer

import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

internal fun BriteRenExplainerViewModel.handleAvailability(
    result: Either<Failure, BriteRenOperationalAvailabilityStatus>,
    onBriteRenAvailable: () -> Unit
) {
    // Only FORBIDDEN counts as unavailable. Any other status calls onBriteRenAvailable.
    result.onRight { status ->
        when (status) {
            BriteRenOperationalAvailabilityStatus.FORBIDDEN -> {
                clearError()
            }
            else -> onBriteRenAvailable()
        }
    }
    result.onLeft {
        clearError()
    }
}
