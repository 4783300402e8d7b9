/*
 * Turns a PaymentRules value and a flags integer into a two-argument callback that calls one of
 * four section functions, chosen by kind, each time with bit 0 of flags set.
 */
package app.limits

import B0.c_2
import B0.j_2
import app.consent.limits.DepositLimits
import app.consent.limits.ReferenceInfo
import com.renterio.vrp_impl.ui.manage.PaymentRules

class LimitsSectionLambda(
    val limits: PaymentRules,
    val flags: Int,
    val kind: Int,
) : Function2<j_2, Int, Unit> {
    /**
     * The Int argument i is ignored. Any kind other than 0, 1 or 2 falls through to ReferenceInfo.
     */
    override fun invoke(composer: j_2, i: Int) {
        when (kind) {
            0 -> referenceSection(limits, composer, c_2.I(flags or 1))
            1 -> depositLimitsSection(limits, composer, c_2.I(flags or 1))
            2 -> DepositLimits(limits, composer, c_2.I(flags or 1))
            else -> ReferenceInfo(limits, composer, c_2.I(flags or 1))
        }
    }
}
