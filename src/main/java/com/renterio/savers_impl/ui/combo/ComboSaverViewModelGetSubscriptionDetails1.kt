/*
 * On a successful subscription lookup, sets isRefreshing to whether the plan is ultra or premium,
 * while a failure leaves the flag as it was.
 */
package com.renterio.savers_impl.ui.combo

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onRight
import com.renterio.subscription.domain.models.SubscriptionDetails
import com.renterio.subscription.domain.models.isUltraOrPremium

internal fun ComboSaverViewModel.onSubscriptionDetailsLoaded(either: Either<Failure, SubscriptionDetails>) {
    either.onRight { subs ->
      isRefreshing = subs.isUltraOrPremium()
    }
}
