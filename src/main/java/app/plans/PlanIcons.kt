package app.plans

import com.renterio.app.R
import com.renterio.subscription.domain.models.AvailablePlanType

/**
 * The icon the home toolbar shows for a paid plan (HomeToolbarKt.PlanBadge; BASIC shows the upgrade
 * button instead), the same plain icons as the subscription header.
 */
fun planIcon(planType: AvailablePlanType): Int = when (planType) {
    AvailablePlanType.PRO, AvailablePlanType.EU_PRO -> R.drawable.ic_pro_plain
    AvailablePlanType.ULTRA -> R.drawable.ic_ultra_plain
    AvailablePlanType.UK_PREMIUM, AvailablePlanType.EU_PREMIUM -> R.drawable.ic_premium_plain
    AvailablePlanType.PLUS, AvailablePlanType.BASIC -> R.drawable.ic_plus_plain
}
